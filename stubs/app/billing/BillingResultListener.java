// Stand-in for Play Billing's BillingClientStateListener: not served here.
package app.billing;

import k1.BillingResult;

public interface BillingResultListener {
    /** onBillingSetupFinished. */
    void onResult(BillingResult billingResult);
}
