package app.ui;

import android.widget.Toast;

import app.tasks.SuccessCallback;
import app.update.UpdateInfo;
import app.update.UpdateOptions;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.raldatra.cvmaker.R;
import com.raldatra.cvmaker.activity.HomeActivity;

/**
 * Serves as both an update-info success callback and a permission error listener. In onResult,
 * kind 0 and any other kind pick different update types. All error kinds show the same toast.
 */
public final class HomePermissionListener implements SuccessCallback, PermissionRequestErrorListener {
    public final int kind;
    public final HomeActivity activity;

    public HomePermissionListener(HomeActivity homeActivity, int kind) {
        this.kind = kind;
        this.activity = homeActivity;
    }

    @Override
    public final void onResult(Object result) {
        switch (this.kind) {
            case 0: {
                // The result must be an UpdateInfo, or this cast throws ClassCastException.
                UpdateInfo updateInfo = (UpdateInfo) result;
                int state = HomeActivity.NO_STATE;
                this.activity.getClass();
                // The update flow starts only when availability is 2 and an intent exists for
                // update type 0; the same type must be passed to startUpdateFlow. Otherwise a
                // snackbar appears only for installStatus 11, and any other state does nothing.
                if (updateInfo.availability == 2 && updateInfo.intentFor(UpdateOptions.forType(0)) != null) {
                    this.activity.startUpdateFlow(updateInfo, 0);
                    return;
                } else {
                    if (updateInfo.installStatus == 11) {
                        this.activity.showUpdateSnackbar();
                        return;
                    }
                    return;
                }
            }
            default: {
                UpdateInfo updateInfo = (UpdateInfo) result;
                int state = HomeActivity.NO_STATE;
                this.activity.getClass();
                // Same rule as kind 0, using update type 1 for both the intent check and the flow.
                if (updateInfo.availability == 2 && updateInfo.intentFor(UpdateOptions.forType(1)) != null) {
                    this.activity.startUpdateFlow(updateInfo, 1);
                    return;
                } else {
                    if (updateInfo.installStatus == 11) {
                        this.activity.showUpdateSnackbar();
                        return;
                    }
                    return;
                }
            }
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
