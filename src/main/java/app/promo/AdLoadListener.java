/*
 * Callback for one ad request: a loaded ad goes into the manager, and a failure is handled
 * according to the placement string given at construction.
 */
package app.promo;

import com.google.android.gms.internal.ads.s6_2;


public
final class AdLoadListener extends g2.a_2 {
    public final AppOpenAdManager manager;
    public final String placement;

    public AdLoadListener(AppOpenAdManager manager, String placement) {
        super(2);
        this.placement = placement;
        this.manager = manager;
    }

    @Override
    public final
    void onAdFailedToLoad(e2.l_2 adError) {
        // Only "cross_promotion" and "no" are acted on; any other placement changes nothing on
        // failure.
        if (placement.equals("cross_promotion")) {
            manager.showCrossPromotionDialog();
        } else if (placement.equals("no")) {
            // Clearing promoShown lets the next onStart try again.
            AppOpenAdManager.promoShown = false;
        }
    }

    @Override
    public final
    void onAdLoaded(Object appOpenAd) {
        // The cast throws ClassCastException unless the loaded object is an s6_2; the stored ad is
        // picked up by the next onStart.
        manager.appOpenAd = (s6_2) appOpenAd;
    }
}
