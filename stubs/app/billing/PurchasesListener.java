// Stand-in for Play Billing's PurchasesResponseListener: not served here.
package app.billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

import k1.BillingResult;

public interface PurchasesListener {
    /** onQueryPurchasesResponse. */
    void onPurchasesResult(BillingResult billingResult, List<Purchase> purchases);
}
