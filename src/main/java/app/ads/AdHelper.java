/*
 * Reads two app preferences (the language code and the first-launch flag), builds an intent for
 * the app's notification settings, and decides whether to show an ad for a named ad unit.
 * showInterstitialForUnit reads the unit list held by SplashActivity and shares state with
 * MyApplication and AppOpenAdManager: a show resets MyApplication.adsCounter to 0 and sets
 * AppOpenAdManager.promoShown. Several instance methods return fixed values or do nothing whatever
 * their inputs.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;

import adsdata.AdConfig;
import kotlin.jvm.internal.Intrinsics;
import app.promo.AppOpenAdManager;
import app.resume2.DocumentHelpers;
import app.resume2.ResumeUtils;

import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.activity.SplashActivity;
import com.raldatra.cvmaker.admodels.ActivityCrossInterstitial;

import java.util.ArrayList;

/**
 * The app's ad helpers (language and first-launch prefs, interstitial slots); kind is fixed at
 * construction.
 */
public class AdHelper implements
        ListSupplier {
    public static AdHelper primaryInstance;
    public static AdHelper secondaryInstance;

    /**
     * Accepts 0 through size - 1, so with size 3 an index of 3 throws; the message is built from
     * both numbers.
     */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(DocumentHelpers.joinWithTwoInts("index: ", index, ", size: ", size));
        }
    }

    /**
     * Unlike checkElementIndex, index == size is accepted, so with size 3 an index of 3 passes and
     * 4 throws.
     */
    public static void checkPositionIndex(int index, int size) {
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(DocumentHelpers.joinWithTwoInts("index: ", index, ", size: ", size));
        }
    }

    public final int kind;

    public AdHelper(int KIND) {
        this.kind = KIND;
    }

    /**
     * The argument is ignored; only kind is stored.
     */
    public AdHelper(int kind, Object argument) {
        this.kind = kind;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; "en" is returned when no code was ever saved.
     */
    public static String getLanguageCode(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        String languageCode =
                context
                        .getSharedPreferences("Language", 0)
                        .getString("language_code", "en");
        return languageCode;
    }

    @Override
    public Object createList() {
        // Each call returns a new empty list, so callers never share one.
        return new ArrayList<>();
    }

    /**
     * The package name and uid go in as extras; the caller must start the intent, and nothing here
     * checks that any activity can handle it.
     */
    public  Intent createNotificationSettingsIntent(final Activity activity) {
        final Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("app_package", activity.getPackageName());
        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
        return intent;
    }

    public static boolean isFirstTimeLaunch(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The flag is true once onboarding has finished. It defaults to false, so the callers send
        // a new install to onboarding.
        boolean isFirstTime =
                context
                        .getSharedPreferences("welcome", 0)
                        .getBoolean("IsFirstTimeLaunch", false);
        return isFirstTime;
    }

    /**
     * Returns without acting for premium users or when ads are disabled. Each unit whose name
     * equals adUnit and whose enableAds is true is handled, and the loop does not stop at the
     * first match, so duplicate names are each processed. A show happens when the "homeScreen"
     * pref is set, or when adsCounter has reached "adsInt_count" (default 3): a counter of 3
     * shows, a counter of 2 does not.
     */
    public static void showInterstitialForUnit(Activity activity, String adUnit) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        if (!ResumeUtils.isPremiumUser()) {
            if (MyApplication.isAdsEnabled()) {
                int size = SplashActivity.adsUnitsList.size();
                for(int i = 0; i < size; ++i) {
                    if (SplashActivity.adsUnitsList.get(i).getAdsName().equals(adUnit)) {
                        Boolean enableAds = ((AdConfig)SplashActivity.adsUnitsList.get(i)).getEnableAds();
                        // enableAds is a Boolean, so this throws on null before the unboxing on
                        // the next line.
                        Intrinsics.checkNotNullExpressionValue(enableAds, "SplashActivity.adsUnitsList[i].enableAds");
                        if (enableAds) {
                            Intent intent;
                            boolean homeScreen;
                            // An "ad_unit" prefers the loaded app-open ad and falls back to the
                            // cross-promotion screen only when the unit's failure mode is
                            // "cross_promotion".
                            if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("ad_unit")) {
                                homeScreen = MyApplication.prefs.getBoolean("homeScreen", false);
                                // The home-screen flag forces a show whatever the counter is, and
                                // it is cleared after the show.
                                if (homeScreen) {
                                    if (SplashActivity.appOpenAd != null) {
                                        SplashActivity.appOpenAd.show(activity);
                                    } else {
                                        // Without a loaded ad, only a cross promotion can be shown.
                                        if (!SplashActivity.adsUnitsList.get(i).getAdfailed().equals("cross_promotion")
                                                || !MyApplication.prefs.getBoolean("homeScreen", false)) {
                                            // Skipping here leaves the counter, promoShown and the
                                            // home-screen flag unchanged, since nothing was shown.
                                            continue;
                                        }
                                        intent = new Intent(activity, ActivityCrossInterstitial.class);
                                        activity.startActivity(intent);
                                    }

                                    MyApplication.adsCounter = 0;
                                    AppOpenAdManager.promoShown = true;
                                    MyApplication.setHomeScreen(false);
                                } else if (MyApplication.adsCounter >= MyApplication.prefs.getInt("adsInt_count", 3)) {
                                    if (SplashActivity.appOpenAd != null) {
                                        SplashActivity.appOpenAd.show(activity);
                                    } else {
                                        // With no loaded ad and no cross-promotion fallback, the
                                        // unit is skipped and the counter keeps its value.
                                        if (!SplashActivity.adsUnitsList.get(i).getAdfailed().equals("cross_promotion")) {
                                            continue;
                                        }
                                        Intent crossIntent = new Intent(activity, ActivityCrossInterstitial.class);
                                        activity.startActivity(crossIntent);
                                    }

                                    MyApplication.adsCounter = 0;
                                    AppOpenAdManager.promoShown = true;
                                }
                            } else {
                                String adType = SplashActivity.adsUnitsList.get(i).getAdsType();
                                // homeScreen first holds whether the type is "cross_promotion";
                                // units of any other type do nothing.
                                homeScreen = adType.equals("cross_promotion");
                                if (homeScreen) {
                                    homeScreen = MyApplication.prefs.getBoolean("homeScreen", false);
                                    if (homeScreen) {
                                        intent = new Intent(activity, ActivityCrossInterstitial.class);
                                        activity.startActivity(intent);
                                        MyApplication.adsCounter = 0;
                                        AppOpenAdManager.promoShown = true;
                                        MyApplication.setHomeScreen(false);
                                    } else if (MyApplication.adsCounter >= MyApplication.prefs.getInt("adsInt_count", 3)) {
                                        intent = new Intent(activity, ActivityCrossInterstitial.class);
                                        activity.startActivity(intent);
                                        MyApplication.adsCounter = 0;
                                        AppOpenAdManager.promoShown = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Always false, for every kind.
     */
    public boolean isEnabled(final Context context) {
        return false;
    }

    public void onPrepare(final Context context) {
    }


    public void onRelease(final Activity activity) {
    }

    /**
     * Level 3 is Log.DEBUG, so the line is written only when the tag is loggable at debug; the
     * bundle is not read.
     */
    public void logCrashlyticsEvent(final Bundle bundle) {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", (Throwable)null);
        }

    }

    public int getRequestCode(final Context context, final TelephonyManager telephonyManager) {
        // Always 1001; neither argument is read.
        return 1001;
    }

    public int getNetworkType2(Context context) {
        // "phone" is the telephony service name; the cast and call assume the service exists.
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkType();
    }

    public int getAudioMode(final AudioManager audioManager) {
        // Always 0; the audio manager is not read.
        return 0;
    }



}
