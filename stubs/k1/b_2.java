// Stand-in for Play Billing's BillingClient: not served here. It connects at once and answers unpaid:
// a purchase query returns the purchases owned on this device, which are none unless a test's own
// call (ownPurchase) put one there. Callbacks run on the main looper, as Play Billing's do.
package k1;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

import app.billing.BillingResultListener;
import app.billing.PurchasesListener;
import app.billing.PurchasesUpdatedListener;

public class b_2 {
    private static final List<Purchase> owned = new ArrayList<>();
    private static final List<String> ownedTypes = new ArrayList<>();

    protected final Context context;
    protected final PurchasesUpdatedListener purchasesUpdatedListener;
    protected final Handler main = new Handler(Looper.getMainLooper());
    protected boolean connected;

    public b_2(Context context, PurchasesUpdatedListener listener) {
        this.context = context.getApplicationContext();
        this.purchasesUpdatedListener = listener;
    }

    /** For tests only: a purchase that this device's account owns from now on. */
    public static synchronized void ownPurchase(String productType, Purchase purchase) {
        ownedTypes.add(productType);
        owned.add(purchase);
    }

    /** startConnection(BillingClientStateListener). */
    public void d(BillingResultListener listener) {
        connected = true;
        main.post(() -> listener.onResult(new BillingResult(BillingResult.OK, "")));
    }

    /** queryPurchasesAsync(QueryPurchasesParams, PurchasesResponseListener): the owned purchases of that product type. */
    public void c(a_2 params, PurchasesListener listener) {
        if (!connected) {
            main.post(() -> listener.onPurchasesResult(new BillingResult(BillingResult.SERVICE_DISCONNECTED, "not connected"), new ArrayList<>()));
            return;
        }
        List<Purchase> result = new ArrayList<>();
        synchronized (b_2.class) {
            for (int i = 0; i < owned.size(); i++) {
                if (ownedTypes.get(i).equals(params.a)) result.add(owned.get(i));
            }
        }
        main.post(() -> listener.onPurchasesResult(new BillingResult(BillingResult.OK, ""), result));
    }

    /** For tests only: this device's account owns no purchases any more. */
    public static synchronized void clearOwnedPurchases() {
        owned.clear();
        ownedTypes.clear();
    }

    /** acknowledgePurchase on the store's side: marks the owned purchase with this token acknowledged. */
    static synchronized boolean acknowledge(String purchaseToken) {
        for (Purchase purchase : owned) {
            if (purchase.c.optString("purchaseToken").equals(purchaseToken)) {
                try {
                    purchase.c.put("acknowledged", true);
                } catch (org.json.JSONException e) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
}
