/*
 * Lets the user add a project to the current resume or edit an existing one, and shows a bottom
 * banner that is either an ad or a cross-promotion image. onCreate picks add or edit mode from the
 * intent's itemPosition extra and, when editing, fills the five fields from the ResumeData project
 * lists. onClick checks the required fields in order. It then either inserts a row through
 * ResumeDatabaseHelper or updates the matching row of the Project table, calls
 * SelectionActivity.loadCompletionFlags and finishes. The banner code reads
 * SplashActivity.adsUnitsList and MyApplication.prefs, so both must be set up before this screen
 * opens.
 */
package com.raldatra.cvmaker.activity;

import app.pdf.PdfLayoutHelper;

import app.ads.AdHelper;

import app.ui.ProjectsClickListener;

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

public class ProjectsActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Index of the edited entry in the ResumeData project lists, or -1 (DEFAULT_ID - 1) when a new
     * project is being added; it is set once in onCreate from the intent.
     */
    public int itemPosition;
    public TextInputEditText titleField, descriptionField, durationField, teamSizeField;
    public static final int DEFAULT_ID = 0;
    /**
     * Supplies the resume name that keys both the insert and the update; like database, it is only
     * created in onCreate, so onClick relies on onCreate having run.
     */
    public SessionStore resumeHolder;
    public ResumeDatabaseHelper database;
    public TextInputEditText roleField;

    @Override
    public final void onBackPressed() {
        // The ads counter is raised and the back-press interstitial is requested for this screen's
        // unit name only after super.onBackPressed() has run.
        super.onBackPressed();
        ++MyApplication.adsCounter;
        AdHelper.showInterstitialForUnit(ProjectsActivity.this, "projects_back_intertitial_ads");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Both buttons share this handler; onCreate makes only one of them visible, so Save means
        // add mode and Update means edit mode.
        switch (v.getId()) {

            case R.id.info_save_btn:
                // Fields are checked as title, description, duration, team size, and only the
                // first empty one gets an error; role is never checked and may be saved empty.
                if (PdfLayoutHelper.isEmpty(titleField)) {
                    titleField.setError(getString(R.string.enter_project_title));
                } else if (PdfLayoutHelper.isEmpty(descriptionField)) {
                    descriptionField.setError(getString(R.string.enter_email));
                } else if (PdfLayoutHelper.isEmpty(durationField)) {
                    durationField.setError(getString(R.string.enter_project_Duration));
                } else if (PdfLayoutHelper.isEmpty(teamSizeField)) {
                    teamSizeField.setError(getString(R.string.team_size));
                } else {
                    // The project is only written to the database; the ResumeData lists are not
                    // changed here. loadCompletionFlags runs after the insert, so it sees the new row.
                    database.insertProject(resumeHolder.getResumeName(), titleField.getText().toString(),
                            descriptionField.getText().toString(), Objects.requireNonNull(roleField.getText()).toString(),
                            durationField.getText().toString(), teamSizeField.getText().toString());
                    SelectionActivity.loadCompletionFlags();
                    finish();
                }
                break;

            case R.id.info_update_btn:
                if (PdfLayoutHelper.isEmpty(titleField)) {
                    titleField.setError(getString(R.string.enter_project_title));
                } else if (PdfLayoutHelper.isEmpty(descriptionField)) {
                    descriptionField.setError(getString(R.string.enter_email));
                } else if (PdfLayoutHelper.isEmpty(durationField)) {
                    durationField.setError(getString(R.string.enter_project_Duration));
                } else if (PdfLayoutHelper.isEmpty(teamSizeField)) {
                    teamSizeField.setError(getString(R.string.team_size));
                } else {
                    String projectTitle = titleField.getText().toString();
                    // The row is found by the title as it was before editing, read from
                    // ResumeData, so a changed title still matches the stored row; every Project
                    // row of this resume with that old title is updated.
                    String oldTitle = ResumeData.projectTitles.get(itemPosition);
                    String resumeName = resumeHolder.getResumeName();
                    String description = descriptionField.getText().toString();
                    String role = Objects.requireNonNull(roleField.getText()).toString();
                    String duration = durationField.getText().toString();
                    String teamSize = teamSizeField.getText().toString();
                    // Single quotes are doubled so the values stay inside the SQL string literals
                    String escapedTitle = oldTitle.replace("'", "''");
                    String escapedResumeName = resumeName.replace("'", "''");
                    // The writable handle is kept in the helper's holder field and cast to
                    // SQLiteDatabase for the update call.
                    database.holder = database.getWritableDatabase();
                    // ContentValues passes the new values as bound arguments, so only the
                    // hand-built WHERE clause needs the quote doubling.
                    ContentValues values = new ContentValues();
                    values.put("Project_Title", projectTitle);
                    values.put("Description", description);
                    values.put("Role", role);
                    values.put("Team_Size", teamSize);
                    values.put("Duration", duration);
                    ((SQLiteDatabase) database.holder).update("Project", values,
                            "Resume_Name='" + escapedResumeName + "' AND Project_Title='" + escapedTitle + "'", null);
                    // The ResumeData lists keep their old values here too; loadCompletionFlags is
                    // only called once the update has returned.
                    SelectionActivity.loadCompletionFlags();
                    finish();
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_projects);
        
        RelativeLayout bannerLayout = findViewById(R.id.banner_layout_home);
        FrameLayout googleBannerLayout = findViewById(R.id.banner_layout_frame);
        ImageView bannerImageView = findViewById(R.id.iv_content_pic_cross_promotion);
        TextView tvInstall = findViewById(R.id.tv_install);

        // Premium users, and installs with ads disabled, skip the whole block, and the banner
        // views keep the visibility the layout gives them.
        if(!ResumeUtils.isPremiumUser() && MyApplication.isAdsEnabled()) {
            k_2 bannerAdView;
            // Every entry of the list is scanned, not just the first match, so each entry named
            // projects_screen_banner_ad is acted on in turn.
            for (int i = 0; i < SplashActivity.adsUnitsList.size(); i++) {
                if (SplashActivity.adsUnitsList.get(i).getAdsName().equals("projects_screen_banner_ad")) {
                    // The stored counter caps how often the banner appears. With a frequency of 3,
                    // a banner is built while the counter is 0, 1 and 2. From 3 on, this test
                    // fails and the else branch hides all four banner views.
                    if (SplashActivity.adsUnitsList.get(i).getEnableAds()
                            && SplashActivity.adsUnitsList.get(i).getFrequency() > MyApplication.prefs
                            .getInt("projects_activity_frequency", 0)) {
                        if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("ad_unit")) {
                            // A null or empty remote id falls back to the banner unit id string
                            // resource.
                            String adUnitId = SplashActivity.adsUnitsList.get(i).getIdAds() != null && !SplashActivity.adsUnitsList.get(i).getIdAds().isEmpty() ? SplashActivity.adsUnitsList.get(i).getIdAds() : getString(R.string.add_banner_unit_id);
                            bannerAdView = new i_2(this);
                            bannerAdView.setAdUnitId(adUnitId);
                            // Clearing the frame first leaves exactly one banner view in it.
                            googleBannerLayout.removeAllViews();
                            googleBannerLayout.addView(bannerAdView);
                            // The binder gets all four banner views, the list index i and the code
                            // 8 used by this screen.
                            bannerAdView.setAdListener(new AdPromotionBinder(this, bannerLayout, googleBannerLayout, bannerImageView, tvInstall, i, 8));
                            f_2 adRequest = new f_2(new e_2(5));
                            Display display = getWindowManager().getDefaultDisplay();
                            DisplayMetrics outMetrics = new DisplayMetrics();
                            display.getMetrics(outMetrics);
                            // Width in pixels divided by density gives the width in dp, truncated
                            // by the cast: 1080 px at density 2.75 gives 392.7, so adWidth is 392,
                            // which is passed to g_2.a.
                            float widthPixels = outMetrics.widthPixels;
                            float density = outMetrics.density;
                            int adWidth = (int) (widthPixels / density);
                            bannerAdView.setAdSize(g_2.a(this, adWidth));
                            bannerAdView.a(adRequest);
                            // The counter only goes up once a banner has been set up, in either
                            // branch; an entry whose type is neither ad_unit nor cross_promotion
                            // leaves it unchanged.
                            int f = MyApplication.prefs.getInt("projects_activity_frequency", 0) + 1;
                            MyApplication.prefsEditor.putInt("projects_activity_frequency", f).apply();
                        } else if (SplashActivity.adsUnitsList.get(i).getAdsType().equals("cross_promotion")) {
                            // Cross-promotion shows the image in place of the ad frame, with the
                            // install text hidden.
                            bannerLayout.setVisibility(View.VISIBLE);
                            googleBannerLayout.setVisibility(View.GONE);
                            bannerImageView.setVisibility(View.VISIBLE);
                            tvInstall.setVisibility(View.GONE);
                            loadCrossPromotionBanner(bannerImageView);
                            int f = MyApplication.prefs.getInt("projects_activity_frequency", 0) + 1;
                            MyApplication.prefsEditor.putInt("projects_activity_frequency", f).apply();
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

        database = new ResumeDatabaseHelper(this);
        resumeHolder = new SessionStore(this);

        titleField = findViewById(R.id.et_title);
        descriptionField = findViewById(R.id.et_description);
        roleField = findViewById(R.id.et_role);
        durationField = findViewById(R.id.et_duration);
        teamSizeField = findViewById(R.id.et_team);

        // The back icon, the two close views of the helper dialogue and the promotion image all
        // use ProjectsClickListener, each instance built with its own integer code from 0 to 3.
        findViewById(R.id.info_back_imgv).setOnClickListener(new ProjectsClickListener(this, 0));
        findViewById(R.id.info_save_btn).setOnClickListener(this);
        findViewById(R.id.info_update_btn).setOnClickListener(this);

        Intent intent = getIntent();
        // A missing extra yields -1, meaning add mode. Any other value must be a valid index in
        // all five project lists, or get throws IndexOutOfBoundsException.
        itemPosition = intent.getIntExtra("itemPosition", DEFAULT_ID - 1);
        if (itemPosition != DEFAULT_ID - 1) {
            titleField.setText(ResumeData.projectTitles.get(itemPosition));
            descriptionField.setText(ResumeData.projectDescriptions.get(itemPosition));
            roleField.setText(ResumeData.projectRoles.get(itemPosition));
            durationField.setText(ResumeData.projectDurations.get(itemPosition));
            teamSizeField.setText(ResumeData.projectTeamSizes.get(itemPosition));

            // Edit mode shows Update and hides Save, and add mode does the reverse; onClick
            // depends on this to run the right branch.
            findViewById(R.id.info_update_btn).setVisibility(View.VISIBLE);
            findViewById(R.id.info_save_btn).setVisibility(View.GONE);
        } else {
            findViewById(R.id.info_update_btn).setVisibility(View.GONE);
            findViewById(R.id.info_save_btn).setVisibility(View.VISIBLE);
        }

        findViewById(R.id.rl_close_add_helper_dailogue).setOnClickListener(new ProjectsClickListener(this, 1));
        findViewById(R.id.tv_close_add_helper_dailogue).setOnClickListener(new ProjectsClickListener(this, 2));
    }

    public final void loadCrossPromotionBanner(ImageView bannerImageView) {
        // The image address comes from SplashActivity.adsConsentHelper.getImageUrl(), and Glide
        // loads it into the view asynchronously; taps go to ProjectsClickListener with code 3.
        Glide.with(ProjectsActivity.this).load(SplashActivity
                .adsConsentHelper.getImageUrl()).into(bannerImageView);
        bannerImageView.setOnClickListener(new ProjectsClickListener(this, 3));
    }
}
