/*
 * Edits the objective, declaration, date and place of the current resume, which is named by
 * SessionStore. These values are kept in the "Mission" table through ResumeDatabaseHelper.
 * onCreateView inflates the layout, creates the helper and the session, wires the clicks and fills
 * the fields from any stored row. onClick then branches on the clicked view's id to insert,
 * update, pick a date or open a picker dialog, so it depends on onCreateView having run first. A
 * successful save refreshes SelectionActivity's completion flags and moves its pager one page
 * forward.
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

import com.google.android.material.textfield.TextInputEditText;
import com.raldatra.cvmaker.activity.SelectionActivity;

import androidx.fragment.app.Fragment;
import app.pdf.PdfLayoutHelper;
import app.resume.LabelAnimAdapter;
import app.resume2.DocumentHelpers;
import app.resume2.ResumeData;
import app.resume2.ResumeUtils;
import app.resume3.ResumeDatabaseHelper;
import app.session.SessionStore;

import java.util.Calendar;
import java.util.Objects;

public class ObjectiveFragment
extends Fragment
implements View.OnClickListener {
    public static final int DEFAULT_MODE = 0;
    public ResumeDatabaseHelper dbHelper;
    public TextInputEditText objectiveInput;
    public TextInputEditText placeInput;
    public String savedText;
    public TextInputEditText dateInput;
    public TextInputEditText declarationInput;
    public SessionStore resumeSession;
    public View rootView;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, android.os.Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the view and the framework attaches
        // it.
        this.rootView = layoutInflater.inflate(0x7F0C005C, viewGroup, false);
        this.objectiveInput = (TextInputEditText)this.rootView.findViewById(0x7F09012C);
        this.declarationInput = (TextInputEditText)this.rootView.findViewById(0x7F090120);
        this.placeInput = (TextInputEditText)this.rootView.findViewById(0x7F09012F);
        this.dateInput = (TextInputEditText)this.rootView.findViewById(0x7F09032D);
        this.rootView.findViewById(0x7F090166).setOnClickListener(new ExpandToggleListener(this, 0));
        this.rootView.findViewById(0x7F09021F).setOnClickListener(new ExpandToggleListener(this, 1));
        this.dbHelper = new ResumeDatabaseHelper(this.requireContext());
        this.resumeSession = new SessionStore(this.requireContext());
        // These five views all go to this fragment's onClick, which tells them apart by id.
        this.rootView.findViewById(0x7F0901BA).setOnClickListener(this);
        this.rootView.findViewById(0x7F0901B8).setOnClickListener(this);
        this.dateInput.setOnClickListener(this);
        this.rootView.findViewById(0x7F0901CC).setOnClickListener(this);
        this.rootView.findViewById(0x7F0901C6).setOnClickListener(this);
        // The query is keyed by the session's resume name, so each resume has its own mission
        // values.
        Cursor cursor = this.dbHelper.getMission(this.resumeSession.getResumeName());
        // A stored mission shows the update button, otherwise the insert button
        if (cursor.moveToFirst()) {
            // If several rows match, each pass overwrites the fields, so the last row's values are
            // the ones shown.
            do {
                this.objectiveInput.setText((CharSequence)cursor.getString(cursor.getColumnIndex("Objective")));
                this.declarationInput.setText((CharSequence)cursor.getString(cursor.getColumnIndex("Declaration")));
                this.dateInput.setText((CharSequence)cursor.getString(cursor.getColumnIndex("Date")));
                this.placeInput.setText((CharSequence)cursor.getString(cursor.getColumnIndex("Place")));
            } while (cursor.moveToNext());
            cursor.close();
            // 8 is GONE and 0 is VISIBLE, so only one of the insert and update buttons shows at a
            // time, depending on whether a row exists.
            this.rootView.findViewById(0x7F0901C6).setVisibility(8);
            this.rootView.findViewById(0x7F0901CC).setVisibility(0);
        } else {
            this.rootView.findViewById(0x7F0901C6).setVisibility(0);
            this.rootView.findViewById(0x7F0901CC).setVisibility(8);
            // Clearing the fields stops text from an earlier view of this fragment carrying over
            // to a resume that has no row.
            this.objectiveInput.setText((CharSequence)"");
            this.declarationInput.setText((CharSequence)"");
            this.dateInput.setText((CharSequence)"");
            this.placeInput.setText((CharSequence)"");
        }
        return this.rootView;
    }

    @Override
    public final void onClick(View view) {
        int n = view.getId();
        if (n == 0x7F0901C6) {
            // Only the objective is required; declaration, date and place may be empty, though
            // requireNonNull throws if getText returns null.
            if (PdfLayoutHelper.isEmpty(this.objectiveInput)) {
                this.objectiveInput.setError((CharSequence)this.getString(0x7F1200C5));
            } else {
                this.dbHelper.insertMission(this.resumeSession.getResumeName(), this.objectiveInput.getText().toString(), Objects.requireNonNull(this.declarationInput.getText()).toString(), Objects.requireNonNull(this.dateInput.getText()).toString(), Objects.requireNonNull(this.placeInput.getText()).toString());
                SelectionActivity.loadCompletionFlags();
                // After saving, the flags are reloaded before the pager moves one page on, so the
                // next page sees the new completion state.
                SelectionActivity.viewPager.setCurrentItem(SelectionActivity.viewPager.getCurrentItem() + 1);
            }
        } else if (n == 0x7F0901CC) {
            if (PdfLayoutHelper.isEmpty(this.objectiveInput)) {
                this.objectiveInput.setError((CharSequence)this.getString(0x7F1200C5));
            } else {
                ResumeDatabaseHelper resumeDatabaseHelper = this.dbHelper;
                String resumeName = this.resumeSession.getResumeName();
                String objective = this.objectiveInput.getText().toString();
                String declaration = Objects.requireNonNull(this.declarationInput.getText()).toString();
                String date = Objects.requireNonNull(this.dateInput.getText()).toString();
                String place = Objects.requireNonNull(this.placeInput.getText()).toString();
                // Quotes are doubled for the SQL string literal
                String escapedName = resumeName.replace("'", "''");
                // The writable database is stored in the helper's holder field and then cast back
                // to SQLiteDatabase for the update.
                resumeDatabaseHelper.holder = resumeDatabaseHelper.getWritableDatabase();
                // The content-value keys match the column names read in onCreateView, so an update
                // writes the same four fields that loading shows.
                ContentValues contentValues = DocumentHelpers.buildContentValues("Objective", objective, "Declaration", declaration);
                contentValues.put("Date", date);
                contentValues.put("Place", place);
                ((SQLiteDatabase) resumeDatabaseHelper.holder).update("Mission", contentValues, "Resume_Name='" + escapedName + "'", null);
                SelectionActivity.loadCompletionFlags();
                SelectionActivity.viewPager.setCurrentItem(SelectionActivity.viewPager.getCurrentItem() + 1);
            }
        } else if (n == 0x7F09032D) {
            Calendar calendar = Calendar.getInstance();
            // This opens the same kind of today-dated picker as ActionClickListener, but with
            // DateSetListener in mode 2.
            new DatePickerDialog(this.requireContext(), (DatePickerDialog.OnDateSetListener)new DateSetListener(2, this), calendar.get(1), calendar.get(2), calendar.get(5)).show();
        } else if (n == 0x7F0901BA) {
            Dialog dialog = new Dialog(this.requireContext());
            dialog.setContentView(0x7F0C00B0);
            ListView listView = (ListView)dialog.findViewById(0x7F0901D2);
            // The flag is set to match the objective list the dialog shows first, the same state
            // FilterClickListener's mode 0 sets.
            ResumeData.filterFlag = true;
            listView.setAdapter(new LabelAnimAdapter(this.requireActivity(), ResumeUtils.objectiveStatements));
            // These two dialog buttons switch the list in place through FilterClickListener modes
            // 0 and 1.
            dialog.findViewById(0x7F0901BE).setOnClickListener((View.OnClickListener)new FilterClickListener(this, listView, 0));
            dialog.findViewById(0x7F0901BD).setOnClickListener((View.OnClickListener)new FilterClickListener(this, listView, 1));
            // The objective dialog uses DialogItemClickListener mode 1 and the declaration dialog
            // mode 0, and each receives its own dialog.
            listView.setOnItemClickListener(new DialogItemClickListener(this, dialog, 1));
            dialog.show();
        } else if (n == 0x7F0901B8) {
            Dialog dialog = new Dialog(this.requireContext());
            dialog.setContentView(0x7F0C0040);
            ListView listView = (ListView)dialog.findViewById(0x7F0901D2);
            // The declaration dialog has no filter buttons and leaves filterFlag unchanged.
            listView.setAdapter(new LabelAnimAdapter(this.requireActivity(), ResumeUtils.declarationTexts));
            listView.setOnItemClickListener(new DialogItemClickListener(this, dialog, 0));
            dialog.show();
        }
    }
}
