/*
 * Drives the rating dialog that Home's menu icon opens: a star is picked by clicking its view, and
 * clicking messageView submits. Four or five stars set is_rated in the app_rated preferences and
 * open a store page. One to three stars open ReviewActivity and set nothing. With no star chosen,
 * the dialog stays up. Once rated, the menu shows a toast instead of a new dialog.
 */
package com.raldatra.cvmaker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import app.promo.RatingDialog;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.ReviewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The rate-app dialog from Home's menu icon: high stars go to the store, low stars to feedback. */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {
    private HomeActivity home;

    @Before
    public void openHome() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the newest dialog cast to RatingDialog; if the menu showed some other dialog, the
     * cast throws.
     */
    private RatingDialog openRatingDialog() {
        home.findViewById(R.id.ivHomeMenuIcon).performClick();
        idle();
        return (RatingDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * stars is indexed from 0, so stars - 1 picks the view for a rating of 1 to 5; for example, 4
     * clicks stars[3].
     */
    private void rateAndSubmit(RatingDialog dialog, int stars) {
        dialog.stars[stars - 1].performClick();
        dialog.messageView.performClick();
        idle();
    }

    private boolean isRated() {
        // Mode 0 is MODE_PRIVATE; the flag reads false when it has never been written.
        SharedPreferences prefs = home.getSharedPreferences("app_rated", 0);
        return prefs.getBoolean("is_rated", false);
    }

    @Test
    public void fourOrFiveStarsRecordTheRatingAndOpenTheStorePage() {
        for (int stars = 4; stars <= 5; stars++) {
            // Cleared on each round, or the round for 5 would find the app already rated and get
            // no dialog.
            home.getSharedPreferences("app_rated", 0).edit().clear().commit();
            RatingDialog dialog = openRatingDialog();
            rateAndSubmit(dialog, stars);
            assertTrue(isRated());
            Intent store = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertTrue(store.getDataString().contains("details?id="));
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void oneToThreeStarsOpenTheFeedbackScreen() {
        // No clearing is needed here, because low ratings never set the flag, as the last
        // assertion checks.
        for (int stars = 1; stars <= 3; stars++) {
            RatingDialog dialog = openRatingDialog();
            rateAndSubmit(dialog, stars);
            assertEquals(ReviewActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
            assertFalse(dialog.isShowing());
            assertFalse(isRated());
        }
    }

    @Test
    public void submittingWithoutStarsKeepsTheDialogOpen() {
        RatingDialog dialog = openRatingDialog();
        dialog.messageView.performClick();
        idle();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(isRated());
    }

    @Test
    public void onceRatedTheMenuNoLongerOffersTheDialog() {
        rateAndSubmit(openRatingDialog(), 5);
        // Takes the store intent off the queue so it doesn't stay pending.
        shadowOf(home).getNextStartedActivity();
        RatingDialog first = (RatingDialog) ShadowDialog.getLatestDialog();

        home.findViewById(R.id.ivHomeMenuIcon).performClick();
        idle();
        // Getting the same dialog object back proves that no new dialog was shown.
        assertSame(first, ShadowDialog.getLatestDialog());
        assertEquals(home.getString(R.string.already_rated_text), ShadowToast.getTextOfLatestToast());
    }
}
