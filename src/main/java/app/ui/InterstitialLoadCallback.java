/*
 * Load callback that stores a successful result in SplashActivity.appOpenAd and attaches a
 * SplashAdCallback2 in mode 0. That callback ties later show and dismiss events back to this
 * object's HomeActivity, so a new load can be started.
 */
package app.ui;

import app.promo.AppOpenAdManager;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

import java.util.ArrayList;

public final class InterstitialLoadCallback extends g2.a_2 {

    public final HomeActivity activity;

    public InterstitialLoadCallback(HomeActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(e2.l_2 interstitialAd) {

        // On a failed load, promoShown is cleared and no ad is held.
        AppOpenAdManager.promoShown = Boolean.FALSE;
        ArrayList list = SplashActivity.adsUnitsList;
        SplashActivity.appOpenAd = null;

    }

    @Override
    public void onAdLoaded(Object interstitialAd) {

        // The loaded object must be a p2.a_2, or this cast throws ClassCastException.
        p2.a_2 ad = (p2.a_2) interstitialAd;
        SplashActivity.appOpenAd = ad;

        // Passing this object as target lets SplashAdCallback2 reach activity.loadInterstitialAd()
        // after a dismissal.
        SplashAdCallback2 adCallback2 = new SplashAdCallback2(0, InterstitialLoadCallback.this);

        ad.setFullScreenContentCallback(adCallback2);

    }

}
