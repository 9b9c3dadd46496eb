/*
 * Key listener for a splash dialog that reacts only to the back key. When that key is released it
 * dismisses the dialog and, 500 ms later on the main looper, runs SplashRunnable 2 to open the
 * next screen.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.raldatra.cvmaker.activity.SplashActivity;

import java.util.ArrayList;

import adsdata.AdConfig;

public final class SplashKeyListener implements DialogInterface.OnKeyListener
{
    public final SplashActivity activity;

    public SplashKeyListener(SplashActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        ArrayList<AdConfig> adsUnits = SplashActivity.adsUnitsList;
        SplashActivity splashActivity = this.activity;
        int backButtonCode = KeyEvent.KEYCODE_BACK;

        if (keyCode != backButtonCode)
        {
            // Other keys return false, so the dialog handles them as usual.
            return false;
        }
        int eventAction = event.getAction();
        int actionUp = KeyEvent.ACTION_UP;
        // Releasing back closes the dialog and moves on shortly after
        if (eventAction == actionUp)
        {
            dialog.dismiss();
            Handler handler = new Handler(Looper.getMainLooper());
            SplashRunnable runnable = new SplashRunnable(splashActivity, 2);
            long timeMilli = 500L;
            handler.postDelayed(runnable, timeMilli);
            boolean backConfirmation = true;
            return backConfirmation;
        }
        // The back key's press returns false, so only its release acts and the press stays
        // unconsumed.
        boolean backConfirmation = false;
        return backConfirmation;
    }
}
