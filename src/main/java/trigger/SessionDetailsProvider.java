/*
 * Shared no-argument function that creates a new TriggerEntry on every invoke, so callers never
 * share an entry; TriggerModel passes INSTANCE to its superclass.
 */
package trigger;

import functions.NoArgFunction;
import lambdas.BaseLambda;

public final class SessionDetailsProvider extends BaseLambda implements NoArgFunction {

    public static final SessionDetailsProvider INSTANCE;

    public SessionDetailsProvider() {
        super(0);
    }

    @Override
    public final TriggerEntry invoke() {
        return new TriggerEntry();
    }

    static {
        SessionDetailsProvider instance = new SessionDetailsProvider();
        INSTANCE = instance;
    }
}
