/*
 * Handles clicks on splash screen controls by the index given at construction. Index 0 posts
 * SplashRunnable 3, which opens the next screen, to the main looper after 500 ms. Every other
 * index opens the promo URL of the static splash ad data in a view intent.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.raldatra.cvmaker.activity.SplashActivity;

import java.util.ArrayList;

import adsdata.AdConfig;

public final class SplashClickListener implements View.OnClickListener
{
    public final int index;
    public final SplashActivity splashActivity;

    public SplashClickListener(SplashActivity splashActivity, int index)
    {
        this.index = index;
        this.splashActivity = splashActivity;
    }

    @Override
    public final void onClick(View view)
    {
        int index = this.index;
        SplashActivity activity = this.splashActivity;

        switch (index)
        {
            case 0:
            {
                ArrayList<AdConfig> adConfigList = SplashActivity.adsUnitsList;
                Handler handler = new Handler(Looper.getMainLooper());
                SplashRunnable runnable = new SplashRunnable(activity, 3);
                long timeMilles = 500L;
                // The handler is bound to the main looper, so openNextScreen runs on the UI thread
                // half a second later while the click itself returns at once.
                handler.postDelayed(runnable, timeMilles);
                break;
            }
            case 1:
            {
                ArrayList<AdConfig> adConfigList = SplashActivity.adsUnitsList;
                // Indices 1 and above behave identically; the URL is read at click time from
                // SplashActivity.splashAdData.
                Uri visitad = Uri.parse(SplashActivity.splashAdData.getPromoUrl());
                String uriActionView = "android.intent.action.VIEW";
                Intent getIntent = new Intent(uriActionView, visitad);
                activity.startActivity(getIntent);
                break;
            }
            default:
            {
                ArrayList<AdConfig> adConfigList = SplashActivity.adsUnitsList;
                Uri visitAd = Uri.parse(SplashActivity.splashAdData.getPromoUrl());
                String getAction = "android.intent.action.VIEW";
                Intent getIntent = new Intent(getAction, visitAd);
                activity.startActivity(getIntent);
                break;
            }
        }

    }
}
