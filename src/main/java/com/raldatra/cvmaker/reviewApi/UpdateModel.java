/*
 * Gson model of an app-update check response, mapping snake_case JSON keys onto camelCase fields
 * through @SerializedName.
 */
package com.raldatra.cvmaker.reviewApi;

import com.google.gson.annotations.SerializedName;

public class UpdateModel {

    /**
     * Primitive booleans read as false when their keys are missing, while the Integer fields stay
     * null, so check those before unboxing.
     */
    @SerializedName("updated_status")
    private boolean updatedStatus;

    @SerializedName("updated_type")
    private Integer updatedType;

    @SerializedName("new_package")
    private String newPackage;

    @SerializedName("app_id")
    private Integer appId;

    /**
     * Stored as text, so compare it to a numeric version code only after parsing.
     */
    @SerializedName("version_code")
    private String versionCode;

    @SerializedName("app_live_status")
    private boolean appLiveStatus;

    public Integer getAppId() {
        return appId;
    }

    public boolean getAppLiveStatus() {
        return appLiveStatus;
    }

    public String getNewPackage() {
        return newPackage;
    }

    public boolean getUpdatedStatus() {
        return updatedStatus;
    }

    public Integer getUpdatedType() {
        return updatedType;
    }

    public String getVersionCode() {
        return versionCode;
    }

    /**
     * Only four fields have setters; the two booleans are set solely by deserialization.
     */
    public void setAppId(Integer appId) {
        this.appId = appId;
    }

    public void setNewPackage(String newPackage) {
        this.newPackage = newPackage;
    }

    public void setUpdatedType(Integer updatedType) {
        this.updatedType = updatedType;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }
}
