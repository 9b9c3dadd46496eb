// Stand-in for Play Billing's ProductDetails: not served here; read from the product's JSON record as Play's is.
package k1;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    /** One-time purchase offer (a = offer token). */
    public static final class OneTimePurchaseOfferDetails {
        public final String a;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.a = json.optString("offerIdToken");
        }
    }

    /** The JSON record. */
    public final JSONObject b;
    /** Product id. */
    public final String c;
    /** Product type ("subs", "inapp"). */
    public final String d;
    /** Details token. */
    public final String f;
    /** Serialized doc id. */
    public final String g;
    /** Subscription offers (SubscriptionOfferDetails), null for a product that has none. */
    public final List h;

    public ProductDetails(String json) throws JSONException {
        this.b = new JSONObject(json);
        this.c = b.optString("productId");
        this.d = b.optString("type");
        this.f = b.optString("skuDetailsToken");
        this.g = b.optString("serializedDocid");
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            this.h = null;
        } else {
            this.h = new ArrayList();
            for (int i = 0; i < offers.length(); i++) h.add(new SubscriptionOfferDetails(offers.getJSONObject(i)));
        }
    }

    /** getOneTimePurchaseOfferDetails(). */
    public OneTimePurchaseOfferDetails a() {
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }
}
