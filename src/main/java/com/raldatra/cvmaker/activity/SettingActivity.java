/*
 * Shows the settings screen. It styles the status bar, can fill a banner slot with either a
 * network banner or a cross-promotion image, wires the setting rows to click listeners, and shows
 * an interstitial on back. The ad choice reads the shared SplashActivity.adsUnitsList and a
 * display count kept in MyApplication.prefs under "setting_activity_frequency", which each shown
 * ad raises by one. Clicks go to SettingClickListener or DialogButtonListener, each given this
 * activity and an index, and loadBannerImage runs only on the cross-promotion path.
 */
package com.raldatra.cvmaker.activity;

import app.ads.AdHelper;

import listeners.DialogButtonListener;

import app.ui.AdPromotionBinder;
import app.ui.SettingClickListener;

import app.resume2.ResumeUtils;

import android.app.ActivityOptions;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;

import e2.e_2;
import e2.f_2;
import e2.g_2;
import e2.i_2;
import e2.k_2;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

public class SettingActivity extends AppCompatActivity {
    /**
     * Base for the listener indices below: SettingClickListener gets startIndex through startIndex
     * + 5, and DialogButtonListener gets startIndex + 3.
     */
    public static final int startIndex = 0;


    @Override
    public void onBackPressed() {
        // super runs first, so the activity is already finishing when the global ad counter is
        // raised and the interstitial for "settings_back_intertitial_ads" is requested with this
        // activity as context.
        super.onBackPressed();
        MyApplication.adsCounter++;
        AdHelper.showInterstitialForUnit(SettingActivity.this, "settings_back_intertitial_ads");
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws the layout behind the status bar with dark status icons; the translucent flag is
        // then cleared because setStatusBarColor has no effect while that flag is set.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        Window window = getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(winParams);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_setting);
        RelativeLayout cross_banner_layout = findViewById(R.id.cross_banner_layout);
        FrameLayout mAdViewBannerSetting = findViewById(R.id.banner_container);
        ImageView cross_banner_ad = findViewById(R.id.cross_banner_ad);
        TextView textViewSponsor = findViewById(R.id.textViewSponsor);

        // Premium users, and the case where ads are switched off, skip the whole block, so the ad
        // views keep the visibility the layout gives them.
        if (!ResumeUtils.isPremiumUser()) {


            if (MyApplication.isAdsEnabled()) {
                // Every unit in the list is scanned and only entries named
                // "setting_screen_banner_ad" act, so if several share that name each one in turn
                // sets the views.
                for (int i = 0; i < SplashActivity.adsUnitsList.size(); i++) {
                    if (SplashActivity.adsUnitsList.get(i).getAdsName().equals("setting_screen_banner_ad")) {
                        // An ad shows while the unit's frequency exceeds the stored count. With
                        // frequency 3, counts 0, 1 and 2 pass and each raises the count; at 3 the
                        // test 3 > 3 fails and the else branch hides all four views.
                        if (SplashActivity.adsUnitsList.get(i).getEnableAds() && SplashActivity.adsUnitsList.get(i).getFrequency() > MyApplication.prefs.getInt("setting_activity_frequency", startIndex)) {
                            String bannerAdSettingId;
                            if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("ad_unit")) {
                                // A null or empty id from the unit falls back to the
                                // banner_Object_setting string resource.
                                if (SplashActivity.adsUnitsList.get(i).getIdAds() != null && !SplashActivity.adsUnitsList.get(i).getIdAds().isEmpty())
                                    bannerAdSettingId = SplashActivity.adsUnitsList.get(i).getIdAds();
                                else
                                    bannerAdSettingId = getString(R.string.banner_Object_setting);
                                k_2 bannerSetting = new i_2(SettingActivity.this);
                                bannerSetting.setAdUnitId(bannerAdSettingId);
                                // The container is emptied first, so a repeated setup leaves only
                                // one banner view in it.
                                mAdViewBannerSetting.removeAllViews();
                                mAdViewBannerSetting.addView(bannerSetting);
                                bannerSetting.setAdListener(new AdPromotionBinder(SettingActivity.this, cross_banner_layout, mAdViewBannerSetting, cross_banner_ad, textViewSponsor, i, 11));
                                e_2 adRequestOptions = new e_2(5);
                                f_2 adRequest = new f_2(adRequestOptions);
                                Display display = getWindowManager().getDefaultDisplay();
                                DisplayMetrics outMetrics = new DisplayMetrics();
                                display.getMetrics(outMetrics);
                                float density = outMetrics.density;
                                float adWidthPixels = outMetrics.widthPixels;
                                // Width in density-independent units: 1080 px at density 2.75
                                // gives 392.7, which is truncated to 392 when passed to g_2.a with
                                // this activity.
                                float adWidth = adWidthPixels / density;
                                bannerSetting.setAdSize(g_2.a(SettingActivity.this, (int) adWidth));
                                bannerSetting.a(adRequest);
                                int frequency = MyApplication.prefs.getInt("setting_activity_frequency", startIndex);
                                // The count rises when the request is sent, not when an ad loads,
                                // so a failed load still uses up one of the allowed displays.
                                MyApplication.prefsEditor.putInt("setting_activity_frequency", frequency + 1).apply();

                            } else if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("cross_promotion")) {
                                // Cross promotion hides the banner container and the sponsor
                                // label, and shows the image inside cross_banner_layout.
                                cross_banner_layout.setVisibility(View.VISIBLE);
                                mAdViewBannerSetting.setVisibility(View.GONE);
                                cross_banner_ad.setVisibility(View.VISIBLE);
                                textViewSponsor.setVisibility(View.GONE);
                                loadBannerImage(cross_banner_ad);

                                int frequency = MyApplication.prefs.getInt("setting_activity_frequency", startIndex);
                                MyApplication.prefsEditor.putInt("setting_activity_frequency", frequency + 1).apply();

                            }
                        } else {
                            cross_banner_layout.setVisibility(View.GONE);
                            mAdViewBannerSetting.setVisibility(View.GONE);
                            cross_banner_ad.setVisibility(View.GONE);
                            textViewSponsor.setVisibility(View.GONE);
                        }

                    }
                }
            }

        }


        // Slide animation options, handed only to the Premium row's DialogButtonListener.
        ActivityOptions options = ActivityOptions
                .makeCustomAnimation(this, R.anim.slide_from_right, R.anim.slide_to_left);


        findViewById(R.id.txtLinearPaidTemplate).setOnClickListener(new SettingClickListener(SettingActivity.this,startIndex));

        findViewById(R.id.txtTiming).setOnClickListener(new SettingClickListener(SettingActivity.this,startIndex + 1));

        findViewById(R.id.txtLinearSignature).setOnClickListener(new SettingClickListener(SettingActivity.this,startIndex + 2));

        findViewById(R.id.txtPremium).setOnClickListener(new DialogButtonListener(SettingActivity.this,startIndex + 3,options));



        // The About row also receives index 3, but through SettingClickListener rather than
        // DialogButtonListener.
        findViewById(R.id.txtLinearAbout).setOnClickListener(new SettingClickListener(SettingActivity.this,startIndex + 3));


        findViewById(R.id.img_back).setOnClickListener(new SettingClickListener(SettingActivity.this,startIndex + 4));

        ((TextView) findViewById(R.id.text_version)).setText("Version 2.1.47");


    }

    public void loadBannerImage(ImageView cross_banner_ad) {

        // Glide loads the image URL held by SplashActivity.adsConsentHelper into the view. The
        // click listener with index startIndex + 5 is attached in the same call, so the image
        // becomes clickable only after this runs.
        Glide.with(SettingActivity.this)
                .load(SplashActivity.adsConsentHelper.getImageUrl()).into(cross_banner_ad);

        cross_banner_ad.setOnClickListener(new SettingClickListener(SettingActivity.this,startIndex + 5));
    }
}
