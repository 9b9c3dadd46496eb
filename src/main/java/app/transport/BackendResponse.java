/*
 * Value object holding a non-zero status code and a wait time in milliseconds, with field-wise
 * equals, hashCode and a readable toString.
 */
package app.transport;

import app.resume2.DocumentHelpers;
import app.util.EnumHelper;

public final class BackendResponse {
    public final int status;
    public final long nextRequestWaitMillis;

    public BackendResponse(int n, long l) {
        // Zero is treated as a missing status, hence the NullPointerException message.
        if (n == 0) {
            throw new NullPointerException("Null status");
        }
        this.status = n;
        this.nextRequestWaitMillis = l;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof BackendResponse) {
            object = (BackendResponse)object;
            int n = ((BackendResponse)object).status;
            return EnumHelper.areEqual(this.status, n) && this.nextRequestWaitMillis == ((BackendResponse)object).nextRequestWaitMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = EnumHelper.hashCodeOf(this.status);
        long l = this.nextRequestWaitMillis;
        // The long is folded into an int by XOR-ing its two halves. For example, 4294967297 (2^32
        // + 1) gives 0x100000001, which becomes 1 after the cast.
        return (n ^ 1000003) * 1000003 ^ (int)(l ^ l >>> 32);
    }

    @Override
    public final String toString() {
        return "BackendResponse{status=" + DocumentHelpers.responseCodeToString(this.status) + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }
}
