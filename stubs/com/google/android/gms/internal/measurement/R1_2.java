// Stand-in for a Play Billing internal the decompiler named after a measurement class: not served here. The code
// uses it both as ProductDetailsParams.Builder (x = product details, y = offer token) and as the billing event
// logger (Q), which writes the event to the log.
package com.google.android.gms.internal.measurement;

import android.util.Log;

import com.google.android.gms.internal.play_billing.A0_2;

public final class R1_2 {
    public Object x, y;

    public void Q(A0_2 event) {
        Log.w("BillingClient", event.toString());
    }
}
