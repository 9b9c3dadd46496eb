/*
 * Exercises the tab at index 5, which holds five lists, each a main field plus rows that a button
 * inserts at the top of a container and that each row's second child removes. Submit validates,
 * stores each list as one JSON array text in its own table and moves the pager on to tab 6. Every
 * submit adds a further Skills entry, so the tests read back a growing column. A second fixture on
 * the same résumé name reopens the editor and shows the saved arrays split back into the main
 * field and rows.
 */
package com.raldatra.cvmaker.tabs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.resume.ui.ResumeSectionsFragment;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The skills, strengths ("languages"), interests, hobbies and achievements tab. */
@RunWith(RobolectricTestRunner.class)
public class SkillListsTabTest {
    /** Clicks the section's add button and types into the new row, which the tab puts on top. */
    private static ViewGroup addRow(View addButton, LinearLayout container, String text) {
        // Asserts that each click adds exactly one row and takes that row from index 0; child 0 of
        // the row is its text field, and child 1, which the tests click, removes the row.
        int before = container.getChildCount();
        addButton.performClick();
        assertEquals(before + 1, container.getChildCount());
        ViewGroup row = (ViewGroup) container.getChildAt(0);
        ((EditText) row.getChildAt(0)).setText(text);
        return row;
    }

    /** The texts of a section's added rows, top to bottom. */
    private static List<String> shown(LinearLayout container) {
        // Rows without children are skipped, so such a child of the container gives no blank
        // entry.
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) container.getChildAt(i);
            if (row.getChildCount() > 0) texts.add(((EditText) row.getChildAt(0)).getText().toString());
        }
        return texts;
    }

    @Test
    public void rowsAddedAndRemovedAreSavedAsJsonArraysAndShownOnReopen() {
        ListTabsFixture editor = new ListTabsFixture("cv lists");
        ResumeSectionsFragment tab = (ResumeSectionsFragment) editor.tab(5);

        // The main field gives the first array element and added rows follow it, so the result is
        // Java then Kotlin; the Go row is removed before submit and is not saved.
        tab.skillField.setText("Java");
        addRow(tab.addSkillButton, tab.skillContainer, "Kotlin");
        View goRow = addRow(tab.addSkillButton, tab.skillContainer, "Go");
        ((ViewGroup) goRow).getChildAt(1).performClick();
        tab.strengthField.setText("English");
        addRow(tab.addLanguageButton, tab.languageContainer, "French");
        // An empty added row that is removed before submit neither fails validation nor adds an
        // empty string.
        ViewGroup empty = addRow(tab.addLanguageButton, tab.languageContainer, "");
        empty.getChildAt(1).performClick();
        tab.interestField.setText("Chess");
        addRow(tab.addInterestButton, tab.interestContainer, "Music");
        tab.hobbyField.setText("Running");
        ViewGroup hobby = addRow(tab.addHobbyButton, tab.hobbyContainer, "Cycling");
        hobby.getChildAt(1).performClick();
        addRow(tab.addAchievementButton, tab.achievementContainer, "Prize");
        View removed = addRow(tab.addAchievementButton, tab.achievementContainer, "Medal");
        ((ViewGroup) removed).getChildAt(1).performClick();

        tab.submitButton.performClick();
        ListTabsFixture.idle();
        assertEquals(Collections.singletonList("[\"Java\",\"Kotlin\"]"), editor.column("Skills", "Skills"));
        assertEquals(Collections.singletonList("[\"English\",\"French\"]"), editor.column("Strengths", "Strengths"));
        assertEquals(Collections.singletonList("[\"Chess\",\"Music\"]"), editor.column("Interests", "Interests"));
        assertEquals(Collections.singletonList("[\"Running\"]"), editor.column("Hobbies", "Hobbies"));
        // The achievement main field was never filled, so the array holds only the added Prize
        // row; an empty main field adds no element.
        assertEquals(Collections.singletonList("[\"Prize\"]"), editor.column("Achievement", "Achievement"));
        assertEquals("submit moves on to the next tab", 6, SelectionActivity.viewPager.getCurrentItem());

        // back on the tab, the rows it still shows are saved again with the next submit
        editor.tab(5);
        tab.submitButton.performClick();
        ListTabsFixture.idle();
        assertEquals("[\"Java\",\"Kotlin\"]", editor.column("Skills", "Skills").get(1));

        // the editor opened again on this résumé shows what was saved
        editor.editor.pause().stop().destroy();
        ListTabsFixture again = new ListTabsFixture("cv lists");
        tab = (ResumeSectionsFragment) again.tab(5);
        assertEquals("Java", tab.skillField.getText().toString());
        // Only the elements after the first come back as added rows; hobbies had a single element,
        // so no hobby rows are shown.
        assertEquals(Collections.singletonList("Kotlin"), shown(tab.skillContainer));
        assertEquals("English", tab.strengthField.getText().toString());
        assertEquals(Collections.singletonList("French"), shown(tab.languageContainer));
        assertEquals("Chess", tab.interestField.getText().toString());
        assertEquals(Collections.singletonList("Music"), shown(tab.interestContainer));
        assertEquals("Running", tab.hobbyField.getText().toString());
        assertEquals(Collections.emptyList(), shown(tab.hobbyContainer));
        // On reload the first stored element fills the main field, so the Prize row that was added
        // comes back in the achievement field.
        assertEquals("Prize", tab.achievementField.getText().toString());

        // a reloaded row removed before saving again is gone from the next save
        ((ViewGroup) tab.skillContainer.getChildAt(0)).getChildAt(1).performClick();
        addRow(tab.addSkillButton, tab.skillContainer, "Rust");
        tab.submitButton.performClick();
        ListTabsFixture.idle();
        assertEquals(Arrays.asList("[\"Java\",\"Kotlin\"]", "[\"Java\",\"Kotlin\"]", "[\"Java\",\"Rust\"]"), again.column("Skills", "Skills"));
    }

    @Test
    public void skillAndStrengthAreRequiredAndAddedRowsMayNotBeEmpty() {
        ListTabsFixture editor = new ListTabsFixture("cv lists errors");
        ResumeSectionsFragment tab = (ResumeSectionsFragment) editor.tab(5);
        String required = tab.getString(R.string.error_field_required);

        // The skill field and then the strength field get the required error, one per submit.
        tab.submitButton.performClick();
        assertEquals(required, ListTabsFixture.error(tab.skillField));
        tab.skillField.setText("Java");
        tab.submitButton.performClick();
        assertEquals(required, ListTabsFixture.error(tab.strengthField));
        tab.strengthField.setText("English");
        // An added row that is left empty is an error as well, while the main interest, hobby and
        // achievement fields may stay empty.
        ViewGroup row = addRow(tab.addHobbyButton, tab.hobbyContainer, "");
        tab.submitButton.performClick();
        assertEquals(required, ListTabsFixture.error((EditText) row.getChildAt(0)));
        assertTrue(editor.column("Skills", "Skills").isEmpty());
        // Failed validation stores nothing and leaves the pager on tab 5.
        assertEquals(5, SelectionActivity.viewPager.getCurrentItem());

        // the optional fields may stay empty
        ((EditText) row.getChildAt(0)).setText("Cycling");
        tab.submitButton.performClick();
        // The interests main field stayed empty and no rows were added, so an empty JSON array is
        // stored rather than no entry.
        assertEquals(Collections.singletonList("[]"), editor.column("Interests", "Interests"));
        assertEquals(Collections.singletonList("[\"Cycling\"]"), editor.column("Hobbies", "Hobbies"));
    }
}
