/*
 * One click listener class for several controls of ProjectsActivity, with mode choosing the
 * action. Mode 0 goes back, 1 toggles a view between expanded and collapsed, and 2 only expands
 * it. Any other mode starts a VIEW intent for the link URL from SplashActivity.adsConsentHelper.
 */
package app.ui;

import com.raldatra.cvmaker.R;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.resume2.ResumeUtils;

import com.raldatra.cvmaker.activity.ProjectsActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

public final class ProjectsClickListener implements View.OnClickListener {
    public final int mode;
    public final ProjectsActivity activity;

    public ProjectsClickListener(ProjectsActivity projectsActivity, int flag) {
        this.mode = flag;
        this.activity = projectsActivity;
    }

    @Override
    public final void onClick(View view) {
        ProjectsActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                int defaultId = ProjectsActivity.DEFAULT_ID;
                activity.onBackPressed();
                return;
            }
            case 1: {
                int defaultId = ProjectsActivity.DEFAULT_ID;
                // The helper panel's visibility decides the direction: any value other than 0
                // expands the target view, and 0 collapses it; the view checked is not the view
                // that changes.
                if (activity.findViewById(R.id.helper_panel).getVisibility() != 0) {
                    ResumeUtils.expandView(activity.findViewById(2131296615));
                    return;
                } else {
                    ResumeUtils.collapseView(activity.findViewById(2131296615));
                    return;
                }
            }
            case 2: {
                int defaultId = ProjectsActivity.DEFAULT_ID;
                ResumeUtils.expandView(activity.findViewById(2131296615));
                return;
            }
            default: {
                int defaultId = ProjectsActivity.DEFAULT_ID;
                activity.getClass();
                // adsConsentHelper is static on SplashActivity and must already be set when this
                // runs, otherwise the call throws NullPointerException; Uri.parse receives
                // getLinkUrl's string unchanged.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsConsentHelper.getLinkUrl())));
                return;
            }
        }
    }
}
