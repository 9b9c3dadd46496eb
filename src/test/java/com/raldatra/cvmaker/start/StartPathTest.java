/*
 * Follows the app's start path under Robolectric, from the launcher SplashActivity through
 * LanguageActivity and OnBoradingActivity to HomeActivity. launchAndFollow resolves the launcher
 * intent, runs the splash and returns the intent it started. open checks that intent's target and
 * builds that activity. Each test sets up its state first: SharedPreferences flags, the
 * connectivity shadow, a seeded purchase, or a remote config file named by the
 * cvmaker.remoteConfig property. It then checks which screen comes next and what was saved. Time
 * moves only through idle, which advances the main looper's clock.
 */
package com.raldatra.cvmaker.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.LanguageActivity;
import com.raldatra.cvmaker.activity.OnBoradingActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start path: splash, language choice, onboarding, and where a later launch goes. */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    /**
     * Order must match the list rows: row i is expected to start with LANGUAGES[i] followed by " (
     * ".
     */
    private static final String[] LANGUAGES = {"English", "Bangla", "German", "Hindi", "Japanese", "Korean",
            "Marathi", "Russian", "Spanish", "Thai", "Gujarati", "Vietnamese"};

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * idleFor moves the looper clock forward, so delayed posts such as the splash timer fire
     * without real waiting.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Launches the manifest's launcher activity and returns the screen it opens next. */
    private static Intent launchAndFollow() {
        // Going through the package manager also checks that the manifest marks SplashActivity as
        // the launcher.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull(launch);
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Three simulated seconds is enough for every splash case here to finish, including the
        // one-second offline delay.
        idle(3000);
        // getNextStartedActivity removes the intent it returns, so calling it a second time would
        // give null.
        return shadowOf(splash).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Fails with a clear message when the previous screen started nothing, instead of a
        // NullPointerException on getComponent.
        assertNotNull("no screen was opened", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        idle(500);
        return controller.get();
    }

    private static String rowText(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Measuring and laying out at a fixed 720×1280 makes the RecyclerView bind the row it
        // scrolled to; without a layout pass, findViewHolderForAdapterPosition finds no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " not shown", holder);
        return ((TextView) holder.itemView.findViewById(R.id.tv_langNM)).getText().toString();
    }

    @Test
    public void firstLaunchGoesFromSplashToLanguageScreenWithItsTwelveLanguages() {
        LanguageActivity language = open(LanguageActivity.class, launchAndFollow());
        RecyclerView list = language.findViewById(R.id.rv_language);
        assertEquals(12, list.getAdapter().getItemCount());
        for (int i = 0; i < LANGUAGES.length; i++) {
            // The row text is also the failure message, so a mismatch shows the actual label.
            assertTrue(rowText(list, i), rowText(list, i).startsWith(LANGUAGES[i] + " ( "));
        }
        // the splash stored the served remote config on its way
        assertTrue(app().getSharedPreferences("com_resume_maker", 0).getBoolean("adsStatus", false));
        assertFalse(SplashActivity.adsUnitsList.isEmpty());
        // billing answers unpaid
        assertFalse(app().getSharedPreferences("com_resume_maker", 0).getBoolean("resume_maker_is_premium", true));
    }

    @Test
    public void offlineTheSplashOpensTheNextScreenAfterOneSecond() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the splash take its offline branch.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Checking at 900 ms and again at 1100 ms brackets the one-second delay: nothing may start
        // before it, and the language screen must start after it.
        idle(900);
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());
        idle(200);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void choosingALanguageSavesItAndContinueOpensOnboarding() {
        LanguageActivity language = open(LanguageActivity.class, new Intent(app(), LanguageActivity.class));
        RecyclerView list = language.findViewById(R.id.rv_language);
        // Called only for its side effect of binding row 2, so its view can be clicked on the next
        // line.
        rowText(list, 2);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(100);
        language.findViewById(R.id.rl_continue).performClick();
        idle(100);
        // Row 2 is German in LANGUAGES, and it is saved as the code "de".
        assertEquals("de", app().getSharedPreferences("Language", 0).getString("language_code", null));
        Intent next = shadowOf(language).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(OnBoradingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void onboardingSkipMovesOnAndGetStartedOpensHome() {
        OnBoradingActivity onboarding = open(OnBoradingActivity.class, new Intent(app(), OnBoradingActivity.class));
        ViewPager pager = onboarding.findViewById(R.id.view_pager_onboarding);
        assertEquals(4, pager.getAdapter().getCount());
        onboarding.findViewById(R.id.iv_skip).performClick();
        idle(500);
        assertEquals(1, pager.getCurrentItem());
        // The activity's own currentPage field must follow the pager, since a skip moves both to
        // page 1.
        assertEquals(1, onboarding.currentPage);
        onboarding.findViewById(R.id.btn_get_started).performClick();
        idle(100);
        // Get started is what writes IsFirstTimeLaunch as true, and that is the flag the
        // later-launch tests preset.
        assertTrue(app().getSharedPreferences("welcome", 0).getBoolean("IsFirstTimeLaunch", false));
        HomeActivity home = open(HomeActivity.class, shadowOf(onboarding).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void aLaunchAfterOnboardingGoesHomeInTheSavedLanguage() {
        // With this flag set, the splash is expected to go straight to Home and apply the saved
        // language.
        app().getSharedPreferences("welcome", 0).edit().putBoolean("IsFirstTimeLaunch", true).apply();
        app().getSharedPreferences("Language", 0).edit().putString("language_code", "de").apply();
        HomeActivity home = open(HomeActivity.class, launchAndFollow());
        assertFalse(home.isFinishing());
        // The saved code is applied to the JVM default Locale, not only to the activity's
        // resources.
        assertEquals("de", Locale.getDefault().getLanguage());
    }

    private static JSONObject defaultConfig() throws Exception {
        // The path is relative, so it resolves against the test's working directory.
        return new JSONObject(new String(Files.readAllBytes(new File("stubs/remote_config.json").toPath()), StandardCharsets.UTF_8));
    }

    /** Has the remote-config stand-in serve this config (from a file of its own). */
    private static File serve(JSONObject config) throws Exception {
        File served = File.createTempFile("remote_config", ".json");
        Files.write(served.toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
        // A JVM-wide property; each caller clears it and deletes the file in a finally block so
        // other tests get the default config.
        System.setProperty("cvmaker.remoteConfig", served.getPath());
        return served;
    }

    @Test
    public void aCrossPromotionSplashEntryShowsTheServedPromotionAndATapMovesOn() throws Exception {
        // the remote config served from another file: the splash entry is a cross-promotion
        JSONObject config = defaultConfig();
        JSONArray units = config.getJSONArray("ads_data");
        for (int i = 0; i < units.length(); i++) {
            if (units.getJSONObject(i).getString("adsName").equals("splash_openapp")) {
                // Only the entry whose adsName is splash_openapp is switched to cross_promotion;
                // the other units stay as served.
                units.getJSONObject(i).put("adsType", "cross_promotion");
            }
        }
        config.getJSONObject("openapp").put("ad_headline", "Served promotion");
        File served = serve(config);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle(3000);
            // After 3 s nothing has started, because the promotion dialog holds the splash until
            // it is tapped.
            assertEquals(null, shadowOf(splash).peekNextStartedActivity());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            assertEquals("Served promotion", ((TextView) dialog.findViewById(R.id.ad_title)).getText().toString());
            dialog.findViewById(R.id.iv_ad_background).performClick();
            // The tap is followed by 600 ms of idling before the next screen is read.
            idle(600);
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            System.clearProperty("cvmaker.remoteConfig");
            served.delete();
        }
    }

    /** Runs the splash on this served config and returns the screen it opens. */
    private static Intent splashOpens(JSONObject config) throws Exception {
        File served = serve(config);
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            idle(3000);
            return shadowOf(splash).getNextStartedActivity();
        } finally {
            System.clearProperty("cvmaker.remoteConfig");
            served.delete();
        }
    }

    @Test
    public void aConfigWithAdsOffOpensTheNextScreen() throws Exception {
        JSONObject config = defaultConfig();
        config.put("ads_show", false);
        // Emptied first because the list is static and an earlier test may have filled it, which
        // would make the emptiness check below meaningless.
        SplashActivity.adsUnitsList.clear();
        Intent next = splashOpens(config);
        assertNotNull(next);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aConfigWithNoAdUnitsOpensTheNextScreen() throws Exception {
        JSONObject config = defaultConfig();
        config.put("ads_data", new JSONArray());
        Intent next = splashOpens(config);
        // An empty ads_data array leaves the static list empty after the splash has read the
        // config.
        assertTrue(SplashActivity.adsUnitsList.isEmpty());
        assertNotNull(next);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void afterOnboardingTheLanguageScreenHasItsBackArrowAndContinueGoesHomeInTheChosenLanguage() {
        app().getSharedPreferences("welcome", 0).edit().putBoolean("IsFirstTimeLaunch", true).apply();
        LanguageActivity language = open(LanguageActivity.class, new Intent(app(), LanguageActivity.class));
        // Once onboarding is done the back arrow is visible, and Continue goes to Home instead of
        // onboarding.
        assertEquals(View.VISIBLE, language.findViewById(R.id.img_back_language).getVisibility());
        RecyclerView list = language.findViewById(R.id.rv_language);
        rowText(list, 8);
        list.findViewHolderForAdapterPosition(8).itemView.performClick();
        idle(100);
        language.findViewById(R.id.rl_continue).performClick();
        idle(100);
        // Row 8 is Spanish in LANGUAGES, saved as "es" and also applied to the default Locale.
        assertEquals("es", app().getSharedPreferences("Language", 0).getString("language_code", null));
        assertEquals("es", Locale.getDefault().getLanguage());
        Intent next = shadowOf(language).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aSubscriberIsMarkedPremiumAndMovesOnWithoutTheSplashAd() throws Exception {
        // A monthly subscription that is already acknowledged; the test expects the splash to mark
        // premium and still reach the language screen.
        k1.b_2.ownPurchase("subs", new com.android.billingclient.api.Purchase(
                "{\"productId\":\"resume_maker_monthly\",\"purchaseState\":1,\"purchaseToken\":\"t1\",\"acknowledged\":true}", ""));
        try {
            Intent next = launchAndFollow();
            assertTrue(app().getSharedPreferences("com_resume_maker", 0).getBoolean("resume_maker_is_premium", false));
            assertNotNull(next);
            assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        } finally {
            // Cleared in finally so a failed assertion cannot leave the purchase in place for
            // later tests.
            k1.b_2.clearOwnedPurchases();
        }
    }
}
