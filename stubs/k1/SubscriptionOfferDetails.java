// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails: not served here; read from the offer's JSON.
package k1;

import org.json.JSONObject;

import app.billing.PricingPhases;

public final class SubscriptionOfferDetails {
    /** Offer token. */
    public final String a;
    public final PricingPhases pricing;

    SubscriptionOfferDetails(JSONObject json) {
        this.a = json.optString("offerIdToken");
        this.pricing = new PricingPhases(json.optJSONArray("pricingPhases"));
    }
}
