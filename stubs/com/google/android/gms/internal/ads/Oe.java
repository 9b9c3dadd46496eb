// Stand-in for Google Mobile Ads' internal logger (obfuscated Oe): not served here. h(message, error) logs an error.
package com.google.android.gms.internal.ads;

import android.util.Log;

public class Oe {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
