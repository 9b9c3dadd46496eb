/*
 * Shows interview tips as an expandable list of titles, each opening to its text, with an optional
 * banner or cross-promotion slot above the list. onCreate first settles that slot from the ad
 * entries SplashActivity holds. It compares each matching entry's frequency limit with a count
 * stored in shared preferences and raises that count whenever a banner or promotion is set up. It
 * then builds an ordered title-to-text map and hands it to GroupedListAdapter. Leaving through
 * back finishes the screen, raises MyApplication.adsCounter and asks AdHelper for an interstitial
 * tied to this screen.
 */
package com.raldatra.cvmaker.activity;

import app.ads.AdHelper;

import app.resume.GroupedListAdapter;

import e2.e_2;
import e2.f_2;
import e2.g_2;
import e2.i_2;
import e2.k_2;

import app.ui.AdPromotionBinder;
import app.ui.InterviewTipsClickListener;
import app.ui.GroupExpandListener;

import adsdata.AdConfig;

import app.resume2.ResumeUtils;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raldatra.cvmaker.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;

public class InterviewTipsActivity extends AppCompatActivity {


    public static final int initialIndex = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, since every view looked up
        // here comes from it.
        setContentView(2131492900);

        // These four views make up the ad slot. The cross-promotion and hidden branches set all
        // four visibilities themselves, while the banner branch only passes them on to
        // AdPromotionBinder.
        RelativeLayout RLNative = findViewById(2131296289);
        FrameLayout adsLayout = findViewById(2131296380);
        ImageView crossShowAppImage = findViewById(2131296640);
        TextView textAdsSpace = findViewById(2131297014);
        if (!ResumeUtils.isPremiumUser()) {
            if (MyApplication.isAdsEnabled()) {
                // Every entry named "interview_tips_screen_banner_ad" is handled, so repeated
                // entries would each set up the views and each add to the count. Premium users, or
                // a false isAdsEnabled, skip the loop entirely and keep the layout's own
                // visibility.
                for (int i = 0; i < SplashActivity.adsUnitsList.size(); i++) {
                    if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getAdsName().equals("interview_tips_screen_banner_ad")) {
                        // An entry is used only while it is enabled and its frequency is above the
                        // stored count. For example, a frequency of 3 sets up the ad while the
                        // count reads 0, 1 and 2, and from the fourth set-up on (count 3) the else
                        // branch hides the slot.
                        if (SplashActivity.adsUnitsList.get(i).getEnableAds() && SplashActivity.adsUnitsList.get(i).getFrequency().intValue() > MyApplication.prefs.getInt("inter_view_activity_frequency", 0)) {
                            if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getAdsType().equals("ad_unit")) {
                                String idAds = null;
                                // A config id that is null or empty falls back to the id kept as a
                                // string resource, so the banner always gets some unit id.
                                if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getIdAds() != null && !((AdConfig) SplashActivity.adsUnitsList.get(i)).getIdAds().isEmpty()) {
                                    idAds = ((AdConfig) SplashActivity.adsUnitsList.get(i)).getIdAds();
                                } else {
                                    idAds = getString(2131886163);
                                }
                                k_2 adView = new i_2(this);
                                adView.setAdUnitId(idAds);
                                // Clearing the frame first leaves this banner as its only child,
                                // even when an earlier matching entry already added one.
                                adsLayout.removeAllViews();
                                adsLayout.addView(adView);
                                // The listener receives the same four slot views and the entry
                                // index i.
                                adView.setAdListener(new AdPromotionBinder(this,RLNative,adsLayout,crossShowAppImage,textAdsSpace,i,5));
                                e_2 requestBuilder = new e_2(5);
                                f_2 adRequest = new f_2(requestBuilder);
                                // The width is read in pixels and turned into dp for the banner
                                // size: for example, 1080 px at density 3.0 gives 360.
                                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                                DisplayMetrics metrics = new DisplayMetrics();
                                defaultDisplay.getMetrics(metrics);
                                // Banner sized to the screen width in dp
                                adView.setAdSize(g_2.a(this, (int) (metrics.widthPixels / metrics.density)));
                                adView.a(adRequest);
                                // The count is raised right after the request is issued, in the
                                // same pass, not when the banner finishes loading.
                                int adShowFrequency = MyApplication.prefs.getInt("inter_view_activity_frequency", 0);
                                MyApplication.prefsEditor.putInt("inter_view_activity_frequency", adShowFrequency + 1).apply();

                            } else if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getAdsType().equals("cross_promotion")) {
                                // A cross-promotion shows the container and its image but hides
                                // the banner frame and the placeholder text before the image is
                                // loaded.
                                RLNative.setVisibility(View.VISIBLE);
                                adsLayout.setVisibility(View.GONE);
                                crossShowAppImage.setVisibility(View.VISIBLE);
                                textAdsSpace.setVisibility(View.GONE);
                                loadCrossPromotion(crossShowAppImage);
                                // Cross-promotions use up the same stored count as banners, so
                                // both kinds share one frequency limit for this screen.
                                int adShowFrequency = MyApplication.prefs.getInt("inter_view_activity_frequency", 0);
                                MyApplication.prefsEditor.putInt("inter_view_activity_frequency", adShowFrequency + 1).apply();
                            }
                        } else {
                            // Reached when the entry is disabled or its frequency is already used
                            // up: the whole slot is hidden.
                            RLNative.setVisibility(View.GONE);
                            adsLayout.setVisibility(View.GONE);
                            crossShowAppImage.setVisibility(View.GONE);
                            textAdsSpace.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }


        // Clearing the window background leaves only the layout's own views drawn behind this
        // screen.
        getWindow().setBackgroundDrawable(null);
        // The same listener class is set on the promotion image in loadCrossPromotion; only the
        // second argument differs, 0 here and 1 there.
        findViewById(2131296399).setOnClickListener(new InterviewTipsClickListener(this, 0));
        // Keys are the group titles shown in the list and values are the texts under each. Keys
        // must be unique: putting a repeated title replaces the earlier value and drops that
        // group. The map keeps the order the titles are put in.
        HashMap<String, ArrayList<String>> hashMap = new LinkedHashMap<>();
        // Each tip's text goes into a one-element list, which becomes the children of that tip's
        // title.
        ArrayList<String> arrayList = CollectionsKt.arrayListOf(" Understanding key information about the company you’re interviewing with can help you go into your interview with confidence. Using the company’s website, social media posts and recent press releases will provide a solid understanding of what the company’s goals and how your background makes you a great fit. Review our Complete Guide to Researching a Company .");
        ArrayList<String> arrayList2 = CollectionsKt.arrayListOf("Prepare your answer to the common question: “Tell me about yourself, and why are you interested in this role with our company?”. The idea is to quickly communicate who you are and what value you will bring to the company and the role—it’s your personal elevator pitch. Review our guide to answering Top Interview Questions .");
        ArrayList<String> arrayList3 = CollectionsKt.arrayListOf("You may want to print it out and begin underlining specific skills the employer is looking for. Think about examples from your past and current work that align with these requirements.");
        ArrayList<String> arrayList4 = CollectionsKt.arrayListOf("You may want to print it out and begin underlining specific skills the employer is looking for. Think about examples from your past and current work that align with these requirements.");
        ArrayList<String> arrayList5 = CollectionsKt.arrayListOf("Actually practicing your answers out loud is an incredibly effective way to prepare. Say them to yourself or ask a friend to help run through questions and answers. You’ll find you gain confidence as you get used to saying the words.");
        ArrayList<String> arrayList6 = CollectionsKt.arrayListOf("Your interviewers might require you to submit a list of references before or after your interview. Having a reference list prepared ahead of time can help you quickly complete this step to move forward in the hiring process.");
        ArrayList<String> arrayList7 = CollectionsKt.arrayListOf(" During the interview, you will likely be asked about specific work you’ve completed in relation to the position. After reviewing the job description, think of work you’ve done in past jobs, clubs or volunteer positions that show you have experience and success doing the work they require.");
        ArrayList<String> arrayList8 = CollectionsKt.arrayListOf("Interviews are a two-way street. Employers expect you to ask questions: they want to know that you’re thinking seriously about what it would be like to work there. Here are some questions you may want to consider asking your interviewers:\n\n_“Can you explain some of the day-to-day responsibilities this job entails?”\n\n_“How would you describe the characteristics of someone who would succeed in this role?”\n\n_“If I were in this position, how would my performance be measured? How often?”\n\n_“What departments does this team work with regularly? How do these departments typically collaborate? What does that process look like?”\n\n_“What are the challenges you’re currently facing in your role?”_");
        ArrayList<String> arrayList9 = CollectionsKt.arrayListOf("If you’re speaking to a recruiter before the interview, you can ask them about the dress code in the workplace and choose your outfit accordingly. If you don’t have someone to ask, research the company to learn what’s appropriate.");
        ArrayList<String> arrayList10 = CollectionsKt.arrayListOf("Take at least five copies of your printed resume on clean paper in case of multiple interviewers. Highlight specific accomplishments on your copy that you can easily refer to and discuss. Bring a pen and small notebook. Prepare to take notes, but not on your smartphone or other electronic device. Write information down so that you can refer to these details in your follow-up thank you notes. Maintain eye contact as much as possible.");
        ArrayList<String> arrayList11 = CollectionsKt.arrayListOf("Map out your route to the interview location so you can be sure to arrive on time. Consider doing a practice run. If you’re taking public transportation, identify a backup plan if there are delays or closures.\n\nPro-tip: When you arrive early, use the extra minutes to observe the workplace dynamics.");
        ArrayList<String> arrayList12 = CollectionsKt.arrayListOf("Don’t forget the little things—shine your shoes, make sure your nails are clean and tidy, and check your clothes for holes, stains, Wet hair and loose threads. Display confident body language and a smile throughout.");
        ArrayList<String> arrayList13 = CollectionsKt.arrayListOf("This includes people on the road and in the parking lot, security personal and front desk staff. Treat everyone you don’t know as though they’re the hiring manager. Even if they aren’t, your potential employer might ask for their feedback.");
        ArrayList<String> arrayList14 = CollectionsKt.arrayListOf("Practice confident, accessible body language from the moment you enter the building. Sit or stand tall with your shoulders back. Before the interview, take a deep breath and exhale slowly to manage feelings of anxiety and encourage self-confidence. The interviewer should extend their hand first to initiate a handshake. Stand, look the person in the eye and smile. A good handshake should be firm but not crush the other person’s fingers.");
        ArrayList<String> arrayList15 = CollectionsKt.arrayListOf("Being genuine during interview conversations can help employers easily relate to you. Showing positivity with a smile and upbeat body language can help keep the interview light and constructive.");
        ArrayList<String> arrayList16 = CollectionsKt.arrayListOf("While it can seem tempting to embellish on your skills and accomplishments, interviewers find honesty refreshing and respectable. Focus on your key strengths and why your background makes you uniquely qualified for the position.");
        ArrayList<String> arrayList17 = CollectionsKt.arrayListOf("With any question you answer, it is important that you tie your background to the job by providing examples of solutions and results you’ve achieved. Use every opportunity to address requirements listed in the job description.");
        ArrayList<String> arrayList18 = CollectionsKt.arrayListOf("Your time with each interviewer is limited so be mindful of rambling. Practicing your answers beforehand can help keep you focused.");
        ArrayList<String> arrayList19 = CollectionsKt.arrayListOf("Companies want to hire problem solvers who overcome tough situations. If you’re feeling discouraged about your current job, focus on talking about what you’ve gained from that experience and what you want to do next.");
        ArrayList<String> arrayList20 = CollectionsKt.arrayListOf("After your interview, it is appropriate to ask either your interviewer, hiring manager or recruiter about what you should expect next. This will likely be a follow-up email with results from your interview, additional requirements like an assignment or reference list or another interview.");
        // This list is filled with add rather than arrayListOf, but it ends up as the same
        // one-element list.
        ArrayList<String> arrayList21 = new ArrayList<>();
        arrayList21.add( "Send personalized thank you notes to each interviewer. Ask for the business card of each person you speak with during the interview process so that you can follow up individually with a separate thank you email. If you interviewed in the morning, send your follow-up emails the same day. If you interviewed in the afternoon, the next morning is fine. Make certain that each each email is distinct from the others, using the notes you took during the conversations.");
        // Each put pairs a title with the list built above in the same position, so the order of
        // these calls is the order on screen.
        hashMap.put("Start by researching the company and your interviewers.", arrayList);
        hashMap.put("Practice your answers to common interview questions.", arrayList2);
        hashMap.put("Re-read the job description. ", arrayList3);
        hashMap.put("Use the STAR method in answering questions.", arrayList4);
        hashMap.put("Recruit a friend to practice answering questions.", arrayList5);
        hashMap.put("Prepare a list of references.", arrayList6);
        hashMap.put("Be prepared with examples of your work.", arrayList7);
        hashMap.put("Prepare smart questions for your interviewers.", arrayList8);
        hashMap.put("Plan your interview attire the night before.", arrayList9);
        hashMap.put("Bring copies of your resume, a notebook and pen.", arrayList10);
        hashMap.put("Plan your schedule so that you can arrive 10–15 minutes early.", arrayList11);
        hashMap.put("Make a great first impression.", arrayList12);
        hashMap.put("Treat everyone you encounter with respect.", arrayList13);
        hashMap.put("Practice good manners and body language.", arrayList14);
        hashMap.put("Win them over with your authenticity and positivity.", arrayList15);
        hashMap.put("Respond truthfully to the questions asked.", arrayList16);
        hashMap.put("Tie your answers back to your skills and accomplishments.", arrayList17);
        hashMap.put("Keep your answers concise and focused.", arrayList18);
        hashMap.put("Do not speak negatively about your previous employers.", arrayList19);
        hashMap.put("Ask about next steps.", arrayList20);
        hashMap.put("Send a personalized thank you letter after the interview.", arrayList21);

        // Groups appear in the order the titles were put in.
        // Group titles and children come from the same map, so every entry in groupList has a
        // child list.
        ArrayList<String> groupList = new ArrayList<>(hashMap.keySet());
        // The adapter gets both the ordered titles and the map, and the titles are the map's own
        // keys, so the two always match exactly.
        GroupedListAdapter expandableListAdapter = new GroupedListAdapter(this, groupList, hashMap);
        ((ExpandableListView) findViewById(2131296575)).setAdapter(expandableListAdapter);
        ((ExpandableListView) findViewById(2131296575)).setOnGroupExpandListener(new GroupExpandListener(this));

    }
    /**
     * Runs only from the cross-promotion branch, after the image view has been made visible. Glide
     * loads the image from the URL that SplashActivity.adsConsentHelper reports, and tapping the
     * image goes to InterviewTipsClickListener with action 1.
     */
    public final void loadCrossPromotion(ImageView crossShowAppImage) {
        Glide.with(this).load(SplashActivity.adsConsentHelper.getImageUrl()).into(crossShowAppImage);
        crossShowAppImage.setOnClickListener(new InterviewTipsClickListener(this,1));

    }
    /**
     * super.onBackPressed is not called; finish closes the screen instead.
     * overridePendingTransition has to come right after finish to replace the default closing
     * animation. The counter is raised before the interstitial call for the unit named
     * "interview_tips_back_intertitial_ads".
     */
    @Override
    public final void onBackPressed() {
        finish();
        overridePendingTransition(2130771997, 2130771998);
        MyApplication.adsCounter = MyApplication.adsCounter + 1;
        AdHelper.showInterstitialForUnit(this,"interview_tips_back_intertitial_ads");

    }
    @Override
    public final void onResume() {
        super.onResume();

    }
}
