package app.ui;

import android.util.Log;

import com.google.android.ump.FormError;

import com.raldatra.cvmaker.activity.HomeActivity;

public final class AdLoadHandler {
    public final HomeActivity activity;

    public AdLoadHandler(HomeActivity activity) {
        this.activity = activity;
    }

    public void handleAdLoadResult(FormError error) {
        if (error != null) {
            int i = HomeActivity.NO_STATE;
            // An error is only logged. The code below runs either way.
            Log.w("TAG", error.getErrorCode() + ": " + error.getMessage());
        }

        // Proceed with initialization if appropriate
        if (activity.consentInfo.canRequestAds() && !activity.analyticsStarted.getAndSet(true)) {
            // getAndSet(true) lets this run at most once, and only while consentInfo.canRequestAds() is true.
            l2.J0_2.e().f(activity, null);
        }
    }
}
