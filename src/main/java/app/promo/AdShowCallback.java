/*
 * Tracks the full-screen state of one app-open ad: showing sets the shared isAdShowing flag, and
 * dismissal drops the ad and at once requests the next one for the same ad unit.
 */
package app.promo;

import com.raldatra.cvmaker.activity.SplashActivity;

import adsdata.AdConfig;

import java.util.ArrayList;

public
final
class AdShowCallback extends e2.u_2 {
    public final String adUnitId;
    public final AppOpenAdManager manager;
    /**
     * Position of this ad's entry in SplashActivity.adsUnitsList, used to look up its failure
     * placement again on dismissal.
     */
    public final int index;

    public AdShowCallback(AppOpenAdManager manager, String adUnitId, int index) {
        this.manager = manager;
        this.adUnitId = adUnitId;
        this.index = index;
    }

    @Override
    public final
    void onAdDismissed() {
        try {
            // appOpenAd must be null before loadAd, because loadAd sends no request while an ad is
            // still held.
            manager.appOpenAd = null;
            AppOpenAdManager.isAdShowing = false;
            AppOpenAdManager adManager = manager;
            String unitId = this.adUnitId;
            ArrayList units = SplashActivity.adsUnitsList;
            // An index no longer in the list throws here; the catch then only prints it, and no
            // new ad is requested.
            AdConfig promoAdConfig = (AdConfig) SplashActivity.adsUnitsList.get(index);
            String placement = promoAdConfig.getAdfailed();
            adManager.loadAd(unitId, placement);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final
    void onAdFailedToShow(z2.m_2 error) {
    }

    @Override
    public final
    void onAdShown() {
        AppOpenAdManager.isAdShowing = true;
    }
}
