/*
 * Checks the industrial exposure tab, index 8, which keeps a single Industrial row per résumé
 * instead of a list. setUp creates the résumé and opens the editor through TabsFixture. Reopening
 * is simulated by destroying the editor and opening it again, so values shown after that must come
 * from the database. A first save adds the row and moves the pager on. Once a row exists, the tab
 * offers reset in place of save, and reset updates that row.
 */
package com.raldatra.cvmaker.tabs;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.resume.ui.WorkExperienceFragment;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class IndustrialTabTest {
    /**
     * Used both as the résumé name and as the key for counting Industrial rows.
     */
    private static final String NAME = "Industrial CV";
    private ActivityController<SelectionActivity> editor;
    private WorkExperienceFragment tab;

    @Before
    public void setUp() {
        TabsFixture.create(NAME);
        editor = TabsFixture.open();
        tab = TabsFixture.tab(8);
    }

    /**
     * Runs the looper after each click so posted work, such as a dialog or the pager move, has
     * finished before assertions.
     */
    private void click(int id) {
        tab.rootView.findViewById(id).performClick();
        TabsFixture.idle();
    }

    @Test
    public void savedExposureShowsOnReopenAndUpdatesInPlace() {
        TabsFixture.type(tab.t1, "Steel Works");
        TabsFixture.type(tab.t2, "Summer training");
        click(R.id.date_text);
        // Month 6 is zero-based July, so the date field shows "01-07-2015".
        TabsFixture.pickDate(2015, 6, 1);
        assertEquals("01-07-2015", tab.dateText.getText().toString());
        click(R.id.save);
        assertEquals(1, TabsFixture.rows("Industrial", NAME));
        // A successful save advances the pager from tab 8 to tab 9.
        assertEquals(9, SelectionActivity.viewPager.getCurrentItem());
        editor.pause().stop().destroy();

        editor = TabsFixture.open();
        tab = TabsFixture.tab(8);
        assertEquals("Steel Works", tab.t1.getText().toString());
        assertEquals("Summer training", tab.t2.getText().toString());
        assertEquals("01-07-2015", tab.dateText.getText().toString());
        // A stored row switches the tab to update mode: save hidden, reset shown.
        assertEquals(View.GONE, tab.rootView.findViewById(R.id.save).getVisibility());
        assertEquals(View.VISIBLE, tab.rootView.findViewById(R.id.reset).getVisibility());

        TabsFixture.type(tab.t1, "Paper Mill");
        // The row count stays at 1, so reset rewrites the existing row.
        click(R.id.reset);
        assertEquals(1, TabsFixture.rows("Industrial", NAME));
        editor.pause().stop().destroy();
        editor = TabsFixture.open();
        tab = TabsFixture.tab(8);
        assertEquals("Paper Mill", tab.t1.getText().toString());
    }

    @Test
    public void saveNeedsTheCompanyAndUpdateTheRole() {
        // An empty t1 refuses the save with an error on t1, and nothing is written.
        click(R.id.save);
        assertEquals(tab.getString(R.string.invalid_field_error), tab.t1.getError().toString());
        assertEquals(0, TabsFixture.rows("Industrial", NAME));

        // Inserts a row with an empty role straight through the helper, so the reopened tab starts
        // in update mode with t2 blank.
        new app.resume3.ResumeDatabaseHelper(TabsFixture.context()).insertIndustrial(NAME, "Steel Works", "", "");
        editor.pause().stop().destroy();
        editor = TabsFixture.open();
        tab = TabsFixture.tab(8);
        click(R.id.reset);
        assertEquals(tab.getString(R.string.role_required), tab.t2.getError().toString());
        // A refused reset leaves the pager on tab 8.
        assertEquals(8, SelectionActivity.viewPager.getCurrentItem());
    }
}
