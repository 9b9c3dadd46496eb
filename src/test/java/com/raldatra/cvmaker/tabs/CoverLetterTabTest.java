/*
 * Covers the cover-letter tab, the editor's tab at index 6, using TabsFixture to create a resume
 * named NAME, open the editor and read the tab. A complete save adds one Cover_Letter row, moves
 * the pager to tab 7, and on reopen shows the saved values with Finish in place of Next. Saving
 * again through Finish updates that row instead of adding one. Empty fields are checked in order
 * (date, address, letter), and each failure stops the save with nothing stored and the pager left
 * on tab 6.
 */
package com.raldatra.cvmaker.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import app.resume.ui.CoverLetterFragment;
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
public class CoverLetterTabTest {
    private static final String NAME = "Letter CV";
    private ActivityController<SelectionActivity> editor;
    private CoverLetterFragment tab;

    @Before
    public void setUp() {
        TabsFixture.create(NAME);
        editor = TabsFixture.open();
        // A new fragment is read after each open(), since reopening the editor builds a new tab
        // and the old reference points at destroyed views.
        tab = TabsFixture.tab(6);
    }

    private void click(int id) {
        tab.rootView.findViewById(id).performClick();
        // Idling after each click lets posted work such as dialogs or page changes finish before
        // the next assertion.
        TabsFixture.idle();
    }

    @Test
    public void savedLetterShowsOnReopenAndUpdatesInPlace() {
        click(R.id.txv_fragment_cover_letter_date);
        // The month argument comes back one higher in the field text, as the assertion after
        // reopening shows.
        TabsFixture.pickDate(2025, 2, 9);
        TabsFixture.type(tab.addressField, "HR, ACME, Oslo");
        click(R.id.txv_fragment_cover_letter_template);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.list_cover_letter_template);
        // Clicking the view built for position 1 of the template list should fill the letter with
        // coverLetterTemplates[1] and close the dialog.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        TabsFixture.idle();
        assertFalse(dialog.isShowing());
        assertEquals(ResumeUtils.coverLetterTemplates[1], tab.letterField.getText().toString());
        click(R.id.btn_fragment_cover_letter_next);
        // One row in Cover_Letter for this resume name, and the pager moves on to tab 7.
        assertEquals(1, TabsFixture.rows("Cover_Letter", NAME));
        assertEquals(7, SelectionActivity.viewPager.getCurrentItem());
        // Destroying the editor and opening it again makes the tab load from the database, not
        // from its existing views.
        editor.pause().stop().destroy();

        editor = TabsFixture.open();
        tab = TabsFixture.tab(6);
        assertEquals("09-03-2025", tab.dateField.getText().toString());
        assertEquals("HR, ACME, Oslo", tab.addressField.getText().toString());
        assertEquals(ResumeUtils.coverLetterTemplates[1], tab.letterField.getText().toString());
        // With a saved letter present, the tab shows Finish and hides Next.
        assertEquals(View.GONE, tab.rootView.findViewById(R.id.btn_fragment_cover_letter_next).getVisibility());
        assertEquals(View.VISIBLE, tab.rootView.findViewById(R.id.btn_fragment_cover_letter_finish).getVisibility());

        TabsFixture.type(tab.letterField, "Dear team, hire me.");
        click(R.id.btn_fragment_cover_letter_finish);
        // Still one row after editing and saving with Finish, so the existing record was updated
        // in place.
        assertEquals(1, TabsFixture.rows("Cover_Letter", NAME));
        editor.pause().stop().destroy();
        editor = TabsFixture.open();
        tab = TabsFixture.tab(6);
        assertEquals("Dear team, hire me.", tab.letterField.getText().toString());
    }

    @Test
    public void eachEmptyFieldGetsItsError() {
        // Each Next press reports only the first empty field in the order date, address, letter,
        // so the fields are filled one at a time to reach each error.
        click(R.id.btn_fragment_cover_letter_next);
        assertEquals(tab.getString(R.string.select_date_err), tab.dateField.getError().toString());
        click(R.id.txv_fragment_cover_letter_date);
        TabsFixture.pickDate(2025, 2, 9);
        assertNull(tab.dateField.getError());
        click(R.id.btn_fragment_cover_letter_next);
        assertEquals(tab.getString(R.string.address_err), tab.addressField.getError().toString());
        TabsFixture.type(tab.addressField, "HR, ACME");
        click(R.id.btn_fragment_cover_letter_next);
        assertEquals(tab.getString(R.string.letter_err), tab.letterField.getError().toString());
        // No row is saved and the pager stays on tab 6 while any field is empty.
        assertEquals(0, TabsFixture.rows("Cover_Letter", NAME));
        assertEquals(6, SelectionActivity.viewPager.getCurrentItem());
    }
}
