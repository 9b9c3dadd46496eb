// Stand-in for Play Billing's QueryPurchasesParams: not served here.
package k1;

public final class a_2 {
    /** The product type ("subs" or "inapp"). */
    public String a;
}
