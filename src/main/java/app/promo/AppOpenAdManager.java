/*
 * Shows app-open ads and a cross-promotion dialog across the whole application. Activity callbacks
 * keep currentActivity pointing at the last started or resumed activity, and the process ON_START
 * event runs onStart, which walks SplashActivity.adsUnitsList for enabled "application_openapp"
 * entries. For an ad-unit entry it hands an already loaded appOpenAd to an AdShowCallback, or else
 * calls loadAd, whose AdLoadListener stores the next ad or acts on the entry's getAdfailed
 * placement. For a cross-promotion entry it shows the dialog. The static promoShown and
 * isAdShowing flags are shared with these listeners and gate repeated showing.
 */
package app.promo;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.Glide;
import com.google.android.gms.internal.ads.s6_2;
import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SplashActivity;

import adsdata.AdConfig;
import app.resume2.ResumeUtils;

public
final
class AppOpenAdManager
    implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Boxed flag shared with the dialog listeners; while it is true, onStart does nothing.
     */
    public static Boolean promoShown = false;
    /**
     * Set by AdShowCallback while an ad is on screen, so onStart does not hand the same ad out
     * twice.
     */
    public static boolean isAdShowing = false;
    /**
     * Last started or resumed activity; onStart, the dialog and StoreLinkClickListener all need it
     * to be non-null.
     */
    public Activity currentActivity;
    /**
     * Ad held between loading and showing; null lets loadAd request a new one.
     */
    public s6_2 appOpenAd;
    public final MyApplication application;

    public
    AppOpenAdManager(MyApplication application) {
        this.appOpenAd = null;
        this.application = application;
        // Registering both observers here means one instance built with the application receives
        // every activity and process event.
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    @Override
    public final
    void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final
    void onActivityDestroyed(Activity activity) {
        // Any destroyed activity clears the reference, even one that was not the current activity.
        this.currentActivity = null;
    }

    @Override
    public final
    void onActivityPaused(Activity activity) {
    }

    @Override
    public final
    void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final
    void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final
    void onActivityStarted(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final
    void onActivityStopped(Activity activity) {
    }

    /**
     * Runs when the process as a whole comes to the foreground, after an activity has started, so
     * currentActivity is normally set by then.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public
    void onStart() {
        // The checks run in this order: an open dialog, a premium user, ads switched off; any one
        // of them skips every entry.
        if (!promoShown) {
            if (!ResumeUtils.isPremiumUser()) {
                if (MyApplication.isAdsEnabled()) {
                    // Every matching entry is processed, so two enabled "application_openapp"
                    // entries each trigger their own action in one pass.
                    for (int i = 0; i < SplashActivity.adsUnitsList.size(); ++i) {
                        if (SplashActivity.adsUnitsList.get(i).getAdsName().equals("application_openapp") && SplashActivity.adsUnitsList.get(i).getEnableAds()) {
                            if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getAdsType().equals("ad_unit")) {
                                String adUnitId = "";
                                // A config id that is null or empty falls back to the app's string
                                // resource, read through currentActivity.
                                if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getIdAds() != null && !((AdConfig) SplashActivity.adsUnitsList.get(i)).getIdAds().isEmpty()) {
                                    adUnitId = SplashActivity.adsUnitsList.get(i).getIdAds();
                                } else {
                                    adUnitId = currentActivity.getString(R.string.app_open_ad_unit_id);
                                }

                                // Show the loaded ad if possible, otherwise request a new one
                                if (!isAdShowing && appOpenAd != null) {
                                    AdShowCallback callback = new AdShowCallback(this, adUnitId, i);
                                    s6_2 ad = appOpenAd;
                                    ad.setFullScreenContentCallback(callback);
                                    ad.b(currentActivity);
                                } else {
                                    // Covers both a missing ad and one already showing; in the
                                    // second case loadAd returns at once because appOpenAd is
                                    // still set.
                                    loadAd(adUnitId, SplashActivity.adsUnitsList.get(i).getAdfailed());
                                }
                            } else if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getAdsType().equals("cross_promotion")) {
                                // A cross-promotion entry shows the dialog directly, with no ad
                                // request.
                                showCrossPromotionDialog();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests a new ad only when none is held and the user is not premium. The placement travels
     * with the AdLoadListener and decides what happens on failure. Any exception is printed and
     * swallowed, so callers never see it.
     */
    public final
    void loadAd(String adUnit, String placement) {
        try {
            if (this.appOpenAd == null) {
                AdLoadListener listener = new AdLoadListener(this, placement);
                if (!ResumeUtils.isPremiumUser()) {
                    e2.e_2 builder = new e2.e_2(5);
                    e2.f_2 request = new e2.f_2(builder);
                    s6_2.a(this.application, adUnit, request, listener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds and shows the full-screen promotion dialog from SplashActivity.splashAdData.
     * currentActivity must be non-null, since it supplies both the dialog context and the Glide
     * context.
     */
    public final
    void showCrossPromotionDialog() {
        Dialog dialog = new Dialog(this.currentActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(1);
        dialog.setContentView(R.layout.dialog_promo_ad);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        ImageView ivAdBanner = (ImageView) dialog.findViewById(R.id.ad_banner);
        TextView btnLater = (TextView) dialog.findViewById(R.id.btn_later);
        TextView tvAdTitle = (TextView) dialog.findViewById(R.id.tv_ad_title);
        ImageView img_button_close = (ImageView) dialog.findViewById(R.id.img_button_close);
        RelativeLayout rl_notready = (RelativeLayout) dialog.findViewById(R.id.rl_notready);
        RelativeLayout rl_ready = (RelativeLayout) dialog.findViewById(R.id.rl_isready);
        ImageView ivAppIcon = (ImageView) dialog.findViewById(R.id.appIcon);
        Button btnGoToStore = (Button) dialog.findViewById(R.id.btn_go_to_store);
        // Glide gets the application context, so the image loads are not tied to the activity's
        // lifecycle.
        Glide.with(this.currentActivity.getApplicationContext()).load(SplashActivity.splashAdData.getAdBackground()).into(ivAdBanner);
        Glide.with(this.currentActivity.getApplicationContext()).load(SplashActivity.splashAdData.getAdIcon()).into(ivAppIcon);
        tvAdTitle.setText(SplashActivity.splashAdData.getAdTitle());
        // Actions 0 to 2 all dismiss the dialog and reset promoShown, so onStart can run again.
        btnLater.setOnClickListener(new DialogDismissClickListener(dialog, 0));
        img_button_close.setOnClickListener(new DialogDismissClickListener(dialog, 1));
        rl_notready.setOnClickListener(new DialogDismissClickListener(dialog, 2));
        // Both the ready area and the store button open the promotion URL from currentActivity.
        rl_ready.setOnClickListener(new StoreLinkClickListener(this, 0));
        btnGoToStore.setOnClickListener(new StoreLinkClickListener(this, 1));
        dialog.setOnDismissListener(new DismissListener(0));
        // Cancelling, for example with the back key, resets promoShown just as the buttons do.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                promoShown = false;
            }
        });
        // promoShown is set only when the dialog really appears; a finishing activity gets no
        // dialog, and the flag keeps its value.
        if (!this.currentActivity.isFinishing() && !dialog.isShowing()) {
            dialog.show();
            promoShown = true;
        }
    }
}
