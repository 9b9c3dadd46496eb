/*
 * Drives the drafts and created résumé screens under Robolectric, using résumés inserted by
 * ListsFixture. It covers listing by status, the empty state, opening a row as the current résumé
 * in the editor, deleting through the confirmation dialog, and duplicating a row under a new name.
 * show builds the activity and runs its pending main-looper work. list forces a layout so that
 * rows exist as child views, and rowName reads a row's name label.
 */
package com.raldatra.cvmaker.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.resume3.ResumeDatabaseHelper;
import app.session.SessionStore;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.CreatedResumeActivity;
import com.raldatra.cvmaker.activity.PausedResumeActivity;
import com.raldatra.cvmaker.activity.SelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ResumeListsTest {
    @Before
    public void setUp() {
        // Gives each test an empty output folder, so the folder-existence checks see only the
        // folders that test made.
        ListsFixture.resetOutputFolder();
    }

    private static <T extends Activity> T show(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        // Idling the main looper runs work the screen posted during setup, before the list is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        // A RecyclerView creates no child views until it is measured and laid out. A 1080x1920
        // frame holds the few rows these tests insert, so getChildAt(i) is the row at adapter
        // position i.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String rowName(RecyclerView list, int position) {
        // Child index equals adapter position only because the list is never scrolled.
        return ((TextView) list.getChildAt(position).findViewById(R.id.tv_resume_name)).getText().toString();
    }

    @Test
    public void draftsListTheResumesWithStatusZero() {
        ListsFixture.resume("draft one", "0");
        ListsFixture.resume("done", "1");
        ListsFixture.resume("draft two", "0");
        PausedResumeActivity activity = show(PausedResumeActivity.class);
        RecyclerView list = list(activity, R.id.rvResumeList);
        // "done", with status "1", is left out, and the two drafts appear in insertion order.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("draft one", rowName(list, 0));
        assertEquals("draft two", rowName(list, 1));
        assertEquals(View.GONE, activity.findViewById(R.id.llNoResume).getVisibility());
    }

    @Test
    public void createdListsTheResumesWithStatusOne() {
        ListsFixture.resume("draft", "0");
        ListsFixture.resume("final", "1");
        CreatedResumeActivity activity = show(CreatedResumeActivity.class);
        RecyclerView list = list(activity, R.id.createdResumeRecyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("final", rowName(list, 0));
        assertEquals(View.GONE, activity.findViewById(R.id.noResumeLayout).getVisibility());
    }

    @Test
    public void emptyListsShowTheirEmptyState() {
        assertEquals(View.VISIBLE, show(PausedResumeActivity.class).findViewById(R.id.llNoResume).getVisibility());
        assertEquals(View.VISIBLE, show(CreatedResumeActivity.class).findViewById(R.id.noResumeLayout).getVisibility());
    }

    @Test
    public void tappingADraftOpensItInTheEditorAsTheCurrentResume() {
        ListsFixture.resume("a", "0");
        ListsFixture.resume("b", "0");
        PausedResumeActivity activity = show(PausedResumeActivity.class);
        // The second row, "b", is tapped rather than the first, so the test shows that the tapped
        // row's name becomes the current résumé.
        list(activity, R.id.rvResumeList).getChildAt(1).performClick();
        assertEquals("b", new SessionStore(activity).getResumeName());
        assertEquals(SelectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openingACreatedResumeMakesItCurrent() {
        ListsFixture.resume("final", "1");
        CreatedResumeActivity activity = show(CreatedResumeActivity.class);
        // On the created list the edit icon opens the résumé, not a click on the row itself.
        list(activity, R.id.createdResumeRecyclerView).getChildAt(0).findViewById(R.id.iv_edit).performClick();
        assertEquals("final", new SessionStore(activity).getResumeName());
        assertEquals(SelectionActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletingADraftRemovesItsRowsFilesAndListEntry() {
        ListsFixture.resume("gone", "0");
        ListsFixture.resume("kept", "0");
        // The folder is nested two levels down. The later check on its parent, "gone", shows that
        // the whole résumé folder is removed, not only the inner one.
        File folder = new File(ListsFixture.outputFolder(), "gone/Resume");
        folder.mkdirs();
        PausedResumeActivity activity = show(PausedResumeActivity.class);
        RecyclerView list = list(activity, R.id.rvResumeList);
        // On a draft row the iv_view icon opens the delete confirmation, and btn_yes inside that
        // dialog confirms it.
        list.getChildAt(0).findViewById(R.id.iv_view).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_yes).performClick();
        // Both names are checked in every table: "gone" drops to zero rows while "kept" keeps its
        // single row, so deletion matches only the chosen name.
        for (String table : ListsFixture.TABLES) {
            assertEquals(table, 0, ListsFixture.rows(table, "gone"));
            assertEquals(table, 1, ListsFixture.rows(table, "kept"));
        }
        assertFalse(folder.getParentFile().exists());
        assertEquals(1, list.getAdapter().getItemCount());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void deletingACreatedResumeRemovesItsRowsAndFiles() {
        ListsFixture.resume("final", "1");
        File folder = new File(ListsFixture.outputFolder(), "final");
        folder.mkdirs();
        CreatedResumeActivity activity = show(CreatedResumeActivity.class);
        RecyclerView list = list(activity, R.id.createdResumeRecyclerView);
        list.getChildAt(0).findViewById(R.id.iv_view).performClick();
        // The created list's dialog confirms with btn_delete rather than btn_yes.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete).performClick();
        for (String table : ListsFixture.TABLES) {
            assertEquals(table, 0, ListsFixture.rows(table, "final"));
        }
        assertFalse(folder.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void duplicatingARowCopiesEveryTableOfThatRowUnderTheNewNameAndOpensIt() {
        ListsFixture.resume("other", "0");
        ListsFixture.resume("source", "0");
        PausedResumeActivity activity = show(PausedResumeActivity.class);
        // the résumé opened last is another one than the row whose menu is tapped
        new SessionStore(activity).setResumeName("other");
        // Row 1 is "source". Its menu opens a dialog that asks for the new name.
        list(activity, R.id.rvResumeList).getChildAt(1).findViewById(R.id.iv_menu).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_resume_name)).setText("copy");
        dialog.findViewById(R.id.btn_dialog_ok).performClick();
        // Both names end with one row per table, so duplicating copies the rows and leaves the
        // source's rows in place.
        for (String table : ListsFixture.TABLES) {
            assertEquals(table, 1, ListsFixture.rows(table, "copy"));
            assertEquals(table, 1, ListsFixture.rows(table, "source"));
        }
        Cursor mission = new ResumeDatabaseHelper(activity).getMission("copy");
        assertTrue(mission.moveToFirst());
        // "Build source" rather than "Build other" shows the copy was taken from the tapped row,
        // not from the current résumé.
        assertEquals("Build source", mission.getString(mission.getColumnIndex("Objective")));
        assertEquals("copy", new SessionStore(activity).getResumeName());
        // The editor start and the finish are only checked after 100 ms of main-looper time has
        // been run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
