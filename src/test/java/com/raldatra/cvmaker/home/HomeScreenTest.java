/*
 * Checks that every Home tile has a click listener and opens the expected screen or dialog. Before
 * each test, the PDF output folder is pointed at a JUnit temporary folder, the media and storage
 * permissions are granted, and Home is built. tap() clicks a view, idles the looper and returns
 * the next started intent. It returns null when the tap only showed a dialog or a toast. The
 * list-tile test adds database rows and a PDF in steps, so the same tiles first only show a notice
 * and later open their lists.
 */
package com.raldatra.cvmaker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.promo.RatingDialog;
import app.resume2.ResumeData;
import app.resume3.ResumeDatabaseHelper;
import app.session.SessionStore;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.CreatedResumeActivity;
import com.raldatra.cvmaker.activity.GeneratedPdfActivity;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.InterviewTipsActivity;
import com.raldatra.cvmaker.activity.PausedResumeActivity;
import com.raldatra.cvmaker.activity.PremiumActivity;
import com.raldatra.cvmaker.activity.ReviewActivity;
import com.raldatra.cvmaker.activity.SelectionActivity;
import com.raldatra.cvmaker.activity.SettingActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Home opens with every tile wired, and each tile opens what it names. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private HomeActivity home;

    /**
     * JUnit creates this folder before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Before
    public void openHome() {
        // An output folder of this test's own: other tests leave PDFs in theirs.
        ResumeData.pdfDirectoryPath = storage.getRoot().getPath();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before Home is built, so the tile taps run with these permissions already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getNextStartedActivity also removes the intent it returns, so each tap sees only what it
     * started itself.
     */
    private Intent tap(int id) {
        home.findViewById(id).performClick();
        idle();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void everyTileIsWired() {
        int[] tiles = {R.id.llCreateResume, R.id.llCreateCoverLetter, R.id.llImportResumeFile, R.id.llAiTools,
                R.id.llInterviewHints, R.id.ivSettings, R.id.imgGoPremium, R.id.ivHomeMenuIcon, R.id.ivHomeLogo};
        for (int id : tiles) {
            View tile = home.findViewById(id);
            // The resource entry name is the failure message, so a failure names the unwired tile.
            assertNotNull(home.getResources().getResourceEntryName(id), tile);
            assertTrue(home.getResources().getResourceEntryName(id), tile.hasOnClickListeners());
        }
    }

    @Test
    public void screenTilesOpenTheirScreens() {
        assertEquals(InterviewTipsActivity.class.getName(), tap(R.id.llInterviewHints).getComponent().getClassName());
        assertEquals(SettingActivity.class.getName(), tap(R.id.ivSettings).getComponent().getClassName());
        assertEquals(PremiumActivity.class.getName(), tap(R.id.imgGoPremium).getComponent().getClassName());
        assertEquals(ReviewActivity.class.getName(), tap(R.id.ivHomeLogo).getComponent().getClassName());
    }

    @Test
    public void menuIconOffersTheRatingDialog() {
        // The menu icon starts no activity; it shows a RatingDialog.
        assertNull(tap(R.id.ivHomeMenuIcon));
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void createResumeTileAsksForANameAndOpensTheEditor() {
        // The create tile starts nothing at first; it asks for a name in a dialog.
        assertNull(tap(R.id.llCreateResume));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.et_resume_name)).setText("My CV");
        // The close image confirms the name: it opens the editor, closes the dialog, stores the
        // name in the session and adds one draft.
        dialog.findViewById(R.id.ivCloseCreateResumeDialog).performClick();
        idle();
        assertEquals(SelectionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertEquals("My CV", new SessionStore(home).getResumeName());
        // Exactly one draft exists, because Robolectric gives each test a fresh database.
        assertEquals(1, new ResumeDatabaseHelper(home).getDraftResumeNames().length);
    }

    @Test
    public void listTilesOpenTheirListsOnceThereIsSomethingToList() {
        // Nothing saved yet: each list tile only says so.
        assertNull(tap(R.id.llCreateCoverLetter));
        // The empty-list notice is a toast.
        assertNotNull(ShadowToast.getLatestToast());
        assertNull(tap(R.id.llImportResumeFile));
        assertNull(tap(R.id.llAiTools));

        ResumeDatabaseHelper db = new ResumeDatabaseHelper(home);
        db.insertResume("Draft CV");
        db.insertResume("Finished CV");
        // Setting Resume_Status to 1 on one of the two résumés gives each of the two list tiles an
        // entry to open.
        ContentValues published = new ContentValues();
        published.put("Resume_Status", "1");
        db.getWritableDatabase().update("Resume", published, "Resume_Name=?", new String[]{"Finished CV"});
        assertEquals(PausedResumeActivity.class.getName(), tap(R.id.llCreateCoverLetter).getComponent().getClassName());
        assertEquals(CreatedResumeActivity.class.getName(), tap(R.id.llImportResumeFile).getComponent().getClassName());

        File folder = new File(ResumeData.pdfDirectoryPath, "Finished CV");
        // mkdirs returns false when the folder already exists, so isDirectory is checked as well.
        assertTrue(folder.mkdirs() || folder.isDirectory());
        try (FileOutputStream out = new FileOutputStream(new File(folder, "Finished CV-01.pdf"))) {
            // Only a PDF header line is written; the tile just needs a file to exist.
            out.write("%PDF-1.4".getBytes());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        assertEquals(GeneratedPdfActivity.class.getName(), tap(R.id.llAiTools).getComponent().getClassName());
    }
}
