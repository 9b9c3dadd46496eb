package cache;

import android.util.Log;

import O4.ConfigUpdate;
import O4.ConfigUpdateListener;
import O4.c_2;

/**
 * The splash's realtime remote-config listener (kind 1): an update activates the new values at once,
 * so the next reader of the config sees them; an error is only logged.
 */
public final class CacheListener implements ConfigUpdateListener {
    public final int kind;
    public final c_2 remoteConfig;

    public CacheListener(int kind, c_2 remoteConfig) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onUpdate(ConfigUpdate configUpdate) {
        remoteConfig.activate();
    }

    @Override
    public void onError(Exception error) {
        Log.w("CacheListener", "Config update error", error);
    }
}
