/*
 * Tests the create-résumé dialog on the home screen. create taps the create entry, fills the name
 * field of the latest dialog and taps the dialog's close icon, which submits the name. It idles
 * the main looper after each tap so the dialog appears and its work finishes. The tests then check
 * the draft names in the database, the session's résumé name and the next started activity.
 */
package com.raldatra.cvmaker.editor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import app.resume3.ResumeDatabaseHelper;
import app.session.SessionStore;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.SelectionActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Home's create dialog: a new name becomes a draft row and the current résumé, and opens the editor. */
@RunWith(RobolectricTestRunner.class)
public class CreateResumeTest {

    private HomeActivity home;

    private void create(String name) {
        home.findViewById(R.id.llCreateResume).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getLatestDialog is the dialog the tap just opened; when create runs twice in one test it
        // is the newer one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_resume_name)).setText(name);
        dialog.findViewById(R.id.ivCloseCreateResumeDialog).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createInsertsDraftRowAndOpensEditorWithTenTabs() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        create("Alice");

        // A single-element array, meaning exactly one draft row exists, for the new name.
        assertArrayEquals(new String[]{"Alice"}, new ResumeDatabaseHelper(home).getDraftResumeNames());
        assertEquals("Alice", new SessionStore(home).getResumeName());
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectionActivity.class.getName(), next.getComponent().getClassName());

        SelectionActivity editor = Robolectric.buildActivity(SelectionActivity.class, next).setup().get();
        // 600 simulated milliseconds let the editor attach its pager and tabs before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ViewPager pager = SelectionActivity.viewPager;
        assertEquals(10, pager.getAdapter().getCount());
        assertEquals(10, editor.tabLayout.getTabCount());
    }

    @Test
    public void emptyNameIsRefused() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        create("");

        // A blank name shows the string resource with this id as a toast, and no row is added and
        // no screen started.
        assertEquals(home.getString(2131886500), ShadowToast.getTextOfLatestToast());
        assertEquals(0, new ResumeDatabaseHelper(home).getDraftResumeNames().length);
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void duplicateNameIsRefused() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        create("Alice");
        // Takes the first create's editor intent off the queue, so the later null check sees only
        // the second attempt.
        shadowOf(home).getNextStartedActivity();
        create("Alice");

        assertEquals(home.getString(2131886522), ShadowToast.getTextOfLatestToast());
        // Still one row: the repeated name was not inserted again.
        assertEquals(1, new ResumeDatabaseHelper(home).getDraftResumeNames().length);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
