/*
 * Lists the user's draft resumes and, for users who are not premium and have ads enabled, fills an
 * ad slot from the "pause_resume_native_ad" entry in the unit list that SplashActivity loaded.
 * onCreate either builds a native ad request or shows a cross-promotion card through
 * setupCrossPromotion. Each time it does, it raises a shared-preferences counter, so the entry's
 * frequency caps how often the slot is filled. Draft names come from ResumeDatabaseHelper and go
 * to ResumeListAdapter. Back navigation finishes the screen and asks AdHelper for an interstitial.
 */
package com.raldatra.cvmaker.activity;

import app.ads.AdHelper;

import app.cache.AdLayoutCallback;

import app.ui.AdPromotionBinder;
import app.ui.PausedResumeClickListener;

import app.resume2.ResumeUtils;

import app.resume3.ResumeDatabaseHelper;

import app.resume.ResumeListAdapter;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;

import e2.c_2;
import e2.d_2;
import e2.e_2;
import e2.f_2;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Collections;

public class PausedResumeActivity extends AppCompatActivity {
    /**
     * Default for the stored display counter, so a counter that was never written reads as zero
     * displays.
     */
    public static final int DEFAULT_INDEX = 0;
    public ResumeDatabaseHelper resumeStore;
    /**
     * Filled once in onCreate from the database. Its size then decides whether the empty-state
     * view shows, and the adapter receives this same list.
     */
    public final ArrayList savedResumes = new ArrayList();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.paused_resume);
        final RelativeLayout adLayout = findViewById(R.id.ad_layout);
        final FrameLayout nativeAdLayout = findViewById(R.id.native_layout);
        final RelativeLayout crossAdLayout = findViewById(R.id.flCrossPromotionContainer);
        final TextView adFallbackText = findViewById(R.id.text_fallback_ads);
        if (!ResumeUtils.isPremiumUser() && MyApplication.isAdsEnabled()) {
            // The loop does not stop at the first matching name, so every entry with that name
            // runs its own branch and can raise the counter again.
            for (int i = 0; i < SplashActivity.adsUnitsList.size(); i++) {
                if (SplashActivity.adsUnitsList.get(i).getAdsName().equals("pause_resume_native_ad")) {
                    // The slot is filled only while the configured frequency is above the stored
                    // count. For example, frequency 3 allows counts 0, 1 and 2, so after three
                    // displays the else branch hides the area.
                    if (SplashActivity.adsUnitsList.get(i).getEnableAds() && SplashActivity.adsUnitsList.get(i).getFrequency() > MyApplication.prefs.getInt("paused_resume_activity_frequency", DEFAULT_INDEX)) {
                        if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("ad_unit")) {
                            // Uses the common native unit id resource when the entry's id is null
                            // or empty.
                            String adUnitId = (SplashActivity.adsUnitsList.get(i).getIdAds() != null &&
                                    !SplashActivity.adsUnitsList.get(i).getIdAds().isEmpty()) ?
                                    SplashActivity.adsUnitsList.get(i).getIdAds() : getString(R.string.common_native_ads);
                            c_2 adLoaderBuilder = new c_2(this, adUnitId);
                            adLoaderBuilder.b(new AdLayoutCallback(this, adLayout, nativeAdLayout, crossAdLayout, adFallbackText, 4));
                            adLoaderBuilder.c(new AdPromotionBinder(this, i, adLayout, nativeAdLayout, crossAdLayout, adFallbackText, 7));
                            // Native ad options
                            adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                            d_2 adLoader = adLoaderBuilder.a();
                            e_2 adRequestBuilder = new e_2(5);
                            adLoader.a(new f_2(adRequestBuilder));

                            // Update frequency
                            int updatedFrequency = MyApplication.prefs.getInt("paused_resume_activity_frequency", DEFAULT_INDEX) + 1;
                            MyApplication.prefsEditor.putInt("paused_resume_activity_frequency", updatedFrequency).apply();
                        } else if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("cross_promotion")) {
                            // Shows the outer ad area with only the promotion container visible
                            // before setupCrossPromotion fills it.
                            adLayout.setVisibility(View.VISIBLE);
                            nativeAdLayout.setVisibility(View.GONE);
                            crossAdLayout.setVisibility(View.VISIBLE);
                            adFallbackText.setVisibility(View.GONE);
                            setupCrossPromotion();

                            // Update frequency
                            int updatedFrequency = MyApplication.prefs.getInt("paused_resume_activity_frequency", DEFAULT_INDEX) + 1;
                            MyApplication.prefsEditor.putInt("paused_resume_activity_frequency", updatedFrequency).apply();
                        }
                    } else {
                        // Hides the whole ad area when the entry is disabled or its frequency is
                        // used up. If no entry matches, or the user is premium, the layout's
                        // default visibilities stay as they are.
                        adLayout.setVisibility(View.GONE);
                        nativeAdLayout.setVisibility(View.GONE);
                        crossAdLayout.setVisibility(View.GONE);
                        adFallbackText.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Initialize database helper and add retrieved resume names
        resumeStore = new ResumeDatabaseHelper(this);
        String[] draftNames = resumeStore.getDraftResumeNames();
        // Adds the names in the order the helper returns them, after any already in the list.
        Collections.addAll(savedResumes, draftNames);

        getSharedPreferences("Resume_Builder", MODE_PRIVATE);

        findViewById(R.id.imgBackBtnList).setOnClickListener(new PausedResumeClickListener(this, 0));
        // The empty-state view appears only when no draft names were found.
        if (savedResumes.size() > 0) {
            findViewById(R.id.llNoResume).setVisibility(View.GONE);
        } else {
            findViewById(R.id.llNoResume).setVisibility(View.VISIBLE);
        }
        ((RecyclerView) findViewById(R.id.rvResumeList)).setAdapter(new ResumeListAdapter(this, savedResumes));
    }

    /**
     * Fills the card from SplashActivity.adsParser: Glide loads the icon into the image view, and
     * the headline and body go to the text views. The integer passed to PausedResumeClickListener
     * tells the listeners apart: 0 for the back button, 1 for the card and 2 for the download
     * button.
     */
    public final void setupCrossPromotion() {
        RelativeLayout flCrossPromotionContainer = findViewById(R.id.rlCrossPromotionApp);
        ImageView ivCrossPromotionAppInfoIcon = findViewById(R.id.ivCrossPromotionAppInfoIcon);
        TextView tvCrossPromotionDownloadBtn = findViewById(R.id.tvCrossPromotionDownloadBtn);
        TextView tvCrossPromotionAppName = findViewById(R.id.tvCrossPromotionAppName);
        TextView tvCrossPromotionAppDescription = findViewById(R.id.tvCrossPromotionAppDescription);
        com.bumptech.glide.Glide.with(this)
                .load(SplashActivity.adsParser.getImageUrl())
                .into(ivCrossPromotionAppInfoIcon);
        tvCrossPromotionAppName.setText(SplashActivity.adsParser.getHeadline());
        tvCrossPromotionAppDescription.setText(SplashActivity.adsParser.getBody());
        flCrossPromotionContainer.setOnClickListener(new PausedResumeClickListener(this, 1));
        tvCrossPromotionDownloadBtn.setOnClickListener(new PausedResumeClickListener(this, 2));
    }

    @Override
    public final void onBackPressed() {
        // The transition is overridden right after finish so this exit uses the left-to-right
        // animation.
        finish();
        overridePendingTransition(R.anim.ltor_enter_anim, R.anim.ltor_exit_anim);
        // The shared counter rises on every back press, whether or not an interstitial is then
        // shown.
        MyApplication.adsCounter++;
        AdHelper.showInterstitialForUnit(PausedResumeActivity.this, "paused_resume_back_intertitial_ads");
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
