package app.ui;

import android.os.RemoteException;

import app.promo.AppOpenAdManager;
import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.Pa;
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
    public void g(e2.l_2 interstitialAd) {

        // On g(), promoShown is cleared and no ad is held.
        AppOpenAdManager.promoShown = Boolean.FALSE;
        ArrayList list = SplashActivity.adsUnitsList;
        SplashActivity.appOpenAd = null;

    }

    @Override
    public void h(Object interstitialAd) {

        p2.a_2 ad = (p2.a_2) interstitialAd;
        // Held statically so SplashAdCallback2 mode 0 can clear it and trigger a reload.
        SplashActivity.appOpenAd = ad;

        // Mode 0 points the callback back at this object, so its activity does the next load.
        SplashAdCallback2 adCallback2 = new SplashAdCallback2(0, InterstitialLoadCallback.this);

        Pa pa = (Pa) ad;
        try {
            // keeps the RemoteException catch clause valid
            if (false) {
                throw (RemoteException) null;
            }
            l2.I_2 adService = pa.c;
            // Without a service the callback is never registered.
            if (adService != null) {
                adService.p3(new l2.r_2(adCallback2));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged; the ad stays stored.
            Oe.i("#007 Could not call remote method.", e);
        }

    }

}
