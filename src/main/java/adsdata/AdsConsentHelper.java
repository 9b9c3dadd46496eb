package adsdata;

/**
 * The cross-promotion banner of the remote config ("banner"): store link and image. Stored in
 * prefs with Gson.
 */
public class AdsConsentHelper {
    private String linkUrl;
    private String imageUrl;

    public AdsConsentHelper() {
    }

    public AdsConsentHelper(String linkUrl, String imageUrl) {
        this.linkUrl = linkUrl;
        this.imageUrl = imageUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
