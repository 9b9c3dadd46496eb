// Stand-in for Play Billing's Purchase: not served here; a purchase as its JSON record.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    /** The purchase's JSON record (purchaseState, purchaseToken, acknowledged...). */
    public final JSONObject c;
    public final String signature;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.c = new JSONObject(originalJson);
        this.signature = signature;
    }
}
