/*
 * Runs the resume editing screen: on creation it decides whether to show a native ad, a
 * cross-promotion banner or nothing, registers a broadcast receiver for resume-field changes, and
 * computes per-tab completion flags from the resume database. The static database helper and
 * session store are assigned in onCreate and must exist before loadCompletionFlags or
 * loadResumeSections run, because both static methods read them. loadResumeSections walks the
 * resume tables for one resume name in a fixed order. It fills parallel value lists on the given
 * activity and the shared static sectionNames and sectionTypes lists, and sets
 * ResumeData.addSection slots. Activity results are forwarded to every attached fragment, and the
 * receiver stays registered from onCreate to onDestroy.
 */
package com.raldatra.cvmaker.activity;

import app.ads.AdHelper;
import app.backevent.DispatchRunnable;
import app.cache.AdLayoutCallback;
import adsdata.AdConfig;
import app.pdf.PdfLayoutHelper;
import app.receiver.ResumeFieldReceiver;
import app.resume2.ResumeData;
import app.resume2.ResumeUtils;
import app.resume3.ResumeDatabaseHelper;
import app.session.SessionStore;
import app.ui.AdPromotionBinder;
import app.ui.SelectionClickListener;

import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.tabs.TabLayout;
import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;

import e2.c_2;
import e2.e_2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class SelectionActivity extends AppCompatActivity {
    /**
     * Static, so each newly created SelectionActivity replaces the helper seen by every caller of
     * the static methods; onCreate sets it before loadCompletionFlags reads it.
     */
    public static ResumeDatabaseHelper database;
    /**
     * Same lifetime as database; it supplies the current resume name that loadCompletionFlags
     * passes to every query.
     */
    public static SessionStore resumeStore;
    public static ViewPager viewPager;
    /**
     * Ten entries, the same count as iconIds and the sectionTitles built in onCreate; keeping the
     * three arrays the same length keeps them index-aligned, so a new tab means extending all
     * three.
     */
    public final String[] itemNumbers = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "10"};
    public TabLayout tabLayout;
    public String[] sectionTitles;
    public final int[] iconIds = new int[]{R.drawable.personaldetails, R.drawable.ic_job_title, R.drawable.ic_education_orange, R.drawable.ic_work_history, R.drawable.ic_projects, R.drawable.educationdetailsicon, R.drawable.overviewicon, R.drawable.myskillsicon, R.drawable.referencesicon, R.drawable.ic_marks};
    /**
     * Raw lists filled by loadResumeSections. Within one section (education, experience, projects,
     * references, cover letter) the lists are parallel: index i of each comes from the same
     * database row. When the table has no rows, each holds a single "" entry. They stay null until
     * loadResumeSections first runs with a non-empty name.
     */
    public ArrayList degrees;
    public ArrayList passingYears;
    public ArrayList passingStatuses;
    public ArrayList marksTypes;
    public ArrayList marks;
    public ArrayList institutes;
    public ArrayList experienceOrganizations;
    public ArrayList designations;
    public ArrayList durationsFrom;
    public ArrayList employmentStatuses;
    public ArrayList durationsTo;
    public ArrayList experienceRoles;
    public ArrayList projectTitles;
    public ArrayList projectDescriptions;
    public ArrayList projectDurations;
    public ArrayList projectRoles;
    public ArrayList teamSizes;
    /**
     * Strengths, interests, skills, achievements and hobbies each hold the elements of one JSON
     * array read from the last row of their table; a single "" entry means no text was stored.
     */
    public ArrayList strengths;
    public ArrayList interests;
    public ArrayList skills;
    public ArrayList achievements;
    public ArrayList letters;
    public ArrayList letterDates;
    public ArrayList addresses;
    public ArrayList referenceNames;
    public ArrayList referenceDesignations;
    public ArrayList referenceOrganizations;
    public ArrayList referenceEmails;
    public ArrayList referencePhones;
    /**
     * Built together with sectionTypes by loadResumeSections, where names and numeric types are
     * appended as pairs and TITLE with type 1 always comes first. Both are final, so the list
     * objects never change; each rebuild clears and refills them.
     */
    public static final ArrayList<String> sectionNames = new ArrayList<>();
    public static final ArrayList<Integer> sectionTypes = new ArrayList<>();
    /**
     * Replaced wholesale by loadCompletionFlags rather than changed in place, so a reader still
     * holding the previous list keeps seeing the previous values.
     */
    public static ArrayList completionFlags = new ArrayList<>();
    public ArrayList hobbies;
    public ProgressBar progressBar;
    public static final ArrayList pendingItems = new ArrayList<>();
    public String selectedField;

    /**
     * Fills the cross-promotion banner from SplashActivity.adsParser: the icon comes from its URL,
     * the title from the headline and the description from the body. The whole banner and its
     * install text each get a SelectionClickListener built with a different code. onCreate calls
     * this only in the cross_promotion branch, after making the banner visible.
     */
    public final void setupCrossPromotion() {
        RelativeLayout crossPromotionLayout = (RelativeLayout) findViewById(2131296788);
        ImageView appIconImageView = (ImageView) findViewById(R.id.App_icon);
        TextView installAppTextView = (TextView) findViewById(R.id.install_app);
        TextView appTitleTextView = (TextView) findViewById(R.id.app_title);
        TextView appDescriptionTextView = (TextView) findViewById(R.id.app_description);

        // Glide loads the icon asynchronously into the view and ties the request to this
        // activity's lifecycle.
        Glide.with(this).load(SplashActivity.adsParser.getIconUrl()).into(appIconImageView);
        appTitleTextView.setText(SplashActivity.adsParser.getHeadline());
        appDescriptionTextView.setText(SplashActivity.adsParser.getBody());

        crossPromotionLayout.setOnClickListener(new SelectionClickListener(this, 3));
        installAppTextView.setOnClickListener(new SelectionClickListener(this, 4));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * The layout is set first because every findViewById below needs it. The ad decision, receiver
     * registration, statics and completion flags then run in that order, and the rest is deferred
     * through the posted runnable.
     */
    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_selection);

        // These four views are handed to both ad callbacks and toggled by the branches below; each
        // branch sets every one of them, so nothing is left in a stale state.
        RelativeLayout adLayout = (RelativeLayout) findViewById(R.id.frame);
        FrameLayout multipleAdLayout = (FrameLayout) findViewById(R.id.multiple_ad_layout);
        RelativeLayout crossPromotionLayout = (RelativeLayout) findViewById(R.id.cross_promotion_layout);
        TextView adSpace = (TextView) findViewById(R.id.adidngspace);

        // Premium users, or a state where MyApplication.isAdsEnabled() is false, skip the block
        // entirely and the ad views keep their layout-defined visibility.
        if (!ResumeUtils.isPremiumUser() && MyApplication.isAdsEnabled()) {
            // Scans every configured unit. Only entries named selection_screen_native_ad act, and
            // if several share that name, each of them runs its branch.
            for (int i = 0; i < SplashActivity.adsUnitsList.size(); i++) {
                if (SplashActivity.adsUnitsList.get(i).getAdsName().equals("selection_screen_native_ad")) {
                    // The stored counter caps how often the ad appears. With frequency 3, the ad
                    // is tried while the counter is 0, 1 or 2; once it reaches 3, the else branch
                    // hides all four views. A disabled unit takes that branch too.
                    if (SplashActivity.adsUnitsList.get(i).getEnableAds() && SplashActivity.adsUnitsList.get(i).getFrequency() > MyApplication.prefs.getInt("selection_activity_frequency", 0)) {
                        String adUnitId;
                        // Only the ad_unit and cross_promotion types act; a unit of any other type
                        // changes no view and leaves the counter where it was.
                        if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getAdsType().equals("ad_unit")) {
                            // A null or empty configured id falls back to the native ad id from
                            // the app's string resources.
                            if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getIdAds() != null && !((AdConfig) SplashActivity.adsUnitsList.get(i)).getIdAds().isEmpty()) {
                                adUnitId = SplashActivity.adsUnitsList.get(i).getIdAds();
                            } else {
                                adUnitId = getString(R.string.ad_mob_native_id);
                            }
                            // The loader gets two callbacks that both hold the four ad views, then
                            // it is built and a request is issued.
                            c_2 builder = new c_2(this, adUnitId);

                            builder.b(new AdLayoutCallback(this, adLayout, multipleAdLayout, crossPromotionLayout, adSpace, 5));
                            builder.c(new AdPromotionBinder(this, i, adLayout, multipleAdLayout, crossPromotionLayout, adSpace, 10));
                            builder.withNativeAdOptions(new NativeAdOptions.Builder().build());
                            e2.d_2 adLoader = builder.a();
                            e_2 requestBuilder = new e_2(5);
                            adLoader.a(new e2.f_2(requestBuilder));
                            // The counter is bumped as soon as the request is issued, whether or
                            // not an ad later arrives, so it counts attempts rather than shown
                            // ads. apply() updates the in-memory prefs at once and writes to disk
                            // in the background.
                            MyApplication.prefsEditor.putInt("selection_activity_frequency", MyApplication.prefs.getInt("selection_activity_frequency", 0) + 1).apply();

                        } else if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getAdsType().equals("cross_promotion")) {
                            // Shows the outer frame with only the cross-promotion child visible,
                            // then fills it. The counter rises just as it does for a network ad.
                            adLayout.setVisibility(View.VISIBLE);
                            multipleAdLayout.setVisibility(View.GONE);
                            crossPromotionLayout.setVisibility(View.VISIBLE);
                            adSpace.setVisibility(View.GONE);
                            setupCrossPromotion();
                            MyApplication.prefsEditor.putInt("selection_activity_frequency", MyApplication.prefs.getInt("selection_activity_frequency", 0) + 1).apply();
                        }
                    } else {
                        // Hides the frame and all its children, so no empty ad area is left on
                        // screen.
                        adLayout.setVisibility(View.GONE);
                        multipleAdLayout.setVisibility(View.GONE);
                        crossPromotionLayout.setVisibility(View.GONE);
                        adSpace.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Built here rather than in a field initializer, because getString needs the activity's
        // resources, which are only available once the activity is attached.
        this.sectionTitles = new String[]{getString(R.string.tab_1), getString(R.string.tab_2), getString(R.string.tab_3), getString(R.string.tab_4), getString(R.string.tab_5), getString(R.string.tab_6), getString(R.string.tab_7), getString(R.string.tab_8), getString(R.string.tab_9), getString(R.string.tab_10)};
        IntentFilter intentFilter = new IntentFilter("action_change_resume_field");
        // The field initializer has already created resumeFieldReceiver, even though it is
        // declared at the end of the class, because instance initializers run before onCreate.
        // From API 33 a receiver must say whether other apps may reach it (required from API 34).
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            registerReceiver(this.resumeFieldReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(this.resumeFieldReceiver, intentFilter);
        }
        // Both statics must be assigned before loadCompletionFlags on the next lines, which reads
        // them. Swapping the order would hit null on the first creation, or reuse a previous
        // activity's helper afterwards.
        database = new ResumeDatabaseHelper(this);
        resumeStore = new SessionStore(this);
        loadCompletionFlags();
        // progressBar is assigned before the post, and the remaining setup runs 500 ms later on
        // this thread's looper, after onCreate has returned.
        this.progressBar = (ProgressBar) findViewById(R.id.app_progress_bar);
        new Handler().postDelayed(new DispatchRunnable(23, this), 500);
    }

    @Override
    public final boolean isDestroyed() {
        return super.isDestroyed();
    }

    @Override
    public final void onBackPressed() {
        // overridePendingTransition is called right after finish so that the given animations
        // replace the default exit transition.
        finish();
        overridePendingTransition(R.anim.anim_slide_out_down, R.anim.anim_slide_in_up);
        // The shared counter rises on every back press, before the helper is asked to show the
        // interstitial for the unit named here.
        MyApplication.adsCounter++;
        AdHelper.showInterstitialForUnit(this, "edit_resume_back_intertitial_ads");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException when the receiver isn't registered,
        // for example if onCreate stopped before registering it; catching it keeps onDestroy from
        // crashing.
        try {
            unregisterReceiver(this.resumeFieldReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Builds nine flags, one per tab but the last: contact, mission, academics, experience and
     * project, then one shared optional flag, then cover letter, reference and industrial. A flag
     * is true when its table has at least one row for the current resume name. The tenth tab,
     * templates, has no table, and the readers skip indices past the end.
     */
    public static void loadCompletionFlags() {
        ResumeDatabaseHelper helper = database;
        String resumeName = resumeStore.getResumeName();
        // String.valueOf turns a null name into the text "null", so a null session name queries
        // for that literal instead of throwing here.
        String[] args = new String[]{String.valueOf(resumeName)};
        ArrayList flags = new ArrayList();
        // The readable database is stored in the helper's holder field, and every query below goes
        // through it.
        helper.holder = helper.getReadableDatabase();
        // moveToFirst returns true only when the query produced at least one row, so each flag
        // means "this table has a row for the resume"; no column value is read.
        flags.add(Boolean.valueOf(((SQLiteDatabase) helper.holder).rawQuery("select * from Contact_Information where Resume_Name= ?", args).moveToFirst()));
        flags.add(Boolean.valueOf(((SQLiteDatabase) helper.holder).rawQuery("select * from Mission where Resume_Name= ?", args).moveToFirst()));
        flags.add(Boolean.valueOf(((SQLiteDatabase) helper.holder).rawQuery("select * from Academics where Resume_Name= ?", args).moveToFirst()));
        flags.add(Boolean.valueOf(((SQLiteDatabase) helper.holder).rawQuery("select * from Experience where Resume_Name= ?", args).moveToFirst()));
        flags.add(Boolean.valueOf(((SQLiteDatabase) helper.holder).rawQuery("select * from Project where Resume_Name= ?", args).moveToFirst()));
        ArrayList optionalFlags = new ArrayList();
        // These five tables go into a separate list, which is collapsed below into the single flag
        // at index 5.
        optionalFlags.add(Boolean.valueOf(((SQLiteDatabase) helper.holder).rawQuery("select * from Interests where Resume_Name= ?", args).moveToFirst()));
        optionalFlags.add(Boolean.valueOf(((SQLiteDatabase) helper.holder).rawQuery("select * from Skills where Resume_Name= ?", args).moveToFirst()));
        optionalFlags.add(Boolean.valueOf(((SQLiteDatabase) helper.holder).rawQuery("select * from Strengths where Resume_Name= ?", args).moveToFirst()));
        optionalFlags.add(Boolean.valueOf(((SQLiteDatabase) helper.holder).rawQuery("select * from Achievement where Resume_Name= ?", args).moveToFirst()));
        optionalFlags.add(Boolean.valueOf(((SQLiteDatabase) helper.holder).rawQuery("select * from Hobbies where Resume_Name= ?", args).moveToFirst()));
        // The optional sections share one flag: set if any of them has data
        boolean anyOptional = false;
        // Example: if only Skills has a row, the list is false, true, false, false, false, and the
        // loop ends with true.
        for (int i = 0; i < optionalFlags.size(); i++) {
            anyOptional = anyOptional || ((Boolean) optionalFlags.get(i)).booleanValue();
        }
        flags.add(Boolean.valueOf(anyOptional));
        flags.add(Boolean.valueOf(((SQLiteDatabase) helper.holder).rawQuery("select * from Cover_Letter where Resume_Name= ?", args).moveToFirst()));
        flags.add(Boolean.valueOf(((SQLiteDatabase) helper.holder).rawQuery("select * from Reference where Resume_Name= ?", args).moveToFirst()));
        flags.add(Boolean.valueOf(((SQLiteDatabase) helper.holder).rawQuery("select * from Industrial where Resume_Name= ?", args).moveToFirst()));

        // Published in one assignment after all nine entries exist, so no reader ever sees a
        // partly built list.
        completionFlags = flags;
    }

    /**
     * Rebuilds the section list for one resume and fills the given activity's value lists. With an
     * empty name nothing changes: the static lists, the activity's fields and
     * ResumeData.addSection keep their previous contents, and a null name throws on equals.
     * Sections are appended in the order the tables are read, not in type order, so HOBBIES with
     * type 10 comes before ACHIEVEMENTS with type 9.
     */
    public static void loadResumeSections(SelectionActivity selectionActivity, String resumeName) {
        if (!resumeName.equals("")) {
            sectionNames.clear();
            sectionTypes.clear();
            // TITLE with type 1 heads the list on every rebuild, whatever data exists.
            sectionNames.add("TITLE");
            sectionTypes.add(1);
            Cursor mission = database.getMission(resumeName);
            // Whether a row exists decides slot 1 and whether OBJECTIVE with type 2 is listed.
            if (mission.moveToFirst()) {
                do {
                    mission.getString(mission.getColumnIndex("Objective"));
                    mission.getString(mission.getColumnIndex("Declaration"));
                    mission.getString(mission.getColumnIndex("Date"));
                    mission.getString(mission.getColumnIndex("Place"));
                } while (mission.moveToNext());
                mission.close();
                ResumeData.addSection[1] = 1;
                PdfLayoutHelper.addSection(sectionNames, "OBJECTIVE", 2, sectionTypes);
            } else {
                ResumeData.addSection[1] = 0;
            }
            // The lists are created anew on each call, so rows from a previously loaded resume
            // can't carry over.
            selectionActivity.degrees = new ArrayList();
            selectionActivity.passingYears = new ArrayList();
            selectionActivity.passingStatuses = new ArrayList();
            selectionActivity.marksTypes = new ArrayList();
            selectionActivity.marks = new ArrayList();
            selectionActivity.institutes = new ArrayList();
            Cursor academics = database.getAcademics(resumeName);
            if (academics.moveToFirst()) {
                do {
                    // Each row appends to all six lists, keeping them index-aligned. For example,
                    // two academic rows give six lists of size two, with index 0 taken from the
                    // first row.
                    PdfLayoutHelper.addColumnValue(academics, "Degree", selectionActivity.degrees);
                    PdfLayoutHelper.addColumnValue(academics, "Passing_Year", selectionActivity.passingYears);
                    PdfLayoutHelper.addColumnValue(academics, "Passing_Status", selectionActivity.passingStatuses);
                    PdfLayoutHelper.addColumnValue(academics, "Marks_type", selectionActivity.marksTypes);
                    PdfLayoutHelper.addColumnValue(academics, "Marks", selectionActivity.marks);
                    selectionActivity.institutes.add(academics.getString(academics.getColumnIndex("Institute")));
                } while (academics.moveToNext());
                ResumeData.addSection[2] = 1;
                PdfLayoutHelper.addSection(sectionNames, "EDUCATION", 3, sectionTypes);
            } else {
                ResumeData.addSection[2] = 0;
                // With no academic rows, each list holds one "" entry so index 0 always exists;
                // slot 2 becomes 0 and EDUCATION is not listed.
                selectionActivity.degrees.add("");
                selectionActivity.passingYears.add("");
                selectionActivity.passingStatuses.add("");
                selectionActivity.marksTypes.add("");
                selectionActivity.marks.add("");
                selectionActivity.institutes.add("");
            }
            selectionActivity.experienceOrganizations = new ArrayList();
            selectionActivity.designations = new ArrayList();
            selectionActivity.durationsFrom = new ArrayList();
            selectionActivity.employmentStatuses = new ArrayList();
            selectionActivity.durationsTo = new ArrayList();
            selectionActivity.experienceRoles = new ArrayList();
            Cursor experience = database.getExperience(resumeName);
            // Same pattern as academics: rows fill six aligned lists, set slot 3 and list WORK
            // EXPERIENCE with type 4; otherwise each list gets one "".
            if (experience.moveToFirst()) {
                do {
                    PdfLayoutHelper.addColumnValue(experience, "Organization", selectionActivity.experienceOrganizations);
                    PdfLayoutHelper.addColumnValue(experience, "Designation", selectionActivity.designations);
                    PdfLayoutHelper.addColumnValue(experience, "Duration_From", selectionActivity.durationsFrom);
                    PdfLayoutHelper.addColumnValue(experience, "Employment_Status", selectionActivity.employmentStatuses);
                    PdfLayoutHelper.addColumnValue(experience, "Duration_To", selectionActivity.durationsTo);
                    selectionActivity.experienceRoles.add(experience.getString(experience.getColumnIndex("Role")));
                } while (experience.moveToNext());
                ResumeData.addSection[3] = 1;
                PdfLayoutHelper.addSection(sectionNames, "WORK EXPERIENCE", 4, sectionTypes);
            } else {
                ResumeData.addSection[3] = 0;
                selectionActivity.experienceOrganizations.add("");
                selectionActivity.designations.add("");
                selectionActivity.durationsFrom.add("");
                selectionActivity.employmentStatuses.add("");
                selectionActivity.durationsTo.add("");
                selectionActivity.experienceRoles.add("");
            }
            selectionActivity.projectTitles = new ArrayList();
            selectionActivity.projectDescriptions = new ArrayList();
            selectionActivity.projectDurations = new ArrayList();
            selectionActivity.projectRoles = new ArrayList();
            selectionActivity.teamSizes = new ArrayList();
            Cursor project = database.getProject(resumeName);
            // Same pattern again for projects: five aligned lists, slot 4 and PROJECTS with type
            // 5.
            if (project.moveToFirst()) {
                do {
                    PdfLayoutHelper.addColumnValue(project, "Project_Title", selectionActivity.projectTitles);
                    PdfLayoutHelper.addColumnValue(project, "Description", selectionActivity.projectDescriptions);
                    PdfLayoutHelper.addColumnValue(project, "Duration", selectionActivity.projectDurations);
                    PdfLayoutHelper.addColumnValue(project, "Role", selectionActivity.projectRoles);
                    selectionActivity.teamSizes.add(project.getString(project.getColumnIndex("Team_Size")));
                } while (project.moveToNext());
                ResumeData.addSection[4] = 1;
                PdfLayoutHelper.addSection(sectionNames, "PROJECTS", 5, sectionTypes);
            } else {
                ResumeData.addSection[4] = 0;
                selectionActivity.projectTitles.add("");
                selectionActivity.projectDescriptions.add("");
                selectionActivity.projectDurations.add("");
                selectionActivity.projectRoles.add("");
                selectionActivity.teamSizes.add("");
            }
            selectionActivity.strengths = new ArrayList<>();
            Cursor strengths = database.getStrengths(resumeName);
            // Holds the raw JSON text. Each row overwrites it, so only the last row's value
            // survives the loop.
            String sectionJson = "";
            if (strengths.moveToFirst()) {
                do {
                    sectionJson = strengths.getString(strengths.getColumnIndex("Strengths"));
                } while (strengths.moveToNext());
                ResumeData.addSection[5] = 1;
            } else {
                ResumeData.addSection[5] = 0;
            }
            // Example: the text ["English","French"] gives the entries English and French, and
            // LANGUAGES with type 6 is listed. Malformed text throws from the JSONArray
            // constructor before anything is added, so the list stays empty and size() > 0 fails
            // below.
            if (sectionJson.equals("")) {
                selectionActivity.strengths.add("");
            } else {
                try {
                    JSONArray array = new JSONArray(sectionJson);
                    for (int i = 0; i < array.length(); i++) {
                        selectionActivity.strengths.add(array.get(i).toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // A section needs a non-blank first entry: [] leaves the list empty and ["","x"]
            // starts with "", so neither case is listed.
            if (selectionActivity.strengths != null && selectionActivity.strengths.size() > 0 && !selectionActivity.strengths.get(0).equals("")) {
                PdfLayoutHelper.addSection(sectionNames, "LANGUAGES", 6, sectionTypes);
            }
            selectionActivity.interests = new ArrayList<>();
            Cursor interests = database.getInterests(resumeName);
            if (interests.moveToFirst()) {
                do {
                    sectionJson = interests.getString(interests.getColumnIndex("Interests"));
                } while (interests.moveToNext());
                // Slot 5 is written in turn by the strengths, interests, skills, hobbies and
                // achievements blocks; the value left after the method is the one the achievements
                // block writes.
                ResumeData.addSection[5] = 1;
            } else {
                ResumeData.addSection[5] = 0;
                // sectionJson is shared by the five JSON blocks, so resetting it to "" stops the
                // previous section's text from being parsed again when this table is empty.
                sectionJson = "";
            }
            if (sectionJson.equals("")) {
                selectionActivity.interests.add("");
            } else {
                try {
                    JSONArray array = new JSONArray(sectionJson);
                    for (int i = 0; i < array.length(); i++) {
                        selectionActivity.interests.add(array.get(i).toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (selectionActivity.interests != null && selectionActivity.interests.size() > 0 && !selectionActivity.interests.get(0).equals("")) {
                PdfLayoutHelper.addSection(sectionNames, "INTERESTS", 7, sectionTypes);
            }
            selectionActivity.skills = new ArrayList<>();
            Cursor skills = database.getSkills(resumeName);
            if (skills.moveToFirst()) {
                do {
                    sectionJson = skills.getString(skills.getColumnIndex("Skills"));
                } while (skills.moveToNext());
                ResumeData.addSection[5] = 1;
            } else {
                ResumeData.addSection[5] = 0;
                sectionJson = "";
            }
            if (sectionJson.equals("")) {
                selectionActivity.skills.add("");
            } else {
                try {
                    JSONArray array = new JSONArray(sectionJson);
                    for (int i = 0; i < array.length(); i++) {
                        selectionActivity.skills.add(array.get(i).toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (selectionActivity.skills != null && selectionActivity.skills.size() > 0 && !selectionActivity.skills.get(0).equals("")) {
                // Skills are listed with type 8 under the same first-entry rule.
                PdfLayoutHelper.addSection(sectionNames, "SKILLS", 8, sectionTypes);
            }
            selectionActivity.hobbies = new ArrayList<>();
            Cursor hobbies = database.getHobbies(resumeName);
            if (hobbies.moveToFirst()) {
                do {
                    sectionJson = hobbies.getString(hobbies.getColumnIndex("Hobbies"));
                } while (hobbies.moveToNext());
                ResumeData.addSection[5] = 1;
            } else {
                ResumeData.addSection[5] = 0;
                sectionJson = "";
            }
            if (sectionJson.equals("")) {
                selectionActivity.hobbies.add("");
            } else {
                try {
                    JSONArray array = new JSONArray(sectionJson);
                    for (int i = 0; i < array.length(); i++) {
                        // Within hobbies, slot 5 ends as 1 for a one-element array and 0 for a
                        // longer one, before the achievements block writes it again.
                        if (i == 0) {
                            selectionActivity.hobbies.add(array.get(i).toString());
                            ResumeData.addSection[5] = 1;
                        } else {
                            ResumeData.addSection[5] = 0;
                            selectionActivity.hobbies.add(array.get(i).toString());
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (selectionActivity.hobbies != null && selectionActivity.hobbies.size() > 0 && !selectionActivity.hobbies.get(0).equals("")) {
                // Hobbies get type 10 and are appended before achievements, which get type 9.
                PdfLayoutHelper.addSection(sectionNames, "HOBBIES", 10, sectionTypes);
            }
            selectionActivity.achievements = new ArrayList<>();
            Cursor achievement = database.getAchievements(resumeName);
            if (achievement.moveToFirst()) {
                do {
                    sectionJson = achievement.getString(achievement.getColumnIndex("Achievement"));
                } while (achievement.moveToNext());
                ResumeData.addSection[5] = 1;
            } else {
                ResumeData.addSection[5] = 0;
                sectionJson = "";
            }
            if (sectionJson.equals("")) {
                selectionActivity.achievements.add("");
            } else {
                try {
                    JSONArray array = new JSONArray(sectionJson);
                    for (int i = 0; i < array.length(); i++) {
                        selectionActivity.achievements.add(array.get(i).toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (selectionActivity.achievements != null && selectionActivity.achievements.size() > 0 && !selectionActivity.achievements.get(0).equals("")) {
                PdfLayoutHelper.addSection(sectionNames, "ACHIEVEMENTS", 9, sectionTypes);
            }
            Cursor industrial = database.getIndustrial(resumeName);
            if (industrial.moveToFirst()) {
                do {
                    industrial.getString(industrial.getColumnIndex("Company"));
                    industrial.getString(industrial.getColumnIndex("Reason"));
                    industrial.getString(industrial.getColumnIndex("Date"));
                } while (industrial.moveToNext());
                industrial.close();
                // Industrial rows keep no values and write no addSection slot. Appending directly
                // to both lists, one name and one type, keeps sectionNames and sectionTypes the
                // same length.
                sectionNames.add("INDUSTRIAL EXPOSURE");
                sectionTypes.add(11);
            }
            selectionActivity.referenceNames = new ArrayList<>();
            selectionActivity.referenceDesignations = new ArrayList<>();
            selectionActivity.referenceOrganizations = new ArrayList<>();
            selectionActivity.referenceEmails = new ArrayList<>();
            selectionActivity.referencePhones = new ArrayList<>();
            Cursor reference = database.getReference(resumeName);
            // Reference rows fill five aligned lists, set slot 7 and list REFERENCES with type 12;
            // without rows, each list gets one "".
            if (reference.moveToFirst()) {
                do {
                    PdfLayoutHelper.addColumnValue(reference, "Full_Name", selectionActivity.referenceNames);
                    PdfLayoutHelper.addColumnValue(reference, "Designation", selectionActivity.referenceDesignations);
                    PdfLayoutHelper.addColumnValue(reference, "Organization", selectionActivity.referenceOrganizations);
                    PdfLayoutHelper.addColumnValue(reference, "E_Mail", selectionActivity.referenceEmails);
                    selectionActivity.referencePhones.add(reference.getString(reference.getColumnIndex("Phone")));
                } while (reference.moveToNext());
                ResumeData.addSection[7] = 1;
                PdfLayoutHelper.addSection(sectionNames, "REFERENCES", 12, sectionTypes);
            } else {
                ResumeData.addSection[7] = 0;
                selectionActivity.referenceNames.add("");
                selectionActivity.referenceDesignations.add("");
                selectionActivity.referenceOrganizations.add("");
                selectionActivity.referenceEmails.add("");
                selectionActivity.referencePhones.add("");
            }
            // DECLARATION with type 13 is listed for every non-empty name, whether or not any
            // declaration data exists.
            PdfLayoutHelper.addSection(sectionNames, "DECLARATION", 13, sectionTypes);
            Cursor signature = database.getSignature(resumeName);
            if (signature.moveToFirst()) {
                do {
                    if (new File(signature.getString(signature.getColumnIndex("Sign_Path"))).exists()) {
                        signature.getString(signature.getColumnIndex("Sign_Path"));
                    }
                } while (signature.moveToNext());
            }
            Cursor signature2 = database.getSignature(resumeName);
            if (signature2.moveToFirst()) {
                do {
                    if (new File(signature2.getString(signature2.getColumnIndex("Sign_Path"))).exists()) {
                        signature2.getString(signature2.getColumnIndex("Sign_Path"));
                    }
                } while (signature2.moveToNext());
            }
            Cursor photo = database.getPhoto(resumeName);
            if (photo.moveToFirst()) {
                do {
                    photo.getString(photo.getColumnIndex("Photo_Path"));
                } while (photo.moveToNext());
                photo.close();
            }
            Cursor contactInformation = database.getContactInformation(resumeName);
            if (contactInformation.moveToFirst()) {
                do {
                    contactInformation.getString(contactInformation.getColumnIndex("Full_Name"));
                    contactInformation.getString(contactInformation.getColumnIndex("Address"));
                    contactInformation.getString(contactInformation.getColumnIndex("City"));
                    contactInformation.getString(contactInformation.getColumnIndex("Country"));
                    contactInformation.getString(contactInformation.getColumnIndex("Phone"));
                    contactInformation.getString(contactInformation.getColumnIndex("E_Mail"));
                    contactInformation.getString(contactInformation.getColumnIndex("Dateofbirth"));
                    contactInformation.getString(contactInformation.getColumnIndex("Mstatus")).equals("0");
                } while (contactInformation.moveToNext());
                contactInformation.close();
                // Slot 0 records only whether Contact_Information has a row for the name.
                ResumeData.addSection[0] = 1;
            } else {
                ResumeData.addSection[0] = 0;
            }
            selectionActivity.letterDates = new ArrayList<>();
            selectionActivity.addresses = new ArrayList<>();
            selectionActivity.letters = new ArrayList<>();
            Cursor coverLetter = database.getCoverLetter(resumeName);
            if (coverLetter.moveToFirst()) {
                do {
                    PdfLayoutHelper.addColumnValue(coverLetter, "Date", selectionActivity.letterDates);
                    PdfLayoutHelper.addColumnValue(coverLetter, "Address", selectionActivity.addresses);
                    // Date, address and letter text are appended per row, so the three lists stay
                    // index-aligned.
                    selectionActivity.letters.add(coverLetter.getString(coverLetter.getColumnIndex("Letter")));
                } while (coverLetter.moveToNext());
                ResumeData.addSection[6] = 1;
                // With cover letter rows the method returns here, skipping the blank fill below,
                // so the lists hold only real entries.
                return;
            }
            // Without rows, slot 6 becomes 0 and each list gets one "" entry, just like the other
            // sections.
            ResumeData.addSection[6] = 0;
            selectionActivity.letterDates.add("");
            selectionActivity.addresses.add("");
            selectionActivity.letters.add("");
        }
    }

    /**
     * Created with this activity when the instance is constructed, registered in onCreate for
     * action_change_resume_field and unregistered in onDestroy. Being final, the same object is
     * passed to both calls, which unregisterReceiver needs in order to find the registration.
     */
    public final ResumeFieldReceiver resumeFieldReceiver = new ResumeFieldReceiver(12, this);
}
