// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): not served here. It really serves a config:
// fetch reads the JSON file that the system property cvmaker.remoteConfig names (default
// stubs/remote_config.json, under the project root), activate makes the fetched config the active one,
// and d() hands the active config to the app's parser as JSON text. Tasks complete on the main looper.
package O4;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;

import b0.w_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class c_2 {
    public static final String CONFIG_PROPERTY = "cvmaker.remoteConfig";
    private static c_2 instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private w_2 settings = new w_2();
    private String fetched;
    private String active = "{}";
    private long lastFetchMillis;

    public static synchronized c_2 getInstance() {
        if (instance == null) instance = new c_2();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(w_2 configSettings) {
        settings = configSettings;
        TaskCompletionSource<Void> task = new TaskCompletionSource<>();
        main.post(() -> task.setResult(null));
        return task.getTask();
    }

    /** fetch() then activate(); the result tells whether the active config changed. */
    public Task<Boolean> fetchAndActivate() {
        TaskCompletionSource<Boolean> task = new TaskCompletionSource<>();
        try {
            fetchNow();
            main.post(() -> task.setResult(activateNow()));
        } catch (Exception e) {
            main.post(() -> task.setException(e));
        }
        return task.getTask();
    }

    public Task<Boolean> activate() {
        TaskCompletionSource<Boolean> task = new TaskCompletionSource<>();
        main.post(() -> task.setResult(activateNow()));
        return task.getTask();
    }

    /** The active config as JSON text. */
    public synchronized String d() {
        return active;
    }

    /** Realtime updates: the served file is read now; if it differs from the active config, onUpdate gets the changed keys. */
    public void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        try {
            String served = read();
            Set<String> changed;
            synchronized (this) {
                changed = changedKeys(active, served);
                if (!changed.isEmpty()) fetched = served;
            }
            if (!changed.isEmpty()) main.post(() -> listener.onUpdate(new ConfigUpdate(changed)));
        } catch (Exception e) {
            main.post(() -> listener.onError(e));
        }
    }

    private synchronized void fetchNow() throws Exception {
        long now = System.currentTimeMillis();
        if (fetched != null && now - lastFetchMillis < settings.b * 1000L) return; // minimum fetch interval
        String served = read();
        new JSONObject(served); // a config is a JSON object
        fetched = served;
        lastFetchMillis = now;
    }

    private synchronized boolean activateNow() {
        if (fetched == null || fetched.equals(active)) return false;
        active = fetched;
        return true;
    }

    private static String read() throws Exception {
        File file = new File(System.getProperty(CONFIG_PROPERTY, "stubs/remote_config.json"));
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static Set<String> changedKeys(String before, String after) throws Exception {
        JSONObject a = new JSONObject(before);
        JSONObject b = new JSONObject(after);
        Set<String> keys = new HashSet<>();
        for (Iterator<String> it = b.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!a.has(k) || !String.valueOf(a.get(k)).equals(String.valueOf(b.get(k)))) keys.add(k);
        }
        for (Iterator<String> it = a.keys(); it.hasNext(); ) {
            String k = it.next();
            if (!b.has(k)) keys.add(k);
        }
        return keys;
    }
}
