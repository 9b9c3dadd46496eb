// Stand-in for Play Billing's AcknowledgePurchaseResponseListener: not served here.
package app.billing;

import k1.BillingResult;

public interface AcknowledgeListener {
    /** onAcknowledgePurchaseResponse. */
    void a(BillingResult billingResult);
}
