/*
 * Lets the user pick the app language from a fixed list of twelve, with an optional small native
 * ad or a cross-promotion card above the list. onCreate scans SplashActivity's ad entries for
 * "language_small_native" and checks each one against MyApplication's frequency count. It then
 * fills LanguageAdapter with the languages and the currently stored code, with this activity as
 * its listener. A tap arrives in onLanguageSelected, and the back and continue controls go to
 * LanguageClickListener with actions 0 and 1. Unless AdHelper reports a first launch, the back
 * image is hidden and system back closes the whole task.
 */
package com.raldatra.cvmaker.activity;

import app.promo.LanguageItem;
import app.promo.LanguageSelectionListener;
import app.promo.LanguageAdapter;

import app.ui.AdPromotionBinder;
import app.ui.LanguageClickListener;

import app.cache.AdLayoutCallback;

import app.promo.AppOpenAdManager;

import app.ads.AdHelper;

import e2.c_2;
import e2.d_2;
import e2.e_2;
import e2.f_2;

import adsdata.AdConfig;

import app.resume2.ResumeUtils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.raldatra.cvmaker.MyApplication;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageActivity extends AppCompatActivity implements LanguageSelectionListener {
    public static final int initialPosition = 0;
    /**
     * Filled once in onCreate in the order the items are added, and handed to the adapter as its
     * items.
     */
    public final ArrayList languages = new ArrayList();
    public LanguageAdapter languageAdapter;
    public RecyclerView languageList;
    public RelativeLayout continueLayout;
    public ImageView backImage;
    /**
     * Only onLanguageSelected sets this in the code here, so it is null until a language has been
     * tapped.
     */
    public SharedPreferences.Editor prefsEditor;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492901);


        View viewRLNative = findViewById(2131296290);
        // Each check throws a NullPointerException naming the lookup if the layout has no view
        // with that id, so a missing slot view fails here rather than later.
        Intrinsics.checkNotNullExpressionValue(viewRLNative, "findViewById(R.id.RLNative)");
        RelativeLayout RLNative = (RelativeLayout) viewRLNative;
        View viewAdsLayout = findViewById(2131296380);
        Intrinsics.checkNotNullExpressionValue(viewAdsLayout, "findViewById(R.id.adsLayout)");
        FrameLayout adsLayout = (FrameLayout) viewAdsLayout;
        View viewCrossAdLayout = findViewById(2131296475);
        Intrinsics.checkNotNullExpressionValue(viewCrossAdLayout, "findViewById(R.id.crossAdLayout)");
        RelativeLayout crossAdLayout = (RelativeLayout) viewCrossAdLayout;
        View viewTextAdsSpace = findViewById(2131297014);
        Intrinsics.checkNotNullExpressionValue(viewTextAdsSpace, "findViewById(R.id.textAdsSpace)");
        TextView textAdsSpace = (TextView) viewTextAdsSpace;
        if (!ResumeUtils.isPremiumUser() && MyApplication.isAdsEnabled()) {


            int size = SplashActivity.adsUnitsList.size();
            for (int i = 0; i < size; i++) {
                // Entries with other names are skipped, and each entry with this name is handled
                // in turn.
                if (!Intrinsics.areEqual(SplashActivity.adsUnitsList.get(i).getAdsName(), "language_small_native")) {
                    continue;
                }
                Boolean bool = ((AdConfig) SplashActivity.adsUnitsList.get(i)).getEnableAds();
                Intrinsics.checkNotNullExpressionValue(bool, "adsUnitsList[i].enableAds");
                if (bool) {
                    Number frequency = ((AdConfig) SplashActivity.adsUnitsList.get(i)).getFrequency();
                    Intrinsics.checkNotNullExpressionValue(frequency, "adsUnitsList[i].frequency");
                    // The limit is compared with MyApplication's count, which this loop raises by
                    // one for each ad or promotion it sets up. A frequency of 2, for example,
                    // allows set-ups at counts 0 and 1 only.
                    if (frequency.intValue() > MyApplication.getAdFrequencyCount()) {
                        if (Intrinsics.areEqual(SplashActivity.adsUnitsList.get(i).getAdsType(), "ad_unit")) {
                            String idAds ;
                            // A null or empty config id falls back to the id kept as a string
                            // resource.
                            if (((AdConfig) SplashActivity.adsUnitsList.get(i)).getIdAds() != null) {
                                String adId = ((AdConfig) SplashActivity.adsUnitsList.get(i)).getIdAds();
                                Intrinsics.checkNotNullExpressionValue(adId, "adsUnitsList[i].idAds");
                                if (adId.length() != 0) {
                                    idAds = ((AdConfig) SplashActivity.adsUnitsList.get(i)).getIdAds();
                                } else {
                                    idAds = getString(2131886165);
                                }
                            } else {
                                idAds = getString(2131886165);
                            }

                            c_2 adLoader = new c_2(this, idAds);
                            // Both callbacks receive the same four slot views; AdPromotionBinder
                            // also gets the entry index i.
                            adLoader.b(new AdLayoutCallback(this, RLNative, adsLayout, crossAdLayout, textAdsSpace, 3));
                            adLoader.c(new AdPromotionBinder(i, RLNative, adsLayout, crossAdLayout, textAdsSpace, this));
                            adLoader.withNativeAdOptions(new NativeAdOptions.Builder().build());
                            d_2 adLoader2 = adLoader.a();

                            e_2 requestBuilder = new e_2(5);
                            f_2 adRequest = new f_2(requestBuilder);
                            adLoader2.a(adRequest);

                        } else {
                            // An enabled entry of any type other than ad_unit or cross_promotion
                            // is skipped: the slot is not hidden and the count is not raised.
                            if (!Intrinsics.areEqual(SplashActivity.adsUnitsList.get(i).getAdsType(), "cross_promotion")) {
                                continue;
                            }

                            // The cross-promotion card replaces the native ad frame, and the
                            // placeholder text is hidden.
                            RLNative.setVisibility(View.VISIBLE);
                            adsLayout.setVisibility(View.GONE);
                            crossAdLayout.setVisibility(View.VISIBLE);
                            textAdsSpace.setVisibility(View.GONE);
                            loadCrossPromotionAd();
                        }
                        // Both the ad_unit and the cross_promotion paths reach this line, so each
                        // set-up uses up one step of the frequency.
                        MyApplication.setAdFrequencyCount(MyApplication.getAdFrequencyCount() + 1);
                        continue;
                    }
                }
                // Reached when the entry is disabled or its frequency is used up: the whole slot
                // is hidden.
                RLNative.setVisibility(View.GONE);
                adsLayout.setVisibility(View.GONE);
                crossAdLayout.setVisibility(View.GONE);
                textAdsSpace.setVisibility(View.GONE);

            }


        }

        languageList = findViewById(2131296911);
        continueLayout = findViewById(2131296899);
        backImage = findViewById(2131296635);
        // Each item holds a drawable id, an English name, a language code and the name written in
        // that language.
        languages.add(new LanguageItem(2131165443, "English", "en", "English"));
        languages.add(new LanguageItem(2131165442, "Bangla", "bn", "বাংলা"));
        languages.add(new LanguageItem(2131165447, "German", "de", "Deutsch"));
        languages.add(new LanguageItem(2131165445, "Hindi", "hi", "हिंदी"));
        languages.add(new LanguageItem(2131165446, "Japanese", "ja", "日本語"));
        languages.add(new LanguageItem(2131165448, "Korean", "ko", "한국인"));
        languages.add(new LanguageItem(2131165449, "Marathi", "mr", "मराठी"));
        languages.add(new LanguageItem(2131165450, "Russian", "ru", "Русский"));
        languages.add(new LanguageItem(2131165451, "Spanish", "es", "Española"));
        languages.add(new LanguageItem(2131165452, "Thai", "th", "แบบไทย"));
        languages.add(new LanguageItem(2131165445, "Gujarati", "gu", "ગુજરાતી"));
        languages.add(new LanguageItem(2131165453, "Vietnamese", "vi", "Tiếng Việt"));

        View backView = backImage;
        Intrinsics.checkNotNull(backView);
        backView.setOnClickListener(new LanguageClickListener(this, 0));


        // The stored code is read once here, so the adapter starts from the language already
        // saved.
        String selectedLanguageCode = AdHelper.getLanguageCode(this);
        LanguageAdapter adapter = new LanguageAdapter();

        adapter.context = this;
        adapter.items = languages;
        adapter.selectedCode = selectedLanguageCode;
        adapter.listener = this;
        languageAdapter = adapter;


        RecyclerView recyclerView = languageList;
        Intrinsics.checkNotNull(recyclerView);
        recyclerView.setAdapter(languageAdapter);
        View continueView = continueLayout;
        Intrinsics.checkNotNull(continueView);
        continueView.setOnClickListener(new LanguageClickListener(this, 1));


    }

    /**
     * Fills the cross-promotion card with the icon, headline and body from
     * SplashActivity.adsParser. The whole card and its call-to-action button each get a click
     * listener, with actions 2 and 3.
     */
    public final void loadCrossPromotionAd() {
        RelativeLayout RLAd = findViewById(2131296788);
        ImageView imgIcon = findViewById(2131296368);
        TextView tvCtaButton = findViewById(2131296370);
        TextView tvTitle = findViewById(2131296372);
        TextView tvSubTitle =  findViewById(2131296369);
        Glide.with(this).load(SplashActivity.adsParser.getIconUrl()).into(imgIcon);
        tvTitle.setText(SplashActivity.adsParser.getHeadline());
        tvSubTitle.setText(SplashActivity.adsParser.getBody());
        RLAd.setOnClickListener(new LanguageClickListener(this,2));
        tvCtaButton.setOnClickListener(new LanguageClickListener(this,3));
    }

    // The tapped language is kept in an editor that LanguageClickListener applies on continue.
    @Override
    public final void onLanguageSelected(String languageCode) {
        prefsEditor = getSharedPreferences("Language", 0).edit().putString("language_code", languageCode);
    }

    @Override
    public final void onBackPressed() {
        // After the first launch, back sets AppOpenAdManager.promoShown and calls finishAffinity,
        // which closes this activity and those below it in the task. On the first launch, back
        // behaves as usual.
        if (!AdHelper.isFirstTimeLaunch(this)) {
            AppOpenAdManager.promoShown=true;
            finishAffinity();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // This check runs on every resume, so the back image stays hidden whenever back would
        // leave the whole task.
        if (!AdHelper.isFirstTimeLaunch(this)) {
            ImageView backView = backImage;
            Intrinsics.checkNotNull(backView);
            backView.setVisibility(View.GONE);
        }

    }
}
