/*
 * Runs the app's home screen. It wires the home tiles to dialogs, permission checks and other
 * screens, and it fills three ad slots from SplashActivity.adsUnitsList: the home banner area on
 * each resume, the create-resume dialog each time it opens, and the exit dialog once per creation.
 * Each slot follows one rule: a matching enabled entry shows only while its configured frequency
 * is above a counter in MyApplication.prefs, and that counter is bumped each time a request or
 * cross promotion is set up. onCreate must run first, because it sets requiredPermissions,
 * transitionOptions, exitDialog and the update manager that clicks, back presses and results rely
 * on. Update checks start in checkForAppUpdate, launch through startUpdateFlow with request code
 * 123 and return in onActivityResult, which may ask again; onStop unregisters the update listener.
 */
package com.raldatra.cvmaker.activity;

import app.promo.AdException;

import app.ui.AdPromotionBinder;
import app.ui.CrossPromotionDialogTask;
import app.ui.CrossPromotionVisibilityTask;
import app.ui.DialogClickListener;
import app.ui.HomeActivityCallback;
import app.ui.HomeClickListener;
import app.ui.HomePermissionListener;
import app.ui.InterstitialLoadCallback;
import app.ui.NativeAdCallback;
import app.ui.NativeAdDisplayCallback;
import app.ui.PermissionResultListener;

import app.resume3.ResumeDatabaseHelper;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.internal.ads.uc;
import com.google.android.gms.internal.ads.vc;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.karumi.dexter.Dexter;
import com.onesignal.OneSignal;
import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import l2.J0_2;

import app.session.SessionStore;

import p2.a_2;

import app.resume2.ResumeUtils;

import app.ads.AdHelper;

import app.consent.ConsentCallback;

public class HomeActivity extends AppCompatActivity implements View.OnClickListener, DefaultLifecycleObserver {

    /**
     * Asked for below Android 13 (API 33); onCreate picks between this list and mediaPermissions.
     */
    public final List storagePermissions = Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    public final List mediaPermissions = Collections.singletonList("android.permission.READ_MEDIA_IMAGES");
    /**
     * Empty until onCreate sets it to mediaPermissions on API 33 and up or to storagePermissions
     * below that; the three Dexter checks in onClick pass whichever list it holds.
     */
    public List requiredPermissions = new ArrayList<>();
    public static final int NO_STATE = 0;
    public ResumeDatabaseHelper homeHelper;
    /**
     * Slide animation bundle built in onCreate and used only when opening PremiumActivity; it is
     * null before onCreate runs.
     */
    public ActivityOptions transitionOptions;
    /**
     * Built once in onCreate, with its ad slot filled at that time, and shown by onBackPressed.
     */
    public BottomSheetDialog exitDialog;
    public SessionStore ratingHelper;
    /**
     * Returns true only when an active network exists and reports connected; with no active
     * network, for example in airplane mode, the result is false.
     */
    public static boolean isNetworkAvailable(Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        // The result of this first lookup is not used.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null) {
            activeNetwork.isConnected();
        }
        // Only this second lookup decides the returned value.
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Dispatches on the clicked view's id; ids not listed here fall through and nothing
        // happens.
        int viewId = view.getId();
        if (viewId == R.id.llCreateResume) {
            // A new dialog is built on each tap, so its ad slot and frequency counter are
            // evaluated again every time.
            final Dialog dialog = new Dialog(HomeActivity.this);
            dialog.setContentView(R.layout.create_resume_dialog);
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_rounded_white_dialog));
            // Width is 90% of the screen, truncated: a 1080 px wide screen gives 972 px, and the
            // height wraps the content.
            int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.90);
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setLayout(width, height);
            dialog.show();
            RelativeLayout adContainer = dialog.findViewById(R.id.rLayoutParentCustomTemplate);
            FrameLayout nativeAd = dialog.findViewById(R.id.adFrameLayout);
            RelativeLayout crossPromoLayout = dialog.findViewById(R.id.rLayoutCrossPromo);
            TextView loading = dialog.findViewById(R.id.tvAdLoadingCreateResumePreview);
            // For premium users, or when ads are off, this block is skipped and the slot keeps the
            // visibility set in create_resume_dialog.
            if(!ResumeUtils.isPremiumUser() && MyApplication.isAdsEnabled()){
            // Every entry named home_input_dialog_native is handled, so two such entries would
            // send two requests and bump the counter twice.
            for (int index = 0; index < SplashActivity.adsUnitsList.size(); index++) {
            if(SplashActivity.adsUnitsList.get(index).getAdsName().equals("home_input_dialog_native")){
            // Counter rule: with frequency 3 and a stored count of 0, opens 1 to 3 show the slot
            // as the count becomes 1, 2 and 3; on open 4 the check 3 > 3 fails and the else branch
            // hides everything.
            if (SplashActivity.adsUnitsList.get(index).getEnableAds() && SplashActivity.adsUnitsList.get(index).getFrequency() > MyApplication.prefs.getInt("create_resume_dialog_frequency", 0)) {
            if (SplashActivity.adsUnitsList.get(index).getAdsType().equals("ad_unit")) {
            // A null or empty unit id falls back to the res_launch_Native string resource.
            String adId = SplashActivity.adsUnitsList.get(index).getIdAds() != null && !SplashActivity.adsUnitsList.get(index).getIdAds().isEmpty() ? SplashActivity.adsUnitsList.get(index).getIdAds() : HomeActivity.this.getString(R.string.res_launch_Native);
            e2.c_2 loader = new e2.c_2(this, adId);
            // Both callbacks get the dialog's slot views; CrossPromotionDialogTask also gets the
            // entry index and the dialog itself.
            loader.b(new NativeAdDisplayCallback(this, adContainer, nativeAd, crossPromoLayout, loading, 1));
            loader.c(new CrossPromotionDialogTask(this, index, adContainer, nativeAd, crossPromoLayout, loading, dialog));
            loader.withNativeAdOptions(new NativeAdOptions.Builder().build());
            e2.d_2 adLoader = loader.a();
            e2.e_2 adRequestBuilder = new e2.e_2(5);
            adLoader.a(new e2.f_2(adRequestBuilder));
            // The count is bumped as soon as the request is sent, whether or not an ad ever
            // arrives.
            int rateDialog = MyApplication.prefs.getInt("create_resume_dialog_frequency", 0) + 1;
            MyApplication.prefsEditor.putInt("create_resume_dialog_frequency", rateDialog).apply();
            }else if (SplashActivity.adsUnitsList.get(index).getAdsType().equals("cross_promotion")) {
            adContainer.setVisibility(View.VISIBLE);
            nativeAd.setVisibility(View.GONE);
            crossPromoLayout.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
            bindCrossPromoDialog(dialog);
            int rateDialog = MyApplication.prefs.getInt("create_resume_dialog_frequency", 0) + 1;
            MyApplication.prefsEditor.putInt("create_resume_dialog_frequency", rateDialog).apply();
            }
            } else {
            adContainer.setVisibility(View.GONE);
            nativeAd.setVisibility(View.GONE);
            crossPromoLayout.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
            }
            }
            }
            }
            // The close button is wired after the ad logic, whichever branch ran.
            dialog.findViewById(R.id.ivCloseCreateResumeDialog).setOnClickListener(new DialogClickListener(this, dialog, 2));
        } else if (viewId == R.id.llCreateCoverLetter) {
            // The three permission-gated tiles differ only in the integers passed to
            // PermissionResultListener and HomePermissionListener; onCreate must already have set
            // requiredPermissions.
            Dexter.withContext(this)
                    .withPermissions(requiredPermissions)
                    .withListener(new PermissionResultListener(this, 0)).withErrorListener(new HomePermissionListener(this, 2))
                    .onSameThread()
                    .check();
        } else if (viewId == R.id.llImportResumeFile) {
            Dexter.withContext(this)
                    .withPermissions(requiredPermissions)
                    .withListener(new PermissionResultListener(this, 1)).withErrorListener(new HomePermissionListener(this, 3))
                    .onSameThread()
                    .check();
        } else if (viewId == R.id.llAiTools) {
            Dexter.withContext(this)
                    .withPermissions(requiredPermissions)
                    .withListener(new PermissionResultListener(this, 2))
                    .withErrorListener(new HomePermissionListener(this, 4))
                    .onSameThread()
                    .check();
        } else if (viewId == R.id.llInterviewHints) {
            // adsCounter is raised and the next screen is started before the interstitial for the
            // named unit is requested.
            startActivity(new Intent(HomeActivity.this, InterviewTipsActivity.class));
            MyApplication.adsCounter++;
            AdHelper.showInterstitialForUnit(this, "home_screen_interview_hints_intertitial_ads");
        } else if (viewId == R.id.ivSettings) {
            startActivity(new Intent(HomeActivity.this, SettingActivity.class));
            MyApplication.adsCounter++;
            AdHelper.showInterstitialForUnit(this, "home_screen_setting_intertitial_ads");
        } else if (viewId == R.id.imgGoPremium) {
            // Opening PremiumActivity needs a connection; transitionOptions from onCreate supplies
            // the slide animation.
            if (isNetworkAvailable(this)) {
                startActivity(new Intent(this, PremiumActivity.class), transitionOptions.toBundle());
            }else{
                Toast.makeText(this, R.string.internet_not_working, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * The asset views are registered on the NativeAdView and filled before setNativeAd is called
     * at the end, which is the order the ads SDK expects.
     */
    public static void populateNativeAdView(final vc ad, NativeAdView adView) {

        TextView headlineView = adView.findViewById(R.id.primary);
        adView.setHeadlineView(headlineView);
        TextView bodyView = adView.findViewById(R.id.body);
        adView.setBodyView(bodyView);
        TextView callToActionView = adView.findViewById(R.id.cta);
        adView.setCallToActionView(callToActionView);
        ImageView iconView = adView.findViewById(R.id.icon);
        adView.setIconView(iconView);
        headlineView.setText(ad.b());
        // A null call-to-action makes the button INVISIBLE so it keeps its space, while a null
        // ad.c below uses GONE so the icon's space is freed.
        if (ad.c() == null) {
            callToActionView.setVisibility(View.INVISIBLE);
        } else {
            callToActionView.setVisibility(View.VISIBLE);
            callToActionView.setText(ad.c());
        }
        bodyView.setText(ad.a());
        uc icon = ad.c;
        if (icon == null) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageDrawable(icon.b);
            iconView.setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(ad);
    }

    public final AtomicBoolean analyticsStarted = new AtomicBoolean(false);

    public ConsentInformation consentInfo;

    //For cross promotion native ad in home activity
    public final void bindHomeCrossPromo() {
        // Fills the home screen's cross-promo card from SplashActivity.adsParser, which must be
        // non-null when this runs.
        RelativeLayout rlCross = findViewById(R.id.rLayoutCrossPromoExitDialog);
        ImageView imageView = findViewById(R.id.icon);
        TextView tvButton = findViewById(R.id.cta);
        TextView tvHeadLine = findViewById(R.id.primary);
        TextView tvBody = findViewById(R.id.body);
        Glide.with(this).load(SplashActivity.adsParser.getImageUrl()).into(imageView);
        tvHeadLine.setText(SplashActivity.adsParser.getHeadline());
        tvBody.setText(SplashActivity.adsParser.getBody());
        // The card and its button get distinct HomeClickListener indexes, 4 and 5; the exit dialog
        // uses 7 and 8 and the create-resume dialog uses 9 and 10.
        rlCross.setOnClickListener(new HomeClickListener(this, 4));
        tvButton.setOnClickListener(new HomeClickListener(this, 5));
    }

    //For cross promotion native ad in exit dialog
    public final void bindExitCrossPromo(BottomSheetDialog dialog, ImageView imageNative) {
        // Views are looked up in the dialog, not the activity, because the exit dialog has its own
        // layout that reuses the same ids.
        RelativeLayout rlCross = dialog.findViewById(R.id.rLayoutCrossPromoExitDialog);
        ImageView imageView = dialog.findViewById(R.id.icon);
        TextView tvButton = dialog.findViewById(R.id.cta);
        TextView tvHeadLine = dialog.findViewById(R.id.primary);
        TextView tvBody = dialog.findViewById(R.id.body);
        // With no adsParser, the cross-promo views stay unbound and ivNativeSubscribe is shown
        // instead. onCreate hides that image just before calling here, so this branch overrides
        // it.
        if (SplashActivity.adsParser == null) {
            imageNative.setVisibility(View.VISIBLE);
            return;
        } else {
            imageNative.setVisibility(View.GONE);
        }
        Glide.with(this).load(SplashActivity.adsParser.getImageUrl()).into(imageView);
        tvHeadLine.setText(SplashActivity.adsParser.getHeadline());
        tvBody.setText(SplashActivity.adsParser.getBody());
        rlCross.setOnClickListener(new HomeClickListener(this, 7));
        tvButton.setOnClickListener(new HomeClickListener(this, 8));
    }

    //For cross promotion native ad in create resume dialog
    public final void bindCrossPromoDialog(Dialog dialog) {
        RelativeLayout rlCross = dialog.findViewById(R.id.rLayoutCrossPromo);
        ImageView imageView = dialog.findViewById(R.id.icon);
        ImageView imageView3 = dialog.findViewById(R.id.imageView3);
        TextView tvButton = dialog.findViewById(R.id.cta);
        TextView tvHeadLine = dialog.findViewById(R.id.primary);
        TextView tvBody = dialog.findViewById(R.id.body);
        Glide.with(this).load(SplashActivity.adsParser.getImageUrl()).into(imageView);
        // Two images are loaded: the image URL goes into the icon view and the icon URL goes into
        // imageView3.
        Glide.with(this).load(SplashActivity.adsParser.getIconUrl()).into(imageView3);
        tvHeadLine.setText(SplashActivity.adsParser.getHeadline());
        tvBody.setText(SplashActivity.adsParser.getBody());
        rlCross.setOnClickListener(new HomeClickListener(this, 9));
        tvButton.setOnClickListener(new HomeClickListener(this, 10));
    }
    public final void loadInterstitialAd(){
        e2.e_2 adRequestBuilder = new e2.e_2(5);
        e2.f_2 adRequest = new e2.f_2(adRequestBuilder);
        // The unit id comes from the Admob_interstitial_Id preference and falls back to the
        // test_ad_for_interstitial string; InterstitialLoadCallback receives the result.
        a_2.a(this, MyApplication.prefs.getString("Admob_interstitial_Id", MyApplication.instance.getString(R.string.test_ad_for_interstitial)), adRequest, new InterstitialLoadCallback(this));
    }

    public final void showUpdateSnackbar(){
        // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until Install (HomeClickListener
        // index 6) is tapped or the bar is dismissed.
        Snackbar snackbar = Snackbar.make(findViewById(R.id.scrollViewOfHome), "New app is ready!", -2);
        snackbar.setAction("Install", new HomeClickListener(this, 6));
        // The action button is reached through the snackbar's first child, a
        // SnackbarContentLayout, and recoloured green.
        int textColor = this.getResources().getColor(R.color.green);
        ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView().setTextColor(textColor);
        snackbar.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Lays content out behind the status bar with stable insets and asks for dark status-bar
        // icons.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        WindowManager.LayoutParams winParams = this.getWindow().getAttributes();
        // FLAG_TRANSLUCENT_STATUS must be cleared for setStatusBarColor to take effect; colour 0
        // is fully transparent.
        winParams.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        this.getWindow().setAttributes(winParams);
        this.getWindow().setStatusBarColor(0);

        // The consent update runs asynchronously; HomePermissionListener index 1 handles success
        // and ConsentCallback 6 handles failure.
        ConsentRequestParameters requestParams = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        final ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInfo = consentInformation;
        HomePermissionListener consentSuccessListener = new HomePermissionListener(this, 1);
        ConsentCallback consentFailureListener = new ConsentCallback(6);
        consentInformation.requestConsentInfoUpdate(this, requestParams, consentSuccessListener, consentFailureListener);
        // getAndSet makes this call run at most once per activity instance (here or in the
        // consent success listener), and only when canRequestAds() is true at that point.
        if (consentInfo.canRequestAds() && !analyticsStarted.getAndSet(true)) {
            J0_2.e().f(this, null);
        }

        // The interstitial request is sent on every creation, whatever canRequestAds returned
        // above.
        loadInterstitialAd();
        // Observes the whole process lifecycle, not just this activity. onDestroy removes the
        // observer so the process-wide owner does not keep holding this activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Must be set before the tiles below become clickable; TIRAMISU is API 33.
        requiredPermissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? mediaPermissions : storagePermissions;
        ratingHelper = new SessionStore(this);
        homeHelper = new ResumeDatabaseHelper(this);
        transitionOptions = ActivityOptions.makeCustomAnimation(this, R.anim.slide_from_right, R.anim.slide_to_left);
        findViewById(R.id.llCreateResume).setOnClickListener(this);
        findViewById(R.id.llImportResumeFile).setOnClickListener(this);
        findViewById(R.id.llCreateCoverLetter).setOnClickListener(this);
        findViewById(R.id.llAiTools).setOnClickListener(this);
        findViewById(R.id.llInterviewHints).setOnClickListener(this);
        findViewById(R.id.ivSettings).setOnClickListener(this);
        findViewById(R.id.imgGoPremium).setOnClickListener(this);
        findViewById(R.id.ivHomeMenuIcon).setOnClickListener(new HomeClickListener(this, 2));
        findViewById(R.id.ivHomeLogo).setOnClickListener(new HomeClickListener(this, 3));
        // appLiveStatus and updateStatus both default to true, so with no stored values the update
        // check runs.
        boolean appLiveStatus = MyApplication.prefs.getBoolean("appLiveStatus", true);
        if (appLiveStatus) {
            boolean updateStatus = MyApplication.prefs.getBoolean("updateStatus", true);
            if (updateStatus) {
                checkForAppUpdate();
            }
        } else {
            // When the app is marked not live, a dialog is shown and newPackage, empty by default,
            // is passed to MovedAppClickListener on the Not Now button.
            final String newPackage = MyApplication.prefs.getString("newPackage", "");
            Dialog dialog = new Dialog(this, android.R.style.Theme_Material_Dialog);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.app_status_dialog);
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            TextView tvOkay = dialog.findViewById(R.id.tvOkay);
            tvOkay.setText("Update " + getString(R.string.app_name) + "?");
            TextView tvMessage = dialog.findViewById(R.id.tvMessage);
            tvMessage.setText(getString(R.string.app_name) + " " + getString(R.string.temporarily_unavailable));
            dialog.findViewById(R.id.tvNotNowApp).setOnClickListener(new app.ui.MovedAppClickListener(this, 2, newPackage));
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setAttributes(layoutParams);
            // Back presses and outside taps cannot dismiss this dialog.
            dialog.setCancelable(false);
            dialog.show();
        }

        FirebaseApp.initializeApp(this);
        FirebaseAnalytics.getInstance(this);
        // This runs after FirebaseApp.initializeApp(this). Without the default app, Crashlytics
        // stops startup with an exception instead of carrying on without it.
        FirebaseCrashlytics.getInstance();

        // The OneSignal app id is read from the os_app_id string resource.
        String appName = this.getResources().getString(R.string.os_app_id);
        OneSignal.initWithContext(this, appName);

        // The exit dialog is built once here and reused by every back press. Its theme comes from
        // bottomSheetDialogTheme when the current theme defines it.
        BottomSheetDialog nativeAdDialog = new BottomSheetDialog(this);
        this.exitDialog = nativeAdDialog;
        this.exitDialog.setContentView(R.layout.app_exit_dialog);
        Window dialogWindow = this.exitDialog.getWindow();
        Objects.requireNonNull(dialogWindow).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.exitDialog.findViewById(R.id.tvCancel).setOnClickListener(new HomeClickListener(this, 0));
        this.exitDialog.findViewById(R.id.tvExit).setOnClickListener(new HomeClickListener(this, 1));

        // The exit slot is evaluated only here, so exit_dialog_frequency rises once per
        // HomeActivity instance for each matching entry, not once per back press.
        BottomSheetDialog dialog = this.exitDialog;
        RelativeLayout adContainer = dialog.findViewById(R.id.rLayoutParentCustomTemplate);
        ImageView imageNative = this.exitDialog.findViewById(R.id.ivNativeSubscribe);
        FrameLayout nativeAd = this.exitDialog.findViewById(R.id.adFrameLayout);
        RelativeLayout crossPromoLayout = this.exitDialog.findViewById(R.id.rLayoutCrossPromoContainer);
        TextView loading = this.exitDialog.findViewById(R.id.tvAdLoadingCreateResumePreview);
        // When ads are off or the user is premium, only the ivNativeSubscribe image shows in the
        // slot.
        if (!ResumeUtils.isPremiumUser() && MyApplication.isAdsEnabled()) {
            for (int index = 0; index < SplashActivity.adsUnitsList.size(); index++) {
                if (SplashActivity.adsUnitsList.get(index).getAdsName().equals("native_activity_exit")) {
                    // Same counter rule as the create-resume dialog, with its own
                    // exit_dialog_frequency key.
                    if (SplashActivity.adsUnitsList.get(index).getEnableAds() && SplashActivity.adsUnitsList.get(index).getFrequency() > MyApplication.prefs.getInt("exit_dialog_frequency", 0)) {
                        if (SplashActivity.adsUnitsList.get(index).getAdsType().equals("ad_unit")) {
                            String adId = SplashActivity.adsUnitsList.get(index).getIdAds() != null && !SplashActivity.adsUnitsList.get(index).getIdAds().isEmpty() ? SplashActivity.adsUnitsList.get(index).getIdAds() : HomeActivity.this.getString(R.string.res_launch_Native);
                            e2.c_2 loader = new e2.c_2(this, adId);
                            loader.b(new NativeAdCallback(this, adContainer, nativeAd, crossPromoLayout, loading, imageNative));
                            loader.c(new CrossPromotionVisibilityTask(this, index, adContainer, nativeAd, crossPromoLayout, loading, imageNative, dialog));
                            loader.withNativeAdOptions(new NativeAdOptions.Builder().build());
                            e2.d_2 adLoader = loader.a();
                            e2.e_2 adRequestBuilder = new e2.e_2(5);
                            adLoader.a(new e2.f_2(adRequestBuilder));
                            int exitDialogFreq = MyApplication.prefs.getInt("exit_dialog_frequency", 0) + 1;
                            MyApplication.prefsEditor.putInt("exit_dialog_frequency", exitDialogFreq).apply();
                        } else if (SplashActivity.adsUnitsList.get(index).getAdsType().equals("cross_promotion")) {
                            adContainer.setVisibility(View.VISIBLE);
                            nativeAd.setVisibility(View.GONE);
                            crossPromoLayout.setVisibility(View.VISIBLE);
                            loading.setVisibility(View.GONE);
                            // The image is hidden first; bindExitCrossPromo may show it again when
                            // adsParser is null.
                            imageNative.setVisibility(View.GONE);
                            bindExitCrossPromo(dialog, imageNative);
                            int exitDialogFreq = MyApplication.prefs.getInt("exit_dialog_frequency", 0) + 1;
                            MyApplication.prefsEditor.putInt("exit_dialog_frequency", exitDialogFreq).apply();
                        }
                    } else {
                        adContainer.setVisibility(View.GONE);
                        nativeAd.setVisibility(View.GONE);
                        crossPromoLayout.setVisibility(View.GONE);
                        loading.setVisibility(View.GONE);
                        // When the entry is used up or disabled, the ad views hide and
                        // ivNativeSubscribe takes the slot.
                        imageNative.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            imageNative.setVisibility(View.VISIBLE);
        }
    }

    /**
     * appUpdateManager is null if checkForAppUpdate never ran, because the app was not live or
     * updateStatus was false; in that case nothing is unregistered.
     */
    public final void unregisterUpdateListener(){
        AppUpdateManager manager = appUpdateManager;
        if (manager != null) {
            HomeActivityCallback listener = updateListener;
            manager.unregisterListener(listener);
        }
    }

    /**
     * The update manager is built once by the factory and reused by later activities.
     */
    public final void checkForAppUpdate(){
        AppUpdateManager manager = AppUpdateManagerFactory.create(this);
        appUpdateManager = manager;
        // The listener is registered before update info is requested and is stored so that onStop
        // can unregister it.
        HomeActivityCallback listener = updateListener = new HomeActivityCallback(this);
        manager.registerListener(listener);
        // updateType 0 hands the info to HomePermissionListener index 0 and any other value to
        // index 5; onActivityResult uses the same split when it asks again.
        if (MyApplication.prefs.getInt("updateType", 0) == 0) {
            Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new HomePermissionListener(this, 0));
        }else{
            Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new HomePermissionListener(this, 5));
        }
    }

    /**
     * Both fields are null until checkForAppUpdate runs.
     */
    public AppUpdateManager appUpdateManager;
    public HomeActivityCallback updateListener;

    /**
     * The guard skips null info; the manager itself skips info that does not allow this update
     * type, and starts one info object's flow at most once.
     */
    public final void startUpdateFlow(AppUpdateInfo appUpdateInfo, int updateType) {
        try {
            AppUpdateOptions updateOptions = AppUpdateOptions.defaultOptions(updateType);
            if (appUpdateInfo != null) {
                // 123 is the request code that onActivityResult matches.
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, this, updateOptions, 123);
            }
        } catch (IntentSender.SendIntentException e) {
            // A failed launch is only logged, and no new attempt is scheduled.
            e.printStackTrace();
        }
    }
    /**
     * Walks the tree depth-first and stops at the first name ending in .pdf or .PDF by throwing
     * AdException; returning normally means no match was found. Only the all-lowercase and
     * all-uppercase endings match, so .Pdf does not.
     */
    public final void checkForPdfFiles(File directory) throws AdException {
        File[] files = directory.listFiles();
        // listFiles returns null for a path that is not a readable directory, and that case is
        // treated as empty.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // If it's a directory, recursively search in it.
                    checkForPdfFiles(file);
                } else {
                    // If it's a file, check if it's a PDF file.
                    String fileName = file.getName();
                    if (fileName.endsWith(".pdf") || fileName.endsWith(".PDF")) {
                        throw new AdException();
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 123 is the request code of the in-app update flow.
        if (requestCode == 123) {
            // 0 is RESULT_CANCELED. With updateType 1 the user gets a dialog that cannot be
            // dismissed without choosing Update Now or Later; any other type only gets a toast.
            if (resultCode == 0) {
                if(MyApplication.prefs.getInt("updateType", 0) == 1){
                    Dialog dialog = new Dialog(this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.update_layout);
                    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                    layoutParams.copyFrom(dialog.getWindow().getAttributes());
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    layoutParams.gravity = Gravity.CENTER;
                    dialog.findViewById(R.id.btnUpdateNow).setOnClickListener(new DialogClickListener(this, dialog, 0));
                    dialog.findViewById(R.id.laterUpdateBtn).setOnClickListener(new DialogClickListener(this, dialog, 1));
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setAttributes(layoutParams);
                    dialog.setCancelable(false);
                    dialog.show();

                }else{
                    Toast.makeText(getApplicationContext(), R.string.update_canceled, Toast.LENGTH_LONG).show();
                }
            } else if (resultCode == -1) {
                // -1 is RESULT_OK, meaning the update flow completed.
                Toast.makeText(getApplicationContext(), R.string.update_success, Toast.LENGTH_LONG).show();
            } else {
                // Any other code, such as the Play library's update-failure code, shows a toast
                // and requests update info again with the same listener split as
                // checkForAppUpdate. appUpdateManager is set here because code 123 comes only from
                // startUpdateFlow.
                Toast.makeText(getApplicationContext(), R.string.update_failed, Toast.LENGTH_LONG).show();
                if(MyApplication.prefs.getInt("updateType", 0) == 0){
                    Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                    appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new HomePermissionListener(this, 0));
                }else{
                    Task appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                    appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new HomePermissionListener(this, 5));
                }
            }
        }
    }
    @Override
    public final void onBackPressed() {
        // super is not called, so Back never closes the activity on its own. The exit dialog
        // appears only if it exists, is not already showing and the activity is not finishing.
        if ((this.exitDialog != null) && (!this.exitDialog.isShowing()) && (!isFinishing())) {
            this.exitDialog.show();
        }
    }
    @Override
    public final void onPause() {
        super.onPause();
    }
    @Override
    public final void onResume() {
        // The home banner slot is evaluated on every resume, so home_activity_frequency rises each
        // time the screen returns while still under its frequency.
        RelativeLayout adContainer = findViewById(R.id.rLayoutParentCustomTemplate);
        FrameLayout nativeAd = findViewById(R.id.adFrameLayout);
        RelativeLayout crossPromoLayout = findViewById(R.id.rLayoutCrossPromoContainer);
        TextView loading = findViewById(R.id.tvAdLoadingCreateResumePreview);
        if(!ResumeUtils.isPremiumUser() && MyApplication.isAdsEnabled()){
        for (int index = 0; index < SplashActivity.adsUnitsList.size(); index++) {
        // Same counter rule as the dialogs, keyed by home_banner and home_activity_frequency.
        if(SplashActivity.adsUnitsList.get(index).getAdsName().equals("home_banner")) {
            if (SplashActivity.adsUnitsList.get(index).getEnableAds() && SplashActivity.adsUnitsList.get(index).getFrequency() > MyApplication.prefs.getInt("home_activity_frequency", 0)) {
            if (SplashActivity.adsUnitsList.get(index).getAdsType().equals("ad_unit")) {
            String adId = SplashActivity.adsUnitsList.get(index).getIdAds() != null && !SplashActivity.adsUnitsList.get(index).getIdAds().isEmpty() ? SplashActivity.adsUnitsList.get(index).getIdAds() : HomeActivity.this.getString(R.string.res_launch_Native);
            e2.c_2 loader = new e2.c_2(this, adId);
            loader.b(new NativeAdDisplayCallback(this, adContainer, nativeAd, crossPromoLayout, loading, 0));
            loader.c(new AdPromotionBinder(this, index, adContainer, nativeAd, crossPromoLayout, loading, 4));
            loader.withNativeAdOptions(new NativeAdOptions.Builder().build());
            e2.d_2 adLoader = loader.a();
            e2.e_2 adRequestBuilder = new e2.e_2(5);
            adLoader.a(new e2.f_2(adRequestBuilder));
            int homeAdFreq = MyApplication.prefs.getInt("home_activity_frequency", 0) + 1;
            MyApplication.prefsEditor.putInt("home_activity_frequency", homeAdFreq).apply();
        }else if (SplashActivity.adsUnitsList.get(index).getAdsType().equals("cross_promotion")) {
            adContainer.setVisibility(View.VISIBLE);
            nativeAd.setVisibility(View.GONE);
            crossPromoLayout.setVisibility(View.VISIBLE);
            loading.setVisibility(View.GONE);
            bindHomeCrossPromo();
            int homeAdFreq = MyApplication.prefs.getInt("home_activity_frequency", 0) + 1;
            MyApplication.prefsEditor.putInt("home_activity_frequency", homeAdFreq).apply();
        }
        } else {
            adContainer.setVisibility(View.GONE);
            nativeAd.setVisibility(View.GONE);
            crossPromoLayout.setVisibility(View.GONE);
            loading.setVisibility(View.GONE);
        }
        }
        }
        }
        // All of the ad work above runs before super.onResume.
        super.onResume();
        // Premium users lose the pending app-open ad and the Go Premium button; the ad block above
        // is already skipped for them.
        if (ResumeUtils.isPremiumUser()) {
            SplashActivity.appOpenAd = null;
            findViewById(R.id.imgGoPremium).setVisibility(View.GONE);
        }
    }

    public boolean started = false;

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (!started) {
            started = true;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the addObserver call in onCreate.
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(this);

    }
    @Override
    public final void onStop() {
        super.onStop();
        // Pairs with registerListener in checkForAppUpdate, which is called only from onCreate.
        unregisterUpdateListener();
    }
}
