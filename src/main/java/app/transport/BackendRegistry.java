/*
 * Creates transport backends by name through BackendFactoryLookup and caches each one. The cache
 * and the lookup are touched only inside the synchronized getBackend, so concurrent callers share
 * one backend per name.
 */
package app.transport;

import android.content.Context;

import app.backend.BackendFactoryLookup;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final BackendFactoryLookup factoryLookup;
    public final HashMap factoryCache;
    public final TransportConfig config;

    public BackendRegistry(Context context, TransportConfig transportConfig) {
        BackendFactoryLookup lookup = new BackendFactoryLookup(context);
        this.factoryCache = new HashMap();
        this.factoryLookup = lookup;
        this.config = transportConfig;
    }

    public final synchronized TransportBackend getBackend(String string) {
        if (this.factoryCache.containsKey(string)) {
            return (TransportBackend)this.factoryCache.get(string);
        }
        // A name with no factory returns null and is not cached, so each later call for that name
        // repeats the lookup.
        CctBackendFactory factory = this.factoryLookup.find(string);
        if (factory == null) {
            return null;
        }
        TransportConfig transportConfig = this.config;
        // Every backend gets the same context and two providers from the shared config, plus its
        // own name.
        TransportBackend transportBackend = factory.create(new CctBackendConfig(transportConfig.context, transportConfig.firstProvider, transportConfig.secondProvider, string));
        this.factoryCache.put(string, transportBackend);
        return transportBackend;
    }
}
