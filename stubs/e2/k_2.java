// Stand-in for Google Mobile Ads (not served here): BaseAdView, a real (empty) view. a(request) = loadAd: no ad
// is served, so the load ends in the ad listener's onAdFailedToLoad with "no fill", on the main looper.
package e2;

import android.content.Context;
import android.widget.FrameLayout;

public class k_2 extends FrameLayout {
    public String adUnitId;
    public b_2 adListener;
    public g_2 adSize;

    public k_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(b_2 adListener) {
        this.adListener = adListener;
    }

    public void setAdSize(g_2 adSize) {
        this.adSize = adSize;
    }

    public void a(f_2 request) {
        l_2.postNoFill(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(l_2.noFill());
            }
        });
    }
}
