/*
 * Mirrors the onboarding pager's selected page into the activity's currentPage field; scroll
 * offsets and scroll-state changes are ignored.
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;

import com.raldatra.cvmaker.activity.OnBoradingActivity;

/** Page listener of the onboarding pager (kind 1): keeps the activity's currentPage in step. */
public final class PageChangeCallback implements ViewPager.OnPageChangeListener {
    public final int kind;
    public final OnBoradingActivity activity;

    public PageChangeCallback(int kind, OnBoradingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Position is zero-based, so currentPage holds the index of the last page the pager
        // reported as selected.
        activity.currentPage = position;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
