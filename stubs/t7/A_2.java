// Stand-in for Play Billing's billing-event factory: not served here.
package t7;

import com.google.android.gms.internal.play_billing.A0_2;

import k1.BillingResult;

public final class A_2 {
    /** An event: why (reason), which operation (2 launch flow, 3 acknowledge), with what result. */
    public static A0_2 v(int reason, int operation, BillingResult result) {
        return new A0_2(reason, operation, result);
    }
}
