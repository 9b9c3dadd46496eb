package com.raldatra.cvmaker.activity;

import app.ads.AdHelper;

import app.ui.AdPromotionBinder;

import adsdata.AdConfig;

import app.resume2.ResumeUtils;

import app.resume3.ResumeDatabaseHelper;

import app.cache.AdLayoutCallback;

import app.resume.ResumeListAdapter;

import app.ui.CreatedResumeClickListener;

import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.d9;
import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;

import app.adsdk.AdLoader;
import app.adsdk.NativeAdLoaderBuilder;
import app.adsdk.AdRequestConfig;
import app.adsdk.AdRequest;

import app.base.OptionsFragment;

import java.util.ArrayList;
import java.util.Collections;

public class CreatedResumeActivity extends OptionsFragment {



    public ResumeDatabaseHelper resumeDb;
    public static final int DEFAULT_POSITION = 0;

    public final ArrayList resumeNames = new ArrayList();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.created_resume_activity);

        RelativeLayout native_ad_layout = findViewById(R.id.native_ad_layout);

        FrameLayout adView = findViewById(R.id.adView);
        RelativeLayout nativeLayout = findViewById(R.id.nativeLayout);
        TextView adText = findViewById(R.id.adText);

        if (!ResumeUtils.isPremiumUser() && MyApplication.isAdsEnabled()) {

            for (int i = 0; i < SplashActivity.adsUnitsList.size(); i++) {

                if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getAdsName().equals("view_resume_screen_native_ad")) {

                    if ((((AdConfig) SplashActivity.adsUnitsList.get(i)).getEnableAds() && (((AdConfig) SplashActivity.adsUnitsList.get(i)).getFrequency().intValue() > MyApplication.prefs.getInt("created_resume_activity_frequency", 0)))) {

                            if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getAdsType().equals("ad_unit")) {

                                String getUnit = (((AdConfig) SplashActivity.adsUnitsList.get(i)).getIdAds() == null || ((AdConfig) SplashActivity.adsUnitsList.get(i)).getIdAds().isEmpty()) ? getString(R.string.cv_created_resume_write_ad_unit_id) : ((AdConfig) SplashActivity.adsUnitsList.get(i)).getIdAds();

                                NativeAdLoaderBuilder builder = new NativeAdLoaderBuilder(this, getUnit);

                            builder.setOnAdLoadedListener(new AdLayoutCallback(CreatedResumeActivity.this,native_ad_layout, adView, nativeLayout, adText, 1));
                            builder.setAdListener(new AdPromotionBinder(CreatedResumeActivity.this,i,native_ad_layout, adView, nativeLayout, adText, 1));

                            try {
                                builder.nativeAdLoader.Q2(new d9(4, false, -1, false, 1, null, false, 0, 0, false, 0));
                            } catch (RemoteException e) {
                                Oe.h("Failed to specify native ad options", e);
                            }

                            AdLoader adLoader = builder.build();

                            AdRequest adRequest = new AdRequest(new AdRequestConfig(5));
                            adLoader.loadAd(adRequest);

                            int currentCount = MyApplication.prefs.getInt("created_resume_activity_frequency", 0);
                            currentCount++;
                            MyApplication.prefsEditor.putInt("created_resume_activity_frequency", currentCount).apply();


                        } else if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getAdsType().equals("cross_promotion")) {

                            native_ad_layout.setVisibility(View.VISIBLE);
                            adView.setVisibility(View.GONE);
                            nativeLayout.setVisibility(View.VISIBLE);
                            adText.setVisibility(View.GONE);
                            setupCrossPromotion();
                            int currentCount = MyApplication.prefs.getInt("created_resume_activity_frequency", 0);
                            currentCount++;
                            MyApplication.prefsEditor.putInt("created_resume_activity_frequency", currentCount).apply();

                        }

                    } else {
                        native_ad_layout.setVisibility(View.GONE);
                        adView.setVisibility(View.GONE);
                        nativeLayout.setVisibility(View.GONE);
                        adText.setVisibility(View.GONE);
                    }

                }
            }
        }
        resumeDb = new ResumeDatabaseHelper(this);
        Collections.addAll(resumeNames, resumeDb.getPublishedResumeNames());

        getSharedPreferences("Resume_Builder", 0);


        findViewById(R.id.btnBacks).setOnClickListener(new CreatedResumeClickListener(CreatedResumeActivity.this, 0));

        if (resumeNames.size() > 0) {
            findViewById(R.id.noResumeLayout).setVisibility(View.GONE);
        } else {
            findViewById(R.id.noResumeLayout).setVisibility(View.VISIBLE);
        }

        RecyclerView recyclerView = findViewById(R.id.createdResumeRecyclerView);
        ResumeListAdapter adapter = new ResumeListAdapter(resumeNames, this);

        recyclerView.setAdapter(adapter);
    }


    /**
     * cross-promotion creative setup
     */

    public final void setupCrossPromotion() {
        View promoLayout = findViewById(R.id.crossPromotionLayout);
        ImageView promoImage = findViewById(R.id.promoImage);
        TextView promoText = findViewById(R.id.promoButton);
        TextView promoTitle = findViewById(R.id.promoTitle);
        TextView promoDescription = findViewById(R.id.promoDescription);



        com.bumptech.glide.b_2.b(this).c(this).m(SplashActivity.adsParser.getImageUrl()).A(promoImage);
        promoTitle.setText(SplashActivity.adsParser.getHeadline());
        promoDescription.setText(SplashActivity.adsParser.getBody());

        promoLayout.setOnClickListener(new CreatedResumeClickListener(CreatedResumeActivity.this, 1));
        promoText.setOnClickListener(new CreatedResumeClickListener(CreatedResumeActivity.this, 2));
    }


    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.activity_pop_enter, R.anim.activity_pop_exit);

        MyApplication.adsCounter++;
        AdHelper.showInterstitialForUnit(this, "created_resume_back_intertitial_ads");


    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
