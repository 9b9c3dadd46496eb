// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams: not served here. The code builds it
// empty: no old purchase token (z_3), no replacement modes (x, y), no external transaction id (A).
package f;

public final class i_2 {
    public Object z_3;
    public int x, y;
    public Object A;
    public int n;
}
