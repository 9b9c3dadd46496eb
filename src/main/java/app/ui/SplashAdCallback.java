package app.ui;

import com.google.android.gms.internal.ads.s6_2;
import com.raldatra.cvmaker.activity.SplashActivity;

import app.adloader.AdLoaderCallback;
import app.ads.AdLoadFailure;
import adsdata.AdConfig;
import app.promo.AppOpenAdManager;

import java.util.ArrayList;

/**
 * Handles the result of a splash ad load for the ad unit at index in SplashActivity.adsUnitsList.
 */
public final class SplashAdCallback extends AdLoaderCallback
{
    public final SplashActivity activity;
    public final int index;

    public SplashAdCallback(SplashActivity splashActivity, int index) {
        super(2);
        this.activity = splashActivity;
        this.index = index;
    }

    @Override
    public final void onLoadFailed(AdLoadFailure adError)
    {
        SplashActivity splashActivity = this.activity;
        ArrayList<AdConfig> adsUnitsList = SplashActivity.adsUnitsList;
        int indexCount = this.index;
        // The index must be valid for adsUnitsList, or get throws.
        if (((AdConfig) adsUnitsList.get(indexCount)).getAdsType().equals("cross_promotion"))
        {
            splashActivity.showCrossPromotionDialog();
        }
        else
        {
            AdConfig adConfigList = (AdConfig) SplashActivity.adsUnitsList.get(indexCount);
            String valueOfList = adConfigList.getAdsType();
            String noAdList = "no";
            // Only the types "cross_promotion" and "no" react to a failure; for any other type
            // nothing happens here.
            if (valueOfList.equals(noAdList))
            {
                splashActivity.openNextScreen();
                Boolean promFalse = Boolean.FALSE;
                AppOpenAdManager.promoShown = promFalse;
            }
        }
    }

    @Override
    public final void onLoaded(Object obj)
    {
        s6_2 appOpenAdManager = (s6_2) obj;

        SplashActivity splashActivity = this.activity;

        appOpenAdManager.b(splashActivity);

        Boolean appOpenPromoShown = Boolean.TRUE;
        // promoShown stays TRUE until step 4 or the "no" failure branch sets it back to FALSE.
        AppOpenAdManager.promoShown = appOpenPromoShown;

        // The follow-up callback is set after b(splashActivity) is called on the loaded object.
        SplashAdCallback2 hoverCallback = new SplashAdCallback2(1, splashActivity);
        appOpenAdManager.b.n = hoverCallback;
    }
}
