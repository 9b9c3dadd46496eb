/*
 * Covers the experience tab: adding past and current jobs, editing, deleting, and the order in
 * which save flags missing fields. Each test opens tab index 3 on its own résumé through
 * ListTabsFixture and reaches ExperienceActivity from the add image or a row tap. Dates go either
 * through the field's real DatePickerDialog or are typed straight into the field. Checks read the
 * Experience table by column, so they see exactly the values and labels the screen stored.
 */
package com.raldatra.cvmaker.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import app.resume.ui.ExperienceFragment;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.ExperienceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ExperienceTabTest {
    /**
     * Clicks the tab's add image and returns the started ExperienceActivity. ListTabsFixture.open
     * fails if another screen, or none, was started.
     */
    private static ExperienceActivity add(ListTabsFixture editor, ExperienceFragment tab) {
        return editor.open(tab.rootView.findViewById(R.id.img_fragment_list_add), ExperienceActivity.class);
    }

    /** Picks a date through the date field's own picker. */
    private static void pick(View dateField, int year, int month, int day) {
        // Clicking the field is what opens the picker, so the latest dialog is the one this field
        // created.
        dateField.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in DatePickerDialog. So (2015, 0, 5) becomes the text
        // "05-01-2015", and (2018, 11, 31) becomes "31-12-2018".
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main looper run whatever the positive button posted before the field text is
        // read.
        ListTabsFixture.idle();
    }

    @Test
    public void addTwoEditOneDeleteOne() {
        ListTabsFixture editor = new ListTabsFixture("cv experience");
        ExperienceFragment tab = (ExperienceFragment) editor.tab(3);
        ListView list = tab.rootView.findViewById(R.id.list_fragment_list);
        // The labels are read from resources, so the assertions hold under any locale the test
        // runs in.
        String previously = RuntimeEnvironment.getApplication().getString(R.string.lbl_previously);
        String current = RuntimeEnvironment.getApplication().getString(R.string.lbl_currently_working);
        String present = RuntimeEnvironment.getApplication().getString(R.string.continue_cursor);

        ExperienceActivity screen = add(editor, tab);
        screen.jobTitleInput.setText("Engineer");
        screen.companyInput.setText("Acme");
        screen.previousJobRadio.setChecked(true);
        // With the previous-job radio checked, the end date stays editable.
        assertTrue(screen.endDateInput.isEnabled());
        pick(screen.startDateInput, 2015, 0, 5);
        pick(screen.endDateInput, 2018, 11, 31);
        assertEquals("05-01-2015", screen.startDateInput.getText().toString());
        assertEquals("31-12-2018", screen.endDateInput.getText().toString());
        screen.descriptionInput.setText("Built things");
        // The save button's id is appCompatButton. Updating uses update_exp_button instead.
        screen.findViewById(R.id.appCompatButton).performClick();
        assertTrue(screen.isFinishing());
        assertNull("saving goes back to the list, nothing else is started",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        editor.backToEditor();
        assertEquals(Collections.singletonList("Acme"), ListTabsFixture.rows(list));

        // "currently working" locks the end date to the present
        screen = add(editor, tab);
        screen.jobTitleInput.setText("Lead");
        screen.companyInput.setText("Beta");
        // Choosing current clears the previous-job radio, disables the end date, and puts the
        // present label into it.
        screen.currentJobRadio.setChecked(true);
        assertFalse(screen.previousJobRadio.isChecked());
        assertFalse(screen.endDateInput.isEnabled());
        assertEquals(present, screen.endDateInput.getText().toString());
        // The start date is typed directly. The field accepts text without the picker.
        screen.startDateInput.setText("01-01-2019");
        screen.descriptionInput.setText("Leads");
        screen.findViewById(R.id.appCompatButton).performClick();
        editor.backToEditor();
        assertEquals(Arrays.asList("Acme", "Beta"), ListTabsFixture.rows(list));
        assertEquals(Arrays.asList("Acme", "Beta"), editor.column("Experience", "Organization"));
        assertEquals(Arrays.asList("Engineer", "Lead"), editor.column("Experience", "Designation"));
        // The employment status is stored as the displayed label text, not as a code.
        assertEquals(Arrays.asList(previously, current), editor.column("Experience", "Employment_Status"));
        // A current job stores the present label as its end date.
        assertEquals(Arrays.asList("31-12-2018", present), editor.column("Experience", "Duration_To"));

        ListTabsFixture.tapRow(list, 0);
        screen = editor.started(ExperienceActivity.class);
        assertEquals("Engineer", screen.jobTitleInput.getText().toString());
        assertEquals("Acme", screen.companyInput.getText().toString());
        // The stored status label is turned back into the matching radio when the row is opened.
        assertTrue(screen.previousJobRadio.isChecked());
        assertEquals("31-12-2018", screen.endDateInput.getText().toString());
        assertEquals("Built things", screen.descriptionInput.getText().toString());
        screen.jobTitleInput.setText("Senior Engineer");
        screen.companyInput.setText("Acme Corp");
        // Two rows remain afterwards, so the update rewrites the tapped row and does not add one.
        screen.findViewById(R.id.update_exp_button).performClick();
        assertTrue(screen.isFinishing());
        editor.backToEditor();
        assertEquals(Arrays.asList("Acme Corp", "Beta"), ListTabsFixture.rows(list));
        assertEquals(Arrays.asList("Acme Corp", "Beta"), editor.column("Experience", "Organization"));
        assertEquals(Arrays.asList("Senior Engineer", "Lead"), editor.column("Experience", "Designation"));

        // the current job opens as current, with its end date locked
        ListTabsFixture.tapRow(list, 1);
        screen = editor.started(ExperienceActivity.class);
        assertTrue(screen.currentJobRadio.isChecked());
        assertFalse(screen.endDateInput.isEnabled());
        assertEquals("Lead", screen.jobTitleInput.getText().toString());
        // Finishing without saving must leave both rows as they were.
        screen.finish();
        editor.backToEditor();

        // Deletes the current job, the second row. The first row's edited values must survive.
        ListTabsFixture.deleteRow(list, 1, R.id.delete_item_btn, R.id.btn_yes);
        assertEquals(Collections.singletonList("Acme Corp"), ListTabsFixture.rows(list));
        assertEquals(Collections.singletonList("Acme Corp"), editor.column("Experience", "Organization"));
        editor.backToEditor();
        assertEquals(Collections.singletonList("Acme Corp"), ListTabsFixture.rows(list));

        // deleting the last row leaves no blank row behind
        ListTabsFixture.deleteRow(list, 0, R.id.delete_item_btn, R.id.btn_yes);
        editor.backToEditor();
        assertEquals(Collections.emptyList(), ListTabsFixture.rows(list));
    }

    @Test
    public void anEntrySavedWithNeitherRadioTouchedOpensForEditing() {
        // Neither status radio is touched, so the row is stored without choosing either status.
        ListTabsFixture editor = new ListTabsFixture("cv experience no status");
        ExperienceFragment tab = (ExperienceFragment) editor.tab(3);
        ExperienceActivity screen = add(editor, tab);
        screen.jobTitleInput.setText("Engineer");
        screen.companyInput.setText("Acme");
        screen.startDateInput.setText("01-01-2015");
        screen.endDateInput.setText("01-01-2018");
        screen.findViewById(R.id.appCompatButton).performClick();
        editor.backToEditor();

        ListTabsFixture.tapRow(tab.rootView.findViewById(R.id.list_fragment_list), 0);
        screen = editor.started(ExperienceActivity.class);
        // Such a row opens as a previous job, so its typed end date stays editable and is shown.
        assertTrue(screen.previousJobRadio.isChecked());
        assertEquals("Acme", screen.companyInput.getText().toString());
        assertEquals("01-01-2018", screen.endDateInput.getText().toString());
    }

    @Test
    public void saveNamesTheFirstMissingField() {
        ListTabsFixture editor = new ListTabsFixture("cv experience errors");
        ExperienceActivity screen = add(editor, (ExperienceFragment) editor.tab(3));
        View save = screen.findViewById(R.id.appCompatButton);

        // Missing fields are flagged in order: job title, company, start date, then end date. Each
        // flag uses that field's hint string.
        save.performClick();
        assertEquals(screen.getString(R.string.job_title_hint), ListTabsFixture.error(screen.jobTitleInput));
        screen.jobTitleInput.setText("Engineer");
        save.performClick();
        assertEquals(screen.getString(R.string.company_name_hint), ListTabsFixture.error(screen.companyInput));
        screen.companyInput.setText("Acme");
        save.performClick();
        assertEquals(screen.getString(R.string.start_date_hint), ListTabsFixture.error(screen.startDateInput));
        screen.startDateInput.setText("01-01-2015");
        save.performClick();
        // The empty end date is flagged with the start_date_hint string, and the screen stays
        // open.
        assertEquals(screen.getString(R.string.start_date_hint), ListTabsFixture.error(screen.endDateInput));
        assertFalse(screen.isFinishing());
        assertTrue(editor.column("Experience", "Organization").isEmpty());
    }
}
