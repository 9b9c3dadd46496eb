/*
 * Keeps one app-open ad loaded and shows it when the lifecycle reports ON_START. It registers for
 * activity callbacks in the constructor, so currentActivity follows whichever activity last
 * started or resumed and is cleared when one is destroyed. onStart uses that field: it does
 * nothing during a load or for premium users, requests an ad through loadAd when none is held, and
 * otherwise shows the held ad over currentActivity with a ShowCallback attached.
 */
package com.raldatra.cvmaker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import base.LoadRequestOptions;

import java.util.Objects;

import adrequest.LoadRequest;

import adcallback.LoadCallback;
import adcallback.ShowCallback;

import openad.OpenAd;

import app.resume2.ResumeUtils;

import adlog.AdLog;

import remote.ActivityWrapper;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Static, so the flag is shared by every instance; onStart reads it to choose loading over
     * showing.
     */
    public static boolean isAdShowing = false;
    public OpenAd appOpenAd = null;
    public Activity currentActivity;
    public Boolean adLoading = false;
    public final MyApplication application;
    /**
     * Registering here means the activity fields are tracked from construction onward.
     */
    public AppOpenManager(MyApplication application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.D.A.W0(this);
    }

    public final void loadAd() {
        try {
            // Skips the request while an ad is already held, so repeated calls do not stack loads.
            if (this.appOpenAd == null) {
                LoadCallback loadCallback = new LoadCallback(this, 0);
                LoadRequestOptions requestOptions = new LoadRequestOptions(12);
                LoadRequest loadRequest = new LoadRequest(requestOptions);
                MyApplication myApplication = this.application;
                // A value stored under "Admob_open_Id" in preferences overrides the unit id from
                // the string resource.
                String string = MyApplication.prefs.getString("Admob_open_Id", MyApplication.instance.getString(R.string.open_app_ad_id));
                // A null id throws here and is swallowed by the catch below, so no load is
                // attempted.
                Objects.requireNonNull(string);
                OpenAd.load(myApplication, string, loadRequest, loadCallback);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    /**
     * Dropping the reference stops the manager from holding a destroyed activity; the next start
     * or resume sets it again.
     */
    public final void onActivityDestroyed(Activity activity) {
        this.currentActivity = null;
    }

    public final void onActivityPaused(Activity activity) {
    }

    public final void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    public final void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    public final void onActivityStopped(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // Both guards must pass before anything loads or shows, so premium users never reach
        // either branch.
        if(!adLoading && !ResumeUtils.isPremiumUser()) {
            if (this.isAdShowing || appOpenAd == null) {
                loadAd();
            } else {
                OpenAd ad = this.appOpenAd;
                ShowCallback l = new ShowCallback(this);
                // The listener goes onto the ad's content callback before show, so it receives the
                // events show produces.
                ad.contentCallback.listener = l;
                Activity activity = this.currentActivity;
                try {
                    ad.remote.show(new ActivityWrapper(activity), ad.contentCallback);
                } catch (RemoteException e) {
                    // A failed remote call is only logged; the ad stays in appOpenAd.
                    AdLog.warn("#007 Could not call remote method.", e);
                }
            }
        }
    }

}
