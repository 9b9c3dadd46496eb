/*
 * Exercises the objective tab, index 1. Its suggestion dialogs fill the objective and the
 * declaration, and one Mission row holds what is saved for the résumé. setUp creates the résumé
 * and opens the editor through TabsFixture. Each suggestion is chosen by clicking an examples
 * button and then tapping an entry in the dialog's list. Reopening by destroying and reopening the
 * editor proves that saved values come back from storage, and that update rewrites the one row.
 */
package com.raldatra.cvmaker.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import app.resume.ui.ObjectiveFragment;
import app.resume2.ResumeUtils;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ObjectiveTabTest {
    private static final String NAME = "Objective CV";
    private ActivityController<SelectionActivity> editor;
    private ObjectiveFragment tab;

    @Before
    public void setUp() {
        TabsFixture.create(NAME);
        editor = TabsFixture.open();
        tab = TabsFixture.tab(1);
    }

    private void click(int id) {
        tab.rootView.findViewById(id).performClick();
        TabsFixture.idle();
    }

    /** Picks an entry of the suggestion dialog the last click opened. */
    private static void pick(int position) {
        // Taken from the latest dialog, so this must follow the click that opened it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.list_examples);
        // Taps the entry as a user would, with the built row view as the clicked view.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        TabsFixture.idle();
        // Choosing an entry has to close the dialog. Otherwise the next getLatestDialog call could
        // return a stale one.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void suggestionsFillTheObjectiveFromTheListShown() {
        click(R.id.btn_objective_examples);
        // Switching to profile summaries changes the list, so entry 2 comes from profileSummaries.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_profile_summary).performClick();
        pick(2);
        assertEquals(ResumeUtils.profileSummaries[2], tab.objectiveInput.getText().toString());

        click(R.id.btn_objective_examples);
        // With no switch made, the reopened dialog offers objective statements again. It does not
        // keep the profile-summary choice from the previous opening.
        pick(1);
        assertEquals(ResumeUtils.objectiveStatements[1], tab.objectiveInput.getText().toString());

        click(R.id.btn_objective_examples);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_profile_summary).performClick();
        // Switching to profile summaries and back ends on objective statements, so entry 0 is
        // objectiveStatements[0].
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_objective).performClick();
        pick(0);
        assertEquals(ResumeUtils.objectiveStatements[0], tab.objectiveInput.getText().toString());
    }

    @Test
    public void savedObjectiveShowsOnReopenAndUpdatesInPlace() {
        click(R.id.btn_objective_examples);
        pick(0);
        click(R.id.btn_declaration_examples);
        pick(1);
        click(R.id.tv_date);
        // Month 0 is January, giving "31-01-2024".
        TabsFixture.pickDate(2024, 0, 31);
        TabsFixture.type(tab.placeInput, "Oslo");
        click(R.id.btn_objective_save);
        assertEquals(1, TabsFixture.rows("Mission", NAME));
        // A successful save moves the pager from tab 1 to tab 2.
        assertEquals(2, SelectionActivity.viewPager.getCurrentItem());
        editor.pause().stop().destroy();

        editor = TabsFixture.open();
        tab = TabsFixture.tab(1);
        assertEquals(ResumeUtils.objectiveStatements[0], tab.objectiveInput.getText().toString());
        assertEquals(ResumeUtils.declarationTexts[1], tab.declarationInput.getText().toString());
        assertEquals("31-01-2024", tab.dateInput.getText().toString());
        assertEquals("Oslo", tab.placeInput.getText().toString());
        // With a stored row, the tab shows update instead of save.
        assertEquals(View.GONE, tab.rootView.findViewById(R.id.btn_objective_save).getVisibility());
        assertEquals(View.VISIBLE, tab.rootView.findViewById(R.id.btn_objective_update).getVisibility());

        TabsFixture.type(tab.objectiveInput, "To build good things");
        // One row still after the update, so it rewrote the existing row.
        click(R.id.btn_objective_update);
        assertEquals(1, TabsFixture.rows("Mission", NAME));
        editor.pause().stop().destroy();
        editor = TabsFixture.open();
        tab = TabsFixture.tab(1);
        assertEquals("To build good things", tab.objectiveInput.getText().toString());
    }

    @Test
    public void anEmptyObjectiveIsRefused() {
        click(R.id.btn_objective_save);
        // An empty objective is refused with an error on its field. No row is written, and the
        // pager stays on tab 1.
        assertEquals(tab.getString(R.string.objective_required), tab.objectiveInput.getError().toString());
        assertEquals(0, TabsFixture.rows("Mission", NAME));
        assertEquals(1, SelectionActivity.viewPager.getCurrentItem());
    }
}
