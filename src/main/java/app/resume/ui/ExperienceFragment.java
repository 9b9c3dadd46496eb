/*
 * Shows the work experience entries of the current resume as a list. It loads them from the
 * database into the shared static lists in ResumeData when the view is created and on every
 * resume. The list shows the organizations when any rows exist. Tapping a row opens
 * ExperienceActivity with that row's index, which is also its index into the ResumeData lists.
 */
package app.resume.ui;

import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import app.resume.ResumeItemAdapter;
import app.resume2.ResumeData;
import app.resume3.ResumeDatabaseHelper;
import androidx.fragment.app.Fragment;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.ExperienceActivity;
import app.pdf.PdfLayoutHelper;
import app.session.SessionStore;

import java.util.Objects;

public class ExperienceFragment extends Fragment implements AdapterView.OnItemClickListener {

    public static final int DEFAULT_VALUE = 0;

    public View rootView;
    public ResumeDatabaseHelper db;
    public SessionStore session;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list_resume_sections, container, false);

        session = new SessionStore(requireContext());
        db = new ResumeDatabaseHelper(requireContext());

        ((TextView) rootView.findViewById(R.id.txv_fragment_list_sec_name)).setText(R.string.work_experience);

        rootView.findViewById(R.id.img_fragment_list_add).setOnClickListener(new app.ui.ScreenClickListener(11, this));

        ((ListView) rootView.findViewById(R.id.list_fragment_list)).setOnItemClickListener(this);

        // db and session are both set above, so the load can query by resume name.
        loadExperiences();

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadExperiences();
    }

    /**
     * Rebuilds six parallel lists with one entry per row in each, so index i across all of them
     * describes the same job. With no rows, each list gets one empty string, which keeps the
     * get(0) check below from failing on an empty list.
     */
    public final void loadExperiences() {
        ResumeData.organizations.clear();
        ResumeData.designations.clear();
        ResumeData.durationsFrom.clear();
        ResumeData.durationsTo.clear();
        ResumeData.roles.clear();
        ResumeData.employmentStatuses.clear();

        Cursor cursor = db.getExperience(session.getResumeName());

        if (cursor.moveToFirst()) {
            do {
                // Five columns go through PdfLayoutHelper.addColumnValue with the cursor, the
                // column name and the target list, while Role is read directly from the cursor.
                PdfLayoutHelper.addColumnValue(cursor, "Organization", ResumeData.organizations);
                PdfLayoutHelper.addColumnValue(cursor, "Designation", ResumeData.designations);
                PdfLayoutHelper.addColumnValue(cursor, "Employment_Status", ResumeData.employmentStatuses);
                PdfLayoutHelper.addColumnValue(cursor, "Duration_From", ResumeData.durationsFrom);
                PdfLayoutHelper.addColumnValue(cursor, "Duration_To", ResumeData.durationsTo);
                ResumeData.roles.add(cursor.getString(cursor.getColumnIndex("Role")));
            } while (cursor.moveToNext());
        } else {
            ResumeData.organizations.add("");
            ResumeData.designations.add("");
            ResumeData.employmentStatuses.add("");
            ResumeData.durationsFrom.add("");
            ResumeData.durationsTo.add("");
            ResumeData.roles.add("");
        }
        // The cursor is closed before the adapter is built, because only the lists are needed from
        // here on.
        cursor.close();

        // Objects.equals also copes with a null first organization. A null value counts as not
        // empty, so the adapter is kept. Only an empty string clears the list.
        if (!Objects.equals(ResumeData.organizations.get(DEFAULT_VALUE), "")) {
            ResumeItemAdapter adapter = new ResumeItemAdapter(requireActivity(), ResumeData.organizations, 2);
            ((ListView) rootView.findViewById(R.id.list_fragment_list)).setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            ((ListView) rootView.findViewById(R.id.list_fragment_list)).setAdapter(null);
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(requireActivity(), ExperienceActivity.class);
        // position indexes the ResumeData lists filled by loadExperiences, in the same order as
        // the list rows.
        intent.putExtra("itemPosition", position);
        startActivity(intent);
    }
}
