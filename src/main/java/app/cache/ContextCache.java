/*
 * Holds a Context with a string key, beside one static map that all instances share.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;

public
final
class ContextCache {
    public static final HashMap cache = new HashMap();
    public final Context context;
    public final String key;

    public ContextCache(Context context, String key) {
        this.context = context;
        this.key = key;
    }
}
