// Stand-in for Google Mobile Ads' native-ad options parcel (obfuscated d9): not served here. The screens build it
// with fixed values and hand it to the loader builder's Q2; no ad is ever served, so nothing reads them.
package com.google.android.gms.internal.ads;

public class d9 {
    public d9(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
              int adChoicesPlacement, Object videoOptions, boolean customMuteThisAd, int mediaAspectRatio,
              int swipeDirection, boolean clickToExpandRequested, int swipeThreshold) {
    }
}
