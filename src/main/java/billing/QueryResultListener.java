/*
 * Handles the answer to a plan's product-details query: the price view is refreshed on the UI
 * thread and the first product's purchase flow is started.
 */
package billing;

import android.widget.TextView;

import app.billing.ProductDetailsResponseListener;
import app.ui.UiUpdateTask;

import com.raldatra.cvmaker.activity.PremiumActivity;

import java.util.List;

import k1.BillingResult;
import k1.ProductDetails;

/** A plan's product details: its price goes on the screen and its purchase flow starts. */
public final class QueryResultListener implements ProductDetailsResponseListener {
    public final PremiumActivity activity;
    public final boolean isYearly;
    public final TextView priceView;

    public QueryResultListener(PremiumActivity activity, boolean isYearly, TextView priceView) {
        this.activity = activity;
        this.isYearly = isYearly;
        this.priceView = priceView;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetails) {
        // On a non-OK code or an empty list neither the price nor the flow changes.
        if (billingResult.responseCode != BillingResult.OK || productDetails.isEmpty()) {
            return;
        }
        // UiUpdateTask's flag picks the month suffix.
        activity.runOnUiThread(new UiUpdateTask(activity, !isYearly, priceView, productDetails, 0));
        // Only the first product is used; runOnUiThread runs the update at once when already on
        // the UI thread and otherwise queues it, so the flow may start before the price shows.
        activity.launchBillingFlow(productDetails.get(0));
    }
}
