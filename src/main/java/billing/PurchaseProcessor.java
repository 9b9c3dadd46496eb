/*
 * Wraps one billing client for the older purchase screen and reports to a PurchaseHandler:
 * onResult signals readiness, subscribe queries a subscription and launches its flow, and
 * onPurchasesUpdated reports how the flow ended. initialize must run before subscribe, since
 * client is only assigned there, and release ends the connection when the screen is done.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import app.billing.BillingResultListener;
import app.billing.PurchasesUpdatedListener;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.R1_2;
import com.google.android.gms.internal.play_billing.e_2;

import java.util.Collections;
import java.util.List;

import i.u_2;
import k1.BillingClientImpl;
import k1.BillingFlowParams;
import k1.BillingResult;
import k1.ProductDetails;
import k1.ProductDetailsParams;
import k1.QueryProductDetailsParams;
import k1.SubscriptionOfferDetails;
import k1.p_2;
import k1.q_2;

/** The older purchase screen's billing: one client, connected by initialize(), subscribing to a product id. */
public final class PurchaseProcessor implements PurchasesUpdatedListener, BillingResultListener {
    public final Context context;
    public final String licenseKey;
    public final PurchaseHandler handler;
    public BillingClientImpl client;

    public PurchaseProcessor(Context context, String licenseKey, PurchaseHandler handler) {
        this.context = context;
        this.licenseKey = licenseKey;
        this.handler = handler;
    }

    public void initialize() {
        client = new BillingClientImpl(context, this);
        // The processor itself goes both to the constructor and to client.d, matching the two
        // listener interfaces it implements.
        client.d(this);
    }

    public void release() {
        // The null check lets release run even if initialize never did.
        if (client != null) client.endConnection();
    }

    @Override
    public void onResult(BillingResult billingResult) {
        // Only an OK code reaches the handler; any other code leaves the screen without a ready
        // signal.
        if (billingResult.responseCode == BillingResult.OK) handler.onBillingReady();
    }

    /** Looks the subscription up and starts its purchase flow with the first offer. */
    public void subscribe(Activity activity, String productId) {
        p_2 product = new p_2();
        product.a = productId;
        product.b = "subs";
        u_2 query = new u_2(0);
        query.x = e_2.z(Collections.singletonList(new q_2(product)));
        client.b(new QueryProductDetailsParams(query), (result, details) -> {
            // A failed query, an empty result or a first product whose h is null is reported to
            // the handler as a cancellation, and no flow starts.
            if (result.responseCode != BillingResult.OK || details.isEmpty() || details.get(0).h == null) {
                handler.onPurchaseCancelled();
                return;
            }
            ProductDetails found = details.get(0);
            R1_2 offer = new R1_2();
            offer.x = found;
            // Only the first product and the first entry of its h list are used.
            offer.y = ((SubscriptionOfferDetails) found.h.get(0)).a;
            BillingFlowParams params = new BillingFlowParams();
            params.f = e_2.z(Collections.singletonList(new ProductDetailsParams(offer)));
            // The handler is told of the start before launchBillingFlow runs.
            handler.onPurchaseStarted();
            client.launchBillingFlow(activity, params);
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        if (billingResult.responseCode == BillingResult.OK && purchases != null) {
            handler.onPurchasesUpdated();
        } else if (billingResult.responseCode == 1) {
            handler.onPurchaseCancelled();
        }
    }
}
