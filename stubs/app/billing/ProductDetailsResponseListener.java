// Stand-in for Play Billing's ProductDetailsResponseListener: not served here.
package app.billing;

import java.util.List;

import k1.BillingResult;
import k1.ProductDetails;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetails);
}
