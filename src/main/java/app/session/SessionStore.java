/*
 * Keeps one string, the open résumé's name, in private shared preferences, so every instance built
 * on the same process reads the same value.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;

/** The current résumé: its name, kept in prefs "Resume_Builder" under "RESUME_NAME". */
public class SessionStore {
    public SharedPreferences preferences;
    public String city;

    public SessionStore(Context context) {
        preferences = context.getSharedPreferences("Resume_Builder", Context.MODE_PRIVATE);
    }

    public String getResumeName() {
        // An empty string, not null, comes back when no name has been stored yet.
        return preferences.getString("RESUME_NAME", "");
    }

    public void setResumeName(String name) {
        preferences.edit().putString("RESUME_NAME", name).apply();
    }
}
