/*
 * Click handler for the paused-resume screen. Mode 0 runs the activity's back handling, and modes
 * 1 and above both open the promo URL from SplashActivity.adsParser in an ACTION_VIEW intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldatra.cvmaker.activity.PausedResumeActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

public final class PausedResumeClickListener implements View.OnClickListener {

    public final int mode;
    public final PausedResumeActivity activity;

    public PausedResumeClickListener(PausedResumeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                int i = PausedResumeActivity.DEFAULT_INDEX;
                activity.onBackPressed();
                break;
            case 1:
                int i2 = PausedResumeActivity.DEFAULT_INDEX;
                // The VIEW intent is passed through the Intent copy constructor, so the started
                // intent carries the same action and URI. The URL is read when the click happens.
                Intent intent = new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl())));
                activity.startActivity(intent);
                break;
            // The default case repeats case 1, so every mode other than 0 opens the same URL.
            default:
                int i3 = PausedResumeActivity.DEFAULT_INDEX;
                Intent intent2 = new Intent(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsParser.getPromoUrl())));
                activity.startActivity(intent2);
                break;
        }

    }

}
