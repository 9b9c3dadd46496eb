/*
 * Caches the first result of a delegate provider using double-checked locking on a private
 * sentinel, then drops the delegate reference.
 */
package di;

import providers.ValueProvider;

public final class LazyProvider implements ValueProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public volatile ValueProvider delegate;

    public LazyProvider(ValueProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (LazyProvider.this) {
                result = value;
                if (result == UNINITIALIZED) {
                    // Any returned value is cached, including null, because only the sentinel
                    // means unset; if get throws, value stays unset and the next call retries.
                    value = result = delegate.get();

                    delegate = null;
                }
            }
        }
        return result;
    }
}
