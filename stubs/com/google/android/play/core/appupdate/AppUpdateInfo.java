// Stand-in for Play In-App Updates (com.google.android.play.core.appupdate): not served here; what a check found.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    static final int UPDATE_NOT_AVAILABLE = 1;
    static final int UPDATE_AVAILABLE = 2;
    static final int INSTALL_STATUS_UNKNOWN = 0;

    private final int updateAvailability;
    private final int installStatus;

    AppUpdateInfo(int updateAvailability, int installStatus) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public int installStatus() {
        return installStatus;
    }

    /** The store hands over an update flow only for an available update. */
    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return updateAvailability == UPDATE_AVAILABLE;
    }
}
