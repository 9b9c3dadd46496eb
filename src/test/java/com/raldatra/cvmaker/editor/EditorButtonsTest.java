/*
 * Checks the résumé editor's buttons and tab wiring, on a fresh editor for each test. openEditor
 * inserts a résumé and makes it the session's current one. It then builds SelectionActivity and
 * idles so the ten tab fragments exist. The tests read the editor's state through its static
 * pager, fragment list and section names.
 */
package com.raldatra.cvmaker.editor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import app.resume.ui.ExperienceFragment;
import app.resume.ui.PersonalInfoFragment;
import app.resume3.ResumeDatabaseHelper;
import app.session.SessionStore;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SelectionActivity;
import com.raldatra.cvmaker.activity.SliderActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** The editor's tabs and top buttons: a tab shows its section, next checks tab 1 before the template tab, help opens the feature slider, back leaves. */
@RunWith(RobolectricTestRunner.class)
public class EditorButtonsTest {

    private SelectionActivity editor;

    @Before
    public void openEditor() {
        Context context = RuntimeEnvironment.getApplication();
        new ResumeDatabaseHelper(context).insertResume("Bob");
        new SessionStore(context).setResumeName("Bob");
        editor = Robolectric.buildActivity(SelectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    @Test
    public void nextRefusesAnIncompleteFirstTab() {
        editor.findViewById(R.id.iv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(editor.getString(2131886278), ShadowToast.getTextOfLatestToast());
        // The pager stays on tab 0 when the first tab fails its check.
        assertEquals(0, SelectionActivity.viewPager.getCurrentItem());
    }

    @Test
    public void nextGoesToTheTemplateTabWhenTheFirstTabIsComplete() {
        // pendingItems holds the tab fragments in tab order, so index 0 is the personal-info tab.
        PersonalInfoFragment first = (PersonalInfoFragment) SelectionActivity.pendingItems.get(0);
        first.nameField.setText("Bob Builder");
        first.phoneField.setText("0123456789");
        first.dobField.setText("01-02-1990");
        first.emailField.setText("bob@mail.example");
        first.photoPath = "photo.png";
        first.signPath = "sign.png";

        editor.findViewById(R.id.iv_done).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = SelectionActivity.viewPager;
        // Next jumps from tab 0 straight to index 9, the last of the ten tabs, rather than to tab
        // 1.
        assertEquals(9, pager.getCurrentItem());
        assertEquals(editor.getString(2131886503), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpOpensTheSixSlideFeatureSlider() {
        editor.findViewById(R.id.iv_help).performClick();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(SliderActivity.class.getName(), next.getComponent().getClassName());

        SliderActivity slider = Robolectric.buildActivity(SliderActivity.class, next).setup().get();
        ViewPager pages = slider.findViewById(R.id.viewPager);
        assertEquals(6, pages.getAdapter().getCount());
        slider.findViewById(R.id.img_back).performClick();
        // The slider's own back image finishes the slider.
        assertTrue(slider.isFinishing());
    }

    @Test
    public void fieldChangeBroadcastReloadsSectionsThroughANotExportedReceiver() {
        ShadowApplication.Wrapper registration = null;
        // Scans every receiver registered on the application for one whose filter has the change
        // action; the last match is kept.
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction("action_change_resume_field")) {
                registration = wrapper;
            }
        }
        // Masks the registration flags so that only the not-exported bit is compared.
        assertEquals(Context.RECEIVER_NOT_EXPORTED, registration.flags & Context.RECEIVER_NOT_EXPORTED);

        // The static section list is emptied first, so finding OBJECTIVE afterwards shows that the
        // broadcast rebuilt it.
        SelectionActivity.sectionNames.clear();
        // A mission row for the current résumé is what makes the OBJECTIVE section appear after
        // the reload.
        new ResumeDatabaseHelper(editor).insertMission("Bob", "To build things", "All true", "01-01-2026", "Town");
        editor.sendBroadcast(new Intent("action_change_resume_field"));
        // Idling delivers the broadcast to the receiver on the main looper before the check.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SelectionActivity.sectionNames.contains("OBJECTIVE"));
    }

    @Test
    public void tappingATabShowsItsSection() {
        // Selecting tab 3 moves the pager to item 3, and the fragment at that index becomes
        // resumed.
        editor.tabLayout.getTabAt(3).select();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, SelectionActivity.viewPager.getCurrentItem());
        assertTrue(((ExperienceFragment) SelectionActivity.pendingItems.get(3)).isResumed());
    }

    @Test
    public void backLeavesTheEditor() {
        editor.findViewById(R.id.btn_back).performClick();
        assertTrue(editor.isFinishing());
    }
}
