/*
 * Sets up process-wide state when the app starts. onCreate stores this object in instance, opens
 * the private com_resume_maker preferences with one shared editor, creates an AppOpenAdManager and
 * registers this class for activity lifecycle callbacks, all of which have empty bodies. The
 * static helpers read that preferences file and instance, so they work only after onCreate has
 * run. attachBaseContext installs MultiDex once the base context is attached.
 */
package com.raldatra.cvmaker;

import app.promo.AppOpenAdManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.multidex.MultiDex;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;
    public static MyApplication instance;

    // One interstitial counter: every screen bumps it, AdHelper.showInterstitialForUnit reads it against "adsInt_count".
    public static int adsCounter = 0;
    // The language screen's ad count (the other screens keep theirs in "*_frequency" prefs).
    private static int adFrequencyCount = 0;

    /**
     * The value is held only in memory, so it returns to 0 each time the process starts.
     */
    public static int getAdFrequencyCount() {
        return adFrequencyCount;
    }

    public static void setAdFrequencyCount(int count) {
        adFrequencyCount = count;
    }

    /**
     * Only the active network counts, and the result is false when there is none. The helper reads
     * instance, so calling it before onCreate throws.
     */
    public static boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void setHomeScreen(boolean homeScreenOpen) {
        // apply() writes in the background. Because the editor is shared, any other pending puts
        // on it are saved at the same time.
        prefsEditor.putBoolean("homeScreen", homeScreenOpen).apply();
    }

    public static boolean isAdsEnabled() {
        // Ads count as off until something stores adsStatus as true.
        return prefs.getBoolean("adsStatus", false);
    }

    public static int getGeneratedResumeFrequency() {
        return prefs.getInt("generated_resume_activity_frequency", 0);
    }

    public static void setGeneratedResumeFrequency(int frequency) {
        prefsEditor.putInt("generated_resume_activity_frequency", frequency).apply();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be set before any static helper is used, because isConnected reads instance.
        instance = this;
        // Mode 0 is Context.MODE_PRIVATE. The one editor created here is shared by every static
        // setter.
        prefs = getSharedPreferences("com_resume_maker", 0);
        prefsEditor = prefs.edit();
        // This class keeps no reference to the manager it creates and only passes it the
        // application.
        new AppOpenAdManager(instance);
        registerActivityLifecycleCallbacks(this);
    }

    /**
     * Attaches the base context first, so MultiDex has a usable context when it installs.
     */
    public final void attachAndInstallDex(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        attachAndInstallDex(base);
        MultiDex.install(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }


}
