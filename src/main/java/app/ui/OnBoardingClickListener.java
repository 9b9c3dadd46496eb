/*
 * Click handler for the onboarding pager. Mode 0 advances the ViewPager by one page from
 * activity.currentPage, for pages 0 to 2 only. Any other mode marks onboarding done in the welcome
 * preferences and starts HomeActivity.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.raldatra.cvmaker.activity.HomeActivity;
import com.raldatra.cvmaker.activity.OnBoradingActivity;

public final class OnBoardingClickListener implements View.OnClickListener {

    public final int mode;
    public final OnBoradingActivity activity;

    public OnBoardingClickListener(OnBoradingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                int i3 = OnBoradingActivity.initialPage;
                ViewPager viewPager = null;
                // Worked case: currentPage 1 selects item 2. A currentPage of 3 or higher reaches
                // the bare return and leaves the pager unchanged.
                if (activity.currentPage == 0) {
                    ViewPager viewPager2 = activity.viewPager;
                    if (viewPager2 != null) {
                        viewPager = viewPager2;
                    }
                    viewPager.setCurrentItem(1);
                    return;
                } else if (activity.currentPage == 1) {
                    ViewPager viewPager3 = activity.viewPager;
                    if (viewPager3 != null) {
                        viewPager = viewPager3;
                    }
                    viewPager.setCurrentItem(2);
                    return;
                } else if (activity.currentPage != 2) {
                    return;
                } else {
                    ViewPager viewPager4 = activity.viewPager;
                    if (viewPager4 != null) {
                        viewPager = viewPager4;
                    }
                    viewPager.setCurrentItem(3);
                    return;
                }
            default:
                int i4 = OnBoradingActivity.initialPage;
                // The flag IsFirstTimeLaunch is written as true in the private welcome
                // preferences. apply() saves in the background, so HomeActivity can start at once.
                // The onboarding activity is not finished, so it stays on the back stack.
                SharedPreferences.Editor edit = activity.getSharedPreferences("welcome", 0).edit();
                edit.putBoolean("IsFirstTimeLaunch", true);
                edit.apply();
                activity.startActivity(new Intent(activity, HomeActivity.class));
                return;
        }

    }
}
