/*
 * Dispatches ExperienceActivity's clicks by kind: 0 opens the link from
 * SplashActivity.adsConsentHelper, 1 goes back, 2 and 3 open date pickers for the start and end
 * fields, 4 toggles the summary item, and any other kind expands it. Each picker passes its index
 * to ExperienceDateListener, which writes the chosen date into the matching field.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.resume2.ResumeUtils;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.ExperienceActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

import java.util.Calendar;

public final class ExperienceClickListener implements View.OnClickListener {
    public final int kind;
    public final ExperienceActivity activity;

    public ExperienceClickListener(ExperienceActivity experienceActivity, int kind) {
        this.kind = kind;
        this.activity = experienceActivity;
    }

    @Override
    public final void onClick(View view) {
        int defaultIndex;
        switch (this.kind) {
            case 0:
                defaultIndex = ExperienceActivity.DEFAULT_INDEX;
                this.activity.getClass();
                this.activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SplashActivity.adsConsentHelper.getLinkUrl())));
                return;
            case 1:
                defaultIndex = ExperienceActivity.DEFAULT_INDEX;
                this.activity.onBackPressed();
                return;
            case 2:
                defaultIndex = ExperienceActivity.DEFAULT_INDEX;
                ExperienceActivity experienceActivity = this.activity;
                experienceActivity.getClass();
                final Calendar calendar = Calendar.getInstance();
                // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, with MONTH
                // zero-based as DatePickerDialog expects, so the dialog opens on today rather than
                // on the field's current text. Index 0 sends the result to startDateInput.
                new DatePickerDialog(experienceActivity, new ExperienceDateListener(experienceActivity, 0), calendar.get(1), calendar.get(2), calendar.get(5)).show();
                return;
            case 3:
                defaultIndex = ExperienceActivity.DEFAULT_INDEX;
                ExperienceActivity endDateActivity = this.activity;
                endDateActivity.getClass();
                final Calendar endCalendar = Calendar.getInstance();
                // Index 1 makes ExperienceDateListener write to endDateInput instead; this picker
                // also opens on today.
                new DatePickerDialog(endDateActivity, new ExperienceDateListener(endDateActivity, 1), endCalendar.get(1), endCalendar.get(2), endCalendar.get(5)).show();
                return;
            case 4:
                defaultIndex = ExperienceActivity.DEFAULT_INDEX;
                // A visibility of 0 is View.VISIBLE. A hidden item goes to expandView, a visible one
                // to collapseView.
                if (this.activity.findViewById(R.id.summaryItem).getVisibility() != 0) {
                    ResumeUtils.expandView(this.activity.findViewById(R.id.summaryItem));
                    return;
                } else {
                    ResumeUtils.collapseView(this.activity.findViewById(R.id.summaryItem));
                    return;
                }
            // Calls expandView without checking visibility, so an already visible summary is
            // passed to expandView again instead of to collapseView as in kind 4.
            default:
                defaultIndex = ExperienceActivity.DEFAULT_INDEX;
                ResumeUtils.expandView(this.activity.findViewById(R.id.summaryItem));
                return;
        }
    }
}
