/*
 * Runs one step of the splash flow, chosen by the index given at construction;
 * PremiumCheckCallback, SplashClickListener and SplashKeyListener in this package post these
 * steps. Index 0 replaces the activity's content with a layout holding a progress bar drawn by a
 * three-dot bouncing drawable. Indices 1 to 3 open the next screen, and 4 clears
 * AppOpenAdManager.promoShown before doing the same. Index 5 and any higher index call
 * SplashActivity.loadSplashAds.
 */
package app.ui;

import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import adsdata.AdConfig;
import app.promo.AppOpenAdManager;
import app.spinner.BouncingDot;
import app.spinner.BouncingDotsDrawable;
import app.sprite.AnimatedShape;

import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.SplashActivity;

import java.util.ArrayList;

public final class SplashRunnable implements Runnable
{
    public final int index;
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity splashActivity, int index)
    {
        this.index = index;
        this.activity = splashActivity;
    }

    @Override
    public final void run()
    {
        int idx = this.index;
        SplashActivity splashActivity = this.activity;

        switch (idx)
        {
            case 0:
            {
                ArrayList<AdConfig> adsUnits = SplashActivity.adsUnitsList;
                ViewGroup invokeLayout = new RelativeLayout(splashActivity);
                ProgressBar progressBar = new ProgressBar(splashActivity, null, android.R.attr.progressBarStyleLarge);
                // Loading indicator of three dots bouncing one after another
                BouncingDotsDrawable progressInstance = new BouncingDotsDrawable();
                // The array length of 3 must match the fixed loop bound below, since the loop
                // indexes shapes directly.
                AnimatedShape[] drawables = new AnimatedShape[3];
                drawables[0] = new BouncingDot();
                drawables[1] = new BouncingDot();
                drawables[2] = new BouncingDot();
                progressInstance.shapes = drawables;
                int i = 0;

                AnimatedShape[] drawablesResult = progressInstance.shapes;
                for (i = 0; i < 3; i += 1)
                {
                    AnimatedShape drawableItem = drawablesResult[i];
                    // Each dot is given its holding drawable as the callback before the drawable
                    // is attached to the bar.
                    drawableItem.setCallback(progressInstance);
                }

                drawablesResult = progressInstance.shapes;
                AnimatedShape drawableFirst = drawablesResult[1];
                // The first dot keeps whatever delay BouncingDot starts with, while the second
                // gets 160 and the third 320, which offsets their bounces.
                drawableFirst.delay = 160;
                AnimatedShape[] drawablesSecond = progressInstance.shapes;
                int newIndex = 2;
                AnimatedShape drawableSecond = drawablesSecond[newIndex];
                drawableSecond.delay = 320;

                // The colour comes from the status_bar_color resource and is applied once through
                // the holder drawable.
                int color = splashActivity.getColor(R.color.status_bar_color);
                progressInstance.setShapeColor(color);

                progressBar.setIndeterminateDrawable(progressInstance);

                // The bar is 110 by 110 pixels, placed by the two layout rules and lifted by a
                // 50-pixel bottom margin.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(110, 110);
                layoutParams.addRule(14);
                layoutParams.addRule(12);
                layoutParams.setMargins(0, 0, 0, 50);
                invokeLayout.addView(progressBar, layoutParams);

                // setContentView swaps the whole splash layout for this container, so the earlier
                // views are no longer shown.
                splashActivity.setContentView(invokeLayout);
                break;
            }

            case 1:
            {
                ArrayList<AdConfig> adsUnits = SplashActivity.adsUnitsList;
                splashActivity.openNextScreen();
                break;
            }

            case 2:
            {
                ArrayList<AdConfig> adsUnits = SplashActivity.adsUnitsList;
                splashActivity.openNextScreen();
                break;
            }

            case 3:
            {
                ArrayList<AdConfig> adsUnits = SplashActivity.adsUnitsList;
                splashActivity.openNextScreen();
                break;
            }

            case 4:
                Boolean isPromoShown = Boolean.FALSE;
                AppOpenAdManager.promoShown = isPromoShown;
                splashActivity.openNextScreen();
                break;

            case 5:
                SplashActivity.loadSplashAds(splashActivity);
                break;

            default:
                SplashActivity.loadSplashAds(splashActivity);
                break;
        }

    }
}
