package app.ui;

import app.promo.AppOpenAdManager;
import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.activity.SplashActivity;

/**
 * Full-screen ad callbacks. In mode 0 the target is an InterstitialLoadCallback; in any other mode
 * it is a SplashActivity.
 */
public final class SplashAdCallback2 extends e2.u_2 {

    public final Object target;
    public final int mode;

    public SplashAdCallback2(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAdDismissed() {
        switch (mode) {
            case 0:
                // In mode 0, onAdDismissed() resets the action counter and drops the held ad before asking the
                // home activity to load another.
                MyApplication.adsCounter = 0;
                AppOpenAdManager.promoShown = Boolean.FALSE;
                SplashActivity.appOpenAd = null;
                ((InterstitialLoadCallback) target).activity.loadInterstitialAd();
                break;

            default:
                SplashActivity activity = (SplashActivity) target;
                // The splash moves on in both onAdDismissed() and onAdFailedToShow(), so it continues whether the ad closes
                // or fails to show.
                activity.openNextScreen();
                AppOpenAdManager.promoShown = Boolean.FALSE;
                break;
        }

    }

    @Override
    public void onAdFailedToShow(z2.m_2 adShowError) {
        switch (mode) {
            case 0:
                AppOpenAdManager.promoShown = Boolean.FALSE;
                break;

            default:
                SplashActivity activity = (SplashActivity) target;
                activity.openNextScreen();
                AppOpenAdManager.promoShown = Boolean.FALSE;
                break;
        }

    }

    @Override
    public void onAdShown() {
        switch (mode) {
            case 0:
                // onAdShown() marks promoShown TRUE only in mode 0. In splash mode it does nothing.
                SplashActivity.appOpenAd = null;
                AppOpenAdManager.promoShown = Boolean.TRUE;
                break;

            default:
                break;
        }

    }
}
