/*
 * Receives the outcome of a purchase acknowledgement and only writes it to the log.
 */
package billing;

import android.util.Log;

import app.billing.AcknowledgeListener;
import k1.BillingResult;

/** Logs how acknowledging a purchase ended. */
public final class BillingTracker implements AcknowledgeListener {
    public final int kind;

    public BillingTracker(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(BillingResult billingResult) {
        // Logs at info level for every code, success or not; kind plays no part.
        Log.i("BillingTracker", "acknowledge: response " + billingResult.responseCode + " " + billingResult.debugMessage);
    }
}
