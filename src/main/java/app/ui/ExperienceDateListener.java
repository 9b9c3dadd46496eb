/*
 * Writes a date picked in a DatePickerDialog into ExperienceActivity's start field (index 0) or
 * end field (any other index), clearing that field's error before setting the text.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.raldatra.cvmaker.activity.ExperienceActivity;

public final class ExperienceDateListener implements DatePickerDialog.OnDateSetListener {
    public final int fieldIndex;
    public final ExperienceActivity activity;

    public ExperienceDateListener(ExperienceActivity experienceActivity, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.activity = experienceActivity;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.fieldIndex) {
            case 0:
                this.activity.startDateInput.setError(null);
                // The month arrives zero-based, hence the + 1: day 5 and month 0 become "05-01-",
                // and the year is zero-padded to four digits.
                this.activity.startDateInput.setText(String.format("%02d-%02d-%04d", dayOfMonth, month + 1, year));
                return;
            default:
                this.activity.endDateInput.setError(null);
                this.activity.endDateInput.setText(String.format("%02d-%02d-%04d", dayOfMonth, month + 1, year));
                return;
        }
    }
}
