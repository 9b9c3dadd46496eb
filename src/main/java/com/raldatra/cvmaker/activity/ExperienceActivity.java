/*
 * Lets the user add a new work-experience entry to the current resume or edit an existing one.
 * Non-premium users with ads enabled also get a banner or cross-promotion slot. onCreate picks the
 * mode from the "itemPosition" extra: -1 shows the add button, and any other value prefills the
 * form from the ResumeData lists at that index and shows the update button. onClick validates the
 * fields, writes through ResumeDatabaseHelper under the session's resume name, refreshes
 * SelectionActivity's completion flags and finishes. onCheckedChanged keeps the two radio buttons
 * mutually exclusive, records employmentStatus, and locks or frees the end-date field.
 */
package com.raldatra.cvmaker.activity;

import app.pdf.PdfLayoutHelper;

import app.ads.AdHelper;

import app.resume.ui.ExperienceFragment;

import app.resume2.ResumeData;
import app.resume2.ResumeUtils;

import app.resume3.ResumeDatabaseHelper;

import app.ui.AdPromotionBinder;
import app.ui.ExperienceClickListener;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;

import e2.e_2;
import e2.f_2;
import e2.g_2;
import e2.i_2;
import e2.k_2;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.session.SessionStore;

public class ExperienceActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public ResumeDatabaseHelper dbHelper;
    public SessionStore sessionHelper;
    public TextInputEditText companyInput, jobTitleInput, startDateInput, endDateInput, descriptionInput;
    /**
     * Index into the parallel ResumeData lists for the entry being edited, or -1 when adding. It
     * is set once in onCreate from the intent extra.
     */
    public int itemPosition;
    public RadioButton previousJobRadio, currentJobRadio;
    /**
     * Label of the radio that onCheckedChanged last selected. It stays null until a radio actually
     * changes state.
     */
    public String employmentStatus;


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // Shared counter, incremented on every back press before the interstitial for this
        // screen's unit name is requested.
        MyApplication.adsCounter += 1;

        AdHelper.showInterstitialForUnit(this, "experience_back_intertitial_ads");

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.appCompatButton) {
            // Fields are checked in the order job title, company, start date, end date. Only the
            // first empty one gets an error, and nothing is saved until all four hold text. The
            // description is not checked and may stay empty.
            if (PdfLayoutHelper.isEmpty(this.jobTitleInput)) {
                this.jobTitleInput.setError(getString(R.string.job_title_hint));
            } else if (PdfLayoutHelper.isEmpty(this.companyInput)) {
                this.companyInput.setError(getString(R.string.company_name_hint));
            } else if (PdfLayoutHelper.isEmpty(this.startDateInput)) {
                this.startDateInput.setError(getString(R.string.start_date_hint));
            } else if (PdfLayoutHelper.isEmpty(this.endDateInput)) {
                this.endDateInput.setError(getString(R.string.start_date_hint));
            } else {
                // Any exception while reading the fields or inserting is swallowed. The flags
                // reload and the screen closes either way, back to the list.
                try {
                    String resumeName = this.sessionHelper.getResumeName();
                    String jobTitle = this.jobTitleInput.getText().toString();
                    String companyName = this.companyInput.getText().toString();
                    // Falls back to the checked radio's label when no radio change has been
                    // recorded. If neither radio is checked, previousJobRadio's text is used.
                    String status = employmentStatus != null ? employmentStatus
                            : (this.currentJobRadio.isChecked() ? this.currentJobRadio : this.previousJobRadio).getText().toString();
                    String startDate = this.startDateInput.getText().toString();
                    String endDate = this.endDateInput.getText().toString();
                    Editable text = this.descriptionInput.getText();
                    Objects.requireNonNull(text);
                    // The row is stored under the resume name taken from SessionStore.
                    this.dbHelper.insertExperience(resumeName, companyName, jobTitle, status, startDate, endDate, text.toString());
                } catch (Exception ignored) {
                }
                // Runs whether or not the save succeeded, so the selection screen's completion
                // state is recomputed before this screen closes.
                SelectionActivity.loadCompletionFlags();
                finish();
            }
        } else if (id == R.id.update_exp_button) {
            // Same validation chain as the add path.
            if (PdfLayoutHelper.isEmpty(this.jobTitleInput)) {
                this.jobTitleInput.setError(getString(R.string.job_title_hint));
            } else if (PdfLayoutHelper.isEmpty(this.companyInput)) {
                this.companyInput.setError(getString(R.string.company_name_hint));
            } else if (PdfLayoutHelper.isEmpty(this.startDateInput)) {
                this.startDateInput.setError(getString(R.string.start_date_hint));
            } else if (PdfLayoutHelper.isEmpty(this.endDateInput)) {
                this.endDateInput.setError(getString(R.string.start_date_hint));
            } else {
                try {
                    String jobTitle = jobTitleInput.getText().toString();
                    // The organization stored in ResumeData for this position, read before editing,
                    // finds the row. An itemPosition outside the list throws and
                    // is swallowed, so nothing is updated.
                    String savedOrganization = ResumeData.organizations.get(itemPosition);
                    String resumeName = sessionHelper.getResumeName();
                    String companyName = companyInput.getText().toString();
                    // Unlike the add path, there is no fallback to the radios here. The value is
                    // whatever onCheckedChanged last recorded, normally while onCreate checked the
                    // radio for the stored status.
                    String status = employmentStatus;

                    String startDate = this.startDateInput.getText().toString();
                    String endDateString = this.endDateInput.getText().toString();
                    Editable description = this.descriptionInput.getText();
                    Objects.requireNonNull(description);
                    dbHelper.updateExperience(savedOrganization, resumeName, companyName, jobTitle, status, startDate, endDateString, description.toString());
                } catch (Exception ignored) {
                }
                SelectionActivity.loadCompletionFlags();
                finish();
            }
        }

    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragmemt_experience);
        RelativeLayout layout_cross_promotion = findViewById(R.id.layout_cross_promotion);
        FrameLayout banner_container = findViewById(R.id.banner_container);
        ImageView img_cross_promo_banner = findViewById(R.id.img_cross_promo_banner);
        TextView txtAd = findViewById(R.id.txtAd);


        // The ad slot is only considered for non-premium users with ads enabled. Otherwise these
        // views keep their layout-defined visibility.
        if (!ResumeUtils.isPremiumUser() && MyApplication.isAdsEnabled()) {
            for (int i = 0; i < SplashActivity.adsUnitsList.size(); i++) {

                // Every entry named experience_screen_banner_ad is handled, and all other units in
                // the list are ignored.
                if (SplashActivity.adsUnitsList.get(i).getAdsName().equals("experience_screen_banner_ad")) {

                    // The slot shows while the configured frequency exceeds the stored count of
                    // showings. Example: frequency 3 shows it on openings with counts 0, 1 and 2.
                    // From the fourth opening on, the else branch hides every ad view.
                    if (SplashActivity.adsUnitsList.get(i).getEnableAds() == true && SplashActivity.adsUnitsList.get(i).getFrequency() > MyApplication.prefs.getInt("experience_activity_frequency", 0)) {

                        if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("ad_unit")) {
                            String banner_ad_space;
                            // A configured id wins, and a null or empty id falls back to the
                            // string resource.
                            if (SplashActivity.adsUnitsList.get(i).getIdAds() != null && !SplashActivity.adsUnitsList.get(i).getIdAds().isEmpty()) {
                                banner_ad_space = SplashActivity.adsUnitsList.get(i).getIdAds();
                            } else {
                                banner_ad_space = getString(R.string.banner_ad_id_space);
                            }
                            k_2 adView = new i_2(this);
                            adView.setAdUnitId(banner_ad_space);

                            // Clear previous ad views and add the new one
                            banner_container.removeAllViews();
                            banner_container.addView(adView);
                            adView.setAdListener(new AdPromotionBinder(this, layout_cross_promotion, banner_container, img_cross_promo_banner, txtAd,i,2));

                            // Set up ad request
                            e_2 builder = new e_2(5);
                            f_2 adRequest = new f_2(builder);

                            // Determine the ad size based on the device's screen width
                            Display display = getWindowManager().getDefaultDisplay();
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            display.getMetrics(outMetrics);

                            float density = outMetrics.density;
                            float adWidthPixels = (float) outMetrics.widthPixels;
                            // Converts the screen width from pixels to density-independent pixels,
                            // truncating. Example: 1080 px at density 2.625 gives 411.43, stored
                            // as 411.
                            int adWidth = (int) (adWidthPixels / density);
                            g_2 adSize = g_2.a(this, adWidth);

                            // Set the ad size and load the ad
                            adView.setAdSize(adSize);
                            adView.a(adRequest);

                            int frequency = MyApplication.prefs.getInt("experience_activity_frequency", 0);
                            // Counts this showing so the frequency check on later openings sees
                            // it. apply writes the preference asynchronously.
                            MyApplication.prefsEditor.putInt("experience_activity_frequency", frequency + 1).apply();
                        } else if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("cross_promotion")) {

                            // Cross promotion shows the image banner instead of the ad container
                            // and still counts as one showing.
                            layout_cross_promotion.setVisibility(View.VISIBLE);
                            banner_container.setVisibility(View.GONE);
                            img_cross_promo_banner.setVisibility(View.VISIBLE);
                            txtAd.setVisibility(View.GONE);
                            loadCrossPromotion(img_cross_promo_banner);


                            int frequency = MyApplication.prefs.getInt("experience_activity_frequency", 0);
                            MyApplication.prefsEditor.putInt("experience_activity_frequency", frequency + 1).apply();


                        }

                    } else {
                        layout_cross_promotion.setVisibility(View.GONE);
                        banner_container.setVisibility(View.GONE);
                        img_cross_promo_banner.setVisibility(View.GONE);
                        txtAd.setVisibility(View.GONE);
                    }
                }

            }
        }

        this.dbHelper = new ResumeDatabaseHelper( this);
        this.sessionHelper = new SessionStore( this);
        this.jobTitleInput = findViewById(R.id.job_title_input);
        this.companyInput = findViewById(R.id.company_name_input);
        this.startDateInput = findViewById(R.id.start_date_input);
        this.endDateInput = findViewById(R.id.end_date_input);
        this.descriptionInput = findViewById(R.id.description_input);
        this.previousJobRadio = findViewById(R.id.previously_checkbox);
        this.currentJobRadio = findViewById(R.id.continue_checkbox);
        findViewById(R.id.previous_btn).setOnClickListener(new ExperienceClickListener(this,1));
        // Registered before the edit-mode prefill below, so the setChecked calls there run
        // onCheckedChanged and record employmentStatus.
        this.previousJobRadio.setOnCheckedChangeListener(this);
        this.currentJobRadio.setOnCheckedChangeListener(this);
        findViewById(R.id.appCompatButton).setOnClickListener(this);
        findViewById(R.id.update_exp_button).setOnClickListener(this);
        // -1 marks add mode. Any other value is used as an index into the ResumeData lists.
        int intExtra = getIntent().getIntExtra("itemPosition", -1);
        this.itemPosition = intExtra;
        if (intExtra != -1) {
            try {
                // A stored status containing "Previously" selects the previous-job radio. Any
                // other text selects the current-job radio.
                if (ResumeData.employmentStatuses.get(intExtra).contains("Previously")) {
                    this.currentJobRadio.setChecked(false);
                    this.previousJobRadio.setChecked(true);
                } else {
                    this.currentJobRadio.setChecked(true);
                    this.previousJobRadio.setChecked(false);
                    this.endDateInput.setText("Continue");
                }
                // Field texts are set after the radios because onCheckedChanged empties or
                // replaces the end date. Setting it afterwards keeps the stored value.
                this.endDateInput.setText((CharSequence) ResumeData.durationsTo.get(this.itemPosition));
                this.jobTitleInput.setText((CharSequence) ResumeData.designations.get(this.itemPosition));
                this.companyInput.setText((CharSequence) ResumeData.organizations.get(this.itemPosition));
                this.startDateInput.setText((CharSequence) ResumeData.durationsFrom.get(this.itemPosition));
                this.descriptionInput.setText((CharSequence) ResumeData.roles.get(this.itemPosition));
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            // Edit mode hides the add button, so only the update path can run from this screen.
            findViewById(R.id.update_exp_button).setVisibility(View.VISIBLE);
            findViewById(R.id.appCompatButton).setVisibility(View.GONE);
        } else {
            findViewById(R.id.update_exp_button).setVisibility(View.GONE);
            findViewById(R.id.appCompatButton).setVisibility(View.VISIBLE);
        }
        this.startDateInput.setOnClickListener(new ExperienceClickListener(this,2));
        this.endDateInput.setOnClickListener(new ExperienceClickListener(this,3));
        findViewById(R.id.back_arrow_icon).setOnClickListener(new ExperienceClickListener(this,4));
        findViewById(R.id.save_icon).setOnClickListener(new ExperienceClickListener(this,5));

    }

    public final void loadCrossPromotion(ImageView img_cross_promo_banner) {
        // The image URL comes from SplashActivity's shared adsConsentHelper, and Glide loads it
        // asynchronously into the banner.
        com.bumptech.glide.Glide.with(this).load(SplashActivity.adsConsentHelper.getImageUrl()).into(img_cross_promo_banner);
        img_cross_promo_banner.setOnClickListener(new ExperienceClickListener(this,0));
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Unchecking one radio checks the other. setChecked on the other radio re-enters this
        // method for it, and the chain stops because a button whose state does not change fires no
        // callback. Example: checking previous sets the status and unchecks current. Current's
        // callback checks previous again, which is no change, and leaves the end date enabled and
        // empty.
        if (compoundButton.getId() == this.previousJobRadio.getId()) {
            if (z) {
                this.employmentStatus = this.previousJobRadio.getText().toString();
                this.currentJobRadio.setChecked(false);
                // A previous job needs a real end date, so the field becomes editable and is
                // emptied.
                this.endDateInput.setEnabled(true);
                this.endDateInput.setText("");
            }
            if (!z) {
                this.employmentStatus = this.currentJobRadio.getText().toString();
                this.currentJobRadio.setChecked(true);
                this.endDateInput.setEnabled(false);
                this.endDateInput.setText(R.string.continue_cursor);
            }
        } else if (compoundButton.getId() == this.currentJobRadio.getId()) {
            if (z) {
                this.employmentStatus = this.currentJobRadio.getText().toString();
                this.previousJobRadio.setChecked(false);
                // A current job has no end date, so the field is locked and shows the
                // continue_cursor text.
                this.endDateInput.setEnabled(false);
                this.endDateInput.setText(getString(R.string.continue_cursor));
            }
            if (!z) {
                this.employmentStatus = this.previousJobRadio.getText().toString();
                this.previousJobRadio.setChecked(true);
                this.endDateInput.setEnabled(true);
                this.endDateInput.setText("");
            }
        }
    }

}
