/*
 * Builds a set of values on the first get by calling each provider in providers, caches that set,
 * and returns read-only views of it on every call.
 */
package di;

import providers.ValueProvider;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SetProvider implements ValueProvider {

    public volatile Set providers;
    public volatile Set resolved;

    @Override
    public final Object get() {
        if (resolved == null) {
            synchronized (this) {
                if (resolved == null) {

                    // providers must be assigned before the first get. Equal values from different
                    // providers collapse into one element, and providers is cleared once resolved
                    // is published.
                    Set values = Collections.newSetFromMap(new ConcurrentHashMap<>());
                    synchronized (this) {
                        for (ValueProvider provider : (Set<ValueProvider>) providers) {
                            values.add(provider.get());
                        }
                        resolved = values;
                        providers = null;
                    }
                }
            }
        }
        return Collections.unmodifiableSet(resolved);
    }
}
