/*
 * Shows the edit-resume layout, sets the static skipNextRefresh flag and posts a DispatchRunnable
 * holding this activity. The runnable runs 100 ms later on a Handler bound to the thread that ran
 * onCreate.
 */
package com.raldatra.cvmaker.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raldatra.cvmaker.R;

import app.backevent.DispatchRunnable;

import androidx.appcompat.app.AppCompatActivity;

public class EditResumeActivity extends AppCompatActivity {
    /**
     * This flag is static, so it is shared across instances, and every onCreate sets it to true.
     */
    public static boolean skipNextRefresh = false;

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_edit_resume2);
        skipNextRefresh = true;


        new Handler().postDelayed(new DispatchRunnable(22,this), 100);
    }
}
