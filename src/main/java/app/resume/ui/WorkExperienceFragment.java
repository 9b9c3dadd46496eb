/*
 * Shows one work-experience entry (company, role and date) for the resume named in the session. It
 * loads a stored row from the Industrial table and then inserts or updates that row. onCreateView
 * binds the fields and wires the helper listeners. It also picks which button appears: save when
 * nothing is stored, reset when a row exists. onClick then writes through the database helper and
 * moves the activity's pager to the next page.
 */
package app.resume.ui;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;

import app.pdf.PdfLayoutHelper;
import app.resume2.DocumentHelpers;
import app.resume3.ResumeDatabaseHelper;
import androidx.fragment.app.Fragment;
import app.session.SessionStore;

public class WorkExperienceFragment extends Fragment implements View.OnClickListener {
    //Constants
    public static final int DEFAULT_POSITION = 0;
    /**
     * Set in onCreateView and read by FormClickListener to find the form, so those listeners
     * depend on inflation having happened.
     */
    public View rootView;
    public ResumeDatabaseHelper db;

    public TextInputEditText t1;
    public TextInputEditText t2;
    public TextView dateText;
    public SessionStore session;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.form_work_experience, container, false);

        t1 = rootView.findViewById(R.id.company);
        t2 = rootView.findViewById(R.id.role);
        dateText = rootView.findViewById(R.id.date_text);

        db = new ResumeDatabaseHelper(requireContext());
        session = new SessionStore(requireContext());

        // UI listeners
        View arrow = rootView.findViewById(R.id.arrow);
        // Mode 0 toggles the form, mode 1 on the new button only expands it, and mode 2 on the
        // date text opens a date picker.
        arrow.setOnClickListener(new FormClickListener(this, 0));

        View newButton = rootView.findViewById(R.id.new_btn);
        newButton.setOnClickListener(new FormClickListener(this, 1));

        View resetButton = rootView.findViewById(R.id.reset);
        // Reset and save share this fragment as their listener, and onClick tells them apart by
        // view id.
        resetButton.setOnClickListener(this);

        View saveButton = rootView.findViewById(R.id.save);
        saveButton.setOnClickListener(this);

        dateText.setOnClickListener(new FormClickListener(this, 2));

        // Load existing data
        Cursor cursor = db.getIndustrial(session.getResumeName());
        // Each returned row overwrites the three fields, so when several rows come back the last
        // one stays shown.
        if (cursor.moveToFirst()) {
            do {
                t1.setText(cursor.getString(cursor.getColumnIndex("Company")));
                t2.setText(cursor.getString(cursor.getColumnIndex("Reason")));
                dateText.setText(cursor.getString(cursor.getColumnIndex("Date")));
            } while (cursor.moveToNext());
            cursor.close();

            // A stored row means the entry exists, so only reset is offered, and reset runs an
            // update instead of an insert.
            saveButton.setVisibility(View.GONE);
            resetButton.setVisibility(View.VISIBLE);
        } else {
            // No existing record
            cursor.close();
            saveButton.setVisibility(View.VISIBLE);
            resetButton.setVisibility(View.GONE);
            // With no stored row, the three fields are blanked so the form starts empty.
            t1.setText("");
            t2.setText("");
            dateText.setText("");
        }

        return rootView;
    }

    @Override
    public final void onClick(View clickedView) {
        switch (clickedView.getId()) {

            case R.id.save:
                // Only the company is required for an insert. Role and date are written even when
                // they are empty strings.
                if (PdfLayoutHelper.isEmpty(t1)) {
                    t1.setError(getString(R.string.invalid_field_error));
                }
                else {
                    db.insertIndustrial(
                            session.getResumeName(),
                            t1.getText().toString(),
                            t2.getText().toString(),
                            dateText.getText().toString()
                    );

                    // The completion flags are reloaded before the pager advances by one page.
                    // viewPager is a static field read straight from SelectionActivity.
                    SelectionActivity.loadCompletionFlags();
                            SelectionActivity.viewPager.setCurrentItem(SelectionActivity.viewPager.getCurrentItem() + 1);
                }
                break;

            case R.id.reset:
                // The update path checks the role instead of the company before writing anything.
                if (PdfLayoutHelper.isEmpty(t2)) {
                    t2.setError(getString(R.string.role_required));
                } else {
                    String resumeName = session.getResumeName();
                    String company = t1.getText().toString();
                    String reason = t2.getText().toString();
                    String date = dateText.getText().toString();
                    // Quotes are doubled so the name can sit inside the SQL string literal
                    String escapedName = resumeName.replace("'", "''");
                    // The update below goes through db.holder, so the writable handle is stored
                    // there first.
                    db.holder = db.getWritableDatabase();
                    // The helper fills Company and Reason, and Date is added next, so the update
                    // writes all three columns.
                    ContentValues values = DocumentHelpers.buildContentValues("Company", company, "Reason", reason);
                    values.put("Date", date);
                    ((SQLiteDatabase) db.holder).update("Industrial", values, "Resume_Name='" + escapedName + "'", null);

                    SelectionActivity.loadCompletionFlags();
                            SelectionActivity.viewPager.setCurrentItem(SelectionActivity.viewPager.getCurrentItem() + 1);
                }
                break;

            default:
                // No action
                break;
        }
    }


}
