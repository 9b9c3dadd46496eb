/*
 * Lets the user add a reference (full name, email, designation, organization, phone) to the
 * current resume or edit an existing one, with a bottom banner that shows either an ad or a
 * cross-promotion image. onCreate reads the itemPosition extra and, in edit mode, fills the fields
 * from the ResumeData reference lists. onClick checks the required fields first. On save it
 * appends to the five lists and inserts a database row. On update it changes only the Reference
 * table row found by the old full name. Both paths then call SelectionActivity.loadCompletionFlags
 * and finish. The banner code needs SplashActivity.adsUnitsList and MyApplication.prefs to exist
 * before this screen opens.
 */
package com.raldatra.cvmaker.activity;

import app.pdf.PdfLayoutHelper;

import app.ads.AdHelper;

import app.ui.ReferencesClickListener;

import app.resume2.ResumeData;

import app.resume2.ResumeUtils;

import app.resume3.ResumeDatabaseHelper;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputEditText;
import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;

import e2.e_2;
import e2.g_2;
import e2.i_2;
import e2.k_2;
import e2.f_2;

import app.ui.AdPromotionBinder;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.session.SessionStore;

public class ReferencesActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Index of the edited reference in the ResumeData reference lists, or -1 when adding; it is
     * read once in onCreate.
     */
    public int itemPosition;
    /**
     * Zero serves as the loop start and the counter default; minus one gives the -1 "no extra"
     * sentinel.
     */
    public static final int DEFAULT_ID = 0;
    public SessionStore resumeHolder;
    public ResumeDatabaseHelper database;
    /**
     * Designation is the only field onClick does not require, which is why it alone goes through
     * Objects.requireNonNull before toString.
     */
    public TextInputEditText fullNameField, emailField, designationField, organizationField, phoneField;

    @Override
    public final void onBackPressed() {
        // The ads counter is raised and the back-press interstitial is requested for this screen's
        // unit name only after super.onBackPressed() has run.
        super.onBackPressed();
        ++MyApplication.adsCounter;
        AdHelper.showInterstitialForUnit(ReferencesActivity.this, "references_back_intertitial_ads");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Only one of the two buttons is visible, as onCreate sets it, so each click runs either
        // the add branch or the edit branch.
        switch (v.getId()) {

            case R.id.info_save_btn:
                // Fields are checked as full name, email, organization, phone, and only the first
                // empty one gets an error; designation may stay empty.
                if (PdfLayoutHelper.isEmpty(fullNameField)) {
                    fullNameField.setError(getString(R.string.enter_full_name));
                } else if (PdfLayoutHelper.isEmpty(emailField)) {
                    emailField.setError(getString(R.string.enter_email));
                } else if (PdfLayoutHelper.isEmpty(organizationField)) {
                    organizationField.setError(getString(R.string.organisation_error));
                } else if (PdfLayoutHelper.isEmpty(phoneField)) {
                    phoneField.setError(getString(R.string.please_insert_phone_number));
                } else {
                    String fullName = fullNameField.getText().toString();
                    String email = emailField.getText().toString();
                    String designation = Objects.requireNonNull(designationField.getText()).toString();
                    String organization = organizationField.getText().toString();
                    String phone = phoneField.getText().toString();

                    // The five lists are appended together, so a single index names the same
                    // reference in each of them, as onCreate assumes when it reads them by
                    // itemPosition.
                    ResumeData.referenceFullNames.add(fullName);
                    ResumeData.referenceEmails.add(email);
                    ResumeData.referenceDesignations.add(designation);
                    ResumeData.referenceOrganizations.add(organization);
                    ResumeData.referencePhones.add(phone);

                    // The database row is written after the in-memory copy. loadCompletionFlags then runs
                    // after both are updated.
                    database.insertReference(resumeHolder.getResumeName(), fullName,
                            email, designation, organization, phone);
                    SelectionActivity.loadCompletionFlags();
                    finish();
                }
                break;

            case R.id.info_update_btn:
                if (PdfLayoutHelper.isEmpty(fullNameField)) {
                    fullNameField.setError(getString(R.string.enter_full_name));
                } else if (PdfLayoutHelper.isEmpty(emailField)) {
                    emailField.setError(getString(R.string.enter_email));
                } else if (PdfLayoutHelper.isEmpty(organizationField)) {
                    organizationField.setError(getString(R.string.organisation_error));
                } else if (PdfLayoutHelper.isEmpty(phoneField)) {
                    phoneField.setError(getString(R.string.please_insert_phone_number));
                } else {
                    String fullName = fullNameField.getText().toString();
                    String email = emailField.getText().toString();
                    String designation = Objects.requireNonNull(designationField.getText()).toString();
                    String organization = organizationField.getText().toString();
                    // The old full name, read from ResumeData before any change, locates the row,
                    // so renaming still matches it; every row of this resume with that name is
                    // updated.
                    String oldFullName = ResumeData.referenceFullNames.get(itemPosition);
                    String resumeName = resumeHolder.getResumeName();
                    String phone = phoneField.getText().toString();
                    // Single quotes are doubled so the values stay inside the SQL string literals
                    String escapedFullName = oldFullName.replace("'", "''");
                    String escapedResumeName = resumeName.replace("'", "''");
                    // The writable handle is stored in the helper's holder field and cast to
                    // SQLiteDatabase for the update.
                    database.holder = database.getWritableDatabase();
                    // ContentValues binds the new values as arguments, so only the WHERE clause
                    // built by hand needs the quote doubling above.
                    ContentValues values = new ContentValues();
                    values.put("Full_Name", fullName);
                    values.put("E_Mail", email);
                    values.put("Designation", designation);
                    values.put("Phone", phone);
                    values.put("Organization", organization);
                    ((SQLiteDatabase) database.holder).update("Reference", values,
                            "Resume_Name='" + escapedResumeName + "' AND Full_Name='" + escapedFullName + "'", null);
                    // loadCompletionFlags runs only once the update call has returned.
                    SelectionActivity.loadCompletionFlags();
                    finish();
                }

                break;

            default:
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_references);
        
        RelativeLayout bannerLayout = findViewById(R.id.banner_layout_home);
        FrameLayout googleBannerLayout = findViewById(R.id.banner_layout_frame);
        ImageView bannerImageView = findViewById(R.id.iv_content_pic_cross_promotion);
        TextView tvInstall = findViewById(R.id.tv_install);

        // Premium users, and installs with ads disabled, skip the banner block entirely, so the
        // banner views keep their layout visibility.
        if (!ResumeUtils.isPremiumUser() && MyApplication.isAdsEnabled()) {
            k_2 bannerAdView;
            // The loop starts at 0 and checks every entry, acting on each one named
            // reference_screen_banner_ad rather than stopping at the first.
            for (int i = DEFAULT_ID; i < SplashActivity.adsUnitsList.size(); i++) {
                if (SplashActivity.adsUnitsList.get(i).getAdsName().equals("reference_screen_banner_ad")) {
                    // The stored count reference_activity_frequency caps how often the banner
                    // appears. With a frequency of 2, a banner is built at counts 0 and 1. From 2
                    // on, the else branch hides all four banner views.
                    if (SplashActivity.adsUnitsList.get(i).getEnableAds()
                            && SplashActivity.adsUnitsList.get(i).getFrequency() > MyApplication.prefs
                            .getInt("reference_activity_frequency", DEFAULT_ID)) {
                        if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("ad_unit")) {
                            // A null or empty remote id falls back to the banner unit id string
                            // resource.
                            String adUnitId = SplashActivity.adsUnitsList.get(i).getIdAds() != null && !SplashActivity.adsUnitsList.get(i).getIdAds().isEmpty() ? SplashActivity.adsUnitsList.get(i).getIdAds() : getString(R.string.add_banner_unit_id);
                            bannerAdView = new i_2(ReferencesActivity.this);
                            bannerAdView.setAdUnitId(adUnitId);
                            // Removing earlier children first keeps a single banner view in the
                            // frame.
                            googleBannerLayout.removeAllViews();
                            googleBannerLayout.addView(bannerAdView);
                            // The binder receives all four banner views, the list index i and this
                            // screen's code 9.
                            bannerAdView.setAdListener(new AdPromotionBinder(this, bannerLayout, googleBannerLayout, bannerImageView, tvInstall, i, 9));
                            f_2 adRequest = new f_2(new e_2(5));
                            Display display = getWindowManager().getDefaultDisplay();
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            display.getMetrics(outMetrics);
                            float widthPixels = outMetrics.widthPixels;
                            float density = outMetrics.density;
                            // Pixel width over density gives the width in dp, truncated: 720 px at
                            // density 2.0 gives 360, which is passed to g_2.a along with this
                            // activity.
                            int adWidth = (int) (widthPixels / density);
                            bannerAdView.setAdSize(g_2.a(this, adWidth));
                            bannerAdView.a(adRequest);
                            // The count rises only after a banner is set up, in either branch; an
                            // entry of any other type leaves it as it is.
                            int f = MyApplication.prefs.getInt("reference_activity_frequency", DEFAULT_ID) + 1;
                            MyApplication.prefsEditor.putInt("reference_activity_frequency", f).apply();
                        } else if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("cross_promotion")) {
                            // Cross-promotion shows the image and hides both the ad frame and the
                            // install text.
                            bannerLayout.setVisibility(View.VISIBLE);
                            googleBannerLayout.setVisibility(View.GONE);
                            bannerImageView.setVisibility(View.VISIBLE);
                            tvInstall.setVisibility(View.GONE);
                            loadCrossPromotionBanner(bannerImageView);
                            int f = MyApplication.prefs.getInt("reference_activity_frequency", DEFAULT_ID) + 1;
                            MyApplication.prefsEditor.putInt("reference_activity_frequency", f).apply();
                        }
                    } else {
                        bannerLayout.setVisibility(View.GONE);
                        googleBannerLayout.setVisibility(View.GONE);
                        bannerImageView.setVisibility(View.GONE);
                        tvInstall.setVisibility(View.GONE);
                    }
                }
            }
        }

        // The database and session helpers are created after the banner block, which does not use
        // them, but before the click listeners are attached.
        database = new ResumeDatabaseHelper(this);
        resumeHolder = new SessionStore(this);

        fullNameField = findViewById(R.id.et_full_name);
        emailField = findViewById(R.id.et_email);

        designationField = findViewById(R.id.et_designation);
        organizationField = findViewById(R.id.et_organization);
        phoneField = findViewById(R.id.et_phone);

        // The back icon and the two close views use ReferencesClickListener with codes 1, 2 and 3;
        // the promotion image uses code 0.
        findViewById(R.id.info_back_imgv).setOnClickListener(new ReferencesClickListener(this, 1));
        findViewById(R.id.info_save_btn).setOnClickListener(this);
        findViewById(R.id.info_update_btn).setOnClickListener(this);

        Intent intent = getIntent();
        // With no extra the value is -1, which means add mode. Any other value must be a valid
        // index in all five reference lists, or get throws IndexOutOfBoundsException.
        itemPosition = intent.getIntExtra("itemPosition", DEFAULT_ID - 1);
        if (itemPosition != DEFAULT_ID - 1) {
            fullNameField.setText(ResumeData.referenceFullNames.get(itemPosition));
            emailField.setText(ResumeData.referenceEmails.get(itemPosition));
            designationField.setText(ResumeData.referenceDesignations.get(itemPosition));
            organizationField.setText(ResumeData.referenceOrganizations.get(itemPosition));
            phoneField.setText(ResumeData.referencePhones.get(itemPosition));

            // Edit mode shows Update and hides Save, and add mode does the reverse, which decides
            // the branch onClick takes.
            findViewById(R.id.info_update_btn).setVisibility(View.VISIBLE);
            findViewById(R.id.info_save_btn).setVisibility(View.GONE);
        } else {
            findViewById(R.id.info_update_btn).setVisibility(View.GONE);
            findViewById(R.id.info_save_btn).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.rl_close_add_helper_dailogue).setOnClickListener(new ReferencesClickListener(this, 2));
        findViewById(R.id.tv_close_add_helper_dailogue).setOnClickListener(new ReferencesClickListener(this, 3));
    }

    public final void loadCrossPromotionBanner(ImageView bannerImageView) {
        // Glide loads the image from SplashActivity.adsConsentHelper.getImageUrl() into the view
        // asynchronously, and the click listener is attached right after the load is started.
        Glide.with(ReferencesActivity.this).load(SplashActivity
                .adsConsentHelper.getImageUrl()).into(bannerImageView);
        bannerImageView.setOnClickListener(new ReferencesClickListener(this, 0));
    }

}
