package app.ui;

import app.install.StateListener;
import com.raldatra.cvmaker.activity.HomeActivity;

/**
 * Keeps a reference to HomeActivity for StateListener; no methods are overridden here.
 */
public final class HomeActivityCallback implements StateListener {
    public final HomeActivity activity;

    public HomeActivityCallback(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
