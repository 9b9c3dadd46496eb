/*
 * Starts the app: each launch resets the per-screen frequency counters to zero, then either
 * configures and fetches remote configuration with completion, failure and update listeners, or,
 * when offline, continues through SplashRunnable mode 1 after one second. The companion object
 * holds process-wide ad state: the adsUnitsList entries, parser and helper objects, and
 * splashAdData. loadSplashAds reads that state to choose between an app-open ad request, the
 * cross-promotion dialog and openNextScreen. openNextScreen applies the stored language to the
 * default locale and the resource configuration before it starts the next activity. checkAppUpdate
 * keeps the k1.b_2 it creates in updateManager, so the instance stays reachable after the call
 * returns.
 */
package com.raldatra.cvmaker.activity

import app.ads.AdHelper
import adsdata.AdConfig
import adsdata.AdsCacheHelper
import adsdata.AdsConsentHelper
import adsdata.AdsParser
import adsdata.SplashAdData
import cache.CacheListener
import app.startup.SplashTaskHandler
import app.promo.DismissListener
import app.resume2.ResumeUtils
import app.ui.BillingListener
import app.ui.EmptyPlaceholder
import app.ui.PremiumCheckCallback
import app.ui.SplashAdCallback
import app.ui.SplashClickListener
import app.ui.SplashKeyListener
import app.ui.SplashRunnable

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import b0.w_2

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskExecutors
import com.raldatra.cvmaker.MyApplication
import com.raldatra.cvmaker.R

import java.util.Locale
import java.util.concurrent.Executor

import l2.J0_2

/**
 * Suppresses the lint check that flags activities acting as a custom splash screen.
 */
@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity()
{

    /**
     * Null until checkAppUpdate runs; each call to that method replaces the previous instance.
     */
    @JvmField
    var updateManager: k1.b_2? = null
    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        J0_2.e().f(this@SplashActivity, EmptyPlaceholder())
        // onCreate already runs on the UI thread, so runOnUiThread executes SplashRunnable mode 0
        // at once, before the counters below are reset.
        runOnUiThread(SplashRunnable(this, 0))
        // Resetting every counter here means counts never carry over from a previous launch.
        MyApplication.prefsEditor.putInt("home_activity_frequency", 0).apply()
        MyApplication.prefsEditor.putInt("academic_activity_frequency", 0).apply()
        MyApplication.prefsEditor.putInt("inter_view_activity_frequency", 0).apply()
        MyApplication.prefsEditor.putInt("setting_activity_frequency", 0).apply()
        MyApplication.prefsEditor.putInt("experience_activity_frequency", 0).apply()
        MyApplication.prefsEditor.putInt("projects_activity_frequency", 0).apply()
        MyApplication.prefsEditor.putInt("reference_activity_frequency", 0).apply()
        MyApplication.prefsEditor.putInt("create_resume_dialog_frequency", 0).apply()
        MyApplication.prefsEditor.putInt("selection_activity_frequency", 0).apply()
        MyApplication.prefsEditor.putInt("paused_resume_activity_frequency", 0).apply()
        // The generated-resume counter is reset through a MyApplication setter rather than by a
        // key written in this file.
        MyApplication.setGeneratedResumeFrequency(0)
        MyApplication.prefsEditor.putInt("signature_activity_frequency", 0).apply()
        MyApplication.prefsEditor.putInt("created_resume_activity_frequency", 0).apply()
        MyApplication.prefsEditor.putInt("exit_dialog_frequency", 0).apply()
        val connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo1 = connectivityManager.activeNetworkInfo
        val isConnected =
            networkInfo1 != null && networkInfo1.isConnected
        // activeNetworkInfo is null when there is no default network, so both the null check and
        // isConnected must pass before remote configuration is fetched.
        val networkInfo = connectivityManager.activeNetworkInfo
        if (networkInfo != null && networkInfo.isConnected)
        {
            val firebaseRemoteConfig: O4.c_2 = O4.c_2.getInstance()
            val remoteConfigSettings = w_2()
            remoteConfigSettings.a = 60L
            remoteConfigSettings.b = 0L
            firebaseRemoteConfig.setConfigSettingsAsync(remoteConfigSettings)
            val fetchTask: Task<Boolean> = firebaseRemoteConfig.fetchAndActivate()
            // The completion handler is given the config instance and this activity, in mode 1.
            val fetchListener = SplashTaskHandler(firebaseRemoteConfig, 1, this)
            val mainExecutor: Executor = TaskExecutors.MAIN_THREAD
            // The fetch listener runs on the main thread, so it can touch views, and is dropped
            // once this activity stops.
            fetchTask.addOnCompleteListener(this, fetchListener)
            // PremiumCheckCallback is attached on the main executor too.
            fetchTask.addOnFailureListener(mainExecutor, PremiumCheckCallback(this))

            // register the realtime config update listener and start listening
            val configUpdateListener = CacheListener(1, firebaseRemoteConfig)
            firebaseRemoteConfig.addOnConfigUpdateListener(configUpdateListener)
        }
        else
        {
            // Posting to the main looper keeps SplashRunnable mode 1 on the UI thread, and it runs
            // 1000 ms after onCreate.
            Handler(Looper.getMainLooper()).postDelayed(
                SplashRunnable(
                    this@SplashActivity,
                    1
                ), 1000
            )
        }
    }

    /**
     * Example: a language code of "fr" becomes Locale("fr"), which is set as the JVM default and
     * as the resource locale before the next activity starts, so that activity loads French
     * resources. This activity is not finished here.
     */
    fun openNextScreen()
    {
        val locale = Locale(AdHelper.getLanguageCode(this).toString())
        Locale.setDefault(locale)
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
        config.setLayoutDirection(locale)
        // A true result starts HomeActivity; any other result starts LanguageActivity.
        if (AdHelper.isFirstTimeLaunch(this))
        {
            startActivity(Intent(this, HomeActivity::class.java))
        }
        else
        {
            startActivity(Intent(this, LanguageActivity::class.java))
        }
    }

    fun checkAppUpdate()
    {
        // The two-argument callback given here ignores both of its arguments.
        val appUpdateManager = k1.b_2(this@SplashActivity) { _, _ -> }
        updateManager = appUpdateManager
        appUpdateManager.d(BillingListener(this, 1))
    }

    /**
     * Reads splashAdData, so that object must be filled before this is called. Glide loads the
     * icon and background asynchronously, so the dialog can appear before its images arrive.
     */
    fun showCrossPromotionDialog()
    {
        val crossPromotionDialog =
            Dialog(this@SplashActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        crossPromotionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        crossPromotionDialog.setContentView(R.layout.dialog_cross_promotion)
        val window = crossPromotionDialog.window
        // window is nullable in the platform API; checkNotNull throws IllegalStateException when
        // it is null.
        checkNotNull(window)
        // A transparent window background lets the layout draw its own background instead of the
        // theme's black one.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Each !! throws NullPointerException if the layout lacks that id.
        val ivAdIcon1: ImageView = crossPromotionDialog.findViewById(R.id.iv_ad_icon)!!
        val adTitle: TextView = crossPromotionDialog.findViewById(R.id.ad_title)!!
        val ivAdBackground: RelativeLayout = crossPromotionDialog.findViewById(R.id.iv_ad_background)!!
        val ivIconBackground: RelativeLayout = crossPromotionDialog.findViewById(R.id.iv_icon_background)!!
        val ivAdBackground1: ImageView = crossPromotionDialog.findViewById(R.id.iv_ad_background1)!!
        val btYesUpdate: Button = crossPromotionDialog.findViewById(R.id.btn_yes_update)!!
        Glide.with(this@SplashActivity).load(splashAdData.adIcon).into(ivAdIcon1)
        Glide.with(this@SplashActivity).load(splashAdData.adBackground).into(ivAdBackground1)
        adTitle.text = splashAdData.adTitle
        // The three tap targets share SplashClickListener and differ only by mode: 0, 1 and 2.
        ivAdBackground.setOnClickListener(SplashClickListener(this, 0))
        ivIconBackground.setOnClickListener(SplashClickListener(this, 1))
        btYesUpdate.setOnClickListener(SplashClickListener(this, 2))
        crossPromotionDialog.setOnDismissListener(DismissListener(1))
        // Skips showing while the activity is finishing, since the dialog needs a live activity
        // window to attach to.
        if (!isFinishing && !crossPromotionDialog.isShowing)
        {
            crossPromotionDialog.show()
        }
        // Set after show(), so the key listener handles key events from that point on.
        crossPromotionDialog.setOnKeyListener(SplashKeyListener(this))

    }

    companion object
    {
        // Companion fields live as long as the loaded class, so this value is shared by every
        // SplashActivity instance; it is null until assigned.
        @JvmField
        var appOpenAd: p2.a_2? = null
        // Empty until filled; with no entries, loadSplashAds finds no splash entry and calls
        // openNextScreen.
        @JvmField
        var adsUnitsList: ArrayList<AdConfig> = ArrayList()
        // @JvmField exposes each of these as a plain static field with no getter or setter.
        @JvmField
        var adsParser = AdsParser()
        @JvmField
        var adsConsentHelper = AdsConsentHelper()
        @JvmField
        var adsCacheHelper = AdsCacheHelper()
        // Supplies the icon, background and title that showCrossPromotionDialog displays.
        @JvmField
        var splashAdData = SplashAdData()
        // Premium users, offline launches and a config with ads off go straight to the next screen.
        // Otherwise every entry named splash_openapp is handled in turn. A disabled entry opens the
        // next screen, ad_unit loads an app-open ad, and cross_promotion shows the dialog.
        @JvmStatic
        fun loadSplashAds(splashActivity: SplashActivity)
        {
            if (!ResumeUtils.isPremiumUser() && MyApplication.isConnected() && MyApplication.isAdsEnabled())
            {
                // Records whether any entry matched, so a list with no splash entry still leads on
                // to the next screen.
                var splashFound = false
                for (i in 0 until adsUnitsList.size)
                {
                    if (adsUnitsList[i].adsName.equals("splash_openapp"))
                    {
                        splashFound = true
                        if (adsUnitsList[i].enableAds)
                        {
                            if (adsUnitsList[i].adsType.equals("ad_unit"))
                            {
                                val adListener = SplashAdCallback(splashActivity, i)
                                // A null or empty idAds falls back to the string resource.
                                // Example: an idAds of "" requests
                                // R.string.admob_app_open_splash_id.
                                val adUnitId = if (adsUnitsList[i].idAds != null && adsUnitsList[i].idAds.isNotEmpty()) adsUnitsList[i].idAds else splashActivity.getString(
                                    R.string.admob_app_open_splash_id)
                                val adRequest =
                                    e2.e_2(5)
                                val adRequest1 =
                                    e2.f_2(adRequest)
                                com.google.android.gms.internal.ads.s6_2.a(splashActivity, adUnitId, adRequest1, adListener)
                            }
                            else if (adsUnitsList[i].adsType.equals("cross_promotion"))
                            {
                                splashActivity.showCrossPromotionDialog()
                            }
                            else
                            {
                                // An enabled entry whose type is neither ad_unit nor
                                // cross_promotion shows nothing and moves straight on.
                                splashActivity.openNextScreen()
                            }

                        }
                        else
                        {
                            splashActivity.openNextScreen()
                        }
                    }
                }
                if (!splashFound)
                {
                    splashActivity.openNextScreen()
                }
            }
            else
            {
                splashActivity.openNextScreen()
            }
        }
    }
}
