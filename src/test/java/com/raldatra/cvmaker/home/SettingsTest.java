/*
 * Opens SettingActivity from the intent Home's gear icon starts and checks what each entry does.
 * tap() clicks an entry by its view id, idles the looper and returns the next started intent. Each
 * test then checks that intent's target, action or data, or the dialog that was shown; the test
 * names tell which entry each id is.
 */
package com.raldatra.cvmaker.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.promo.RatingDialog;

import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.LanguageActivity;
import com.raldatra.cvmaker.activity.PremiumActivity;
import com.raldatra.cvmaker.activity.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings from Home's gear icon: each entry does what it says. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SettingActivity settings;

    @Before
    public void openSettingsFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivSettings).performClick();
        idle();
        // Built from Home's own intent, so Settings starts as Home starts it.
        settings = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent tap(int id) {
        settings.findViewById(id).performClick();
        idle();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void languageEntryOpensTheLanguageScreen() {
        assertEquals(LanguageActivity.class.getName(), tap(R.id.txtLinearPaidTemplate).getComponent().getClassName());
    }

    @Test
    public void shareEntrySendsTheStoreLinkOfThisApp() {
        Intent share = tap(R.id.txtTiming);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // The shared text must end with the store details query for this app's own package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + settings.getPackageName()));
    }

    @Test
    public void rateEntryOpensTheRatingDialog() {
        tap(R.id.txtLinearSignature);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aboutEntryOpensThePrivacyPage() {
        Intent privacy = tap(R.id.txtLinearAbout);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals("https://privacy.example/home", privacy.getDataString());
    }

    @Test
    public void premiumEntryOpensThePremiumScreen() {
        assertEquals(PremiumActivity.class.getName(), tap(R.id.txtPremium).getComponent().getClassName());
    }

    @Test
    public void backClosesSettings() {
        int before = MyApplication.adsCounter;
        // The back image must finish Settings and raise the shared ads counter by exactly one.
        tap(R.id.img_back);
        assertTrue(settings.isFinishing());
        assertEquals(before + 1, MyApplication.adsCounter);
    }
}
