// Stand-in for Play Billing's QueryProductDetailsParams: not served here.
package k1;

import java.util.List;

import i.u_2;

public final class QueryProductDetailsParams {
    /** The products asked for (q_2). */
    public final List a;

    public QueryProductDetailsParams(u_2 builder) {
        this.a = (List) builder.x;
    }
}
