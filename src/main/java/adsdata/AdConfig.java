package adsdata;

/**
 * One entry of the remote config's "ads_data" list: a placement (adsName), its type ("ad_unit",
 * "cross_promotion", ...), the ad unit id, whether it is on, how often it may show, and what to
 * do when no ad fills (adfailed). Stored in prefs with Gson, so the field names are the keys.
 */
public class AdConfig {
    private String adsName;
    private String adsType;
    private String idAds;
    private Boolean enableAds;
    private Integer frequency;
    private String adfailed;
    private String publishers;

    public AdConfig(String adsName, String adsType, String idAds, Boolean enableAds, Integer frequency, String adfailed, String publishers) {
        this.adsName = adsName;
        this.adsType = adsType;
        this.idAds = idAds;
        this.enableAds = enableAds;
        this.frequency = frequency;
        this.adfailed = adfailed;
        this.publishers = publishers;
    }

    public String getAdsName() {
        return adsName;
    }

    public String getAdsType() {
        return adsType;
    }

    public String getIdAds() {
        return idAds;
    }

    public Boolean getEnableAds() {
        return enableAds;
    }

    public Integer getFrequency() {
        return frequency;
    }

    public String getAdfailed() {
        return adfailed;
    }
}
