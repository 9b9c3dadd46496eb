package app.ui;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.raldatra.cvmaker.activity.HomeActivity;

/**
 * Hears the in-app update's install state: a downloaded update (status 11) offers the install snackbar.
 */
public final class HomeActivityCallback implements InstallStateUpdatedListener {
    public final HomeActivity activity;

    public HomeActivityCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        if (state.installStatus() == 11) {
            this.activity.showUpdateSnackbar();
        }
    }
}
