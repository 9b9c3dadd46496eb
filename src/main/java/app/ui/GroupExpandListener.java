/*
 * Keeps at most one group of the interview-tips ExpandableListView open. Expanding a group
 * collapses the one recorded in expandedGroup, then records the new one.
 */
package app.ui;

import android.widget.ExpandableListView;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.InterviewTipsActivity;

public final class GroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    public int expandedGroup;
    public final InterviewTipsActivity activity;

    public GroupExpandListener(InterviewTipsActivity activity) {
        this.activity = activity;
        // -1 means no group has been recorded yet, so the first expansion calls collapseGroup with
        // -1.
        this.expandedGroup = -1;
    }

    @Override
    public void onGroupExpand(int i) {
        if (i != this.expandedGroup) {
            ((ExpandableListView) activity.findViewById(R.id.elv_interview_tips)).collapseGroup(this.expandedGroup);
        }
        this.expandedGroup = i;
    }
}
