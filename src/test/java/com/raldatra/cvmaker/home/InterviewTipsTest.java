/*
 * Opens InterviewTipsActivity from the intent Home starts and checks its tips: 21 groups, only one
 * group open at a time, and back finishing the screen. tapGroup clicks a group header at its flat
 * list position and then idles the looper.
 */
package com.raldatra.cvmaker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.InterviewTipsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Interview tips from Home: the tips in their groups, one group open at a time, back home. */
@RunWith(RobolectricTestRunner.class)
public class InterviewTipsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void tapGroup(ExpandableListView list, int group) {
        // The group index is turned into a packed position and then into the flat row the list
        // clicks; the id argument is the group index.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
        idle();
    }

    @Test
    public void tipsExpandOneGroupAtATimeAndBackReturnsHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.llInterviewHints).performClick();
        idle();
        Intent open = shadowOf(home).getNextStartedActivity();
        // Built from the intent captured from Home, so the screen starts as Home would start it.
        InterviewTipsActivity tips = Robolectric.buildActivity(InterviewTipsActivity.class, open).setup().get();
        idle();

        ExpandableListView list = tips.findViewById(R.id.elv_interview_tips);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(21, adapter.getGroupCount());
        assertEquals("Start by researching the company and your interviewers.", adapter.getGroup(0));
        assertEquals("Send a personalized thank you letter after the interview.", adapter.getGroup(20));

        tapGroup(list, 0);
        assertTrue(list.isGroupExpanded(0));
        // The child view is built straight from the adapter, without layout, to read the first
        // tip's text.
        TextView tip = adapter.getChildView(0, 0, true, null, list).findViewById(R.id.expandedListItem);
        assertTrue(tip.getText().toString().contains("Using the company’s website"));

        tapGroup(list, 1);
        assertTrue(list.isGroupExpanded(1));
        // Opening group 1 collapses group 0; tapping group 1 again closes it.
        assertFalse(list.isGroupExpanded(0));
        tapGroup(list, 1);
        assertFalse(list.isGroupExpanded(1));

        // Back must finish the screen and raise the shared ads counter by exactly one.
        int before = MyApplication.adsCounter;
        tips.onBackPressed();
        assertTrue(tips.isFinishing());
        assertEquals(before + 1, MyApplication.adsCounter);
    }
}
