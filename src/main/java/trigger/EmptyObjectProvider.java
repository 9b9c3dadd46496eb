/*
 * Shared no-argument function whose invoke returns an empty string typed as Object; its single
 * INSTANCE is created once when the class loads.
 */
package trigger;

import functions.NoArgFunction;
import lambdas.BaseLambda;

public final class EmptyObjectProvider extends BaseLambda implements NoArgFunction {

    public static final EmptyObjectProvider INSTANCE;

    public EmptyObjectProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "";
    }

    static {
        EmptyObjectProvider instance = new EmptyObjectProvider();
        INSTANCE = instance;
    }
}
