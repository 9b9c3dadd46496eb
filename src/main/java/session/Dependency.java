/*
 * Value object pairing a coroutine mutex with an optional subscriber, compared and hashed on both
 * fields.
 */
package session;

import kotlin.jvm.internal.Intrinsics;
import locks.CoroutineMutex;
import locks.DefaultCoroutineMutex;
import subscribers.Subscriber;

public final class Dependency {
    public final CoroutineMutex mutex;
    /**
     * This field is mutable and is part of equals and hashCode, so assigning it changes the hash
     * of an instance already stored in a hash-based collection.
     */
    public Subscriber subscriber;

    public Dependency(DefaultCoroutineMutex mutex) {
        this.mutex = mutex;
        subscriber = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dependency)) {
            return false;
        }
        Dependency other = (Dependency) o;
        CoroutineMutex otherMutex = other.mutex;
        if (!Intrinsics.areEqual(mutex, otherMutex)) {
            return false;
        }
        if (!Intrinsics.areEqual(subscriber, other.subscriber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mutex must not be null. With no subscriber the hash is mutex.hashCode() * 31, so a mutex
        // hashing to 2 gives 62.
        int result = mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        return result + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + mutex + ", subscriber=" + subscriber + ")";
    }
}
