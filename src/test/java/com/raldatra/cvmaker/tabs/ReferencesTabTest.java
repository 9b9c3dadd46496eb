/*
 * Drives the references tab, index 7 of the editor's pager, the same way the projects tests do:
 * one fixture per résumé name, a form started from the tab's add button, and checks against both
 * the list rows and the Reference table. One test adds two references, edits the second, deletes
 * both with confirmation and checks that the list is empty after returning. The other walks the
 * required fields in the order the form reports them.
 */
package com.raldatra.cvmaker.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import app.resume.ui.ReferencesFragment;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.ReferencesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ReferencesTabTest {
    /**
     * Starts the reference form from the tab's add button through the fixture.
     */
    private static ReferencesActivity add(ListTabsFixture editor, ReferencesFragment tab) {
        return editor.open(tab.getView().findViewById(R.id.addResumeItemsBtn), ReferencesActivity.class);
    }

    /**
     * Fills the five fields, saves and asserts that the form finished before going back to the
     * editor, so a failed validation stops the test here.
     */
    private static void save(ListTabsFixture editor, ReferencesFragment tab, String name, String email, String designation, String organization, String phone) {
        ReferencesActivity screen = add(editor, tab);
        screen.fullNameField.setText(name);
        screen.emailField.setText(email);
        screen.designationField.setText(designation);
        screen.organizationField.setText(organization);
        screen.phoneField.setText(phone);
        screen.findViewById(R.id.info_save_btn).performClick();
        assertTrue(screen.isFinishing());
        editor.backToEditor();
    }

    @Test
    public void addTwoEditOneDeleteOne() {
        ListTabsFixture editor = new ListTabsFixture("cv references");
        ReferencesFragment tab = (ReferencesFragment) editor.tab(7);
        ListView list = tab.referenceListView;

        save(editor, tab, "Ann Lee", "ann@acme.org", "CTO", "Acme", "555-1");
        // A row's text is the organization, not the name, so list checks use organization values
        // while names and emails are read from the table.
        assertEquals(Collections.singletonList("Acme"), ListTabsFixture.rows(list));
        // The designation is left empty and the save still succeeds.
        save(editor, tab, "Bob Roe", "bob@beta.org", "", "Beta", "555-2");
        assertEquals(Arrays.asList("Acme", "Beta"), ListTabsFixture.rows(list));
        assertEquals(Arrays.asList("Ann Lee", "Bob Roe"), editor.column("Reference", "Full_Name"));
        assertEquals(Arrays.asList("ann@acme.org", "bob@beta.org"), editor.column("Reference", "E_Mail"));

        // Row 1 is edited, which shows that the tapped position, not just the first row, chooses
        // the record the form loads.
        ListTabsFixture.tapRow(list, 1);
        ReferencesActivity screen = editor.started(ReferencesActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.info_update_btn).getVisibility());
        assertEquals("Bob Roe", screen.fullNameField.getText().toString());
        assertEquals("bob@beta.org", screen.emailField.getText().toString());
        assertEquals("555-2", screen.phoneField.getText().toString());
        screen.fullNameField.setText("Robert Roe");
        screen.organizationField.setText("Beta Ltd");
        screen.findViewById(R.id.info_update_btn).performClick();
        assertTrue(screen.isFinishing());
        editor.backToEditor();
        // The update changes the record in place: there are still two rows, in the same order.
        assertEquals(Arrays.asList("Acme", "Beta Ltd"), ListTabsFixture.rows(list));
        assertEquals(Arrays.asList("Ann Lee", "Robert Roe"), editor.column("Reference", "Full_Name"));
        assertEquals(Arrays.asList("Acme", "Beta Ltd"), editor.column("Reference", "Organization"));

        // Deleting row 0 leaves the edited reference as the only row; the check after returning to
        // the editor confirms that the table, not just the adapter, lost the row.
        ListTabsFixture.deleteRow(list, 0, R.id.delete_item_btn, R.id.btn_yes);
        assertEquals(Collections.singletonList("Beta Ltd"), ListTabsFixture.rows(list));
        assertEquals(Collections.singletonList("Robert Roe"), editor.column("Reference", "Full_Name"));
        editor.backToEditor();
        assertEquals(Collections.singletonList("Beta Ltd"), ListTabsFixture.rows(list));

        // deleting the last row leaves no blank row behind
        ListTabsFixture.deleteRow(list, 0, R.id.delete_item_btn, R.id.btn_yes);
        editor.backToEditor();
        assertEquals(Collections.emptyList(), ListTabsFixture.rows(list));
    }

    @Test
    public void saveNamesTheFirstMissingField() {
        ListTabsFixture editor = new ListTabsFixture("cv references errors");
        ReferencesActivity screen = add(editor, (ReferencesFragment) editor.tab(7));
        View save = screen.findViewById(R.id.info_save_btn);

        // Each click reports one missing field, in the order full name, email, organization,
        // phone; designation is never required.
        save.performClick();
        assertEquals(screen.getString(R.string.enter_full_name), ListTabsFixture.error(screen.fullNameField));
        screen.fullNameField.setText("Ann Lee");
        save.performClick();
        assertEquals(screen.getString(R.string.enter_email), ListTabsFixture.error(screen.emailField));
        screen.emailField.setText("ann@acme.org");
        save.performClick();
        assertEquals(screen.getString(R.string.organisation_error), ListTabsFixture.error(screen.organizationField));
        screen.organizationField.setText("Acme");
        save.performClick();
        assertEquals(screen.getString(R.string.please_insert_phone_number), ListTabsFixture.error(screen.phoneField));
        // The phone is still empty, so the form stays open and no Full_Name value was stored.
        assertFalse(screen.isFinishing());
        assertTrue(editor.column("Reference", "Full_Name").isEmpty());
    }
}
