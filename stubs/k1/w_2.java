// Stand-in for Play Billing's table of BillingResults: not served here.
package k1;

/**
 * Fixed billing results, each a response code and debug message, shared as constants; a builds a
 * new one per call.
 */
public final class w_2 {
    public static final BillingResult j = new BillingResult(BillingResult.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult k = new BillingResult(-3, "Timeout communicating with service.");
    public static final BillingResult f = new BillingResult(-2, "Client does not support extra params.");
    public static final BillingResult l = new BillingResult(-2, "Client does not support subscriptions.");
    public static final BillingResult m = new BillingResult(-2, "Client does not support multi-item purchases.");
    public static final BillingResult n = new BillingResult(-2, "Client does not support offer_id_token.");
    public static final BillingResult o = new BillingResult(-2, "Client does not support ProductDetails.");
    public static final BillingResult b = new BillingResult(3, "Billing API version is not supported for the type requested.");
    public static final BillingResult g = new BillingResult(5, "Invalid purchase token.");
    public static final BillingResult q = new BillingResult(5, "BillingClient has no listener for purchase updates.");

    public static BillingResult a(int responseCode, String debugMessage) {
        return new BillingResult(responseCode, debugMessage);
    }
}
