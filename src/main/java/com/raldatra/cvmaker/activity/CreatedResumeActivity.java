/*
 * Lists the names of published resumes from ResumeDatabaseHelper in a RecyclerView and shows an
 * empty-state layout when there are none. Before that, onCreate may request a native ad or show a
 * cross-promotion card. The choice depends on the view_resume_screen_native_ad entry in
 * SplashActivity.adsUnitsList and is capped by the created_resume_activity_frequency count in
 * preferences. Back finishes the screen with a pop animation, raises the shared interstitial
 * counter and asks AdHelper for an interstitial.
 */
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

public class CreatedResumeActivity extends AppCompatActivity {



    public ResumeDatabaseHelper resumeDb;
    public static final int REQUEST_CODE = 0;

    /**
     * Filled once in onCreate and passed to the adapter as this same list object.
     */
    public final ArrayList resumeNames = new ArrayList();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.created_resume_activity);

        RelativeLayout native_ad_layout = findViewById(R.id.native_ad_layout);

        FrameLayout adView = findViewById(R.id.adView);
        RelativeLayout nativeLayout = findViewById(R.id.nativeLayout);
        TextView adText = findViewById(R.id.adText);

        // Premium users and the adsStatus switch being off skip every ad branch.
        if (!ResumeUtils.isPremiumUser() && MyApplication.isAdsEnabled()) {

            for (int i = 0; i < SplashActivity.adsUnitsList.size(); i++) {

                if (SplashActivity.adsUnitsList.get(i).getAdsName().equals("view_resume_screen_native_ad")) {

                    // The ad shows while the configured frequency exceeds the stored count. For
                    // example, a frequency of 2 shows at counts 0 and 1 and stops from the third
                    // opening on.
                    if ((SplashActivity.adsUnitsList.get(i).getEnableAds() && (SplashActivity.adsUnitsList.get(i).getFrequency().intValue() > MyApplication.prefs.getInt("created_resume_activity_frequency", 0)))) {

                            if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getAdsType().equals("ad_unit")) {

                                // A null or empty configured ID falls back to the native ad ID in
                                // the app's string resources.
                                String getUnit = (SplashActivity.adsUnitsList.get(i).getIdAds() == null || SplashActivity.adsUnitsList.get(i).getIdAds().isEmpty()) ? getString(R.string.cv_created_resume_write_ad_unit_id) : SplashActivity.adsUnitsList.get(i).getIdAds();

                                c_2 builder = new c_2(this, getUnit);

                            builder.b(new AdLayoutCallback(CreatedResumeActivity.this,native_ad_layout, adView, nativeLayout, adText, 1));
                            builder.c(new AdPromotionBinder(CreatedResumeActivity.this,i,native_ad_layout, adView, nativeLayout, adText, 1));

                            builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

                            // The loader is built only after both callbacks and the options are
                            // set on the builder, and the request is then sent through it.
                            d_2 adLoader = builder.a();

                            f_2 adRequest = new f_2(new e_2(5));
                            adLoader.a(adRequest);

                            // The count rises when the request is sent, whether or not an ad later
                            // arrives.
                            int currentCount = MyApplication.prefs.getInt("created_resume_activity_frequency", 0);
                            currentCount++;
                            MyApplication.prefsEditor.putInt("created_resume_activity_frequency", currentCount).apply();


                        } else if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getAdsType().equals("cross_promotion")) {

                            // The cross-promotion card reuses the native ad area, with the ad
                            // frame and its label hidden.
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
                        // When the entry is disabled or its count is used up, the whole ad area is
                        // hidden.
                        native_ad_layout.setVisibility(View.GONE);
                        adView.setVisibility(View.GONE);
                        nativeLayout.setVisibility(View.GONE);
                        adText.setVisibility(View.GONE);
                    }

                }
            }
        }
        resumeDb = new ResumeDatabaseHelper(this);
        // The returned names are appended in array order, and that order is the order the list
        // displays.
        Collections.addAll(resumeNames, resumeDb.getPublishedResumeNames());

        getSharedPreferences("Resume_Builder", 0);


        findViewById(R.id.btnBacks).setOnClickListener(new CreatedResumeClickListener(CreatedResumeActivity.this, 0));

        // The empty-state layout is shown only when no published resume exists.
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



        // The image, headline and body all come from SplashActivity.adsParser, so it must be
        // filled before this screen shows a cross promotion.
        com.bumptech.glide.Glide.with(this).load(SplashActivity.adsParser.getImageUrl()).into(promoImage);
        promoTitle.setText(SplashActivity.adsParser.getHeadline());
        promoDescription.setText(SplashActivity.adsParser.getBody());

        promoLayout.setOnClickListener(new CreatedResumeClickListener(CreatedResumeActivity.this, 1));
        promoText.setOnClickListener(new CreatedResumeClickListener(CreatedResumeActivity.this, 2));
    }


    @Override
    public void onBackPressed() {
        // finish() comes before overridePendingTransition so that the pop animation applies to
        // this exit. The interstitial is then requested with the finishing activity as its
        // context.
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
