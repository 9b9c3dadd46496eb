/*
 * Lists the references saved for the current resume. bindListView copies each reference row from
 * ResumeDatabaseHelper into five static lists on ResumeData and binds the organizations list to
 * the ListView. It runs from onCreateView and again on every onResume, so edits made in
 * ReferencesActivity appear on return. ReferencesActivity is opened with the tapped row's
 * position.
 */
package app.resume.ui;

import androidx.fragment.app.Fragment;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.ReferencesActivity;

import app.pdf.PdfLayoutHelper;
import app.session.SessionStore;
import app.resume.ResumeItemAdapter;
import app.resume2.ResumeData;
import app.resume3.ResumeDatabaseHelper;

public class ReferencesFragment extends Fragment implements AdapterView.OnItemClickListener {
    public static final int DEFAULT_STATUS;
    public ResumeDatabaseHelper dbHelper;
    public SessionStore session;
    public ListView referenceListView;

    static {
        DEFAULT_STATUS = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_dashboard, container, false);
        ((TextView) view.findViewById(R.id.resumeSectionTitle)).setText(R.string.references);
        this.referenceListView = view.findViewById(R.id.resumeItemsListView);
        this.session = new SessionStore(requireContext());
        this.dbHelper = new ResumeDatabaseHelper(requireContext());
        view.findViewById(R.id.addResumeItemsBtn).setOnClickListener(new app.ui.ScreenClickListener(13, this));
        this.referenceListView.setOnItemClickListener(this);
        // bindListView clears the lists again itself, so this earlier clear does not change what
        // ends up in them.
        clearReferenceLists();
        bindListView();
        return view;
    }

    public final void clearReferenceLists() {
        ResumeData.referenceFullNames.clear();
        ResumeData.referenceEmails.clear();
        ResumeData.referenceDesignations.clear();
        ResumeData.referenceOrganizations.clear();
        ResumeData.referencePhones.clear();
    }

    /**
     * Because it runs on both create and resume, it clears the lists first so rows are not
     * appended twice. The five lists stay index-aligned, with one entry per cursor row in each.
     */
    public final void bindListView() {
        clearReferenceLists();
        Cursor referenceCursor = this.dbHelper.getReference(session.getResumeName());
        if (referenceCursor.moveToFirst()) {
            do {
                PdfLayoutHelper.addColumnValue(referenceCursor, "Full_Name", ResumeData.referenceFullNames);
                PdfLayoutHelper.addColumnValue(referenceCursor, "Designation", ResumeData.referenceDesignations);
                PdfLayoutHelper.addColumnValue(referenceCursor, "Organization", ResumeData.referenceOrganizations);
                PdfLayoutHelper.addColumnValue(referenceCursor, "E_Mail", ResumeData.referenceEmails);
                ResumeData.referencePhones.add(referenceCursor.getString(referenceCursor.getColumnIndex("Phone")));
            } while (referenceCursor.moveToNext());
        } else {
            // With no rows, each list gets one empty string, so get(0) below still works and
            // the adapter is removed.
            ResumeData.referenceFullNames.add("");
            ResumeData.referenceDesignations.add("");
            ResumeData.referenceOrganizations.add("");
            ResumeData.referenceEmails.add("");
            ResumeData.referencePhones.add("");
        }
        // The cursor is closed before the adapter is built, because the data now sits in the
        // static lists.
        referenceCursor.close();
        // Display keys on the organizations list, not the names: the list appears only when the
        // first organization is non-empty, and the adapter then shows organizations.
        if (!((String) ResumeData.referenceOrganizations.get(DEFAULT_STATUS)).equals("")) {
            ResumeItemAdapter adapter = new ResumeItemAdapter(requireActivity(), ResumeData.referenceOrganizations, 4);
            this.referenceListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            this.referenceListView.setAdapter(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        bindListView();
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view2, int position, long j) {
        Intent intent = new Intent(requireActivity(), ReferencesActivity.class);
        // The tapped row's position is sent as itemPosition so ReferencesActivity knows which
        // reference was chosen.
        intent.putExtra("itemPosition", position);
        startActivity(intent);
    }
}
