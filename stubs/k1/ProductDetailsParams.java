// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams: not served here.
package k1;

import com.google.android.gms.internal.measurement.R1_2;

public final class ProductDetailsParams {
    public final ProductDetails a;
    /** Offer token. */
    public final String b;

    /** From its builder (x = product details, y = offer token). */
    public ProductDetailsParams(R1_2 builder) {
        this.a = (ProductDetails) builder.x;
        this.b = (String) builder.y;
    }
}
