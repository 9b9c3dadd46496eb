/*
 * Screen for adding or editing one academic entry of the current resume. onCreate may first show a
 * banner or a cross-promotion image, depending on the academic_screen_banner_ad entry in
 * SplashActivity.adsUnitsList and a show count kept in preferences. It then binds the form. An
 * itemPosition extra switches to edit mode: the form is filled from ResumeData's parallel lists at
 * that index, and the update button replaces the save button. onCheckedChanged keeps the radio
 * pairs exclusive and tracks marksType and passingStatus. onClick validates the form, inserts a
 * row or updates the matching Academics row, reloads SelectionActivity's flags and finishes.
 */
package com.raldatra.cvmaker.activity;

import app.pdf.PdfLayoutHelper;

import app.ads.AdHelper;

import adsdata.AdConfig;

import app.resume2.DocumentHelpers;

import app.resume2.ResumeData;

import app.resume2.ResumeUtils;

import app.resume3.ResumeDatabaseHelper;

import app.ui.AcademicClickListener;

import app.ui.AdPromotionBinder;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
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

import app.pdf.PdfLayoutHelper;
import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

import app.session.SessionStore;

public class AcademicActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    public RadioButton percentageRadio, gpaRadio, graduatedRadio, pursuingRadio;
    /**
     * marksType stays empty if no marks radio is ever checked. passingStatus starts null and is
     * set only by the status radios, or from them during an update.
     */
    public String marksType = "", passingStatus;
    public SessionStore sessionStore;
    public TextInputEditText instituteInput, degreeInput;
    public ResumeDatabaseHelper resumeDb;
    public EditText marksInput, passingYearInput;
    /**
     * Holds the index into ResumeData's lists when editing, and -1 when adding a new entry.
     */
    public int itemPosition;
    public static final int DEFAULT_POSITION = 0;

    @Override
    public void onBackPressed() {
        // super.onBackPressed normally finishes the screen, so the counter is raised and the
        // interstitial is requested while the activity is leaving.
        super.onBackPressed();
        MyApplication.adsCounter++;
        AdHelper.showInterstitialForUnit(this, "academic_back_intertitial_ads");


    }

    @SuppressLint({"NonConstantResourceId"})
    @Override
    public void onClick(View view) {
        // Save and update both check degree, institute and passing year, but only save requires a
        // passing status. Update rebuilds both selections from the radios instead. Marks are never
        // checked and may be saved empty.
        switch (view.getId()) {
            case R.id.materialButtonSaveAcademic:

                if (PdfLayoutHelper.isEmpty(degreeInput)) {
                    degreeInput.setError(getString(R.string.EnterDegree));
                    return;
                } else if (PdfLayoutHelper.isEmpty(instituteInput)) {
                    instituteInput.setError(getString(R.string.EnterInstituteName));
                    return;
                } else if (Objects.equals(passingStatus, "") || passingStatus == null) {
                    passingYearInput.setError(getString(R.string.select_passing_status));
                    return;
                } else if (passingYearInput.getText().toString().isEmpty()) {
                    passingYearInput.setError(getString(R.string.enter_passing_year));
                    return;
                } else {
                    // Inserts a new row under the session's current resume name. The flags are
                    // reloaded only after the write, so they reflect the new entry.
                    resumeDb.insertAcademics(sessionStore.getResumeName(), degreeInput.getText().toString(), instituteInput.getText().toString()
                            , marksType, marksInput.getText().toString(), passingStatus, passingYearInput.getText().toString());
                    SelectionActivity.loadCompletionFlags();
                    finish();
                    return;
                }
            case R.id.materialButtonUpdateAcademic:

                if (PdfLayoutHelper.isEmpty(degreeInput)) {
                    degreeInput.setError(getString(R.string.EnterDegree));
                    return;
                } else if (PdfLayoutHelper.isEmpty(instituteInput)) {
                    instituteInput.setError(getString(R.string.EnterInstituteName));
                    return;
                } else if (passingYearInput.getText().toString().isEmpty()) {
                    passingYearInput.setError(getString(R.string.enter_passing_year));
                    return;
                } else {
                    // Within each pair the later check wins if both are on. Because
                    // onCheckedChanged keeps the pairs exclusive, only one normally applies. If
                    // neither marks radio is on, marksType keeps its earlier value.
                    if (pursuingRadio.isChecked()) {
                        passingStatus = pursuingRadio.getText().toString();
                    }
                    if (graduatedRadio.isChecked()) {
                        passingStatus = graduatedRadio.getText().toString();
                    }
                    if (gpaRadio.isChecked()) {
                        marksType = gpaRadio.getText().toString();
                    }
                    if (percentageRadio.isChecked()) {
                        marksType = percentageRadio.getText().toString();
                    }

                    ResumeDatabaseHelper helper = resumeDb;
                    // The row is found by resume name plus the degree stored before editing, so a
                    // changed degree still updates the right row. Two entries in one resume with
                    // the same old degree would both be updated.
                    String oldDegree = (String) ResumeData.degrees.get(itemPosition);
                    String resumeName = sessionStore.getResumeName();
                    String degree = degreeInput.getText().toString();
                    String institute = instituteInput.getText().toString();
                    String currentMarksType = marksType;
                    String marks = marksInput.getText().toString();
                    String currentPassingStatus = passingStatus;
                    String passingYear = passingYearInput.getText().toString();
                    // Quotes are doubled so the values can sit inside SQL string literals
                    String escapedDegree = oldDegree.replace("'", "''");
                    // For example, the name My 'best' CV becomes My ''best'' CV, which the
                    // database reads back as the original text.
                    String escapedResumeName = resumeName.replace("'", "''");
                    // The writable database is kept in helper.holder and cast back to
                    // SQLiteDatabase for the update.
                    helper.holder = helper.getWritableDatabase();
                    // The update replaces all six stored columns, not only the ones that changed.
                    ContentValues values = DocumentHelpers.buildContentValues("Degree", degree, "Institute", institute);
                    values.put("Marks_type", currentMarksType);
                    values.put("Marks", marks);
                    values.put("Passing_Status", currentPassingStatus);
                    values.put("Passing_Year", passingYear);
                    ((SQLiteDatabase) helper.holder).update("Academics", values,
                            PdfLayoutHelper.concat("Resume_Name='", escapedResumeName, "' AND Degree='", escapedDegree, "'"), null);
                    SelectionActivity.loadCompletionFlags();
                    finish();
                    return;
                }
        }
    }

    /**
     * Ads are set up before the form, so the database and session are created only after the ad
     * block, which does not use them.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.resume_activity_student);

        RelativeLayout crossPromotionLayout = findViewById(R.id.academicAdLayout);

        FrameLayout adView = findViewById(R.id.adView);
        ImageView smallAd = findViewById(R.id.smallAd);
        TextView adText = findViewById(R.id.adText);

        // Premium users and the adsStatus switch being off skip the whole block, leaving the ad
        // views as the layout defines them.
        if (!ResumeUtils.isPremiumUser() && MyApplication.isAdsEnabled()) {
            // Every entry named academic_screen_banner_ad is handled, so a repeated entry would
            // run its branch again.
            for (int i = 0; i < SplashActivity.adsUnitsList.size(); i++) {

                if (SplashActivity.adsUnitsList.get(i).getAdsName().equals("academic_screen_banner_ad")) {

                    // The ad is shown only while the configured frequency exceeds the stored
                    // count, and each shown banner or promotion adds one. For example, a frequency
                    // of 3 shows at counts 0, 1 and 2 and hides from the fourth opening on. The
                    // count persists across launches.
                    if ((SplashActivity.adsUnitsList.get(i).getEnableAds() && (SplashActivity.adsUnitsList.get(i).getFrequency().intValue() > MyApplication.prefs.getInt("academic_activity_frequency", 0)))) {

                        // Ad types other than ad_unit and cross_promotion change nothing and are
                        // not counted.
                        if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getAdsType().equals("ad_unit")) {

                            // A null or empty configured ID falls back to the banner ID in the
                            // app's string resources.
                            String getUnit = (SplashActivity.adsUnitsList.get(i).getIdAds() == null || SplashActivity.adsUnitsList.get(i).getIdAds().isEmpty()) ? getString(R.string.cv_academic_banner_ad_unit_id) : SplashActivity.adsUnitsList.get(i).getIdAds();

                            k_2 adView2 = new i_2(AcademicActivity.this);
                            adView2.setAdUnitId(getUnit);
                            // Any earlier child is removed so the container holds only the new
                            // banner.
                            adView.removeAllViews();
                            adView.addView(adView2);

                            adView2.setAdListener(new AdPromotionBinder(AcademicActivity.this, crossPromotionLayout, adView, smallAd, adText, i,0));

                            f_2 adRequest = new f_2(new e_2(5));

                            // Get the screen's density scale.
                            Display display = getWindowManager().getDefaultDisplay();
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            display.getMetrics(outMetrics);
                            // Converts the screen width to dp. For example, 1080 px at density
                            // 2.625 gives 411.43, which is cut to 411 and passed to g_2.a to get
                            // the ad size.
                            float widthPixels = outMetrics.widthPixels;
                            float density = outMetrics.density;
                            adView2.setAdSize(g_2.a(AcademicActivity.this, (int) (widthPixels / density)));

                            // Start loading the ad in the background.
                            adView2.a(adRequest);

                            // The count rises when the request is made, not when an ad arrives, so
                            // a failed load still uses up one showing.
                            int currentCount = MyApplication.prefs.getInt("academic_activity_frequency", 0);
                            currentCount++;
                            MyApplication.prefsEditor.putInt("academic_activity_frequency", currentCount).apply();


                        } else if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getAdsType().equals("cross_promotion")) {

                            // Cross promotion reuses the same area: the banner frame and its label
                            // are hidden and only the image is shown.
                            crossPromotionLayout.setVisibility(View.VISIBLE);
                            adView.setVisibility(View.GONE);
                            smallAd.setVisibility(View.VISIBLE);
                            adText.setVisibility(View.GONE);
                            // Load the cross-promotion data
                            loadCrossPromotion(smallAd);
                            int currentCount = MyApplication.prefs.getInt("academic_activity_frequency", 0);
                            currentCount++;
                            MyApplication.prefsEditor.putInt("academic_activity_frequency", currentCount).apply();

                        }
                    } else {
                        // When the entry is disabled or its count is used up, the whole ad area is
                        // hidden.
                        crossPromotionLayout.setVisibility(View.GONE);
                        adView.setVisibility(View.GONE);
                        smallAd.setVisibility(View.GONE);
                        adText.setVisibility(View.GONE);
                    }

                }
            }
        }

        resumeDb = new ResumeDatabaseHelper(this);
        sessionStore = new SessionStore(this);

        degreeInput = (TextInputEditText) findViewById(R.id.degreeInput);
        instituteInput = (TextInputEditText) findViewById(R.id.instituteInputLayout);

        marksInput = (EditText) findViewById(R.id.marksInput);
        passingYearInput = (EditText) findViewById(R.id.passingYearInput);

        percentageRadio = (RadioButton) findViewById(R.id.percentageRadio);
        gpaRadio = (RadioButton) findViewById(R.id.gpaRadio);

        graduatedRadio = (RadioButton) findViewById(R.id.graduatedRadio);
        pursuingRadio = (RadioButton) findViewById(R.id.pursuingRadio);

        findViewById(R.id.btnBacks).setOnClickListener(new AcademicClickListener(AcademicActivity.this,0));

        // The listeners are attached before edit mode fills the form, so the setChecked calls
        // below run onCheckedChanged. That updates marksType and passingStatus and rewrites the
        // year field.
        percentageRadio.setOnCheckedChangeListener(this);
        gpaRadio.setOnCheckedChangeListener(this);
        graduatedRadio.setOnCheckedChangeListener(this);
        pursuingRadio.setOnCheckedChangeListener(this);

        findViewById(R.id.materialButtonSaveAcademic).setOnClickListener(this);
        findViewById(R.id.materialButtonUpdateAcademic).setOnClickListener(this);

        Intent intent = getIntent();
        // -1 means add mode.
        itemPosition = intent.getIntExtra("itemPosition", -1);
        if (itemPosition != -1){
            degreeInput.setText((CharSequence) ResumeData.degrees.get(itemPosition));
            instituteInput.setText((CharSequence) ResumeData.institutes.get(itemPosition));
            marksInput.setText((CharSequence) ResumeData.marks.get(itemPosition));

            // Percentage is matched by a fixed word and GPA by the radio's label. In the last
            // case, unchecking a radio that was on runs the listener, which turns the other one
            // on. Both therefore end up off only if neither was checked before.
            if (((String) ResumeData.marksTypes.get(itemPosition)).contains("Percentage")){
                percentageRadio.setChecked(true);
                gpaRadio.setChecked(false);
            } else if (ResumeData.marksTypes.get(itemPosition).contains(gpaRadio.getText().toString())) {
                percentageRadio.setChecked(false);
                gpaRadio.setChecked(true);
            } else {
                percentageRadio.setChecked(false);
                gpaRadio.setChecked(false);
            }

            // Any stored status that does not contain Graduated is treated as Pursuing.
            if (((String) ResumeData.passingStatuses.get(itemPosition)).contains("Graduated")){
                graduatedRadio.setChecked(true);
                pursuingRadio.setChecked(false);
            } else {
                graduatedRadio.setChecked(false);
                pursuingRadio.setChecked(true);
            }
            // after the radios, whose listener clears (Graduated) or rewrites (Pursuing) the year
            passingYearInput.setText((CharSequence) ResumeData.passingYears.get(itemPosition));

            findViewById(R.id.materialButtonUpdateAcademic).setVisibility(View.VISIBLE);
            findViewById(R.id.materialButtonSaveAcademic).setVisibility(View.GONE);

        } else {
            findViewById(R.id.materialButtonUpdateAcademic).setVisibility(View.GONE);
            findViewById(R.id.materialButtonSaveAcademic).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.btnBacksAcademic).setOnClickListener(new AcademicClickListener(AcademicActivity.this,1));
        findViewById(R.id.btnSearch).setOnClickListener(new AcademicClickListener(AcademicActivity.this,2));

    }

    /**
     * Cross-promotion data
     */

    public final void loadCrossPromotion(ImageView smallAd) {
        // Glide loads the image from SplashActivity.adsConsentHelper's URL, and the request is
        // tied to this activity's lifecycle.
        com.bumptech.glide.Glide.with(this).load(SplashActivity.adsConsentHelper.getImageUrl()).into(smallAd);
        smallAd.setOnClickListener(new AcademicClickListener(AcademicActivity.this,3));

    }

    /**
     * Unchecking a marks radio checks the other one, and that re-enters this method. For example,
     * checking GPA unchecks Percentage, and the nested call sets marksType to the GPA label again,
     * so exactly one marks radio stays on. For the status pair, only the newly checked side acts.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (buttonView.getId() == gpaRadio.getId()){
            if (isChecked){
                marksType = gpaRadio.getText().toString();
                percentageRadio.setChecked(false);
            } else {
                marksType = percentageRadio.getText().toString();
                percentageRadio.setChecked(true);
            }
        } else if (buttonView.getId() == percentageRadio.getId()){
            if (isChecked){
                marksType = percentageRadio.getText().toString();
                gpaRadio.setChecked(false);
            } else {
                marksType = gpaRadio.getText().toString();
                gpaRadio.setChecked(true);
            }
        } else if (buttonView.getId() == graduatedRadio.getId()){
            if (isChecked){
                passingStatus = graduatedRadio.getText().toString();
                pursuingRadio.setChecked(false);
                // Graduated expects a year typed by the user, so the field is limited to four
                // characters, cleared and enabled.
                passingYearInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(4)});
                passingYearInput.setText("");
                passingYearInput.setEnabled(true);
            }
        } else if (buttonView.getId() == pursuingRadio.getId()){
            if (isChecked){
                passingStatus = pursuingRadio.getText().toString();
                graduatedRadio.setChecked(false);
                // The filter is set before setText because length filters also cut text set from
                // code. Up to 8 characters of the Pursuing label are written into the disabled
                // year field.
                passingYearInput.setFilters(new InputFilter[] {new InputFilter.LengthFilter(8)});
                passingYearInput.setText(pursuingRadio.getText().toString());
                passingYearInput.setEnabled(false);
            }
        }
    }
}
