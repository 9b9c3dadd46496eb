/*
 * Lists the projects saved for the current resume. bindListView copies the project rows from
 * ResumeDatabaseHelper into five static lists on ResumeData and binds the titles to the ListView.
 * It runs from onCreateView and again from every onResume, so changes made in ProjectsActivity
 * show on return. ProjectsActivity is opened with the tapped row's position.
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
import com.raldatra.cvmaker.activity.ProjectsActivity;

import app.pdf.PdfLayoutHelper;
import app.session.SessionStore;
import app.resume.ResumeItemAdapter;
import app.resume2.ResumeData;
import app.resume3.ResumeDatabaseHelper;

public class ProjectsFragment extends Fragment implements AdapterView.OnItemClickListener {
    public static final int DEFAULT_STATUS;
    public SessionStore session;
    public ListView projectListView;
    public ResumeDatabaseHelper dbHelper;

    static {
        DEFAULT_STATUS = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        // Uses the same dashboard layout as ReferencesFragment; only the section title set below
        // differs.
        View view = inflater.inflate(R.layout.activity_dashboard, container, false);
        ((TextView) view.findViewById(R.id.resumeSectionTitle)).setText(R.string.projects);
        this.projectListView = view.findViewById(R.id.resumeItemsListView);
        this.session = new SessionStore(requireContext());
        this.dbHelper = new ResumeDatabaseHelper(requireContext());
        view.findViewById(R.id.addResumeItemsBtn).setOnClickListener(new app.ui.ScreenClickListener(12, this));
        this.projectListView.setOnItemClickListener(this);
        bindListView();
        return view;
    }

    /**
     * Clears the lists first because it runs on both create and resume; without the clear, each
     * call would append another copy of every row. The five lists stay index-aligned, so each
     * cursor row gets one entry in every list, at the same position in each.
     */
    public final void bindListView() {
        ResumeData.projectTitles.clear();
        ResumeData.projectDescriptions.clear();
        ResumeData.projectRoles.clear();
        ResumeData.projectDurations.clear();
        ResumeData.projectTeamSizes.clear();
        Cursor query = this.dbHelper.getProject(session.getResumeName());
        if (query.moveToFirst()) {
            do {
                PdfLayoutHelper.addColumnValue(query, "Project_Title", ResumeData.projectTitles);
                PdfLayoutHelper.addColumnValue(query, "Description", ResumeData.projectDescriptions);
                PdfLayoutHelper.addColumnValue(query, "Role", ResumeData.projectRoles);
                PdfLayoutHelper.addColumnValue(query, "Duration", ResumeData.projectDurations);
                ResumeData.projectTeamSizes.add(query.getString(query.getColumnIndex("Team_Size")));
            } while (query.moveToNext());
        } else {
            // With no rows, each list gets one empty string. get(0) below then still works, and
            // the blank title removes any adapter already set.
            ResumeData.projectTitles.add("");
            ResumeData.projectDescriptions.add("");
            ResumeData.projectRoles.add("");
            ResumeData.projectDurations.add("");
            ResumeData.projectTeamSizes.add("");
        }
        // The cursor is closed before the adapter is built, because the data now lives in the
        // static lists.
        query.close();
        // The adapter shows projectTitles, and only when the first title is non-empty; an empty
        // first title, as in the no-rows case, leaves the list without an adapter.
        if (!((String) ResumeData.projectTitles.get(DEFAULT_STATUS)).equals("")) {
            ResumeItemAdapter adapter = new ResumeItemAdapter(requireActivity(), ResumeData.projectTitles, 3);
            this.projectListView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            this.projectListView.setAdapter(null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        bindListView();
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view2, int position, long j) {
        Intent intent = new Intent(requireActivity(), ProjectsActivity.class);
        // The tapped row's position is sent as itemPosition so ProjectsActivity knows which entry
        // was chosen.
        intent.putExtra("itemPosition", position);
        startActivity(intent);
    }
}
