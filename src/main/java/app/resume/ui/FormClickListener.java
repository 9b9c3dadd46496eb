/*
 * Routes clicks on the work experience form to one of three actions, chosen by a fixed mode:
 * toggling the form section, forcing it open, or showing a date picker. Each instance holds the
 * fragment whose rootView it reads. The fragment's onCreateView must therefore have set rootView
 * before any click arrives.
 */
package app.resume.ui;

import android.app.DatePickerDialog;
import android.view.View;

import com.raldatra.cvmaker.R;

import java.util.Calendar;

import app.resume2.ResumeUtils;

/**
 * Helper for showing/hiding form sections or showing date picker.
 */
public final class FormClickListener implements View.OnClickListener {
    public final int mode;
    public final WorkExperienceFragment fragment;

    public FormClickListener(WorkExperienceFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 flips the form's visibility and mode 1 only expands it. Any other value, such as
        // the 2 given to the date text, opens the picker.
        switch (mode) {
            case 0:
                if (fragment.rootView.findViewById(R.id.form).getVisibility() != View.VISIBLE) {
                    ResumeUtils.expandView(fragment.rootView.findViewById(R.id.form));
                } else {
                    ResumeUtils.collapseView(fragment.rootView.findViewById(R.id.form));
                }
                break;

            case 1:
                ResumeUtils.expandView(fragment.rootView.findViewById(R.id.form));
                break;

            default:
                // The picker starts on today's date, read from three separate
                // Calendar.getInstance() calls. The chosen date goes to a DateSetListener built
                // with mode 1 and this fragment.
                new DatePickerDialog(
                        fragment.requireContext(),
                        new DateSetListener(1, fragment),
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                ).show();
                break;
        }

    }
}
