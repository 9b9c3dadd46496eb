/*
 * Static helpers that create a current résumé, start the editor activity and move its pager under
 * Robolectric, idling the main looper after each step so posted UI work has run before a test
 * looks. create must run before open so the editor finds the session name and the Resume row, and
 * rows counts records per résumé in the same database.
 */
package com.raldatra.cvmaker.tabs;

import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resume2.ResumeData;
import app.resume3.ResumeDatabaseHelper;
import app.session.SessionStore;

import com.raldatra.cvmaker.activity.SelectionActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.time.Duration;

/** The editor opened on a new current résumé, as the create dialog leaves it. */
final class TabsFixture {
    /**
     * A fixed directory under the JVM temp directory, shared by every test that uses this fixture.
     */
    private static final File STORAGE = new File(System.getProperty("java.io.tmpdir"), "cvmaker-tabs-storage");

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A new résumé made current (Resume row + session), as the create dialog does. */
    static void create(String name) {
        // External storage is pointed at the temp directory before the PDF path is built from it,
        // so that path lands under STORAGE.
        ShadowEnvironment.setExternalStorageDirectory(STORAGE.toPath());
        ResumeData.pdfDirectoryPath = Environment.getExternalStorageDirectory() + File.separator + "Download/CV Builder";
        new SessionStore(context()).setResumeName(name);
        new ResumeDatabaseHelper(context()).insertResume(name);
    }

    static ActivityController<SelectionActivity> open() {
        // setup() takes the activity through create, start and resume; one second of looper time
        // then lets delayed startup work run.
        ActivityController<SelectionActivity> editor = Robolectric.buildActivity(SelectionActivity.class).setup();
        idle(Duration.ofSeconds(1));
        return editor;
    }

    static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Goes to a tab and returns its fragment. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(int index) {
        // Reads the fragment from the static pendingItems list at the same index; the unchecked
        // cast fails at the caller's assignment if T does not match that fragment's class.
        SelectionActivity.viewPager.setCurrentItem(index);
        idle();
        return (T) SelectionActivity.pendingItems.get(index);
    }

    static void type(TextView field, String text) {
        field.setText(text);
    }

    /** Picks a date in the date picker the last click opened. */
    static void pickDate(int year, int month, int day) {
        // The latest dialog must be a DatePickerDialog or the cast throws; the month is zero-based
        // as in DatePicker, so 0 is January.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    static int rows(String table, String name) {
        // The table name is joined into the SQL text while the résumé name is a bound argument;
        // COUNT(*) always returns one row, so moveToFirst succeeds even when nothing matches.
        Cursor cursor = new ResumeDatabaseHelper(context()).getReadableDatabase()
                .rawQuery("SELECT COUNT(*) FROM " + table + " WHERE Resume_Name = ?", new String[]{name});
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    /**
     * Not instantiable; every member is static.
     */
    private TabsFixture() {
    }
}
