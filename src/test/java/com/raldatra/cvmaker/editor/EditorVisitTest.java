/*
 * Opens the editor for one résumé, destroys it, then opens it for a second one. The test checks
 * that the static fragment list and the pager's adapter now hold the second visit's fragments,
 * attached to the second activity. open inserts the résumé, makes it current in the session and
 * idles 600 simulated milliseconds so the tabs exist.
 */
package com.raldatra.cvmaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import app.resume3.ResumeDatabaseHelper;
import app.session.SessionStore;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The editor's ten tab fragments belong to the visit that shows them, not to an earlier one. */
@RunWith(RobolectricTestRunner.class)
public class EditorVisitTest {

    private ActivityController<SelectionActivity> open(String resumeName) {
        Context context = RuntimeEnvironment.getApplication();
        new ResumeDatabaseHelper(context).insertResume(resumeName);
        new SessionStore(context).setResumeName(resumeName);
        ActivityController<SelectionActivity> controller = Robolectric.buildActivity(SelectionActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return controller;
    }

    @Test
    public void secondVisitShowsItsOwnFragments() {
        ActivityController<SelectionActivity> first = open("First");
        // The first visit's tab 0 fragment is kept so its identity can be compared after the
        // reopen.
        Fragment firstTab = (Fragment) SelectionActivity.pendingItems.get(0);
        first.pause().stop().destroy();

        ActivityController<SelectionActivity> second = open("Second");
        SelectionActivity editor = second.get();
        assertEquals(10, SelectionActivity.pendingItems.size());
        ViewPager pager = SelectionActivity.viewPager;
        // instantiateItem returns the fragment the adapter uses for position 0, which must be the
        // one now held in pendingItems.
        Fragment shown = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        assertNotSame(firstTab, shown);
        assertSame(SelectionActivity.pendingItems.get(0), shown);
        assertTrue(shown.isAdded());
        // requireActivity must return the second editor, not the destroyed first one.
        assertSame(editor, shown.requireActivity());
    }
}
