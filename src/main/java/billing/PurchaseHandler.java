package billing;

/** What PurchaseProcessor tells its screen. */
public interface PurchaseHandler {
    void onPurchasesUpdated();

    void onBillingReady();

    void onPurchaseStarted();

    void onPurchaseCancelled();
}
