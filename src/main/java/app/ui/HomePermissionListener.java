package app.ui;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.ump.ConsentInformation;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.HomeActivity;

/**
 * Serves as an update-info success callback, the consent-info success callback (kind 1) and a
 * permission error listener. In onResult, kind 0 and any other kind pick different update types.
 * All error kinds show the same toast.
 */
public final class HomePermissionListener implements OnSuccessListener, ConsentInformation.OnConsentInfoUpdateSuccessListener, PermissionRequestErrorListener {
    public final int kind;
    public final HomeActivity activity;

    public HomePermissionListener(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0: {
                // The result must be an AppUpdateInfo, or this cast throws ClassCastException.
                AppUpdateInfo updateInfo = (AppUpdateInfo) result;
                int state = HomeActivity.NO_STATE;
                this.activity.getClass();
                // The update flow starts only when availability is 2 and update type 0 is
                // allowed; the same type must be passed to startUpdateFlow. Otherwise a
                // snackbar appears only for installStatus 11, and any other state does nothing.
                if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(0))) {
                    this.activity.startUpdateFlow(updateInfo, 0);
                    return;
                } else {
                    if (updateInfo.installStatus() == 11) {
                        this.activity.showUpdateSnackbar();
                        return;
                    }
                    return;
                }
            }
            default: {
                AppUpdateInfo updateInfo = (AppUpdateInfo) result;
                int state = HomeActivity.NO_STATE;
                this.activity.getClass();
                // Same rule as kind 0, using update type 1 for both the type check and the flow.
                if (updateInfo.updateAvailability() == 2 && updateInfo.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(1))) {
                    this.activity.startUpdateFlow(updateInfo, 1);
                    return;
                } else {
                    if (updateInfo.installStatus() == 11) {
                        this.activity.showUpdateSnackbar();
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Kind 1: consent is known now; the ads SDK starts once, as onCreate's own check does.
        if (this.activity.consentInfo.canRequestAds() && !this.activity.analyticsStarted.getAndSet(true)) {
            l2.J0_2.e().f(this.activity, null);
        }
    }

    @Override
    public final void onError(DexterError dexterError) {
        switch (this.kind) {
            case 2: {
                int state = HomeActivity.NO_STATE;
                this.activity.getClass();
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.activity, R.string.store_storage_permission, 0).show();
                return;
            }
            case 3: {
                int state = HomeActivity.NO_STATE;
                this.activity.getClass();
                Toast.makeText(this.activity, R.string.store_storage_permission, 0).show();
                return;
            }
            default: {
                int state = HomeActivity.NO_STATE;
                this.activity.getClass();
                Toast.makeText(this.activity, R.string.store_storage_permission, 0).show();
                return;
            }
        }
    }
}
