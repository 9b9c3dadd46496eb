// Stand-in for Play Billing's ProductDetails.PricingPhases: not served here; read from the offer's JSON.
package app.billing;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

public final class PricingPhases {
    public final List<PricePhase> phases = new ArrayList<>();

    public PricingPhases(JSONArray json) {
        for (int i = 0; json != null && i < json.length(); i++) phases.add(new PricePhase(json.optJSONObject(i).optString("formattedPrice")));
    }
}
