// Stand-in for Play Billing's service calls run off the main thread: not served here. Kind 0 is the older
// buy-intent request (answered as s_2 answers: user cancelled); kind 1 acknowledges a purchase that this device
// owns (b_2), answering the listener on the main thread.
package k1;

import java.util.concurrent.Callable;

import app.billing.AcknowledgeListener;

public final class t_2 implements Callable<Object> {
    private final BillingClientImpl client;
    private final Object a, b;
    private final int kind;

    /** Kind 0: (product id, product type); kind 1: (AcknowledgePurchaseParams k1.a_2, listener). */
    public t_2(BillingClientImpl client, Object a, Object b, int kind) {
        this.client = client;
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            return new s_2(client, 3, (String) a, (String) b, null, null).call();
        }
        BillingResult result = b_2.acknowledge(((a_2) a).a)
                ? new BillingResult(BillingResult.OK, "")
                : new BillingResult(8, "Item is not owned by the user.");
        client.main.post(() -> ((AcknowledgeListener) b).a(result));
        return null;
    }
}
