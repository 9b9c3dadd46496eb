/*
 * Shows the academic qualifications of the current resume as a list. Rows are read from the
 * database into the shared static lists in ResumeData, and the list shows the degrees when any
 * rows were found. The load runs when the view is created and again on every resume, so the lists
 * are rebuilt each time the screen comes back to the front. Tapping a row opens AcademicActivity
 * with that row's index, which is also its index into the ResumeData lists.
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
import com.raldatra.cvmaker.activity.AcademicActivity;
import app.session.SessionStore;

public class AcademicFragment extends Fragment implements AdapterView.OnItemClickListener {

    public static final int DEFAULT_VALUE = 0;

    public View rootView;
    public ResumeDatabaseHelper db;
    public SessionStore session;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, android.os.Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list_resume_sections, container, false);

        ((TextView) rootView.findViewById(R.id.txv_fragment_list_sec_name)).setText(R.string.academic_qualification);

        rootView.findViewById(R.id.img_fragment_list_add).setOnClickListener(new app.ui.ScreenClickListener(10, this));

        ((ListView) rootView.findViewById(R.id.list_fragment_list)).setOnItemClickListener(this);

        // db and session must exist before loadAcademics runs below, because it reads the resume
        // name from the session and queries the database with it.
        db = new ResumeDatabaseHelper(requireContext());
        session = new SessionStore(requireContext());

        loadAcademics();

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Rebuilds the lists and the adapter from the database each time the fragment resumes, so
        // rows stored while it was in the background show up.
        loadAcademics();
    }

    /**
     * Clears and refills six parallel lists, so index i in every list holds the fields of one row.
     * Each loop step adds exactly one entry to each list, so all six keep the same length. With no
     * rows, each list holds one empty string rather than nothing, so get(0) below never fails on
     * an empty list.
     */
    public final void loadAcademics() {
        ResumeData.degrees.clear();
        ResumeData.institutes.clear();
        ResumeData.marksTypes.clear();
        ResumeData.marks.clear();
        ResumeData.passingStatuses.clear();
        ResumeData.passingYears.clear();

        Cursor c = null;
        try {
            // If the query hands back null, moveToFirst throws a NullPointerException, and the
            // catch below logs it. The finally block closes the cursor only when one was obtained.
            c = db.getAcademics(session.getResumeName());

            if (c.moveToFirst()) {
                do {
                    ResumeData.degrees.add(c.getString(c.getColumnIndex("Degree")));
                    ResumeData.institutes.add(c.getString(c.getColumnIndex("Institute")));
                    ResumeData.marksTypes.add(c.getString(c.getColumnIndex("Marks_type")));
                    ResumeData.marks.add(c.getString(c.getColumnIndex("Marks")));
                    ResumeData.passingStatuses.add(c.getString(c.getColumnIndex("Passing_Status")));
                    ResumeData.passingYears.add(c.getString(c.getColumnIndex("Passing_Year")));
                } while (c.moveToNext());
            } else {
                ResumeData.degrees.add("");
                ResumeData.institutes.add("");
                ResumeData.marksTypes.add("");
                ResumeData.marks.add("");
                ResumeData.passingStatuses.add("");
                ResumeData.passingYears.add("");
            }

            // An empty first degree means there were no rows. The adapter is then removed.
            if (!ResumeData.degrees.get(DEFAULT_VALUE).equals("")) {
                // Only the degrees list goes to the adapter. The other five lists stay in
                // ResumeData at the same indices.
                ResumeItemAdapter adapter = new ResumeItemAdapter(requireActivity(), ResumeData.degrees, 1);
                ((ListView) rootView.findViewById(R.id.list_fragment_list)).setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                ((ListView) rootView.findViewById(R.id.list_fragment_list)).setAdapter(null);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        } finally {
            if (c != null) {
                c.close();
            }
        }
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(requireActivity(), AcademicActivity.class);
        // position is the row index in the list, which is also the index into the ResumeData lists
        // that loadAcademics fills.
        intent.putExtra("itemPosition", position);
        startActivity(intent);
    }
}
