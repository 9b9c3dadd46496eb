/*
 * Runs HomeActivity with ads switched on and a hand-built ad config, and checks what fills the
 * home ad space and the exit dialog when no network ad loads. The Before step clears the static
 * unit list, sets the adsStatus preference and installs a cross-promotion parser. Each test adds
 * its AdConfig entries before building Home. The unit list is static and outlives each test
 * instance, so it is cleared again afterwards.
 */
package com.raldatra.cvmaker.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import adsdata.AdConfig;
import adsdata.AdsParser;

import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Home's ad spaces with the remote config's entries: no ad ever fills, so the code's fallbacks show. */
@RunWith(RobolectricTestRunner.class)
public class HomeAdsTest {

    @Before
    public void adsOn() {
        SplashActivity.adsUnitsList.clear();
        MyApplication.prefsEditor.putBoolean("adsStatus", true).commit();
        // The promotion data the fallback shows: the title and the link are what the first test
        // checks.
        SplashActivity.adsParser = new AdsParser("", "https://promo.example/other-app", "Install", "Other app", "Made by us", "", "");
    }

    @After
    public void clearConfig() {
        SplashActivity.adsUnitsList.clear();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void crossPromotionFillsTheHomeAdSpaceUntilItsFrequencyIsUsed() {
        // One home_banner entry of type cross_promotion with a frequency of 2.
        SplashActivity.adsUnitsList.add(new AdConfig("home_banner", "cross_promotion", "", true, 2, "no", ""));
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        HomeActivity home = controller.get();
        View adSpace = home.findViewById(R.id.rLayoutParentCustomTemplate);
        assertEquals(View.VISIBLE, adSpace.getVisibility());
        assertEquals("Other app", ((TextView) home.findViewById(R.id.primary)).getText().toString());

        // Tapping the promotion opens its link in a new activity.
        home.findViewById(R.id.rLayoutCrossPromoExitDialog).performClick();
        Intent promo = shadowOf(home).getNextStartedActivity();
        assertEquals("https://promo.example/other-app", promo.getDataString());

        // Setup was the first showing and this resume is the second, so the space stays visible;
        // the next resume finds the frequency of 2 used up and hides it.
        controller.pause().resume();
        idle();
        assertEquals(View.VISIBLE, adSpace.getVisibility());
        controller.pause().resume();
        idle();
        assertEquals(View.GONE, adSpace.getVisibility());
    }

    @Test
    public void unfilledAdsLeaveNoEmptyAdSpace() {
        // Both entries use the ad_unit type with a frequency of 5; neither ever fills here.
        SplashActivity.adsUnitsList.add(new AdConfig("home_banner", "ad_unit", "", true, 5, "no", ""));
        SplashActivity.adsUnitsList.add(new AdConfig("native_activity_exit", "ad_unit", "", true, 5, "no", ""));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        // The frequency counter moves to 1 even though no ad loaded.
        assertEquals(1, MyApplication.prefs.getInt("home_activity_frequency", 0));
        assertEquals(View.GONE, home.findViewById(R.id.rLayoutParentCustomTemplate).getVisibility());

        // Back opens the exit dialog; its own counter advances, its ad space hides and the
        // subscribe image shows in its place.
        home.onBackPressed();
        idle();
        assertEquals(1, MyApplication.prefs.getInt("exit_dialog_frequency", 0));
        assertEquals(View.GONE, home.exitDialog.findViewById(R.id.rLayoutParentCustomTemplate).getVisibility());
        assertEquals(View.VISIBLE, home.exitDialog.findViewById(R.id.ivNativeSubscribe).getVisibility());
    }
}
