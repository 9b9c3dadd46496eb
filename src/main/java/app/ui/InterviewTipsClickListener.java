/*
 * Click handler for the interview tips screen with two behaviors chosen by mode. Mode 0 runs the
 * activity's back handling, and any other value opens the link URL from
 * SplashActivity.adsConsentHelper in an ACTION_VIEW intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldatra.cvmaker.activity.InterviewTipsActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

public final class InterviewTipsClickListener implements View.OnClickListener {

    public final int mode;
    public final InterviewTipsActivity activity;

    public InterviewTipsClickListener(InterviewTipsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                int i = InterviewTipsActivity.initialIndex;
                activity.onBackPressed();
                break;
            default:
                int i2 = InterviewTipsActivity.initialIndex;
                // The URL is read when the click happens, so it reflects whatever adsConsentHelper
                // holds at that moment; a null helper would throw NullPointerException here.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsConsentHelper.getLinkUrl()));
                activity.startActivity(intent);
                break;
        }
    }
}
