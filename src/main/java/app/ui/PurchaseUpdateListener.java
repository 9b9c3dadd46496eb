/*
 * Feeds purchases to PremiumActivity.handlePurchase from two billing callbacks, a purchase-flow
 * update and a query of owned purchases, through one shared filter.
 */
package app.ui;

import com.android.billingclient.api.Purchase;
import com.raldatra.cvmaker.activity.PremiumActivity;

import java.util.List;

import app.billing.PurchasesListener;
import app.billing.PurchasesUpdatedListener;
import k1.BillingResult;

/** The premium screen's purchases: those a purchase flow made and those the account already owns go to handlePurchase. */
public final class PurchaseUpdateListener implements PurchasesUpdatedListener, PurchasesListener {
    public final PremiumActivity activity;

    public PurchaseUpdateListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // A non-OK code or a null list drops the whole batch without notice; otherwise each
        // purchase is handed over in list order.
        if (billingResult.responseCode == BillingResult.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                activity.handlePurchase(purchase);
            }
        }
    }

    @Override
    public void onPurchasesResult(BillingResult billingResult, List<Purchase> purchases) {
        // Delegating keeps owned purchases under the same OK-and-non-null rule as flow updates.
        onPurchasesUpdated(billingResult, purchases);
    }
}
