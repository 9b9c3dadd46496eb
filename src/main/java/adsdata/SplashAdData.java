package adsdata;

/**
 * The cross-promotion app-open ad of the remote config ("openapp"): background image, app icon,
 * store link, title and info link. Stored in prefs with Gson.
 */
public class SplashAdData {
    private String adBackground;
    private String adIcon;
    private String promoUrl;
    private String adTitle;
    private String infoUrl;

    public SplashAdData() {
    }

    public SplashAdData(String adBackground, String adIcon, String promoUrl, String adTitle, String infoUrl) {
        this.adBackground = adBackground;
        this.adIcon = adIcon;
        this.promoUrl = promoUrl;
        this.adTitle = adTitle;
        this.infoUrl = infoUrl;
    }

    public String getAdBackground() {
        return adBackground;
    }

    public String getAdIcon() {
        return adIcon;
    }

    public String getPromoUrl() {
        return promoUrl;
    }

    public String getAdTitle() {
        return adTitle;
    }
}
