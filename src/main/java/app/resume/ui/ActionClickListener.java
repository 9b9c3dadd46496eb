/*
 * Runs one click action for PersonalInfoFragment, picked by the mode fixed at construction:
 * toggling or expanding a section, checking the fragment's permissions through Dexter, or opening
 * a date picker. The fragment is held by reference, so each action reads its rootView, context or
 * permissions when the click happens, not when the listener is built.
 */
package app.resume.ui;

import com.raldatra.cvmaker.R;

import android.app.DatePickerDialog;
import android.view.View;

import app.resume2.ResumeUtils;

import com.karumi.dexter.Dexter;

import java.util.Calendar;

public final class ActionClickListener implements View.OnClickListener {
    public final int mode;
    public final PersonalInfoFragment fragment;

    public ActionClickListener(PersonalInfoFragment personalInfoFragment, int n) {
        this.mode = n;
        this.fragment = personalInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        int n = this.mode;
        PersonalInfoFragment personalInfoFragment = this.fragment;
        // Modes 0, 1, 2 and any unlisted mode return inside the switch, so only mode 3 falls out
        // of it and reaches the block after it.
        switch (n) {
            default: {
                int defaultStatus = PersonalInfoFragment.DEFAULT_STATUS;
                // The picker opens on today's date: Calendar fields 1, 2 and 5 are year,
                // zero-based month and day of month. The chosen date goes to DateSetListener in
                // mode 3.
                new DatePickerDialog(personalInfoFragment.requireContext(), (DatePickerDialog.OnDateSetListener)new DateSetListener(3, personalInfoFragment), Calendar.getInstance().get(1), Calendar.getInstance().get(2), Calendar.getInstance().get(5)).show();
                return;
            }
            case 0: {
                // Visibility 0 is VISIBLE. Mode 0 expands a hidden section and collapses a visible one,
                // while mode 1 always calls expandView.
                if (personalInfoFragment.rootView.findViewById(R.id.helper_panel).getVisibility() != 0) {
                    ResumeUtils.expandView(personalInfoFragment.rootView.findViewById(0x7F090167));
                    return;
                }
                ResumeUtils.collapseView(personalInfoFragment.rootView.findViewById(0x7F090167));
                return;
            }
            case 1: {
                ResumeUtils.expandView(personalInfoFragment.rootView.findViewById(0x7F090167));
                return;
            }
            case 2: {
                int defaultStatus = PersonalInfoFragment.DEFAULT_STATUS;
                // onSameThread makes Dexter deliver its callbacks on the calling thread, here the
                // UI thread running onClick.
                Dexter.withContext(personalInfoFragment.requireActivity()).withPermissions(personalInfoFragment.permissions).withListener(new PermissionsListener(personalInfoFragment, 0)).withErrorListener(new ErrorToastListener(personalInfoFragment, 0)).onSameThread().check();
                return;
            }
            case 3: 
        }
        {
            int defaultStatus = PersonalInfoFragment.DEFAULT_STATUS;
            // This repeats the mode 2 check and differs only in passing 1 instead of 0 to
            // PermissionsListener and ErrorToastListener.
            Dexter.withContext(personalInfoFragment.requireActivity()).withPermissions(personalInfoFragment.permissions).withListener(new PermissionsListener(personalInfoFragment, 1)).withErrorListener(new ErrorToastListener(personalInfoFragment, 1)).onSameThread().check();
        }
    }
}
