// Stand-in for Google Mobile Ads (not served here): NativeAd.OnNativeAdLoadedListener.
package t2;

import com.google.android.gms.internal.ads.vc;

public interface b_2 {
    void onNativeAdLoaded(vc nativeAd);
}
