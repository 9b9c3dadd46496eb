/*
 * Runs a six-page image slider with a dots indicator, a back button and a page listener. Images
 * and titles are paired by array position, so both arrays must keep the same length and order.
 */
package com.raldatra.cvmaker.activity;

import app.slider.SliderPageListener;

import app.ui.SliderPagerAdapter;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import app.ui.ScreenClickListener;
import com.raldatra.cvmaker.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.appcompat.app.AppCompatActivity;

public class SliderActivity extends AppCompatActivity {

    public int[] imageIds;

    public static final int startIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slider);
        this.getWindow().setStatusBarColor(getColor(R.color.white));

        ViewPager viewPager = findViewById(R.id.viewPager);
        int[] numArrImages = {R.drawable.slide_1, R.drawable.slide_2, R.drawable.slide_3,
                R.drawable.slide_4, R.drawable.slide_5, R.drawable.slide_6};
        String[] strArrTitles = {getString(R.string.linear_animation),
                getString(R.string.patch_sign_options),
                getString(R.string.linear_sign_options),
                getString(R.string.text_font_align),
                getString(R.string.linear_logo),
                getString(R.string.fully_customizable_resume)};
        // imageIds holds the same array the adapter shows, so both stay in step.
        this.imageIds = numArrImages;
        // The adapter fields are filled directly before setAdapter, so the pager has the context,
        // images and titles when it first asks for pages.
        SliderPagerAdapter sliderPagerAdapter = new SliderPagerAdapter();
        sliderPagerAdapter.context = this;
        sliderPagerAdapter.images = numArrImages;
        sliderPagerAdapter.titles = strArrTitles;
        viewPager.setAdapter(sliderPagerAdapter);
        ((DotsIndicator) findViewById(R.id.dots_indicator)).attachTo(viewPager);
        // ScreenClickListener receives 5 and SliderPageListener receives 2, each along with this
        // activity.
        findViewById(R.id.img_back).setOnClickListener(new ScreenClickListener(5, this));
        viewPager.addOnPageChangeListener(new SliderPageListener (2, this));
    }
}
