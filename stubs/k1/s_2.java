// Stand-in for Play Billing's buy-intent request to the Play Store service: not served here. There is no store on
// this side to take a payment, so the request always comes back as the user cancelling (response code 1), and no
// purchase is made.
package k1;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class s_2 implements Callable<Bundle> {
    public final String productId;

    public s_2(BillingClientImpl client, int apiVersion, String productId, String productType, BillingFlowParams params, Bundle extras) {
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", 1);
        answer.putString("DEBUG_MESSAGE", "No store here: the purchase of " + productId + " was not made.");
        return answer;
    }
}
