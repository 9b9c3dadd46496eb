// Stand-in for Play Billing's QueryProductDetailsParams.Builder: not served here.
package i;

public final class u_2 {
    /** The product list. */
    public Object x;

    public u_2(int kind) {
    }
}
