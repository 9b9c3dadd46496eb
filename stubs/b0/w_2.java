// Stand-in for Firebase Remote Config's settings builder (FirebaseRemoteConfigSettings): not served here.
package b0;

public final class w_2 {
    /** Fetch timeout, seconds. */
    public long a = 60L;
    /** Minimum interval between two fetches from the server, seconds. */
    public long b = 43200L;
}
