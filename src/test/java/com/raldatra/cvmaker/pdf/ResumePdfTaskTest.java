/*
 * Runs ResumePdfTask for each of templates 1 to 18 against a résumé in the app database, and
 * checks each written PDF by its extracted text. build sets the template index, loads the résumé's
 * ordered sections into SelectionActivity's static state, and runs the AsyncTask on the calling
 * thread. It then returns the cache path the task is expected to write, such as temp/Jane
 * CV-04.pdf. setUp makes NAME the current résumé and inserts its Resume row. Each test then adds
 * every section, only the contact details, or uses a name the file path cannot hold.
 */
package com.raldatra.cvmaker.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import app.resume2.ResumeData;
import app.resume2.ResumePdfTask;
import app.resume3.ResumeDatabaseHelper;
import app.session.SessionStore;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResumePdfTaskTest {
    private static final String NAME = "Jane CV";
    private Activity activity;
    private ResumeDatabaseHelper db;

    @Before
    public void setUp() {
        // A plain Activity hosts the task, and its shadow records the started activities and
        // dialogs that are checked.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        new SessionStore(activity).setResumeName(NAME);
        db = new ResumeDatabaseHelper(activity);
        db.insertResume(NAME);
    }

    private void fillEverySection() throws Exception {
        // The photo is written as a real 40x30 PNG so that templates embedding it have an image
        // file to decode.
        File photo = new File(activity.getFilesDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        db.insertContactInformation(NAME, "Janet Quillfeather", "12 Elm Road", "5550101", "janet@example.org",
                "Springfield", "Freedonia", "01/02/1990", "0");
        db.insertMission(NAME, "Build reliable software.", "All of the above is true.", "01/01/2026", "Springfield");
        db.insertAcademics(NAME, "Bachelor of Zoology", "Northfield University", "Percentage", "81", "Completed", "2012");
        // Two academic rows with different marks types, percentage and CGPA, feed the template 9
        // check below.
        db.insertAcademics(NAME, "Master of Botany", "Northfield University", "CGPA", "8.2", "Completed", "2014");
        db.insertExperience(NAME, "Vexford Logistics", "Route Planner", "Full time", "2013", "2020", "Planned delivery routes");
        db.insertProject(NAME, "Fleet Tracker", "A tracker for vans", "Lead", "6 months", "4");
        // List sections are stored as JSON array strings, not as one row per item.
        db.insertStrengths(NAME, "[\"Esperanto\",\"Dutch\"]");
        db.insertInterests(NAME, "[\"Chess\"]");
        db.insertSkills(NAME, "[\"Cartography\",\"Forklift driving\"]");
        db.insertHobbies(NAME, "[\"Rowing\"]");
        db.insertAchievement(NAME, "[\"Employee of the year\"]");
        db.insertIndustrial(NAME, "Harbour Works", "Summer placement", "2011");
        db.insertReference(NAME, "Olav Brandt", "olav@example.org", "Manager", "Vexford Logistics", "5550199");
        db.insertCoverLetter("02/02/2026", "12 Elm Road", "Dear reader, please consider me.", NAME);
        db.insertPhoto(NAME, photo.getAbsolutePath());
    }

    /** Runs the task as the app does (execute), its background part on this thread, then idles the main looper. */
    private File build(int template) {
        // templateIndex is a static field, so setting it here picks the template the task builds.
        ResumeData.templateIndex = template;
        // The editor's template tab loads the résumé's ordered sections, which the ordered templates walk.
        SelectionActivity.database = db;
        // The SelectionActivity is only built, not set up, and serves as the context for the
        // static section loader.
        SelectionActivity.loadResumeSections(Robolectric.buildActivity(SelectionActivity.class).get(), NAME);
        // Replacing the executor with Runnable::run makes execute run the background work on this
        // thread. Idling the looper then delivers the main-thread part that closes the dialog and
        // opens the viewer.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        new ResumePdfTask(activity).execute(new Integer[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // The progress dialog was shown and is closed again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // %02d pads the index, so template 4 maps to "Jane CV-04.pdf" and template 12 to "Jane
        // CV-12.pdf".
        return new File(activity.getCacheDir(), "temp/" + NAME + String.format(Locale.US, "-%02d.pdf", template));
    }

    private static String text(File pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf.getAbsolutePath());
        StringBuilder sb = new StringBuilder();
        PdfTextExtractor extractor = new PdfTextExtractor(reader);
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            sb.append(extractor.getTextFromPage(page)).append('\n');
        }
        reader.close();
        // Lower-casing and collapsing whitespace lets phrases that the extractor splits across
        // lines still match, for example "janet quillfeather".
        return sb.toString().toLowerCase(Locale.US).replaceAll("\\s+", " ");
    }

    @Test
    public void everyTemplateWritesTheResumeAndOpensIt() throws Exception {
        fillEverySection();
        // Failures are collected across all 18 templates, so one run lists every broken template
        // in the final assertion instead of stopping at the first.
        StringBuilder failures = new StringBuilder();
        for (int template = 1; template <= 18; template++) {
            File pdf = build(template);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // viewer started by that template's build.
            Intent opened = shadowOf(activity).getNextStartedActivity();
            if (!pdf.exists() || opened == null) {
                failures.append(template).append(": no pdf/viewer; ");
                continue;
            }
            assertEquals(pdf.getAbsolutePath(), opened.getStringExtra("abc"));
            String text = text(pdf);
            for (String expected : new String[] {"janet quillfeather", "bachelor of zoology", "vexford logistics", "cartography"}) {
                if (!text.contains(expected)) {
                    failures.append(template).append(": lacks ").append(expected).append("; ");
                }
            }
            // indexOf and lastIndexOf differ only when "rowing" occurs at least twice, which would
            // mean the hobbies were printed twice.
            if (template == 6 && text.indexOf("rowing") != text.lastIndexOf("rowing")) {
                failures.append("6: hobbies twice; ");
            }
            // For template 9 the expected text includes the marks type, for example "percentage of
            // 81% from" and "cgpa of 8.2 from".
            if (template == 9 && !(text.contains("percentage of 81% from") && text.contains("cgpa of 8.2 from"))) {
                failures.append("9: marks type not shown; ");
            }
        }
        assertEquals("", failures.toString());
        // After the builds, the résumé's status is expected to be "1", the value the created list
        // shows.
        Cursor resume = db.getReadableDatabase().rawQuery("SELECT Resume_Status FROM Resume WHERE Resume_Name=?", new String[] {NAME});
        assertTrue(resume.moveToFirst());
        assertEquals("1", resume.getString(0));
    }

    @Test
    public void aPdfThatCannotBeWrittenIsReportedAsAFailure() {
        // The slash puts a directory named "Jane" into the output file's path. The test expects
        // that write to fail, no viewer to start, and the generic error toast to appear.
        String name = "Jane/CV";
        new SessionStore(activity).setResumeName(name);
        db.insertResume(name);
        db.insertContactInformation(name, "Janet Quillfeather", "", "", "", "", "", "", "1");
        build(1);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.err_unknown_error_please_try_again_later), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptySectionsStillGiveAPdf() throws Exception {
        // Only the personal details (the editor's first tab, which must be filled before a build).
        db.insertContactInformation(NAME, "Janet Quillfeather", "", "", "", "", "", "", "1");
        StringBuilder failures = new StringBuilder();
        for (int template = 1; template <= 18; template++) {
            File pdf = build(template);
            // Each template must still produce a file that contains the name, even with every
            // other section empty.
            if (!pdf.exists() || !text(pdf).contains("janet quillfeather")) {
                failures.append(template).append(' ');
            } else if (template >= 4 && template <= 10 && text(pdf).contains("education")) {
                // The ordered templates (4-10) list only the sections that have rows.
                failures.append(template).append("(education) ");
            }
        }
        assertEquals("", failures.toString());
        // This runs only once, after the loop, so it just confirms that at least one viewer start
        // is still queued from the 18 builds.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }
}
