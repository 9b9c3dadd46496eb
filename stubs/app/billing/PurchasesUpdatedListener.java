// Stand-in for Play Billing's PurchasesUpdatedListener: not served here.
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import k1.BillingResult;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
