// Stand-in for Google Mobile Ads (not served here): FullScreenContentCallback of interstitial and app-open ads.
package e2;

public abstract class u_2 {
    public void onAdDismissed() {
    }

    public void onAdFailedToShow(z2.m_2 error) {
    }

    public void onAdShown() {
    }
}
