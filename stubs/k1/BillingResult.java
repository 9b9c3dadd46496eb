// Stand-in for Play Billing's BillingResult: not served here.
package k1;

public final class BillingResult {
    public static final int OK = 0;
    public static final int SERVICE_DISCONNECTED = -1;

    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
