/*
 * Click listener for several controls of ReferencesActivity, with mode choosing the action. Mode 0
 * starts a VIEW intent for the link URL from SplashActivity.adsConsentHelper, 1 goes back, 2
 * toggles a view open or closed, and any other mode only expands it. The actions match
 * ProjectsClickListener's, but the mode numbers differ.
 */
package app.ui;

import com.raldatra.cvmaker.R;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.resume2.ResumeUtils;

import com.raldatra.cvmaker.activity.ReferencesActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

public final class ReferencesClickListener implements View.OnClickListener {
    public final int mode;
    public final ReferencesActivity activity;

    public ReferencesClickListener(ReferencesActivity referencesActivity, int flag) {
        this.mode = flag;
        this.activity = referencesActivity;
    }

    @Override
    public final void onClick(View view) {
        ReferencesActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultId = ReferencesActivity.DEFAULT_ID;
                activity.getClass();
                // adsConsentHelper must be non-null by the time of the click, or the call throws
                // NullPointerException.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsConsentHelper.getLinkUrl())));
                return;
            }
            case 1: {
                int defaultId = ReferencesActivity.DEFAULT_ID;
                activity.onBackPressed();
                return;
            }
            case 2: {
                int defaultId = ReferencesActivity.DEFAULT_ID;
                // Direction comes from the helper panel's visibility: a value other than 0 expands
                // the target view, and 0 collapses it.
                if (activity.findViewById(R.id.helper_panel).getVisibility() != 0) {
                    ResumeUtils.expandView(activity.findViewById(2131296615));
                    return;
                } else {
                    ResumeUtils.collapseView(activity.findViewById(2131296615));
                    return;
                }
            }
            default: {
                int defaultId = ReferencesActivity.DEFAULT_ID;
                ResumeUtils.expandView(activity.findViewById(2131296615));
                return;
            }
        }
    }
}
