/*
 * Runs a completion callback whose behaviour is picked by kind: kind 0 passes a success value, a
 * cancellation or a failure on to the state object in first, kind 1 passes the Runnable in second
 * to removeCallbacks on first's y, and any other kind hands second to first's e method. invoke is
 * the entry point and returns b7.j_2.a after calling onComplete.
 */
package app.startup;

import A7.d_2;

import j7.l_2;

import k7.j_2;

import java.util.concurrent.CancellationException;

import t.i_2;
import t.k_2;

import t7.D_2;

import u7.e_2;

public final class CompletionCallback extends j_2 implements l_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public CompletionCallback(Object first, int kind, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void onComplete(Throwable throwable) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                // A null throwable means success, and the value offered to b's x through i comes
                // from second's e().
                if (throwable == null) {
                    i_2 completerState = (i_2) first;
                    Object value = ((D_2) second).e();
                    // d is set before b is checked, so it is true after any outcome. a, b and c
                    // are cleared only when x accepts the outcome, so a later call that finds b
                    // null only sets d again.
                    completerState.d = true;
                    k_2 completerFuture = completerState.b;
                    if (completerFuture != null && completerFuture.x.i(value)) {
                        completerState.a = null;
                        completerState.b = null;
                        completerState.c = null;
                    }
                } else if (throwable instanceof CancellationException) {
                    i_2 completerState = (i_2) first;
                    completerState.d = true;
                    k_2 completerFuture = completerState.b;
                    if (completerFuture != null && completerFuture.x.cancel(true)) {
                        completerState.a = null;
                        completerState.b = null;
                        completerState.c = null;
                    }
                } else {
                    i_2 completerState2 = (i_2) first;
                    completerState2.d = true;
                    k_2 completerFuture2 = completerState2.b;
                    if (completerFuture2 != null && completerFuture2.x.j(throwable)) {
                        completerState2.a = null;
                        completerState2.b = null;
                        completerState2.c = null;
                    }
                }
                break;
            case 1:
                ((e_2) first).y.removeCallbacks((Runnable) second);
                break;
            default:
                ((d_2) first).e(second);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        b7.j_2 unit = b7.j_2.a;
        // All three branches are the same, so kind only matters inside onComplete, and obj must be
        // null or a Throwable or the cast throws.
        switch (kind) {
            case 0:
                onComplete((Throwable) obj);
                break;
            case 1:
                onComplete((Throwable) obj);
                break;
            default:
                onComplete((Throwable) obj);
                break;
        }
        return unit;
    }
}
