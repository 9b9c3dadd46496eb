// Stand-in for Google Mobile Ads (not served here): AppOpenAd. a(context, id, request, callback) = load: no ad
// is served, so it ends in the callback's onAdFailedToLoad with "no fill", on the main looper. b(activity) = show.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public abstract class s6_2 {
    public static void a(Context context, String adUnitId, e2.f_2 request, g2.a_2 callback) {
        e2.l_2.postNoFill(() -> callback.onAdFailedToLoad(e2.l_2.noFill()));
    }

    public abstract void b(Activity activity);

    public abstract void setFullScreenContentCallback(e2.u_2 callback);
}
