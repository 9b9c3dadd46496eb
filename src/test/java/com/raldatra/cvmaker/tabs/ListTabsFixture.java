package com.raldatra.cvmaker.tabs;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.resume3.ResumeDatabaseHelper;
import app.session.SessionStore;

import com.raldatra.cvmaker.activity.SelectionActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The editor opened on a new résumé, the way the create dialog opens it, and its list tabs. */
final class ListTabsFixture {
    final ActivityController<SelectionActivity> editor;
    final String resume;

    /** Inserts the résumé row, makes it current, starts the editor and lets it build its tabs. */
    ListTabsFixture(String resume) {
        this.resume = resume;
        Application app = RuntimeEnvironment.getApplication();
        new ResumeDatabaseHelper(app).insertResume(resume);
        new SessionStore(app).setResumeName(resume);
        editor = Robolectric.buildActivity(SelectionActivity.class).setup();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Shows the tab and returns its fragment. */
    Fragment tab(int index) {
        SelectionActivity.viewPager.setCurrentItem(index);
        idle();
        return (Fragment) SelectionActivity.pendingItems.get(index);
    }

    /** Clicks a view and returns the activity that click started, built from its intent and resumed. */
    <T extends Activity> T open(View clicked, Class<T> screen) {
        clicked.performClick();
        idle();
        return started(screen);
    }

    /** The activity started last, built from its intent and resumed. */
    <T extends Activity> T started(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("a screen was started", intent);
        assertNotNull(intent.getComponent());
        if (!intent.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    /** The editor comes back to the front after an edit screen finished. */
    void backToEditor() {
        editor.pause().stop().restart().start().resume();
        idle();
    }

    /** What the tab's list shows. */
    static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) rows.add((String) adapter.getItem(i));
        return rows;
    }

    /** Taps row {@code position} of the list, as the user would. */
    static void tapRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Deletes row {@code position} through its delete button and the confirm dialog's "yes". */
    static void deleteRow(ListView list, int position, int deleteButton, int yesButton) {
        View row = list.getAdapter().getView(position, null, list);
        row.findViewById(deleteButton).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(yesButton).performClick();
        idle();
    }

    /** One column of the résumé's rows in a table, in row order. */
    List<String> column(String table, String column) {
        ResumeDatabaseHelper db = new ResumeDatabaseHelper(RuntimeEnvironment.getApplication());
        List<String> values = new ArrayList<>();
        try (Cursor c = db.getReadableDatabase().rawQuery("select " + column + " from " + table + " where Resume_Name = ? order by rowid", new String[]{resume})) {
            while (c.moveToNext()) values.add(c.getString(0));
        }
        return values;
    }

    static String error(TextView field) {
        return field.getError() == null ? null : field.getError().toString();
    }
}
