package adsdata;

/**
 * The cross-promotion native ad of the remote config ("native"): app icon, store link, call to
 * action, headline, body, image and info link. Stored in prefs with Gson.
 */
public class AdsParser {
    private String appIcon;
    private String promoUrl;
    private String callToAction;
    private String headline;
    private String body;
    private String imageUrl;
    private String infoUrl;

    public AdsParser() {
    }

    public AdsParser(String appIcon, String promoUrl, String callToAction, String headline, String body, String imageUrl, String infoUrl) {
        this.appIcon = appIcon;
        this.promoUrl = promoUrl;
        this.callToAction = callToAction;
        this.headline = headline;
        this.body = body;
        this.imageUrl = imageUrl;
        this.infoUrl = infoUrl;
    }

    public String getIconUrl() {
        return appIcon;
    }

    public String getPromoUrl() {
        return promoUrl;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
