package app.startup;

import O4.c_2;
import O4.g_2;

import P4.k_2;

import ads.AdConfig;
import ads.AppOpenAd;
import ads.BannerAd;

import W4.m_2;

import Z1.j_2;

import a2.l_2;

import a3.d_2;
import a3.i_2;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.internal.ads.nw;
import com.raldatra.cvmaker.MyApplication;
import com.raldatra.cvmaker.activity.SplashActivity;
import com.raldatra.cvmaker.activity.SplashActivity$adsData$1$2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import x4.h_2;
import x4.t_2;

/**
 * One class backs several callback interfaces. The kind field picks which behaviour each entry
 * point runs, and first and second hold that behaviour's two captured values, cast in each case. A
 * kind that an entry point does not list falls into that method's default branch.
 */
public final class SplashTaskHandler
        implements b2.b_2, r4.a_2, a3.a_2, d_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SplashTaskHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 0 hands second to first as an Intent. Any other kind treats first as the remote config
     * and second as the splash activity. Any throwable, including JSON errors, is rethrown
     * unchecked.
     */
    @Override
    public void a(i_2 task) {
        try {
            int kind = this.kind;
            Object second = this.second;
            Object first = this.first;
            switch (kind) {
                case 0:
                    ((h_2) first).a((Intent) second);
                    break;
                default:
                    c_2 remoteConfig = (c_2) first;
                    SplashActivity activity = (SplashActivity) second;
                    ArrayList arrayList = SplashActivity.adUnitList;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(task, "task");
                    // When the task did not succeed, nothing is stored and checkAppUpdate is not
                    // called.
                    if (task.j()) {
                        // Each getX call throws when its key is missing or has the wrong type.
                        // Every value is applied separately, so a partial payload stops here with
                        // the earlier keys already stored.
                        JSONObject jSONObject = new JSONObject(remoteConfig.d());
                        int strPublisherId = jSONObject.getInt("publisher_id");
                        MyApplication.prefsEditor.putInt("adsInt", strPublisherId ).apply();
                        boolean strUpdatedStatus = jSONObject.getBoolean("updated_status");
                        MyApplication.prefsEditor.putBoolean("updateStatus", strUpdatedStatus).apply();
                        boolean strAppLiveStatus = jSONObject.getBoolean("app_live_status");
                        MyApplication.prefsEditor.putBoolean("appLiveStatus", strAppLiveStatus).apply();
                        String strNewPackage = jSONObject.getString("new_package");
                        MyApplication.prefsEditor.putString("newPackage", strNewPackage).apply();
                        boolean strAdsShow = jSONObject.getBoolean("ads_show");
                        MyApplication.prefsEditor.putBoolean("adsStatus", strAdsShow).apply();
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

                        // The cross-promotion ads and the ad unit list are stored only when
                        // ads_show is true. Otherwise the SplashActivity static fields keep
                        // whatever they held before.
                        if (jSONObject.getBoolean("ads_show")) {
                            JSONObject priceTag_onj = jSONObject.getJSONObject("native");
                            ads.NativeAd nativeAd = new ads.NativeAd(priceTag_onj.getString("ad_app_icon" ), priceTag_onj.getString("ad_call_to_action_url" ),priceTag_onj.getString("ad_call_to_action"),priceTag_onj.getString("ad_headline"), priceTag_onj.getString("ad_body"),priceTag_onj.getString("ad_media"),priceTag_onj.getString("info_url"));
                            String strN = new m_2().f(nativeAd);
                            MyApplication.prefsEditor.putString("crossNativeAd",strN).apply();

                            JSONObject priceTag_Banner = jSONObject.getJSONObject("banner");
                            BannerAd bannerAd = new BannerAd(priceTag_Banner.getString("ad_call_to_action_url"), priceTag_Banner.getString("ad_media"));
                            String strB = new m_2().f(bannerAd);
                            MyApplication.prefsEditor.putString("crossBannerAd",strB).apply();

                            JSONObject priceTag_Inter = jSONObject.getJSONObject("interstitial");
                            ads.InterstitialAd interstitialAd = new ads.InterstitialAd(priceTag_Inter.getString("ad_media"),priceTag_Inter.getString("ad_call_to_action_url"), priceTag_Inter.getString("ad_headline"), priceTag_Inter.getString("info_url"));
                            String strI = new m_2().f(interstitialAd);
                            MyApplication.prefsEditor.putString("crossInterstitialAd",strI).apply();

                            JSONObject priceTag_open = jSONObject.getJSONObject("openapp");
                            AppOpenAd appOpenAd = new AppOpenAd(priceTag_open.getString("ad_media"),priceTag_open.getString("ad_app_icon"), priceTag_open.getString("ad_call_to_action_url"), priceTag_open.getString("ad_headline"), priceTag_open.getString("info_url"));
                            String strO = new m_2().f(appOpenAd);
                            MyApplication.prefsEditor.putString("crossAppOpenAd",strO).apply();


                            //----------------------------Ads Data---------------------------------

                            ArrayList<AdConfig> adConfigs = new ArrayList<>();
                            JSONArray jsonArray = jSONObject.getJSONArray("ads_data");
                            // With an empty ads_data array this loop never runs and "adUnits"
                            // keeps its earlier stored value, which is then read back below.
                            Iterator it = com.bumptech.glide.c_2.W(0, jsonArray.length()).iterator();
                            while (((o7.b_2) it).y) {
                                JSONObject jsonObject = jsonArray.getJSONObject(((o7.b_2) it).b());
                                adConfigs.add(new AdConfig(jsonObject.getString("adsName"), jsonObject.getString("adsType"), jsonObject.getString("idAds"), Boolean.valueOf(jsonObject.getBoolean("enableAds")), Integer.valueOf(jsonObject.getInt("frequency")), jsonObject.getString("adfailed"), jsonObject.getString("publishers")));
                                // The whole list built so far is stored after each element. After
                                // element n the stored list holds n+1 entries, and only the last
                                // write has them all.
                                String strO1 = new m_2().f(adConfigs);
                                MyApplication.prefsEditor.putString("adUnits", strO1).apply();
                            }

                            // apply() updates the in-memory preferences at once. So these reads
                            // see the values written just above, not older ones.
                            Object objC = new m_2().c(MyApplication.prefs.getString("adUnits", ""), new SplashActivity$adsData$1$2().getType());
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(objC, "Gson().fromJson(\n       \u2026ype\n                    )");
                            SplashActivity.adUnitList = (ArrayList) objC;

                            Object objB = new m_2().b(ads.NativeAd.class, MyApplication.prefs.getString("crossNativeAd", ""));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(objB, "Gson().fromJson(\n       \u2026ava\n                    )");
                            SplashActivity.crossNativeAd = (ads.NativeAd) objB;
                            Object objB2 = new m_2().b(BannerAd.class, MyApplication.prefs.getString("crossBannerAd", ""));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(objB2, "Gson().fromJson(\n       \u2026ava\n                    )");
                            SplashActivity.crossBannerAd = (BannerAd) objB2;
                            Object objB3 = new m_2().b(ads.InterstitialAd.class, MyApplication.prefs.getString("crossInterstitialAd", ""));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(objB3, "Gson().fromJson(\n       \u2026ava\n                    )");
                            SplashActivity.crossInterstitialAd = (ads.InterstitialAd) objB3;
                            Object objB4 = new m_2().b(AppOpenAd.class, MyApplication.prefs.getString("crossAppOpenAd", ""));
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(objB4, "Gson().fromJson(\n       \u2026ava\n                    )");
                            SplashActivity.crossAppOpenAd = (AppOpenAd) objB4;
                        }
                        // This runs whether or not ads_show was set, but only after every read
                        // above has succeeded.
                        activity.checkAppUpdate();
                    }
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }



    @Override
    public Object b() {
        int kind = this.kind;
        Object second = this.second;
        j_2 eventHolder = (j_2) this.first;
        switch (kind) {
            case 1:
                // Skips the database when there are no ids to delete.
                Iterable iterable = (Iterable) second;
                l_2 eventStore = (l_2) eventHolder.c;
                eventStore.getClass();
                if (iterable.iterator().hasNext()) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("DELETE FROM events WHERE _id in ");
                    sb.append(l_2.u(iterable));
                    eventStore.b().compileStatement(sb.toString()).execute();
                }
                break;
            default:
                // Each map value must be an Integer, or the cast throws. Every entry is recorded
                // with the INVALID_PAYLOD priority.
                Map map = (Map) second;
                eventHolder.getClass();
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    X1.c_2 priority = X1.c_2.INVALID_PAYLOD;
                    long count = ((Integer) entry.getValue()).intValue();
                    String str = (String) entry.getKey();
                    l_2 eventStore2 = (l_2) eventHolder.i;
                    eventStore2.getClass();
                    eventStore2.k(new Z1.i_2(count, str, priority));
                }
                break;
        }
        // Both kinds always return null.
        return null;
    }


    @Override
    public void c(r4.c_2 dispatchPayload) {
        r4.a_2 dispatcher = (r4.a_2) this.first;
        r4.a_2 dispatcher2 = (r4.a_2) this.second;
        // The payload goes to first, then to second. If first throws, second is never called.
        dispatcher.c(dispatchPayload);
        dispatcher2.c(dispatchPayload);
    }

    @Override
    public Object o(i_2 task) {
        try {
            int kind = this.kind;
            switch (kind) {
                case 4: {
                    t_2 sectionAddListener = (t_2) this.first;
                    String str = (String) this.second;
                    synchronized (sectionAddListener) {
                        sectionAddListener.b.remove(str);
                    }
                    // The original task is returned unchanged, so a chained continuation sees its
                    // own result.
                    return task;
                }
                // Records the fetch outcome under the cache store's lock. Success writes status -1
                // together with the fetch time. An O4.f_2 failure writes 2, and any other failure
                // writes 1. A failed task with no exception writes nothing.
                case 5: {
                    P4.f_2 configCache = (P4.f_2) this.first;
                    Date date = (Date) this.second;
                    int[] staticValues = P4.f_2.j;
                    configCache.getClass();
                    if (task.j()) {
                        P4.i_2 cacheStore = configCache.g;
                        synchronized (cacheStore.b) {
                            cacheStore.a.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply();
                        }
                    } else {
                        Exception error = task.g();
                        if (error != null) {
                            if (error instanceof O4.f_2) {
                                P4.i_2 cacheStore2 = configCache.g;
                                synchronized (cacheStore2.b) {
                                    cacheStore2.a.edit().putInt("last_fetch_status", 2).apply();
                                }
                            } else {
                                P4.i_2 cacheStore3 = configCache.g;
                                synchronized (cacheStore3.b) {
                                    cacheStore3.a.edit().putInt("last_fetch_status", 1).apply();
                                }
                            }
                        }
                    }
                    return task;
                }
                case 6: {
                    P4.f_2 configCache2 = (P4.f_2) this.first;
                    Map map = (Map) this.second;
                    int[] staticValues2 = P4.f_2.j;
                    // Delegates with 0L as the first argument.
                    return configCache2.b(0L, task, map);
                }
                default: {
                    k_2 configFetcher = (k_2) this.first;
                    i_2 connectionTask = (i_2) this.second;
                    H2.b_2 clock = configFetcher.p;
                    boolean shouldRetry = false;
                    Integer statusCode = null;
                    // This is cleared first, so the error-stream read further down uses this
                    // attempt's connection. It stays null when the connection task failed.
                    configFetcher.e = null;
                    try {
                        try {
                            if (connectionTask.j()) {
                                // h(true) here is paired with h(false) on both exit paths below.
                                configFetcher.h(true);
                                HttpURLConnection httpURLConnection = (HttpURLConnection) connectionTask.h();
                                configFetcher.e = httpURLConnection;
                                int responseCode = httpURLConnection.getResponseCode();
                                statusCode = Integer.valueOf(responseCode);
                                // Only a 200 opens the stream. Other codes fall through to the
                                // status handling after the try.
                                if (responseCode == 200) {
                                    synchronized (configFetcher) {
                                        configFetcher.c = 8;
                                    }
                                    configFetcher.q.d(0, P4.i_2.f);
                                    (configFetcher.f = configFetcher.j(configFetcher.e)).e();
                                }
                            } else {
                                // A failed connection task becomes an IOException so it is handled
                                // like a network error. statusCode then stays null.
                                throw new IOException(connectionTask.g());
                            }
                        } catch (IOException e3) {
                            // When g is set, the IOException is dropped without logging.
                            if (configFetcher.g) {
                                synchronized (configFetcher) {
                                    configFetcher.c = 8;
                                }
                            } else {
                                Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e3);
                            }
                        }
                    } catch (Throwable th2) {
                        if (!configFetcher.g) {
                            configFetcher.a();
                        }
                        configFetcher.h(false);
                        // A missing status code counts as retryable
                        if (!configFetcher.g && (statusCode == null || k_2.c(statusCode))) {
                            shouldRetry = true;
                        }
                        if (shouldRetry) {
                            clock.getClass();
                            // The date comes from System.currentTimeMillis. The clock is only
                            // touched by getClass.
                            configFetcher.k(new Date(System.currentTimeMillis()));
                        }
                        if (shouldRetry || statusCode.intValue() == 200) {
                            configFetcher.g();
                        } else {
                            String str4 = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
                            if (statusCode.intValue() == 403) {
                                // For a 403, the generic message is replaced by text read from the
                                // connection's error stream.
                                str4 = k_2.e(configFetcher.e.getErrorStream());
                            }
                            g_2 serverException3 = new g_2(statusCode.intValue(), str4, 0);
                            configFetcher.f(serverException3);
                        }
                        throw th2;
                    }
                    if (!configFetcher.g) {
                        configFetcher.a();
                    }
                    configFetcher.h(false);
                    // A missing status code counts as retryable
                    if (!configFetcher.g && (statusCode == null || k_2.c(statusCode))) {
                        shouldRetry = true;
                    }
                    if (shouldRetry) {
                        clock.getClass();
                        configFetcher.k(new Date(System.currentTimeMillis()));
                    }
                    if (shouldRetry || statusCode.intValue() == 200) {
                        configFetcher.g();
                    } else {
                        String str2 = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", statusCode);
                        if (statusCode.intValue() == 403) {
                            str2 = k_2.e(configFetcher.e.getErrorStream());
                        }
                        g_2 serverException = new g_2(statusCode.intValue(), str2, 0);
                        configFetcher.f(serverException);
                        return nw.m(null);
                    }
                    return nw.m(null);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

  }
