package com.raldatra.cvmaker;

import app.promo.AppOpenAdManager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.multidex.DexInstaller;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;
    public static MyApplication instance;

    public static int backPressCount = 0;

    public static void setHomeScreen(boolean homeScreenOpen) {
        prefsEditor.putBoolean("homeScreen", homeScreenOpen).apply();
    }

    public static boolean isAdsEnabled() {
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
        instance = this;
        prefs = getSharedPreferences("com_resume_maker", 0);
        prefsEditor = prefs.edit();
        new AppOpenAdManager(instance);
        registerActivityLifecycleCallbacks(this);
    }

    public final void attachAndInstallDex(Context base) {
        super.attachBaseContext(base);
        DexInstaller.install(this);
    }

    @Override
    public void attachBaseContext(Context base) {
        attachAndInstallDex(base);
        DexInstaller.install(this);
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
