// Stand-in for Google Mobile Ads (not served here): AdLoader. a(request) = loadAd: no ad is ever served, so the
// load ends in the ad listener's onAdFailedToLoad with "no fill", posted on the main looper.
package e2;

import android.content.Context;

public class d_2 {
    public final Context context;
    public final String adUnitId;
    public final t2.b_2 nativeAdListener;
    public final b_2 adListener;

    public d_2(Context context, String adUnitId, t2.b_2 nativeAdListener, b_2 adListener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.nativeAdListener = nativeAdListener;
        this.adListener = adListener;
    }

    public void a(f_2 request) {
        l_2.postNoFill(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(l_2.noFill());
            }
        });
    }
}
