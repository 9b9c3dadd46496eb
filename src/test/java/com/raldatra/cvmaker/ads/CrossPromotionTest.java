/*
 * Drives the splash screen with an edited copy of the default remote config, then checks what each
 * ad slot does. launchWithConfig writes the edited config to a temporary file and points a system
 * property at it. It then runs the splash for three simulated seconds and returns the intent the
 * splash started, and open builds that screen and lets it settle. Counters and the stored ad-unit
 * list are static and outlive each test. freshCounters resets them before each test, and
 * dropServedConfig removes the property, the list and the file afterwards.
 */
package com.raldatra.cvmaker.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.promo.AppOpenAdManager;

import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.LanguageActivity;
import com.raldatra.cvmaker.activity.SettingActivity;
import com.raldatra.cvmaker.activity.SplashActivity;
import com.raldatra.cvmaker.admodels.ActivityCrossInterstitial;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Ads never fill here, so the remote config's cross-promotion data is what the ad slots show:
 * the config is served to the splash from a file, and the screens then act on what it stored.
 */
@RunWith(RobolectricTestRunner.class)
public class CrossPromotionTest {
    /**
     * The current test's temporary config file: null until launchWithConfig runs, and deleted
     * after the test.
     */
    private File served;

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Before
    public void freshCounters() {
        // these live in statics, which outlive one test
        MyApplication.adsCounter = 0;
        MyApplication.setAdFrequencyCount(0);
        AppOpenAdManager.promoShown = false;
        // Cleared before each test so the splash fills the list only from this test's served
        // config.
        SplashActivity.adsUnitsList.clear();
    }

    @After
    public void dropServedConfig() {
        SplashActivity.adsUnitsList.clear();
        // Clearing the property stops a later test from reading a file that is about to be
        // deleted.
        System.clearProperty("cvmaker.remoteConfig");
        if (served != null) {
            served.delete();
        }
    }

    /** The default config, with the named entries' fields changed, served to a splash; returns the next screen it opens. */
    private Intent launchWithConfig(boolean adsShow, String[][] entryChanges) throws Exception {
        // Starts from the stub config, read by a relative path, so the tests must run with the
        // module folder as the working directory.
        JSONObject config = new JSONObject(new String(Files.readAllBytes(new File("stubs/remote_config.json").toPath()), StandardCharsets.UTF_8));
        config.put("ads_show", adsShow);
        // With user_click_counter at 2, an interstitial slot fires on the second counted click, as
        // the first test traces.
        config.put("user_click_counter", 2);
        config.getJSONObject("native").put("ad_headline", "Served native headline");
        config.getJSONObject("interstitial").put("ad_call_to_action_url", "http://localhost/served-interstitial");
        config.getJSONObject("openapp").put("ad_headline", "Served app-open promotion");
        JSONArray units = config.getJSONArray("ads_data");
        // Each change is {adsName, field, value}: every ads_data entry with that adsName gets the
        // field set to the string value, and a name with no entry changes nothing.
        for (String[] change : entryChanges) {
            for (int i = 0; i < units.length(); i++) {
                if (units.getJSONObject(i).getString("adsName").equals(change[0])) {
                    units.getJSONObject(i).put(change[1], change[2]);
                }
            }
        }
        served = File.createTempFile("remote_config", ".json");
        Files.write(served.toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty("cvmaker.remoteConfig", served.getPath());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three simulated seconds let the splash finish and start its next screen;
        // getNextStartedActivity returns null if it did not.
        idle(3000);
        return shadowOf(splash).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertNotNull("no screen was opened", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Half a simulated second lets posted work, such as ad loads and their fallbacks, run
        // before the assertions.
        idle(500);
        return activity;
    }

    @Test
    public void anInterstitialSlotPastItsCountOpensTheCrossInterstitial() throws Exception {
        // The welcome preference is set before the splash runs because the screen it opens depends
        // on it. Tests that set it reach home, and the others reach the language screen.
        app().getSharedPreferences("welcome", 0).edit().putBoolean("IsFirstTimeLaunch", true).apply();
        HomeActivity home = open(HomeActivity.class, launchWithConfig(true,
                new String[][]{{"home_screen_setting_intertitial_ads", "adfailed", "cross_promotion"}}));

        // first tap: the counter (1) is below the config's user_click_counter (2), so only the settings open
        home.findViewById(R.id.ivSettings).performClick();
        idle(100);
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Only one screen was started, so no ad screen came before the settings screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(1, MyApplication.adsCounter);

        // second tap reaches the count; the interstitial never fills, so the entry's fallback shows the cross interstitial
        home.findViewById(R.id.ivSettings).performClick();
        idle(100);
        Intent cross = shadowOf(home).getNextStartedActivity();
        // Both starts are queued in order: the cross interstitial first, then the settings screen.
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Reaching the count resets adsCounter to 0, and promoShown is set while the cross
        // interstitial is up.
        assertEquals(0, MyApplication.adsCounter);
        assertTrue(AppOpenAdManager.promoShown);

        ActivityCrossInterstitial interstitial = open(ActivityCrossInterstitial.class, cross);
        interstitial.findViewById(R.id.iv_cross_ad).performClick();
        Intent link = shadowOf(interstitial).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("http://localhost/served-interstitial", link.getDataString());
        interstitial.findViewById(R.id.iv_close_ad).performClick();
        assertTrue(interstitial.isFinishing());
        // Closing the interstitial finishes the screen and clears promoShown again.
        assertFalse(AppOpenAdManager.promoShown);
    }

    @Test
    public void aCrossPromotionNativeSlotShowsTheServedAd() throws Exception {
        LanguageActivity language = open(LanguageActivity.class, launchWithConfig(true,
                new String[][]{{"language_small_native", "adsType", "cross_promotion"}}));

        // With adsType set to cross_promotion, the slot shows the cross layout, hides the ad
        // layout and uses the served headline rather than the stub's.
        assertEquals(View.VISIBLE, language.findViewById(R.id.RLNative).getVisibility());
        assertEquals(View.VISIBLE, language.findViewById(R.id.crossAdLayout).getVisibility());
        assertEquals(View.GONE, language.findViewById(R.id.adsLayout).getVisibility());
        assertEquals("Served native headline", ((TextView) language.findViewById(R.id.ad_headline_text)).getText().toString());
        language.findViewById(R.id.RLAd).performClick();
        Intent link = shadowOf(language).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The click opens the stub config's own link, because only the headline was replaced here.
        assertEquals("http://localhost/promo", link.getDataString());
    }

    @Test
    public void aNativeAdUnitThatDoesNotFillFallsBackAsItsEntrySays() throws Exception {
        app().getSharedPreferences("welcome", 0).edit().putBoolean("IsFirstTimeLaunch", true).apply();
        HomeActivity home = open(HomeActivity.class, launchWithConfig(true,
                new String[][]{{"home_banner", "adfailed", "cross_promotion"}}));

        assertEquals(View.VISIBLE, home.findViewById(R.id.rLayoutCrossPromoContainer).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.adFrameLayout).getVisibility());
        assertEquals("Served native headline", ((TextView) home.findViewById(R.id.primary)).getText().toString());
        ImageView image = home.findViewById(R.id.icon);
        // Waits up to 50 rounds of 50 ms of real time plus 50 ms of simulated time for the
        // promotion image, which loads off the main thread.
        for (int i = 0; i < 50 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle(50);
        }
        assertNotNull("the promotion's image did not load", image.getDrawable());
    }

    @Test
    public void aNativeAdUnitThatDoesNotFillLeavesNoEmptySlot() throws Exception {
        LanguageActivity language = open(LanguageActivity.class, launchWithConfig(true,
                new String[][]{{"language_small_native", "adfailed", "no"}}));

        // With adfailed set to no, a failed native load hides the whole slot rather than leaving
        // empty space.
        assertEquals(View.GONE, language.findViewById(R.id.RLNative).getVisibility());
        assertEquals(View.GONE, language.findViewById(R.id.crossAdLayout).getVisibility());
        // the load still used up one showing
        assertEquals(1, MyApplication.getAdFrequencyCount());
    }

    @Test
    public void withAdsOffInTheConfigNoAdSlotShows() throws Exception {
        String[][] crossPromotion = {{"language_small_native", "adsType", "cross_promotion"}};
        launchWithConfig(true, crossPromotion);
        // a later launch serves ads_show false: the stored entries stay, the ads flag goes off
        LanguageActivity language = open(LanguageActivity.class, launchWithConfig(false, crossPromotion));
        assertFalse(SplashActivity.adsUnitsList.isEmpty());

        assertFalse(MyApplication.isAdsEnabled());
        assertEquals(View.GONE, language.findViewById(R.id.RLNative).getVisibility());
        // With ads off nothing loads, so the frequency count stays 0, unlike the failed-load case
        // where it becomes 1.
        assertEquals(0, MyApplication.getAdFrequencyCount());
    }

    @Test
    public void anAppOpenAdThatDoesNotFillFallsBackToThePromotionDialog() throws Exception {
        Intent next = launchWithConfig(true, new String[][]{{"application_openapp", "adfailed", "cross_promotion"}});
        // the app coming to the front: the manager follows the activity in front and is told ON_START
        AppOpenAdManager manager = new AppOpenAdManager((MyApplication) app());
        LanguageActivity language = open(LanguageActivity.class, next);
        manager.onStart();
        idle(100);

        // The app-open unit fails, so its cross_promotion fallback shows a dialog carrying the
        // served headline.
        Dialog promo = ShadowDialog.getLatestDialog();
        assertNotNull(promo);
        assertTrue(promo.isShowing());
        assertEquals("Served app-open promotion", ((TextView) promo.findViewById(R.id.tv_ad_title)).getText().toString());
        assertTrue(AppOpenAdManager.promoShown);
        promo.findViewById(R.id.btn_go_to_store).performClick();
        // The store button opens the stub config's link through the activity in front.
        Intent store = shadowOf(language).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("http://localhost/promo", store.getDataString());
        promo.findViewById(R.id.btn_later).performClick();
        assertFalse(promo.isShowing());
        assertFalse(AppOpenAdManager.promoShown);

        // the next start shows it again, and the back button closes it as "later" does
        manager.onStart();
        idle(100);
        promo = ShadowDialog.getLatestDialog();
        assertTrue(promo.isShowing());
        promo.onBackPressed();
        idle(100);
        assertFalse(promo.isShowing());
        assertFalse(AppOpenAdManager.promoShown);
    }
}
