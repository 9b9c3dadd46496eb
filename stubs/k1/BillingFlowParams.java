// Stand-in for Play Billing's BillingFlowParams: not served here.
package k1;

public final class BillingFlowParams {
    /** Obfuscated account id, obfuscated profile id. */
    public String a, b;
    /** Package name given; offer personalized. */
    public boolean c, d;
    /** Subscription update params (f.i_2), product details params (e_2 list), SkuDetails (list). */
    public Object e, f, g;
}
