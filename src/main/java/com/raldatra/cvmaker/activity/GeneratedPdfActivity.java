/*
 * Scans the resume PDF directory recursively, fills two parallel lists of file names and paths,
 * and hands them to PdfListAdapter in the RecyclerView. A no-data view is shown when none are
 * found. Before the scan, onCreate may load a native ad or show a cross-promotion card. Both
 * depend on the shared SplashActivity.adsUnitsList and a show counter kept in MyApplication.
 * showCrossPromotion fills the card from SplashActivity.adsParser, and back navigation finishes
 * with a slide animation and requests an interstitial.
 */
package com.raldatra.cvmaker.activity;

import app.cache.AdLayoutCallback;

import app.resume.PdfListAdapter;

import app.resume2.ResumeData;
import app.resume2.ResumeUtils;

import app.ui.AdPromotionBinder;
import app.ui.GeneratedPdfClickListener;

import app.ads.AdHelper;

import e2.c_2;
import e2.d_2;
import e2.e_2;
import e2.f_2;

import androidx.appcompat.app.AppCompatActivity;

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

import java.io.File;
import java.util.ArrayList;

/**
 * Lists every PDF found below ResumeData.pdfDirectoryPath and shows an ad slot for non-premium users.
 */
public class GeneratedPdfActivity extends AppCompatActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Parallel to pdfPaths: the same index names and locates one file. Neither list is cleared, so
     * the scan runs once per activity instance, from onCreate.
     */
    public final ArrayList pdfNames = new ArrayList();
    public final ArrayList pdfPaths = new ArrayList();
    public String pdfDirectory;

    // Recursively collects the names and paths of all PDF files below the directory
    public final void scanPdfFiles(File directory) {
        // listFiles returns null when the path is not a directory or cannot be read, and such a
        // path adds nothing.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Recursion flattens subfolders, so dir/sub/b.pdf lands in the same list as
                    // dir/a.pdf.
                    scanPdfFiles(file);
                } else {
                    String name = file.getName();
                    String path = file.getPath();
                    // Only the all-lowercase or all-uppercase extension matches, so a name like
                    // report.Pdf is skipped.
                    if (name.endsWith(".pdf") || name.endsWith(".PDF")) {
                        this.pdfNames.add(name);
                        this.pdfPaths.add(path);
                    }
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.generated_resumes_layout);
        RelativeLayout layout_cross_promotion = findViewById(R.id.layout_cross_promotion_native);
        FrameLayout banner_container = findViewById(R.id.banner_container);
        RelativeLayout layout_native_ad = findViewById(R.id.layout_native_ad);
        TextView txtAd = findViewById(R.id.txtAd);

        if (!ResumeUtils.isPremiumUser() && MyApplication.isAdsEnabled()) {

            for (int i = 0; i < SplashActivity.adsUnitsList.size(); i++) {

                if (SplashActivity.adsUnitsList.get(i).getAdsName().equals("generated_resume_screen_native_ad")) {

                    // Shown while the configured frequency exceeds MyApplication's
                    // generated-resume counter. Each showing, ad or cross promotion, increments
                    // that counter. Once the counter reaches the frequency, the else branch hides
                    // all ad views.
                    if (SplashActivity.adsUnitsList.get(i).getEnableAds() == true && SplashActivity.adsUnitsList.get(i).getFrequency() > MyApplication.getGeneratedResumeFrequency()) {

                        if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("ad_unit")) {
                            String native_ad_space;
                            // A configured id is used, and a null or empty id falls back to this
                            // screen's string resource.
                            if (SplashActivity.adsUnitsList.get(i).getIdAds() != null && !SplashActivity.adsUnitsList.get(i).getIdAds().isEmpty()) {
                                native_ad_space = SplashActivity.adsUnitsList.get(i).getIdAds();
                            } else {
                                native_ad_space = getString(R.string.native_ad_id_space_generated_activity);
                            }
                            c_2 builder = new c_2(this, native_ad_space);


                            builder.b(new AdLayoutCallback(this, layout_cross_promotion, banner_container, layout_native_ad, txtAd, 2));
                            builder.c(new AdPromotionBinder(this, i, layout_cross_promotion, banner_container, layout_native_ad, txtAd, 3));

                            builder.withNativeAdOptions(new NativeAdOptions.Builder().build());

                            d_2 adLoader = builder.a();

                            e_2 builder2 = new e_2(5);
                            adLoader.a(new f_2(builder2));


                            MyApplication.setGeneratedResumeFrequency(MyApplication.getGeneratedResumeFrequency() + 1);
                        } else if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("cross_promotion")) {
                            // Unlike the ad-unit path, the banner container is hidden and
                            // showCrossPromotion fills the card.
                            layout_cross_promotion.setVisibility(View.VISIBLE);
                            banner_container.setVisibility(View.GONE);
                            layout_native_ad.setVisibility(View.VISIBLE);
                            txtAd.setVisibility(View.GONE);
                            showCrossPromotion();

                            MyApplication.setGeneratedResumeFrequency(MyApplication.getGeneratedResumeFrequency() + 1);

                        }

                    } else {
                        layout_cross_promotion.setVisibility(View.GONE);
                        banner_container.setVisibility(View.GONE);
                        layout_native_ad.setVisibility(View.GONE);
                        txtAd.setVisibility(View.GONE);
                    }
                }

            }


        }

        // The scan runs after the ad setup, whatever the user's premium status.
        pdfDirectory = ResumeData.pdfDirectoryPath;

        File directory = new File(pdfDirectory);
        scanPdfFiles(directory);

        findViewById(R.id.previous_btn).setOnClickListener(new GeneratedPdfClickListener(this, 0));
        // The empty-state view appears only when the scan found no PDF.
        if (this.pdfNames.size() > 0) {
            findViewById(R.id.no_data_available).setVisibility(View.GONE);
        } else {
            findViewById(R.id.no_data_available).setVisibility(View.VISIBLE);
        }
        ((RecyclerView) findViewById(R.id.resume_genereted_recyclerview)).setAdapter(new PdfListAdapter(this, this.pdfNames, this.pdfPaths));


    }

    public final void showCrossPromotion(){
        RelativeLayout rl_cross_promotion_container = findViewById(R.id.rl_cross_promotion_container);
        ImageView iv_cross_promo_image = findViewById(R.id.iv_cross_promo_image);
        TextView tv_cross_promot_cta = findViewById(R.id.tv_cross_promot_cta);
        TextView tv_cross_promo_title = findViewById(R.id.tv_cross_promo_title);
        TextView tv_cross_promo_body = findViewById(R.id.tv_cross_promo_body);


        // Image, title and body all come from SplashActivity.adsParser, which must already hold
        // data when this runs.
        com.bumptech.glide.Glide.with(this).load(SplashActivity.adsParser.getImageUrl()).into(iv_cross_promo_image);
        tv_cross_promo_title.setText(SplashActivity.adsParser.getHeadline());
        tv_cross_promo_body.setText(SplashActivity.adsParser.getBody());


        // The whole card and its call-to-action text get separate listeners, with codes 1 and 2.
        rl_cross_promotion_container.setOnClickListener(new GeneratedPdfClickListener(this, 1));


        tv_cross_promot_cta.setOnClickListener(new GeneratedPdfClickListener(this, 2));

    }

    @Override
    public final void onBackPressed() {
        finish();
        // Called right after finish so the slide animation applies to this closing transition.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
        MyApplication.adsCounter += 1;

        AdHelper.showInterstitialForUnit(this, "generated_resume_pdf_back_intertitial_ads");
    }


    @Override
    public final void onResume() {
        super.onResume();
    }
}
