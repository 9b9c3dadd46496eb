// Stand-in for Play Billing's purchases-updated broadcast receiver: not served here; it holds the app's listener.
package k1;

import app.billing.PurchasesUpdatedListener;

public final class z_2 {
    public final PurchasesUpdatedListener a;

    z_2(PurchasesUpdatedListener listener) {
        this.a = listener;
    }
}
