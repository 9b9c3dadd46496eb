// Stand-in for Play In-App Updates (com.google.android.play.core.install): not served here; hears how a download and
// install of an update goes (the stand-in never installs one, so it never calls this).
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
