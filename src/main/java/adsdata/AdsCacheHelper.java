package adsdata;

/**
 * The cross-promotion interstitial of the remote config ("interstitial"): image, store link,
 * headline and info link. Stored in prefs with Gson.
 */
public class AdsCacheHelper {
    private String adImageUrl;
    private String promoUrl;
    private String headline;
    private String infoUrl;

    public AdsCacheHelper() {
    }

    public AdsCacheHelper(String adImageUrl, String promoUrl, String headline, String infoUrl) {
        this.adImageUrl = adImageUrl;
        this.promoUrl = promoUrl;
        this.headline = headline;
        this.infoUrl = infoUrl;
    }

    public String getAdImageUrl() {
        return adImageUrl;
    }

    public String getPromoUrl() {
        return promoUrl;
    }
}
