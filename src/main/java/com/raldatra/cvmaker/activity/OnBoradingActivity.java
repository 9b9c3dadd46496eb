/*
 * Runs a four-page introduction in a ViewPager with a dots indicator. Each page takes the image,
 * icon, title and description at the same index, all passed to OnBoardingAdapter. onCreate sets
 * the window flags and insets before the layout and applies the stored language code as the locale
 * before reading any strings. It then connects page changes and the skip and get-started buttons
 * to PageChangeCallback and OnBoardingClickListener, each given this activity.
 */
package com.raldatra.cvmaker.activity;

import app.promo.OnBoardingAdapter;

import app.insets.InsetsHelper;

import app.ui.OnBoardingClickListener;

import app.ads.AdHelper;

import app.pager.PageChangeCallback;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.make.dots.dotsindicator.DotsIndicator;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoradingActivity extends AppCompatActivity {
    public static final int initialPage = 0;
    public final ArrayList imageResIds = new ArrayList();
    public final ArrayList iconResIds = new ArrayList();

    public String[] titles = new String[4];
    public int currentPage;
    public OnBoardingAdapter onboardingAdapter;
    public ViewPager viewPager;
    public DotsIndicator dotsIndicator;
    public ImageView skipButton;
    public MaterialButton getStartedButton;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 512 is WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, passed as both flag and mask,
        // so the window may lay out past the screen decorations.
        getWindow().setFlags(512, 512);
        // getWindowInsetsController exists only from API 30 on, so older devices skip
        // InsetsHelper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
            Intrinsics.checkNotNull(insetsController);
            InsetsHelper.configure(insetsController);

        }
        setContentView(2131492902);
        // String.valueOf turns a null code into the text "null" instead of throwing.
        String languageCode = String.valueOf(AdHelper.getLanguageCode(this));
        Locale locale = new Locale(languageCode);
        // The locale is updated before the getString calls below, so the titles and descriptions
        // are read in the chosen language.
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        configuration.setLocale(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        configuration.setLayoutDirection(locale);

        viewPager = findViewById(2131297107);
        skipButton = findViewById(2131296665);
        this.dotsIndicator = findViewById(2131296512);
        this.getStartedButton = findViewById(2131296898);
        // The image and icon lists must match the title and description arrays index for index,
        // four entries each, since page i uses element i of all four.
        imageResIds.add(2131165352);
        imageResIds.add(2131165354);
        imageResIds.add(2131165353);
        imageResIds.add(2131165351);
        iconResIds.add(2131165658);
        iconResIds.add(2131165660);
        iconResIds.add(2131165659);
        iconResIds.add(2131165657);
        titles = new String[]{getString(2131886256), getString(2131886082), getString(2131886080), getString(2131886081)};
        String[] descriptions = new String[]{getString(2131886571), getString(2131886573), getString(2131886572), getString(2131886570)};
        String[] title_list = titles;
        // titles was just given a four-string array, so this check passes.
        Intrinsics.checkNotNullParameter(title_list, "title_list");
        OnBoardingAdapter adapter = new OnBoardingAdapter();
        adapter.context = this;
        adapter.imageList = imageResIds;
        adapter.iconList = iconResIds;
        adapter.titleList = title_list;
        adapter.descriptionList = descriptions;
        onboardingAdapter = adapter;
        ViewPager pager = viewPager;
        Intrinsics.checkNotNull(pager);
        pager.setAdapter(onboardingAdapter);
        DotsIndicator indicator = this.dotsIndicator;
        Intrinsics.checkNotNull(indicator);
        ViewPager indicatorPager = viewPager;
        Intrinsics.checkNotNull(indicatorPager);
        indicator.setViewPager(indicatorPager);
        ViewPager listenerPager = viewPager;
        Intrinsics.checkNotNull(listenerPager);
        listenerPager.addOnPageChangeListener(new PageChangeCallback(1, this));
        View skipView = skipButton;
        Intrinsics.checkNotNull(skipView);
        // Skip and get-started share one listener class, told apart by action 0 and action 1.
        skipView.setOnClickListener(new OnBoardingClickListener(this, 0));
        View startView = this.getStartedButton;
        Intrinsics.checkNotNull(startView);
        startView.setOnClickListener(new OnBoardingClickListener(this, 1));


    }
}
