/*
 * Load callback for the splash ad unit at position index of SplashActivity.adsUnitsList. On
 * failure it reads that unit's adfailed setting: cross_promotion shows the cross-promotion dialog,
 * and no moves to the next screen and clears AppOpenAdManager.promoShown. On success it passes the
 * splash activity to the loaded object's b method, sets promoShown, and attaches SplashAdCallback2
 * as the object's full-screen content callback.
 */
package app.ui;

import com.google.android.gms.internal.ads.s6_2;
import com.raldatra.cvmaker.activity.SplashActivity;

import adsdata.AdConfig;
import app.promo.AppOpenAdManager;

import java.util.ArrayList;

public final class SplashAdCallback extends g2.a_2
{
    public final SplashActivity activity;
    public final int index;

    public SplashAdCallback(SplashActivity splashActivity, int index) {
        super(2);
        this.activity = splashActivity;
        this.index = index;
    }

    @Override
    public final void onAdFailedToLoad(e2.l_2 adError)
    {
        SplashActivity splashActivity = this.activity;
        ArrayList<AdConfig> adsUnitsList = SplashActivity.adsUnitsList;
        // The index must be a valid position in the static list when a failure arrives, or get
        // throws.
        int indexCount = this.index;
        if (adsUnitsList.get(indexCount).getAdfailed().equals("cross_promotion"))
        {
            splashActivity.showCrossPromotionDialog();
        }
        else
        {
            AdConfig adConfigList = (AdConfig) SplashActivity.adsUnitsList.get(indexCount);
            String valueOfList = adConfigList.getAdfailed();
            String noAdList = "no";
            // Only the fallbacks (adfailed) "cross_promotion" and "no" react to a failure; for any other
            // value nothing happens here.
            if (valueOfList.equals(noAdList))
            {
                splashActivity.openNextScreen();
                Boolean promFalse = Boolean.FALSE;
                AppOpenAdManager.promoShown = promFalse;
            }
        }
    }

    @Override
    public final void onAdLoaded(Object obj)
    {
        s6_2 appOpenAdManager = (s6_2) obj;

        SplashActivity splashActivity = this.activity;

        appOpenAdManager.b(splashActivity);

        Boolean appOpenPromoShown = Boolean.TRUE;
        AppOpenAdManager.promoShown = appOpenPromoShown;

        SplashAdCallback2 hoverCallback = new SplashAdCallback2(1, splashActivity);
        appOpenAdManager.setFullScreenContentCallback(hoverCallback);
    }
}
