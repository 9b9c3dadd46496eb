/*
 * Supplies one of two objects on each get call, depending on the mode fixed at construction. In
 * mode 0 it builds a TransportConfig from a context and two time sources; in any other mode it
 * builds a LocalDatabase from a context, a string and an int. Each call builds a new instance,
 * with no caching here.
 */
package app.transport;

import android.content.Context;

import app.ads.SettingsFactory;
import app.factory.ValueFactory;
import app.inject.ValueProvider;
import app.module.ModuleFactory;
import app.storage.LocalDatabase;
import app.time.TimeSource;

public final class ComponentFactory
implements ValueFactory {
    public final int mode;
    public final ValueProvider contextProvider;
    public final ValueProvider firstProvider;
    public final ValueProvider secondProvider;

    /**
     * The providers are stored only as ValueProvider, so their result types are checked by the
     * casts in get, not here.
     */
    public ComponentFactory(ValueProvider contextSource, ModuleFactory firstSource, SettingsFactory secondSource, int n) {
        this.mode = n;
        this.contextProvider = contextSource;
        this.firstProvider = firstSource;
        this.secondProvider = secondSource;
    }

    @Override
    public final Object get() {
        int n = this.mode;
        ValueProvider second = this.secondProvider;
        ValueProvider first = this.firstProvider;
        ValueProvider contextSource = this.contextProvider;
        // Mode 0 builds the transport config, any other mode the local database
        switch (n) {
            default: {
                Context context = (Context)contextSource.get();
                String string = (String)first.get();
                // Unboxing the Integer throws if the provider returns null, and a wrongly typed
                // provider value causes a ClassCastException here.
                int intValue = (Integer)second.get();
                return new LocalDatabase(intValue, context, string);
            }
            case 0: 
        }
        {
            // In this mode the first and second providers must both yield TimeSource values,
            // unlike the String and Integer used in the other mode.
            Context     context    = (Context) contextSource.get();
            TimeSource  firstTime  = (TimeSource) first.get();
            TimeSource  secondTime = (TimeSource) second.get();
            return new TransportConfig(context, firstTime, secondTime);
        }
    }
}
