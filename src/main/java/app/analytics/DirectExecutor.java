/*
 * Runs each submitted task straight away on the calling thread, through one shared instance.
 */
package app.analytics;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Any exception the task throws reaches the caller of execute.
        runnable.run();
    }
}
