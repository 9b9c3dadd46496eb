package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.promo.AppOpenAdManager;
import com.raldatra.cvmaker.activity.SplashActivity;
import com.raldatra.cvmaker.admodels.ActivityCrossInterstitial;

/**
 * Taps on the cross-promotion interstitial. Mode 0 (close) ends the promo and closes the screen;
 * mode 1 (the image) opens the promoted app's link.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final ActivityCrossInterstitial activity;
    public final int mode;

    public ActivityClickListener(ActivityCrossInterstitial activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                AppOpenAdManager.promoShown = Boolean.FALSE;
                activity.finish();
                break;
            default:
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SplashActivity.adsCacheHelper.getPromoUrl())));
                break;
        }
    }
}
