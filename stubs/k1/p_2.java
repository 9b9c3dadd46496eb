// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder: not served here.
package k1;

public final class p_2 {
    /** Product id, product type. */
    public String a, b;
}
