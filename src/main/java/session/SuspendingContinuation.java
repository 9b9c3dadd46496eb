/*
 * Holds the fields resolveAll reads and writes across suspensions, together with the registry that
 * owns the call; each resume goes back into that registry.
 */
package session;

import continuations.BaseContinuation;
import locks.CoroutineMutex;

import java.util.Iterator;
import java.util.Map;

import kotlin.coroutines.Continuation;

// Suspension state for DependencyRegistry.resolveAll.
public final class SuspendingContinuation extends BaseContinuation {

    public Object lastKey;

    public Object result;

    public Map values;

    public Map entries;

    public Iterator entryIterator;

    public DependencyKey dependency;

    public CoroutineMutex mutexKey;
    public int label;

    public final DependencyRegistry owner;

    public SuspendingContinuation(DependencyRegistry owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        // The sign bit is ORed in, so the lower 31 bits of label are kept before control returns
        // to resolveAll with this same object.
        label |= Integer.MIN_VALUE;
        return owner.resolveAll(this);
    }
}
