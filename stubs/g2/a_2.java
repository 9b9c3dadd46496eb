// Stand-in for Google Mobile Ads (not served here): AdLoadCallback of interstitial and app-open loads
// (the int is the merged-class kind the code passes).
package g2;

public abstract class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    public void onAdFailedToLoad(e2.l_2 error) {
    }

    public void onAdLoaded(Object ad) {
    }
}
