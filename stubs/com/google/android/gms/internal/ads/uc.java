// Stand-in for Google Mobile Ads (not served here): NativeAd.Image: field b = its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public abstract class uc {
    public Drawable b;
}
