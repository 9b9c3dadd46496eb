/*
 * Same shape as EmptyObjectProvider, but invoke is declared to return String; a single INSTANCE is
 * built in the static initializer.
 */
package trigger;

import functions.NoArgFunction;
import lambdas.BaseLambda;

public final class EmptyStringProvider extends BaseLambda implements NoArgFunction {

    public static final EmptyStringProvider INSTANCE;

    public EmptyStringProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        return "";
    }

    static {
        EmptyStringProvider instance = new EmptyStringProvider();
        INSTANCE = instance;
    }
}
