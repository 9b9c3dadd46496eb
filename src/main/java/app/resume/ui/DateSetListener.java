/*
 * Receives the date picked in a DatePickerDialog and writes it as day-month-year into a field of
 * the fragment it was created with. The kind number chooses the fragment type and field: 0 is the
 * cover letter date, 1 work experience, 2 the objective screen, and any other value the personal
 * info birth date. The fragment passed in must match the kind, or the cast fails.
 */
package app.resume.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import androidx.fragment.app.Fragment;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final int kind;
    public final Fragment fragment;

    public DateSetListener(int i, Fragment baseFragment) {
        kind = i;
        fragment = baseFragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (kind) {
            case 0:
                CoverLetterFragment coverLetterFragment = (CoverLetterFragment) fragment;
                coverLetterFragment.dateField.setError(null);
                // The picker gives a zero-based month, hence month + 1. For example, day 7 with
                // month index 0 becomes 07-01 followed by the four-digit year.
                coverLetterFragment.dateField.setText(String.format("%02d-%02d-%04d", dayOfMonth, month + 1, year));
                break;

            case 1:
                WorkExperienceFragment workExperienceFragment = (WorkExperienceFragment) fragment;
                workExperienceFragment.dateText.setText(String.format("%02d-%02d-%04d", dayOfMonth, month + 1, year));
                break;

            case 2:
                ObjectiveFragment infoPickerFragment = (ObjectiveFragment) fragment;
                int defaultMode = ObjectiveFragment.DEFAULT_MODE;
                String date = String.format("%02d-%02d-%04d", dayOfMonth, month + 1, year);
                infoPickerFragment.dateInput.setText(date);
                break;

            default:
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) fragment;
                personalInfoFragment.dobField.setError(null);
                personalInfoFragment.dobField.setText(String.format("%02d-%02d-%04d", dayOfMonth, month + 1, year));
                break;
        }
    }
}
