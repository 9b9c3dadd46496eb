/*
 * Dispatches clicks on the settings screen by the index given at construction. Index 0 opens
 * LanguageActivity, 1 shares a plain-text message containing the app's store link, 2 shows
 * RatingDialog, 3 opens a fixed privacy page and 4 goes back. Any other index opens the link URL
 * from the splash activity's static consent helper. Every branch uses the settings activity itself
 * to start the activity or dialog.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.promo.RatingDialog;

import com.raldatra.cvmaker.activity.LanguageActivity;
import com.raldatra.cvmaker.activity.SettingActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

public final class SettingClickListener implements View.OnClickListener
{
    public final int index;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int index)
    {
        this.index = index;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view)
    {
        int clickTypeIndex = this.index;
        SettingActivity settingActivity = this.activity;
        Intent shareIntent;

        switch (clickTypeIndex)
        {
            case 0:
            {
                int idx = SettingActivity.startIndex;
                settingActivity.startActivity(new Intent(settingActivity, LanguageActivity.class));
                break;
            }
            case 1:
            {
                int idx = SettingActivity.startIndex;
                Intent getShareIntent = new Intent();
                getShareIntent.setAction("android.intent.action.SEND");
                // The package name is appended at click time, so the shared link follows whatever
                // application id the running build has.
                String getPakName = "Build preferences Resume in 15 Minutes: https://play.google.com/store/apps/details?id=" + settingActivity.getPackageName();
                getShareIntent.putExtra("android.intent.extra.TEXT", getPakName);
                getShareIntent.setType("text/plain");
                // The send intent is started directly, without a chooser wrapped around it as the
                // PDF share does.
                settingActivity.startActivity(getShareIntent);
                break;
            }
            case 2:
            {
                int idx = SettingActivity.startIndex;
                new RatingDialog(settingActivity).show();
                break;
            }
            case 3:
            {
                int idx = SettingActivity.startIndex;
                // The privacy page is opened through a view intent with extra launch flags added
                // before it starts.
                shareIntent = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/home"));
                shareIntent.addFlags(1208483840);
                settingActivity.startActivity(shareIntent);
                break;
            }
            case 4:
            {
                int idx = SettingActivity.startIndex;
                settingActivity.onBackPressed();
                break;
            }
            default:
            {
                int idx = SettingActivity.startIndex;
                // Any index above 4 lands here; the static helper is read at click time and must
                // already be set.
                settingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsConsentHelper.getLinkUrl())));
                break;
            }
        }

    }
}
