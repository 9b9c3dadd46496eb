/*
 * Checks Home's exit dialog and its notice for a moved app under Robolectric. Each test builds a
 * fresh HomeActivity and idles the main looper after each action so posted work settles. The exit
 * tests press back and act on home.exitDialog. The notice test commits the appLiveStatus and
 * newPackage preferences before Home is built. timesShown reads ShadowDialog's record of shown
 * dialogs to prove that a second back press does not show the dialog again.
 */
package com.raldatra.cvmaker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Home's own dialogs: exit on back, and the notice shown when the app has moved. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static HomeActivity openHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return home;
    }

    /**
     * Counts by identity how many times this dialog object was shown, from ShadowDialog's list of
     * shown dialogs.
     */
    private static long timesShown(Dialog dialog) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d == dialog).count();
    }

    @Test
    public void backShowsTheExitDialogOnceAndCancelClosesIt() {
        HomeActivity home = openHome();
        home.onBackPressed();
        idle();
        assertTrue(home.exitDialog.isShowing());
        // A second back press while the dialog is up must not show it again.
        home.onBackPressed();
        idle();
        assertEquals(1, timesShown(home.exitDialog));

        home.exitDialog.findViewById(R.id.tvCancel).performClick();
        idle();
        assertFalse(home.exitDialog.isShowing());
        // Cancel only closes the dialog; Home stays open.
        assertFalse(home.isFinishing());
    }

    @Test
    public void exitInTheExitDialogFinishesTheApp() {
        HomeActivity home = openHome();
        home.onBackPressed();
        idle();
        home.exitDialog.findViewById(R.id.tvExit).performClick();
        idle();
        assertFalse(home.exitDialog.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void appMovedDialogOpensTheNewPackagesStorePage() {
        // Committed synchronously so the values are in place before Home is built.
        MyApplication.prefsEditor.putBoolean("appLiveStatus", false)
                .putString("newPackage", "com.example.cvmaker.moved").commit();
        HomeActivity home = openHome();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        // The tvOkay view carries the update question built from the app-name string.
        assertEquals("Update " + home.getString(R.string.app_name) + "?",
                ((TextView) dialog.findViewById(R.id.tvOkay)).getText().toString());
        // When the app is marked as moved, Home leaves the in-app update manager null.
        assertNull(home.appUpdateManager);

        // The tvNotNowApp view is the one that opens the store; the dialog is expected to stay up
        // afterwards.
        dialog.findViewById(R.id.tvNotNowApp).performClick();
        idle();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the suffix is checked; on failure, the message shows the actual link.
        assertTrue(store.getDataString(), store.getDataString().endsWith("id=com.example.cvmaker.moved"));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void liveAppChecksForAnUpdateAndShowsNothingWhenThereIsNone() {
        HomeActivity home = openHome();
        // With default preferences the update manager is created, and no dialog or started
        // activity follows.
        assertNotNull(home.appUpdateManager);
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
