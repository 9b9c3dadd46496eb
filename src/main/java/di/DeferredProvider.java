/*
 * Lets consumers subscribe to a value provider that may still be the UNINITIALIZED placeholder. A
 * consumer runs at once when a real provider is present, and otherwise it is queued under the
 * instance lock. get forwards to whichever provider is current.
 */
package di;

import app.startup.SplashTaskHandler;
import callbacks.IndexedCallback;
import providers.AvailabilityCallback;
import providers.DeferredValue;
import providers.ValueProvider;

/**
 * A provider whose delegate may not be available yet.
 *
 * <p>Callbacks subscribed while the delegate is still the placeholder are chained onto
 * {@link #consumers}; otherwise they are called right away with the delegate.
 */
public final class DeferredProvider implements ValueProvider, DeferredValue {
    public static final IndexedCallback UNINITIALIZED_FACTORY =  new IndexedCallback(17);

    public static final PlaceholderProvider UNINITIALIZED =
            new PlaceholderProvider(1);

    /**
     * Head of the waiting-consumer chain. It starts as the constructor's factory, and each early
     * subscribe wraps the previous head, only while holding this object's monitor.
     */
    public AvailabilityCallback consumers;
    public volatile ValueProvider provider;

    public DeferredProvider(IndexedCallback factory, ValueProvider source) {
        this.consumers = factory;
        this.provider = source;
    }


    public final void subscribe(AvailabilityCallback consumer) {
        ValueProvider current = provider;
        ValueProvider resolved;

        if (current != UNINITIALIZED) {

            consumer.onAvailable(current);
            return;

        } else {

            AvailabilityCallback previous;
            synchronized (this) {

                // The field is read again under the lock because provider is public and volatile,
                // so it can change between the unlocked check and acquiring the monitor.
                current = provider;
                if (current != UNINITIALIZED) {
                    resolved = current;
                } else {
                    previous = consumers;



                    consumers =
                            new SplashTaskHandler(previous, 3, consumer);
                    resolved = null;
                }
            }
            // The consumer is called outside the synchronized block, so its code never runs while
            // this object's monitor is held.
            if (resolved != null) {
                consumer.onAvailable(current);
                return;
            }
        }

    }

    @Override
    public final Object get() {
        return provider.get();
    }
}
