// Stand-in for Google Mobile Ads (not served here): the status MobileAds.initialize hands its listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
