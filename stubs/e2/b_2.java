// Stand-in for Google Mobile Ads (not served here): AdListener, the load listener of banners and native-ad loaders.
package e2;

public abstract class b_2 {
    public void onAdFailedToLoad(l_2 error) {
    }

    public void onAdLoaded() {
    }
}
