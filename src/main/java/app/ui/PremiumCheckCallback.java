/*
 * Receives the splash screen's purchases query result and decides how startup continues. With
 * response code 0 it stores whether any purchase came back as the premium flag, then posts
 * SplashRunnable 4, which opens the next screen, or 5, which loads splash ads, to the UI thread.
 * Any other response code posts 6, which also loads ads. A failure reported through the task
 * listener goes to checkAppUpdate instead.
 */
package app.ui;

import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import k1.BillingResult;
import app.billing.PurchasesListener;
import adsdata.AdConfig;
import com.google.android.gms.tasks.OnFailureListener;

public final class PremiumCheckCallback implements OnFailureListener, PurchasesListener
{
    public final SplashActivity activity;

    public PremiumCheckCallback(SplashActivity splashActivity)
    {
        this.activity = splashActivity;
    }

    @Override
    public final void onPurchasesResult(BillingResult billingResult, List list)
    {
        Runnable runnable;
        SplashActivity splashActivity = this.activity;
        int responseCode = billingResult.responseCode;

        if(responseCode == 0){
            // Any owned purchase marks the user as premium
            boolean listEmpty = list.isEmpty();
            // XOR with true negates the value, so a non-empty list stores true; for example, one
            // purchase stores true and then selects runnable 4.
            listEmpty = listEmpty ^ true;
            MyApplication.prefsEditor.putBoolean("resume_maker_is_premium",listEmpty);
            MyApplication.prefsEditor.apply();
            listEmpty = list.isEmpty();
            if(listEmpty){
                runnable = new SplashRunnable(splashActivity, 5);
            }
            else
            {
                runnable = new SplashRunnable(splashActivity, 4);
            }
        }
        else
        {
            runnable = new SplashRunnable(splashActivity, 6);
        }
        splashActivity.runOnUiThread(runnable);
    }

    @Override
    public final void onFailure(Exception it)
    {
        ArrayList<AdConfig> adsUnits = SplashActivity.adsUnitsList;
        SplashActivity splashActivity = this.activity;
        splashActivity.checkAppUpdate();
    }

}
