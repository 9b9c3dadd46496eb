/*
 * When the fetch task succeeds, parses the JSON text from first's d() and writes each setting
 * through MyApplication's preferences editor. If ads_show is true, it also builds four
 * cross-promotion ad objects and the ads_data list, stores each one as Gson JSON, and reads them
 * back into SplashActivity's static fields. It then calls checkAppUpdate on the activity in
 * second. Every read uses a throwing JSONObject getter, so a missing key or a wrong type stops the
 * remaining work.
 */
package app.startup;

import O4.c_2;

import adsdata.AdConfig;
import adsdata.SplashAdData;
import adsdata.AdsConsentHelper;

import com.google.gson.Gson;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.activity.AdsDataTypeToken;
import com.raldatra.cvmaker.activity.SplashActivity;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The splash's remote-config fetch listener. The kind field picks the behaviour, and first and
 * second hold that behaviour's two captured values, cast in each case.
 */
public final class SplashTaskHandler
        implements OnCompleteListener<Boolean> {
    /**
     * kind is stored, but onComplete's switch has only a default branch, so every kind value takes
     * the same path.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SplashTaskHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 1 (the splash's) treats first as the remote config and second as the splash activity.
     * Any throwable, including JSON errors, is rethrown unchecked.
     */
    @Override
    public void onComplete(Task<Boolean> task) {
        try {
            int kind = this.kind;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                default:
                    c_2 remoteConfig = (c_2) first;
                    SplashActivity activity = (SplashActivity) second;
                    ArrayList arrayList = SplashActivity.adsUnitsList;
                    // Each check throws on a null value before the task is inspected.
                    Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    Intrinsics.checkNotNullParameter(task, "task");
                    // When the task failed, nothing is written and checkAppUpdate is not called
                    // from here.
                    if (task.isSuccessful()) {
                        // A malformed string from d() throws JSONException here, before any
                        // preference is written.
                        JSONObject jSONObject = new JSONObject(remoteConfig.d());
                        int strPublisherId = jSONObject.getInt("publisher_id");
                        // Each setting is applied right after it is read, so if a later getter
                        // throws, the keys already written stay saved while the rest keep their
                        // earlier values. Preference keys differ from the JSON keys: publisher_id
                        // is stored as adsInt and user_click_counter as adsInt_count.
                        MyApplication.prefsEditor.putInt("adsInt", strPublisherId ).apply();
                        boolean strUpdatedStatus = jSONObject.getBoolean("updated_status");
                        MyApplication.prefsEditor.putBoolean("updateStatus", strUpdatedStatus).apply();
                        boolean strAppLiveStatus = jSONObject.getBoolean("app_live_status");
                        MyApplication.prefsEditor.putBoolean("appLiveStatus", strAppLiveStatus).apply();
                        String strNewPackage = jSONObject.getString("new_package");
                        MyApplication.prefsEditor.putString("newPackage", strNewPackage).apply();
                        boolean strAdsShow = jSONObject.getBoolean("ads_show");
                        MyApplication.prefsEditor.putBoolean("adsStatus", strAdsShow).apply();
                        // home_screen_ads is not put in the editor here but passed straight to
                        // MyApplication.setHomeScreen.
                        MyApplication.setHomeScreen(jSONObject.getBoolean("home_screen_ads"));
                        int strUpdateType = jSONObject.getInt("updated_type");
                        MyApplication.prefsEditor.putInt("updateType", strUpdateType).apply();
                        String strMonthlyKey = jSONObject.getString("monthly_key");
                        MyApplication.prefsEditor.putString("monthly_key",strMonthlyKey).apply();
                        String strYearlyKey = jSONObject.getString("yearly_key");
                        MyApplication.prefsEditor.putString("yearly_key",strYearlyKey).apply();
                        int strIntClick = jSONObject.getInt("user_click_counter");
                        MyApplication.prefsEditor.putInt("adsInt_count",strIntClick).apply();
                        String strInterstitial_ad_id = jSONObject.getString("interstitial_ad_id");
                        MyApplication.prefsEditor.putString("Admob_interstitial_Id",strInterstitial_ad_id).apply();

                        // ads_show is read again from the JSON rather than from the saved
                        // adsStatus. When it is false, the native, banner, interstitial, openapp
                        // and ads_data entries are neither read nor required, and SplashActivity's
                        // static ad fields keep whatever values they already had.
                        if (jSONObject.getBoolean("ads_show")) {
                            JSONObject priceTag_onj = jSONObject.getJSONObject("native");
                            // The constructors take their fields by position, and each uses its
                            // own order: native starts with ad_app_icon, while interstitial and
                            // openapp start with ad_media. Change an argument list only together
                            // with its constructor.
                            adsdata.AdsParser nativeAd = new adsdata.AdsParser(priceTag_onj.getString("ad_app_icon" ), priceTag_onj.getString("ad_call_to_action_url" ),priceTag_onj.getString("ad_call_to_action"),priceTag_onj.getString("ad_headline"), priceTag_onj.getString("ad_body"),priceTag_onj.getString("ad_media"),priceTag_onj.getString("info_url"));
                            String strN = new Gson().toJson(nativeAd);
                            MyApplication.prefsEditor.putString("crossNativeAd",strN).apply();

                            JSONObject priceTag_Banner = jSONObject.getJSONObject("banner");
                            AdsConsentHelper bannerAd = new AdsConsentHelper(priceTag_Banner.getString("ad_call_to_action_url"), priceTag_Banner.getString("ad_media"));
                            String strB = new Gson().toJson(bannerAd);
                            MyApplication.prefsEditor.putString("crossBannerAd",strB).apply();

                            JSONObject priceTag_Inter = jSONObject.getJSONObject("interstitial");
                            adsdata.AdsCacheHelper interstitialAd = new adsdata.AdsCacheHelper(priceTag_Inter.getString("ad_media"),priceTag_Inter.getString("ad_call_to_action_url"), priceTag_Inter.getString("ad_headline"), priceTag_Inter.getString("info_url"));
                            String strI = new Gson().toJson(interstitialAd);
                            MyApplication.prefsEditor.putString("crossInterstitialAd",strI).apply();

                            JSONObject priceTag_open = jSONObject.getJSONObject("openapp");
                            SplashAdData appOpenAd = new SplashAdData(priceTag_open.getString("ad_media"),priceTag_open.getString("ad_app_icon"), priceTag_open.getString("ad_call_to_action_url"), priceTag_open.getString("ad_headline"), priceTag_open.getString("info_url"));
                            String strO = new Gson().toJson(appOpenAd);
                            MyApplication.prefsEditor.putString("crossAppOpenAd",strO).apply();


                            //----------------------------Ads Data---------------------------------

                            ArrayList<AdConfig> adConfigs = new ArrayList<>();
                            // getJSONArray throws if ads_data is missing even after the four ad
                            // objects were stored, which leaves their preferences written but the
                            // static fields unset.
                            JSONArray jsonArray = jSONObject.getJSONArray("ads_data");
                            // The whole list is stored once after the loop (an empty one for an
                            // empty ads_data array) and read back below.
                            Iterator<Integer> it = RangesKt.until(0, jsonArray.length()).iterator();
                            while (it.hasNext()) {
                                // until excludes its end, so a three-entry array visits indices 0,
                                // 1 and 2.
                                JSONObject jsonObject = jsonArray.getJSONObject(it.next());
                                // Every entry needs all seven keys, or a getter throws and no
                                // adUnits value is stored for this fetch.
                                adConfigs.add(new AdConfig(jsonObject.getString("adsName"), jsonObject.getString("adsType"), jsonObject.getString("idAds"), Boolean.valueOf(jsonObject.getBoolean("enableAds")), Integer.valueOf(jsonObject.getInt("frequency")), jsonObject.getString("adfailed"), jsonObject.getString("publishers")));
                            }
                            MyApplication.prefsEditor.putString("adUnits", new Gson().toJson(adConfigs)).apply();

                            // The list is decoded from the stored preference rather than reused
                            // from adConfigs, and AdsDataTypeToken supplies the generic list type
                            // Gson needs to build the ArrayList.
                            Object objC = new Gson().fromJson(MyApplication.prefs.getString("adUnits", ""), new AdsDataTypeToken().getType());
                            // Throws, leaving SplashActivity.adsUnitsList unchanged, if fromJson
                            // returns null.
                            Intrinsics.checkNotNullExpressionValue(objC, "Gson().fromJson(\n       \u2026ype\n                    )");
                            SplashActivity.adsUnitsList = (ArrayList) objC;

                            // The four ad objects follow the same store-then-reload pattern, each
                            // decoded into its own class and null-checked before it is assigned.
                            Object objB = new Gson().fromJson(MyApplication.prefs.getString("crossNativeAd", ""), adsdata.AdsParser.class);
                            Intrinsics.checkNotNullExpressionValue(objB, "Gson().fromJson(\n       \u2026ava\n                    )");
                            SplashActivity.adsParser = (adsdata.AdsParser) objB;
                            Object objB2 = new Gson().fromJson(MyApplication.prefs.getString("crossBannerAd", ""), AdsConsentHelper.class);
                            Intrinsics.checkNotNullExpressionValue(objB2, "Gson().fromJson(\n       \u2026ava\n                    )");
                            SplashActivity.adsConsentHelper = (AdsConsentHelper) objB2;
                            Object objB3 = new Gson().fromJson(MyApplication.prefs.getString("crossInterstitialAd", ""), adsdata.AdsCacheHelper.class);
                            Intrinsics.checkNotNullExpressionValue(objB3, "Gson().fromJson(\n       \u2026ava\n                    )");
                            SplashActivity.adsCacheHelper = (adsdata.AdsCacheHelper) objB3;
                            Object objB4 = new Gson().fromJson(MyApplication.prefs.getString("crossAppOpenAd", ""), SplashAdData.class);
                            Intrinsics.checkNotNullExpressionValue(objB4, "Gson().fromJson(\n       \u2026ava\n                    )");
                            SplashActivity.splashAdData = (SplashAdData) objB4;
                        }
                        // Called whether or not ads_show was true, but only after every read above
                        // has succeeded.
                        activity.checkAppUpdate();
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // The catch takes every Throwable, including the null-check failures, and rethrows the
            // same object. sneakyThrow always throws, so this throw is never reached, but it lets
            // the compiler treat the catch block as ending here.
            throw sneakyThrow(thrown);
        }
    }



    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged at
        // runtime. The RuntimeException return type exists only so that callers can write throw.
        throw (T) thrown;
    }

  }
