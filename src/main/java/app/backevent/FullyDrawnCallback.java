/*
 * Adapts the host activity's reportFullyDrawn to a no-argument function; each invoke reports once
 * and returns null.
 */
package app.backevent;

import functions.NoArgFunction;

public final class FullyDrawnCallback implements NoArgFunction {
    public final HostActivity reporter;

    public FullyDrawnCallback(HostActivity hostActivity) {
        this.reporter = hostActivity;
    }

    @Override
    public final Object invoke() {
        this.reporter.reportFullyDrawn();
        return null;
    }
}
