/*
 * Routes clicks from several controls on the academic screen, with the index fixed at construction
 * choosing the action: 0 goes back, 1 toggles the panel with id assist, 2 expands that panel, and
 * any other index opens the link URL from the consent helper held statically by SplashActivity.
 * The listener keeps only the activity and the index, so each control needs its own instance.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.resume2.ResumeUtils;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.AcademicActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

public final class AcademicClickListener implements View.OnClickListener
{
    public final int index;
    public final AcademicActivity activity;

    /**
     * The index is not checked here; any value outside 0 to 2 falls through to the link branch
     * rather than being rejected.
     */
    public AcademicClickListener(AcademicActivity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v)
    {
        int cIndex = this.index;
        AcademicActivity academicActivity = this.activity;
        Intent createIntent;

        switch (cIndex)
        {
            case 0:
            {
                int getDtm = AcademicActivity.DEFAULT_POSITION;
                academicActivity.onBackPressed();
                break;
            }
            case 1:
            {
                int getDtm = AcademicActivity.DEFAULT_POSITION;
                int VISIBLE = 0;

                View v1 = academicActivity.findViewById(R.id.assist);

                int viewVisibility = v1.getVisibility();
                // Compares with 0, the value of View.VISIBLE; a hidden panel goes to expandView,
                // a visible one to collapseView.
                if (viewVisibility != VISIBLE)
                {
                    View v2 = academicActivity.findViewById(R.id.assist);
                    // Case 2 calls expandView unconditionally, without looking at the panel's
                    // current visibility as case 1 does.
                    ResumeUtils.expandView(v2);
                }
                else
                {
                    View v2 = academicActivity.findViewById(R.id.assist);
                    ResumeUtils.collapseView(v2);
                }
                break;
            }
            case 2:
            {
                int getDtm = AcademicActivity.DEFAULT_POSITION;
                View getViewV2 = academicActivity.findViewById(R.id.assist);
                ResumeUtils.expandView(getViewV2);
                break;
            }
            default:
            {
                int getDtm = AcademicActivity.DEFAULT_POSITION;
                // The static helper is read at click time, so it has to be set by the time this
                // control is clicked; its URL is handed to the system as a view intent.
                String getValues = SplashActivity.adsConsentHelper.getLinkUrl();
                Uri acItem = Uri.parse(getValues);
                String ACTION_VIEW = "android.intent.action.VIEW";
                createIntent = new Intent(ACTION_VIEW, acItem);
                academicActivity.startActivity(createIntent);
                break;
            }
        }

    }
}
