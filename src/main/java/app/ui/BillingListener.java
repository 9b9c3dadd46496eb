/*
 * Receives a BillingResult. With mode 0 it ignores the result. With any other mode and response
 * code 0, it passes a k1.a_2 whose a field is "subs", together with a PremiumCheckCallback, to the
 * c method of the splash screen's updateManager.
 */
package app.ui;

import androidx.appcompat.app.AppCompatActivity;

import app.billing.BillingResultListener;
import k1.BillingResult;
import kotlin.jvm.internal.Intrinsics;

import com.raldatra.cvmaker.activity.SplashActivity;

public final class BillingListener implements BillingResultListener {
    public final int mode;
    public final AppCompatActivity activity;

    public BillingListener(AppCompatActivity optionsFragment, int flags) {
        this.mode = flags;
        this.activity = optionsFragment;
    }

    @Override
    public final void onResult(BillingResult billingError) {
        switch (this.mode) {
            case 0:
                break;
            default:
                Intrinsics.checkNotNullParameter(billingError, "billingResult");
                if (billingError.responseCode == 0) {
                    // The cast assumes every non-zero mode was built with a SplashActivity; any
                    // other activity type throws ClassCastException here.
                    SplashActivity splash = (SplashActivity) this.activity;
                    k1.b_2 mgr = splash.updateManager;
                    // A null updateManager skips the call without any message.
                    if (mgr != null) {
                        k1.a_2 session = new k1.a_2();
                        session.a = "subs";
                        mgr.c(session, new PremiumCheckCallback(splash));
                    }
                }
                break;
        }
    }
}
