// Stand-in for Play Billing's QueryProductDetailsParams.Product: not served here.
package k1;

public final class q_2 {
    /** Product id, product type. */
    public final String a, b;

    public q_2(p_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }
}
