// Stand-in for Play In-App Updates (com.google.android.play.core.install): not served here; the state of an update's
// download and install (11 = downloaded).
package com.google.android.play.core.install;

public abstract class InstallState {
    public abstract int installStatus();
}
