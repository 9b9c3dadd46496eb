package app.ui;

import app.base.OptionsFragment;
import app.billing.AdLoadError;
import app.billing.BillingConnection;
import app.billing.BillingResultListener;
import app.billing.PurchaseQuery;
import kotlin.jvm.internal.Intrinsics;

import com.raldatra.cvmaker.activity.SplashActivity;

public final class BillingListener implements BillingResultListener {
    public final int mode;
    public final OptionsFragment activity;

    public BillingListener(OptionsFragment optionsFragment, int flags) {
        this.mode = flags;
        this.activity = optionsFragment;
    }

    @Override
    public final void onResult(AdLoadError billingError) {
        // Mode 0 ignores every result.
        switch (this.mode) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNull(billingError, "billingResult");
                // Purchases are queried only on response code 0, and only for "subs". The fragment
                // must be a SplashActivity or the cast throws.
                if (billingError.responseCode == 0) {
                    SplashActivity splash = (SplashActivity) this.activity;
                    BillingConnection mgr = splash.updateManager;
                    // No query when the update manager is not set yet.
                    if (mgr != null) {
                        PurchaseQuery session = new PurchaseQuery();
                        session.productType = "subs";
                        mgr.queryPurchases(session, new PremiumCheckCallback(splash));
                    }
                }
                break;
        }
    }
}
