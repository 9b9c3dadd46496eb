// Stand-in for Play Billing's BillingClientImpl: not served here. It is the k1.b_2 stand-in (connects at once;
// a purchase query returns only what a test's own call put there) with the members that PremiumActivity's
// inlined launchBillingFlow/acknowledgePurchase read. Product details come from a catalogue file (system
// property cvmaker.billingProducts, default stubs/billing_products.json, Play's product JSON records); there
// is no store here to pay, so every buy-intent request answers "user cancelled" (see s_2).
package k1;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.internal.play_billing.p_2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import app.billing.BillingResultListener;
import app.billing.ProductDetailsResponseListener;
import app.billing.PurchasesUpdatedListener;

public class BillingClientImpl extends b_2 {
    public static final String CATALOGUE_PROPERTY = "cvmaker.billingProducts";

    /** The service calls run here, off the main thread, as Play Billing's do. */
    private static final ExecutorService worker = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "billing-stand-in");
        t.setDaemon(true);
        return t;
    });

    /** Holds the purchases-updated receiver (y, a z_2). */
    public static final class BroadcastManager {
        public Object y;
    }

    /** Library version sent with a buy-intent request. */
    public final String b = "stand-in";
    /** The handler callbacks run on (main thread). */
    public final Handler c;
    public final BroadcastManager d = new BroadcastManager();
    public final Context e;
    /** Billing event log. */
    public final R1_2 f = new R1_2();
    /** What the store on the other side supports, known once connected: subscriptions (i), extra buy params (k),
     *  pending purchases (l), offer tokens (m), package names (n), multi-item (o), product details (p),
     *  alternative billing (s). */
    public boolean i, k, l, m, n, o, p, s;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
        this.c = main;
        this.e = this.context;
        this.d.y = new z_2(listener);
    }

    /** startConnection(BillingClientStateListener). */
    @Override
    public void d(BillingResultListener listener) {
        i = k = l = m = n = o = p = true;
        super.d(listener);
    }

    /** endConnection(). */
    public void endConnection() {
        connected = false;
    }

    /** isReady(). */
    public boolean a() {
        return connected;
    }

    /** Hands a purchase flow's result to the purchases-updated listener on the main thread. */
    public void f(BillingResult result) {
        main.post(() -> purchasesUpdatedListener.onPurchasesUpdated(result, null));
    }

    /** The result for a request that could not be run. */
    public BillingResult g() {
        return connected ? new BillingResult(6, "The request could not be run.") : w_2.j;
    }

    /** The handler that timeouts run on. */
    public Handler e() {
        return main;
    }

    /** Runs a service call off the main thread; one still running near the timeout is cancelled and onTimeout runs.
     *  Null when the call can't be queued. */
    public Future i(Callable call, long timeoutMillis, Runnable onTimeout, Handler handler) {
        try {
            Future future = worker.submit(call);
            handler.postDelayed(() -> {
                if (!future.isDone() && !future.isCancelled()) {
                    future.cancel(true);
                    if (onTimeout != null) onTimeout.run();
                }
            }, (long) (timeoutMillis * 0.95));
            return future;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** queryProductDetailsAsync(QueryProductDetailsParams, ProductDetailsResponseListener): the catalogue's records
     *  for the asked ids and types (an id the catalogue lacks is left out, as Play leaves out unknown ids). */
    public void b(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        if (!connected) {
            main.post(() -> listener.onProductDetailsResponse(w_2.j, new ArrayList<>()));
            return;
        }
        worker.execute(() -> {
            List<ProductDetails> found = new ArrayList<>();
            BillingResult result = new BillingResult(BillingResult.OK, "");
            try {
                File file = new File(System.getProperty(CATALOGUE_PROPERTY, "stubs/billing_products.json"));
                JSONArray catalogue = new JSONArray(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                for (Object asked : params.a) {
                    q_2 product = (q_2) asked;
                    for (int j = 0; j < catalogue.length(); j++) {
                        JSONObject record = catalogue.getJSONObject(j);
                        if (product.a.equals(record.optString("productId")) && product.b.equals(record.optString("type"))) {
                            found.add(new ProductDetails(record.toString()));
                        }
                    }
                }
            } catch (Exception ex) {
                found.clear();
                result = new BillingResult(6, "Product catalogue unreadable: " + ex);
            }
            BillingResult answer = result;
            main.post(() -> listener.onProductDetailsResponse(answer, found));
        });
    }

    /** launchBillingFlow(Activity, BillingFlowParams): asks the store for a buy intent; what it answers goes to the
     *  purchases-updated listener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!a()) {
            f(w_2.j);
            return w_2.j;
        }
        ProductDetails product = ((ProductDetailsParams) ((List) params.f).get(0)).a;
        Bundle answer = new s_2(this, 17, product.c, product.d, params, new Bundle()).call();
        BillingResult result = w_2.a(p_2.a(answer, "BillingClient"), p_2.c(answer, "BillingClient"));
        if (result.responseCode != BillingResult.OK) p_2.e("BillingClient", "Unable to buy item, Error response code: " + result.responseCode);
        f(result);
        return result;
    }
}
