/*
 * Saves the host activity's result registry into a Bundle: its registered request codes and keys,
 * the keys already launched and a copy of the pending results, each under its own key.
 */
package app.backevent;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import result.ResultRegistry;

import state.SavedStateSource;

public final class ComponentStateProvider implements SavedStateSource {
    public final HostActivity owner;

    public ComponentStateProvider(HostActivity hostActivity) {
        this.owner = hostActivity;
    }

    @Override
    public final Bundle saveState() {
        HostActivity hostActivity = this.owner;
        Bundle bundle = new Bundle();
        ResultRegistry registry = hostActivity.resultRegistry;
        HashMap hashMap = registry.keyToRequestCode;
        bundle.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new ArrayList<>(hashMap.values()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new ArrayList<>(hashMap.keySet()));
        bundle.putStringArrayList("KEY_COMPONENT_ACTIVITY_LAUNCHED_KEYS", new ArrayList<>(registry.launchedKeys));
        // The pending results are cloned, so later changes to the registry's bundle do not alter
        // the saved one.
        bundle.putBundle("KEY_COMPONENT_ACTIVITY_PENDING_RESULT", (Bundle) registry.pendingResults.clone());
        return bundle;
    }
}
