/*
 * Drives the education tab of the résumé editor through adding, editing, deleting and validating
 * entries, checking both the tab's list and the Academics table. Each test builds a fresh editor
 * on its own résumé name through ListTabsFixture, shows tab index 2, and reaches AcademicActivity
 * either from the tab's add image or by tapping a row. After an edit screen finishes, backToEditor
 * has to run before the list is read again, because it takes the editor through pause, restart and
 * resume as Android would. Table reads are scoped to the résumé name and ordered by rowid, so each
 * asserted column follows insertion order.
 */
package com.raldatra.cvmaker.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import app.resume.ui.AcademicFragment;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.AcademicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class EducationTabTest {
    /**
     * Clicks the tab's add image and returns the AcademicActivity it started. ListTabsFixture.open
     * fails the test when nothing was started or a different activity class was.
     */
    private static AcademicActivity add(ListTabsFixture editor, AcademicFragment tab) {
        return editor.open(tab.rootView.findViewById(R.id.img_fragment_list_add), AcademicActivity.class);
    }

    /**
     * Fills every field a save checks, with the percentage marks type and the graduated status. A
     * caller that wants another marks type checks that radio after this call, as the second add in
     * the first test does.
     */
    private static void fill(AcademicActivity screen, String degree, String institute, String marks, String year) {
        screen.degreeInput.setText(degree);
        screen.instituteInput.setText(institute);
        screen.percentageRadio.setChecked(true);
        screen.marksInput.setText(marks);
        screen.graduatedRadio.setChecked(true);
        screen.passingYearInput.setText(year);
    }

    @Test
    public void addTwoEditOneDeleteOne() {
        ListTabsFixture editor = new ListTabsFixture("cv education");
        AcademicFragment tab = (AcademicFragment) editor.tab(2);
        ListView list = tab.rootView.findViewById(R.id.list_fragment_list);

        AcademicActivity screen = add(editor, tab);
        // A fresh add screen shows the save button. A reopened row shows the update button
        // instead.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.materialButtonSaveAcademic).getVisibility());
        fill(screen, "BSc", "Uni A", "80", "2010");
        screen.findViewById(R.id.materialButtonSaveAcademic).performClick();
        // The screen finishing is the sign that validation passed. A refused save leaves it open,
        // as the validation test relies on.
        assertTrue(screen.isFinishing());
        editor.backToEditor();
        assertEquals(Collections.singletonList("BSc"), ListTabsFixture.rows(list));

        screen = add(editor, tab);
        fill(screen, "MSc", "Uni B", "3.5", "2012");
        // fill already checked percentage, so this later check is what makes the second row store
        // CGPA instead of Percentage.
        screen.gpaRadio.setChecked(true);
        screen.findViewById(R.id.materialButtonSaveAcademic).performClick();
        editor.backToEditor();
        assertEquals(Arrays.asList("BSc", "MSc"), ListTabsFixture.rows(list));
        assertEquals(Arrays.asList("Uni A", "Uni B"), editor.column("Academics", "Institute"));
        assertEquals(Arrays.asList("Percentage", "CGPA"), editor.column("Academics", "Marks_type"));

        // the second row opens with its values and is saved in place
        ListTabsFixture.tapRow(list, 1);
        // The row tap only records an intent. started() builds the edit screen from that intent,
        // so every value asserted below travels through it.
        screen = editor.started(AcademicActivity.class);
        assertEquals("MSc", screen.degreeInput.getText().toString());
        assertEquals("Uni B", screen.instituteInput.getText().toString());
        assertTrue(screen.gpaRadio.isChecked());
        // Graduated was never touched in this edit, so it must come back from the stored row along
        // with the year.
        assertTrue(screen.graduatedRadio.isChecked());
        assertEquals("2012", screen.passingYearInput.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.materialButtonUpdateAcademic).getVisibility());
        screen.degreeInput.setText("MBA");
        screen.instituteInput.setText("Uni C");
        screen.findViewById(R.id.materialButtonUpdateAcademic).performClick();
        assertTrue(screen.isFinishing());
        editor.backToEditor();
        // Still two rows after the update shows it rewrote the second row in place. The unchanged
        // Passing_Year column confirms that only degree and institute changed.
        assertEquals(Arrays.asList("BSc", "MBA"), ListTabsFixture.rows(list));
        assertEquals(Arrays.asList("BSc", "MBA"), editor.column("Academics", "Degree"));
        assertEquals(Arrays.asList("Uni A", "Uni C"), editor.column("Academics", "Institute"));
        assertEquals(Arrays.asList("2010", "2012"), editor.column("Academics", "Passing_Year"));

        // The list and the table are both checked before backToEditor, so the deletion has to take
        // effect at once, not only after the editor resumes.
        ListTabsFixture.deleteRow(list, 0, R.id.delete_item_btn, R.id.btn_yes);
        assertEquals(Collections.singletonList("MBA"), ListTabsFixture.rows(list));
        assertEquals(Collections.singletonList("MBA"), editor.column("Academics", "Degree"));
        editor.backToEditor();
        assertEquals(Collections.singletonList("MBA"), ListTabsFixture.rows(list));

        // deleting the last row leaves no blank row behind
        ListTabsFixture.deleteRow(list, 0, R.id.delete_item_btn, R.id.btn_yes);
        editor.backToEditor();
        assertEquals(Collections.emptyList(), ListTabsFixture.rows(list));
    }

    @Test
    public void saveNamesTheFirstMissingField() {
        // A separate résumé name keeps this test's rows apart from the other tests' rows in the
        // shared table.
        ListTabsFixture editor = new ListTabsFixture("cv education errors");
        AcademicActivity screen = add(editor, (AcademicFragment) editor.tab(2));
        View save = screen.findViewById(R.id.materialButtonSaveAcademic);

        // Each click with one more field filled moves the error to the next missing field: degree,
        // then institute, then passing status, then year.
        save.performClick();
        assertEquals(screen.getString(R.string.EnterDegree), ListTabsFixture.error(screen.degreeInput));
        screen.degreeInput.setText("BSc");
        save.performClick();
        assertEquals(screen.getString(R.string.EnterInstituteName), ListTabsFixture.error(screen.instituteInput));
        screen.instituteInput.setText("Uni A");
        save.performClick();
        // With no status radio checked, the status error is shown on the passing year field rather
        // than on a radio.
        assertEquals(screen.getString(R.string.select_passing_status), ListTabsFixture.error(screen.passingYearInput));
        screen.graduatedRadio.setChecked(true);
        save.performClick();
        assertEquals(screen.getString(R.string.enter_passing_year), ListTabsFixture.error(screen.passingYearInput));
        // None of the refused clicks wrote a row.
        assertTrue(editor.column("Academics", "Degree").isEmpty());

        // "pursuing" fills the year itself, so the row can be saved
        screen.pursuingRadio.setChecked(true);
        // The year is still empty here. The save is still accepted, and the pursuing label is what
        // lands in Passing_Status.
        save.performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Collections.singletonList(screen.getString(R.string.lbl_pursuing)), editor.column("Academics", "Passing_Status"));
    }

    @Test
    public void aRowWithoutMarksTypeOpensWithNeitherTypeChecked() {
        // Only the marks type is left unset. Every other field a save needs is filled by hand
        // instead of through fill, which would check percentage.
        ListTabsFixture editor = new ListTabsFixture("cv education no marks type");
        AcademicFragment tab = (AcademicFragment) editor.tab(2);
        AcademicActivity screen = add(editor, tab);
        screen.degreeInput.setText("BSc");
        screen.instituteInput.setText("Uni A");
        screen.graduatedRadio.setChecked(true);
        screen.passingYearInput.setText("2010");
        screen.findViewById(R.id.materialButtonSaveAcademic).performClick();
        editor.backToEditor();

        ListTabsFixture.tapRow(tab.rootView.findViewById(R.id.list_fragment_list), 0);
        screen = editor.started(AcademicActivity.class);
        assertFalse(screen.percentageRadio.isChecked());
        assertFalse(screen.gpaRadio.isChecked());
        // The row is updated without choosing a type. The stored empty string shows that a missing
        // type is not replaced by either label.
        screen.findViewById(R.id.materialButtonUpdateAcademic).performClick();
        assertEquals(Collections.singletonList(""), editor.column("Academics", "Marks_type"));
    }
}
