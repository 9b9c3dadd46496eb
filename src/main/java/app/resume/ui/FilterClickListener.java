/*
 * Switches the list in ObjectiveFragment's suggestion dialog between two text sets, using the mode
 * fixed at construction. Each click installs a fresh LabelAnimAdapter on the same ListView and
 * first updates the shared ResumeData.filterFlag.
 */
package app.resume.ui;

import android.view.View;
import android.widget.ListView;

import app.resume.LabelAnimAdapter;
import app.resume2.ResumeData;
import app.resume2.ResumeUtils;

public final class FilterClickListener implements View.OnClickListener {
    public final int mode;
    public final ObjectiveFragment fragment;
    public final ListView listView;

    public FilterClickListener(ObjectiveFragment objectiveFragment, ListView listView, int n) {
        this.mode = n;
        this.fragment = objectiveFragment;
        this.listView = listView;
    }

    @Override
    public final void onClick(View view) {
        int n = this.mode;
        ListView listView = this.listView;
        ObjectiveFragment objectiveFragment = this.fragment;
        // Mode 0 lists the objective statements, any other mode the profile summaries
        switch (n) {
            default: {
                int defaultMode = ObjectiveFragment.DEFAULT_MODE;
                // The flag is false for the summary list and true for the objective list, and it
                // is written before the adapter is built.
                ResumeData.filterFlag = false;
                listView.setAdapter(new LabelAnimAdapter(objectiveFragment.requireActivity(), ResumeUtils.profileSummaries));
                return;
            }
            case 0:
        }
        {
            int defaultMode = ObjectiveFragment.DEFAULT_MODE;
            ResumeData.filterFlag = true;
            // The adapter is replaced rather than refilled, so a repeated click rebuilds the same
            // list.
            listView.setAdapter(new LabelAnimAdapter(objectiveFragment.requireActivity(), ResumeUtils.objectiveStatements));
        }
    }
}
