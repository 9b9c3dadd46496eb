/*
 * Drives the section-arranging screen under Robolectric against a résumé seeded into the database,
 * and checks that a drag or a rename changes the static section lists on SelectionActivity that a
 * PDF build also reads. setUp seeds the rows, stores the résumé name in the session, opens
 * SelectionActivity and moves its pager to item 9 so those lists are filled before any
 * EditResumeActivity starts. Each test then starts EditResumeActivity, picks a pager page and lays
 * its list out by hand. It then acts on rows through touch events or views. The lists are static
 * and shared by both activities, so the editor must be set up first.
 */
package com.raldatra.cvmaker.editresume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.resume2.ResumeData;
import app.resume2.ResumePdfTask;
import app.resume3.ResumeDatabaseHelper;
import app.session.SessionStore;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.EditResumeActivity;
import com.raldatra.cvmaker.activity.SelectionActivity;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * EditResumeActivity (nothing in the app starts it) over the current résumé, whose sections the
 * editor's template tab has loaded into SelectionActivity.sectionNames/sectionTypes.
 */
@RunWith(RobolectricTestRunner.class)
public class EditResumeTest {
    /**
     * Kept so tests can pause and resume the editor and can pass it to the PDF task as its
     * context.
     */
    private ActivityController<SelectionActivity> editor;

    @Before
    public void setUp() {
        String name = "Jane CV";
        // The tests expect these rows to load as TITLE, OBJECTIVE, EDUCATION, WORK EXPERIENCE,
        // DECLARATION with types 1, 2, 3, 4, 13, which is the order the reload check in the last
        // test asserts.
        ResumeDatabaseHelper db = new ResumeDatabaseHelper(RuntimeEnvironment.getApplication());
        db.insertResume(name);
        db.insertMission(name, "Build things", "True", "2024", "Oslo");
        db.insertAcademics(name, "BSc", "Uni", "GPA", "3.9", "Graduated", "2012");
        db.insertExperience(name, "ACME", "Dev", "Full time", "2013", "2020", "Backend");
        // Stored before the editor is built, because the tests rely on the editor opening this
        // résumé.
        new SessionStore(RuntimeEnvironment.getApplication()).setResumeName(name);
        editor = Robolectric.buildActivity(SelectionActivity.class).setup();
        // Runs 600 ms of paused main-looper time so delayed posts from the editor's startup finish
        // before the pager moves.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Item 9 is the page the tests rely on to fill SelectionActivity.sectionNames and
        // sectionTypes; idle() lets the switch and its fragment work complete.
        SelectionActivity.viewPager.setCurrentItem(9);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds and resumes a fresh screen, then runs 200 ms of looper time so its pager fragments
     * are attached before a test looks them up.
     */
    private static EditResumeActivity start() {
        EditResumeActivity activity = Robolectric.buildActivity(EditResumeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return activity;
    }

    /** The list on the current page of the screen's pager, laid out. */
    private static RecyclerView page(EditResumeActivity activity, int page) {
        activity.viewPager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        // Fragments are fetched by index, which assumes the fragment manager holds one fragment
        // per page in page order.
        View view = activity.getSupportFragmentManager().getFragments().get(page).requireView();
        RecyclerView list = view.findViewById(R.id.fragment_selection_recycler_view);
        // Robolectric runs no real layout pass, so the list is measured and laid out at 1080×1920
        // by hand; otherwise the row holders may not exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The holder must already be laid out (see page), or findViewHolderForAdapterPosition returns
     * null and this throws.
     */
    private static TextView row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.txv_sec_recycler_label);
    }

    /**
     * Sends one synthetic event with equal down and event times and no meta state; it is recycled
     * right after dispatch, so it must not be kept.
     */
    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** A long-press drag of one row up by one row, through the list's ItemTouchHelper. */
    private static void dragUpOneRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Aims 10 px inside the row's top-left corner so the touch lands on the row itself.
        float x = holder.itemView.getLeft() + 10;
        float y = holder.itemView.getTop() + 10;
        int height = holder.itemView.getHeight();
        // The DOWN gives the helper a start point; startDrag is then called directly, and the
        // helper is assumed to be the list's first item decoration.
        touch(list, MotionEvent.ACTION_DOWN, x, y);
        ((ItemTouchHelper) list.getItemDecorationAt(0)).startDrag(holder);
        // Twelve moves of a tenth of a row each carry the row 1.2 row heights up, past the row
        // above; for a 200 px row, the last move ends 240 px above the start.
        for (int step = 1; step <= 12; step++) {
            touch(list, MotionEvent.ACTION_MOVE, x, y - step * height / 10f);
        }
        touch(list, MotionEvent.ACTION_UP, x, y - 1.2f * height);
        // 500 ms lets the helper's settle animation and any posted callbacks finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void aDragMovesASectionAndTheOrderThePdfTaskReads() {
        RecyclerView list = page(start(), 0);
        // Before the drag, EDUCATION is the third row.
        assertEquals("EDUCATION", row(list, 2).getText().toString());

        dragUpOneRow(list, 2);

        // The drag reorders the static lists in place, and names and types move together: type 3
        // now sits at index 1.
        assertEquals(Arrays.asList("TITLE", "EDUCATION", "OBJECTIVE", "WORK EXPERIENCE", "DECLARATION"), SelectionActivity.sectionNames);
        assertEquals(Arrays.asList(1, 3, 2, 4, 13), SelectionActivity.sectionTypes);
        // A second layout pass rebinds the visible rows, so position 1 shows the moved item.
        list.layout(0, 0, 1080, 1920);
        assertEquals("EDUCATION", row(list, 1).getText().toString());

        // An ordered template built now has the sections in the new order.
        ResumeData.templateIndex = 4;
        // Runs the AsyncTask's background work inline, so the PDF exists once the looper has been
        // idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The editor is the task's context, so the file is written under the editor's cache
        // directory.
        new ResumePdfTask(editor.get()).execute(new Integer[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // The file name joins the résumé name and the template index 4 set above; the text is
        // upper-cased so that letter case in the template does not matter.
        String text = pdfText(new File(editor.get().getCacheDir(), "temp/Jane CV-04.pdf")).toUpperCase();
        // EDUCATION must be present and must come before OBJECTIVE, which is the reverse of the
        // seeded order.
        assertTrue(text.indexOf("EDUCATION") >= 0 && text.indexOf("EDUCATION") < text.indexOf("OBJECTIVE"));
    }

    /**
     * Joins the extracted text of every page, counting from 1 as PdfReader does; an IOException
     * becomes an AssertionError, so a missing or unreadable file fails the test.
     */
    private static String pdfText(File pdf) {
        try {
            PdfReader reader = new PdfReader(pdf.getAbsolutePath());
            StringBuilder text = new StringBuilder();
            for (int page = 1; page <= reader.getNumberOfPages(); page++) {
                text.append(new PdfTextExtractor(reader).getTextFromPage(page));
            }
            reader.close();
            return text.toString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void aRenameThroughTheDialogShowsTheNewName() {
        EditResumeActivity activity = start();
        RecyclerView list = page(activity, 1);
        // On page 1 the row labels are editable, so row 1 is cast to EditText.
        EditText objective = (EditText) row(list, 1);
        assertEquals("OBJECTIVE", objective.getText().toString());

        objective.setText("CAREER GOAL");
        ((View) list.getParent()).findViewById(R.id.img_fragment_selection_back).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog's cancel image must be shown with a drawable loaded.
        ImageView gif = dialog.findViewById(R.id.img_dialog_resume_cancel);
        assertTrue(gif.isShown());
        assertNotNull(gif.getDrawable());
        dialog.findViewById(R.id.img_dialog_resume_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // Only the name at index 1 changes; its type stays 2.
        assertEquals("CAREER GOAL", SelectionActivity.sectionNames.get(1));
        assertEquals(2, (int) SelectionActivity.sectionTypes.get(1));
        // A freshly started screen builds its rows from the static lists, so page 0 shows the new
        // name as well.
        assertEquals("CAREER GOAL", row(page(start(), 0), 1).getText().toString());
    }

    @Test
    public void backInTheEditorTheArrangedOrderStaysUntilTheNextVisit() {
        EditResumeActivity activity = start();
        // Moves EDUCATION above OBJECTIVE, as in the first test.
        dragUpOneRow(page(activity, 0), 2);
        activity.finish();
        shadowOf(Looper.getMainLooper()).idle();

        // the template tab comes back: the sections are not reloaded over the new order
        editor.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 3, 2, 4, 13), SelectionActivity.sectionTypes);

        // the next time, they are reloaded from the résumé
        editor.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The second resume restores the order stored for the résumé.
        assertEquals(Arrays.asList(1, 2, 3, 4, 13), SelectionActivity.sectionTypes);
    }
}
