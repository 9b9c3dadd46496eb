/*
 * Click handler for the language screen, chosen by mode. Mode 0 goes back, mode 1 saves the
 * pending preference edits and moves on, and modes 2 and above open the promo URL from
 * SplashActivity.adsParser. Mode 1 picks the next screen from AdHelper.isFirstTimeLaunch. When
 * that returns false the onboarding screen opens; otherwise the saved language code is applied to
 * the default locale and the resources before HomeActivity starts.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import app.ads.AdHelper;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.LanguageActivity;
import com.raldatra.cvmaker.activity.OnBoradingActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

import java.util.Locale;

public final class LanguageClickListener implements View.OnClickListener {


    public final int mode;
    public final LanguageActivity activity;

    public LanguageClickListener(LanguageActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                int i = LanguageActivity.initialPosition;
                activity.onBackPressed();
                break;
            case 1:
                int i2 = LanguageActivity.initialPosition;
                SharedPreferences.Editor editor = activity.prefsEditor;
                // apply() runs only when the activity holds an editor. It updates the in-memory
                // preferences at once and writes to disk in the background, so the next screen
                // sees the change.
                if (editor != null) {
                    editor.apply();
                }
                if (!AdHelper.isFirstTimeLaunch(activity)) {
                    activity.startActivity(new Intent(activity, OnBoradingActivity.class));
                } else {
                    // The locale is set both as the JVM default and on the resources
                    // configuration, so strings that HomeActivity loads afterwards come from the
                    // chosen language.
                    Locale locale = new Locale(AdHelper.getLanguageCode(activity));
                    Locale.setDefault(locale);
                    Configuration configuration = new Configuration();
                    configuration.locale = locale;
                    Resources resources = activity.getResources();
                    Resources resources2 = activity.getResources();
                    resources.updateConfiguration(configuration, resources2.getDisplayMetrics());
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                }
                break;
            // Case 2 and the default case are identical: both open the promo URL in a VIEW intent.
            case 2:
                int i3 = LanguageActivity.initialPosition;
                Uri parse = Uri.parse(SplashActivity.adsParser.getPromoUrl());
                activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", parse)));
                break;
            default:
                int i4 = LanguageActivity.initialPosition;
                Uri parse2 = Uri.parse(SplashActivity.adsParser.getPromoUrl());
                activity.startActivity(new Intent(new Intent("android.intent.action.VIEW", parse2)));
                break;
        }
    }

}
