/*
 * Drives the projects tab of the résumé editor under Robolectric. Each test builds a fresh editor
 * fixture under its own résumé name, switches to tab 4 and opens the project form from the tab's
 * add button. Saving or updating the form finishes that screen, and the test returns to the editor
 * before checking both the list's visible rows and the Project table columns the fixture reads
 * back. The tests cover adding, editing, a cancelled and a confirmed delete, the order in which
 * missing required fields are reported, and the form's tips panel opening and closing.
 */
package com.raldatra.cvmaker.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import app.resume.ui.ProjectsFragment;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.ProjectsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ProjectsTabTest {
    /**
     * Clicks the tab's add button through the fixture and returns the ProjectsActivity that click
     * starts.
     */
    private static ProjectsActivity add(ListTabsFixture editor, ProjectsFragment tab) {
        return editor.open(tab.getView().findViewById(R.id.addResumeItemsBtn), ProjectsActivity.class);
    }

    /**
     * Fills all five form fields, saves, and requires the form to finish, so a save that fails
     * validation stops the test here rather than at a later list check. It then returns to the
     * editor so the next check sees the tab as it reloads.
     */
    private static void save(ListTabsFixture editor, ProjectsFragment tab, String title, String description, String role, String duration, String team) {
        ProjectsActivity screen = add(editor, tab);
        screen.titleField.setText(title);
        screen.descriptionField.setText(description);
        screen.roleField.setText(role);
        screen.durationField.setText(duration);
        screen.teamSizeField.setText(team);
        screen.findViewById(R.id.info_save_btn).performClick();
        assertTrue(screen.isFinishing());
        editor.backToEditor();
    }

    @Test
    public void addTwoEditOneDeleteOne() {
        ListTabsFixture editor = new ListTabsFixture("cv projects");
        ProjectsFragment tab = (ProjectsFragment) editor.tab(4);
        ListView list = tab.projectListView;

        save(editor, tab, "Compiler", "A small compiler", "Author", "6 months", "1");
        assertEquals(Collections.singletonList("Compiler"), ListTabsFixture.rows(list));
        // The role is left empty and the save still succeeds, so role is the one optional field of
        // the five.
        save(editor, tab, "Website", "Shop front", "", "2 months", "3");
        assertEquals(Arrays.asList("Compiler", "Website"), ListTabsFixture.rows(list));
        // The rows show only the title, so the other values are checked in the stored columns, in
        // the order the projects were saved.
        assertEquals(Arrays.asList("A small compiler", "Shop front"), editor.column("Project", "Description"));
        assertEquals(Arrays.asList("1", "3"), editor.column("Project", "Team_Size"));

        // Tapping a row opens the same form in edit mode: the update button is visible and the
        // fields hold that row's stored values.
        ListTabsFixture.tapRow(list, 0);
        ProjectsActivity screen = editor.started(ProjectsActivity.class);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.info_update_btn).getVisibility());
        assertEquals("Compiler", screen.titleField.getText().toString());
        assertEquals("Author", screen.roleField.getText().toString());
        assertEquals("6 months", screen.durationField.getText().toString());
        screen.titleField.setText("Interpreter");
        screen.teamSizeField.setText("2");
        screen.findViewById(R.id.info_update_btn).performClick();
        assertTrue(screen.isFinishing());
        editor.backToEditor();
        // The update replaces row 0 in place rather than adding a third row, both on screen and in
        // Project_Title.
        assertEquals(Arrays.asList("Interpreter", "Website"), ListTabsFixture.rows(list));
        assertEquals(Arrays.asList("Interpreter", "Website"), editor.column("Project", "Project_Title"));
        assertEquals(Arrays.asList("2", "3"), editor.column("Project", "Team_Size"));

        // "no" in the confirm dialog keeps the row
        list.getAdapter().getView(1, null, list).findViewById(R.id.delete_item_btn).performClick();
        ListTabsFixture.idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_no).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(Arrays.asList("Interpreter", "Website"), editor.column("Project", "Project_Title"));

        // A confirmed delete of row 1 removes it at once from both the list and the table, and the
        // check after returning to the editor shows the reload does not bring it back.
        ListTabsFixture.deleteRow(list, 1, R.id.delete_item_btn, R.id.btn_yes);
        assertEquals(Collections.singletonList("Interpreter"), ListTabsFixture.rows(list));
        assertEquals(Collections.singletonList("Interpreter"), editor.column("Project", "Project_Title"));
        editor.backToEditor();
        assertEquals(Collections.singletonList("Interpreter"), ListTabsFixture.rows(list));

        // deleting the last row leaves no blank row behind
        ListTabsFixture.deleteRow(list, 0, R.id.delete_item_btn, R.id.btn_yes);
        editor.backToEditor();
        assertEquals(Collections.emptyList(), ListTabsFixture.rows(list));
    }

    @Test
    public void saveNamesTheFirstMissingField() {
        ListTabsFixture editor = new ListTabsFixture("cv projects errors");
        ProjectsActivity screen = add(editor, (ProjectsFragment) editor.tab(4));
        View save = screen.findViewById(R.id.info_save_btn);

        // Each click reports only the first empty required field, in the order title, description,
        // duration, team size; role is never checked, so it stays empty throughout.
        save.performClick();
        assertEquals(screen.getString(R.string.enter_project_title), ListTabsFixture.error(screen.titleField));
        screen.titleField.setText("Compiler");
        save.performClick();
        assertEquals(screen.getString(R.string.enter_email), ListTabsFixture.error(screen.descriptionField));
        screen.descriptionField.setText("A small compiler");
        save.performClick();
        assertEquals(screen.getString(R.string.enter_project_Duration), ListTabsFixture.error(screen.durationField));
        screen.durationField.setText("6 months");
        save.performClick();
        assertEquals(screen.getString(R.string.team_size), ListTabsFixture.error(screen.teamSizeField));
        // Team size is still empty, so the form stays open and no Project_Title value was stored.
        assertFalse(screen.isFinishing());
        assertTrue(editor.column("Project", "Project_Title").isEmpty());
    }

    @Test
    public void theTipsPanelOpensAndClosesAgain() {
        ListTabsFixture editor = new ListTabsFixture("cv tips");
        ProjectsActivity screen = add(editor, (ProjectsFragment) editor.tab(4));
        // The panel is looked up by a numeric view id and forced hidden first, so the test does
        // not depend on its starting visibility.
        View panel = screen.findViewById(2131296615);
        panel.setVisibility(View.GONE);
        screen.findViewById(R.id.rl_close_add_helper_dailogue).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        screen.findViewById(R.id.rl_close_add_helper_dailogue).performClick();
        // The hide is checked only after two seconds of main-looper time, so it may come from
        // posted or delayed work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, panel.getVisibility());
    }
}
