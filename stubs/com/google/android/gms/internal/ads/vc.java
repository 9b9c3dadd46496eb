// Stand-in for Google Mobile Ads (not served here): NativeAd: b() = headline, c() = call to action, a() = body,
// field c = icon. None is ever loaded here.
package com.google.android.gms.internal.ads;

public abstract class vc {
    public uc c;

    public abstract String b();

    public abstract String c();

    public abstract String a();
}
