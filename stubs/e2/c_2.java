// Stand-in for Google Mobile Ads (not served here): AdLoader.Builder for native ads.
// b(listener) = forNativeAd, c(listener) = withAdListener, withNativeAdOptions(options), a() = build.
package e2;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAdOptions;

public class c_2 {
    public final Context context;
    public final String adUnitId;
    public t2.b_2 nativeAdListener;
    public b_2 adListener;
    public NativeAdOptions nativeAdOptions;

    public c_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public c_2 b(t2.b_2 listener) {
        this.nativeAdListener = listener;
        return this;
    }

    public c_2 c(b_2 listener) {
        this.adListener = listener;
        return this;
    }

    public c_2 withNativeAdOptions(NativeAdOptions options) {
        this.nativeAdOptions = options;
        return this;
    }

    public d_2 a() {
        return new d_2(context, adUnitId, nativeAdListener, adListener);
    }
}
