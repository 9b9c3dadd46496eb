// Stand-in for Google Mobile Ads (not served here): NativeAdOptions (AdLoader.Builder.withNativeAdOptions).
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
