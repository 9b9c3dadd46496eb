/*
 * Edits the cover letter of the current resume: a date, an address and the letter text. On
 * creation it loads any stored letter and shows the next button when none exists, or the finish
 * button when one does. Both buttons check the three fields in order and mark the first empty one
 * with an error. Next inserts a new row and finish updates the stored row; both then reload the
 * completion flags in SelectionActivity and move its pager forward one page. The date field opens
 * a date picker, and the template link opens a dialog listing ResumeUtils.coverLetterTemplates.
 */
package app.resume.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import app.resume.LabelAnimAdapter;
import app.resume2.DocumentHelpers;
import app.resume2.ResumeUtils;
import app.resume3.ResumeDatabaseHelper;
import androidx.fragment.app.Fragment;
import com.google.android.material.textfield.TextInputEditText;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;
import app.session.SessionStore;

import java.util.Calendar;

public class CoverLetterFragment extends Fragment implements View.OnClickListener {

    public static final int DEFAULT_KIND = 0;

    public View rootView;
    public TextView dateField;
    public TextInputEditText letterField;
    public TextInputEditText addressField;
    public ResumeDatabaseHelper db;
    public SessionStore session;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_cover_letter, container, false);
        session = new SessionStore(requireContext());
        db = new ResumeDatabaseHelper(requireContext());

        // The back image toggles the info card and the arrow image only expands it, through
        // ToggleClickListener actions 0 and 1.
        rootView.findViewById(R.id.img_fragment_selection_back).setOnClickListener(new ToggleClickListener(this, 0));
        rootView.findViewById(R.id.img_fragment_cover_letter_arrow_up).setOnClickListener(new ToggleClickListener(this, 1));

        dateField = (TextView) rootView.findViewById(R.id.txv_fragment_cover_letter_date);
        letterField = (TextInputEditText) rootView.findViewById(R.id.edt_fragment_cover_letter);
        addressField = (TextInputEditText) rootView.findViewById(R.id.edt_fragment_cover_letter_address);

        dateField.setOnClickListener(this);
        rootView.findViewById(R.id.txv_fragment_cover_letter_template).setOnClickListener(this);
        rootView.findViewById(R.id.btn_fragment_cover_letter_next).setOnClickListener(this);
        rootView.findViewById(R.id.btn_fragment_cover_letter_finish).setOnClickListener(this);

        // If more than one row comes back, each one overwrites the fields, so the last row's
        // values are the ones shown.
        Cursor c = db.getCoverLetter(session.getResumeName());

        if (c.moveToFirst()) {
            do {
                dateField.setText(c.getString(c.getColumnIndex("Date")));
                addressField.setText(c.getString(c.getColumnIndex("Address")));
                letterField.setText(c.getString(c.getColumnIndex("Letter")));
            } while (c.moveToNext());

            // A stored letter puts the form in update mode: only finish is visible, so saving goes
            // through the update path instead of a second insert.
            rootView.findViewById(R.id.btn_fragment_cover_letter_next).setVisibility(View.GONE);
            rootView.findViewById(R.id.btn_fragment_cover_letter_finish).setVisibility(View.VISIBLE);
        } else {
            rootView.findViewById(R.id.btn_fragment_cover_letter_next).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.btn_fragment_cover_letter_finish).setVisibility(View.GONE);
            // With no stored letter the fields start empty and only next is visible, so the first
            // save inserts a row.
            dateField.setText("");
            addressField.setText("");
            letterField.setText("");
        }

        return rootView;
    }

    @Override
    public final void onClick(View v) {
        TextView errorView;
        String errorMsg;

        switch (v.getId()) {
            case R.id.btn_fragment_cover_letter_next:
                // Fields are checked in the order date, address, letter, and only the first empty
                // one gets an error. For example, with both date and letter empty, only the date
                // is marked. Text made only of spaces counts as filled, because isEmpty does not
                // trim.
                if (dateField.getText().toString().isEmpty()) {
                    errorView = (TextView) dateField;
                    errorMsg = getString(R.string.select_date_err);
                    break;
                } else if (addressField.getText().toString().isEmpty()) {
                    errorView = (TextView) addressField;
                    errorMsg = getString(R.string.address_err);
                    break;
                } else if (letterField.getText().toString().isEmpty()) {
                    errorView = (TextView) letterField;
                    errorMsg = getString(R.string.letter_err);
                    break;
                } else {
                    db.insertCoverLetter(
                            dateField.getText().toString(),
                            addressField.getText().toString(),
                            letterField.getText().toString(),
                            session.getResumeName()
                    );
                    SelectionActivity.loadCompletionFlags();
                    // Moves forward one page from the current one. The pager is a static field of
                    // SelectionActivity, so that activity's pager must already be set up.
                    SelectionActivity.viewPager.setCurrentItem(SelectionActivity.viewPager.getCurrentItem() + 1);
                    return;
                }

            case R.id.btn_fragment_cover_letter_finish:
                if (dateField.getText().toString().isEmpty()) {
                    errorView = (TextView) dateField;
                    errorMsg = getString(R.string.select_date_err);
                    break;
                } else if (addressField.getText().toString().isEmpty()) {
                    errorView = (TextView) addressField;
                    errorMsg = getString(R.string.address_err);
                    break;
                } else if (letterField.getText().toString().isEmpty()) {
                    errorView = (TextView) letterField;
                    errorMsg = getString(R.string.letter_err);
                    break;
                } else {
                    String sessionName = session.getResumeName();
                    String date = dateField.getText().toString();
                    String address = addressField.getText().toString();
                    String letter = letterField.getText().toString();
                    // Quotes in the resume name are doubled so it can sit inside the SQL literal.
                    String escapedName = sessionName.replace("'", "''");
                    // The update runs directly on the writable database stored in db.holder and is
                    // keyed on the resume name, so it changes every Cover_Letter row with that
                    // name.
                    db.holder = db.getWritableDatabase();
                    // buildContentValues starts the values with Date and Address, and Letter is
                    // added on the next line, so all three columns are written.
                    ContentValues values = DocumentHelpers.buildContentValues("Date", date, "Address", address);
                    values.put("Letter", letter);
                    ((SQLiteDatabase) db.holder).update("Cover_Letter", values, "Resume_Name='" + escapedName + "'", null);
                    SelectionActivity.loadCompletionFlags();
                    SelectionActivity.viewPager.setCurrentItem(SelectionActivity.viewPager.getCurrentItem() + 1);
                    return;
                }

            case R.id.txv_fragment_cover_letter_date:
                Calendar cal = Calendar.getInstance();
                // The picker opens on today's date. DateSetListener kind 0 writes the chosen date
                // back into dateField and clears its error.
                new DatePickerDialog(
                        requireContext(),
                        new DateSetListener(0, this),
                        cal.get(Calendar.YEAR),
                        cal.get(Calendar.MONTH),
                        cal.get(Calendar.DAY_OF_MONTH)
                ).show();
                return;

            case R.id.txv_fragment_cover_letter_template:
                // A new dialog is built on every tap. Picking a template is handled by
                // DialogItemClickListener in mode 2, which receives this dialog.
                Dialog dialog = new Dialog(requireContext());
                dialog.setContentView(R.layout.dialog_cover_letter_templates);
                ListView templateList = (ListView) dialog.findViewById(R.id.list_cover_letter_template);
                templateList.setAdapter(new LabelAnimAdapter(requireActivity(), ResumeUtils.coverLetterTemplates));
                templateList.setOnItemClickListener(new DialogItemClickListener(this, dialog, 2));
                dialog.show();
                return;

            default:
                return;
        }

        // This line is reached only through a break in the next or finish branches, so errorView
        // and errorMsg are always assigned here. Every other path returns before it.
        errorView.setError(errorMsg);
    }
}
