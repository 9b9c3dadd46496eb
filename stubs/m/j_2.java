// Stand-in for Play Billing's acknowledge-timeout runnable: not served here. Logs the timeout and answers the
// listener with the timeout result.
package m;

import app.billing.AcknowledgeListener;

import k1.BillingClientImpl;
import k1.w_2;

import t7.A_2;

public final class j_2 implements Runnable {
    private final BillingClientImpl client;
    private final AcknowledgeListener listener;

    public j_2(BillingClientImpl client, AcknowledgeListener listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.f.Q(A_2.v(24, 3, w_2.k));
        listener.a(w_2.k);
    }
}
