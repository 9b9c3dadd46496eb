// Stand-in for Play Billing's ProductDetails.PricingPhase: not served here.
package app.billing;

public final class PricePhase {
    public final String formattedPrice;

    public PricePhase(String formattedPrice) {
        this.formattedPrice = formattedPrice;
    }
}
