// Stand-in for the SkuDetails cast that the decompiler turned into a call in PremiumActivity's billing flow: not
// served here. The code's SkuDetails list is always empty, so only null reaches it.
package i;

public final class c_2 {
    public static void p(Object skuDetails) {
    }
}
