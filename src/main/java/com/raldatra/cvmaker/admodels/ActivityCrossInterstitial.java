/*
 * Shows a cross-promotion screen: the ad image comes from the splash screen's shared cache helper
 * and is loaded by Glide, two views get click listeners in modes 0 and 1, and back clears the
 * promo flag before closing.
 */
package com.raldatra.cvmaker.admodels;

import com.raldatra.cvmaker.R;

import app.promo.AppOpenAdManager;

import listeners.ActivityClickListener;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.raldatra.cvmaker.activity.SplashActivity;

public class ActivityCrossInterstitial extends AppCompatActivity {

    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492924);
        findViewById(2131296641).setOnClickListener(new ActivityClickListener(this,DEFAULT_MODE));
        if (getIntent() != null) {
            Glide.with(this).load(SplashActivity.adsCacheHelper.getAdImageUrl()).into((ImageView) findViewById(R.id.iv_cross_ad));
        }
        findViewById(2131296637).setOnClickListener(new ActivityClickListener(this,1));
    }

    @Override
    public final void onBackPressed() {
        // Clearing promoShown before finishing marks the promotion as no longer showing.
        AppOpenAdManager.promoShown = Boolean.FALSE;
        finish();
    }
}
