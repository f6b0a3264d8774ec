/*
 * Holds one ad's title, claim text, image source, destination and tracking URLs, contract
 * reference and type, all as strings that Gson maps from snake_case JSON keys. No URL is validated
 * or built here: the getters return the stored strings unchanged, and any key missing from the
 * payload leaves its field null.
 */
package ch.local.android.model.resultlist.contextads;

import com.google.gson.annotations.SerializedName;

public class MobileFirst {
    /**
     * Kept as free text; this class enforces no fixed set of ad types.
     */
    @SerializedName(value = "ad_type")
    public String adType;
    /**
     * MobileFirst slogan.
     */
    @SerializedName(value = "claim")
    public String claim;
    /**
     * MobileFirst clicktrackingurl.
     */
    @SerializedName(value = "click_tracking_url")
    public String clickTrackingURL;
    /**
     * MobileFirst service url.
     */
    @SerializedName(value = "service_url")
    public String serviceUrl;
    /**
     * MobileFirst image url.
     */
    @SerializedName(value = "ad_image_src")
    public String adImageSrc;
    /**
     * MobileFirst contract ref id.
     */
    @SerializedName(value = "contract_ref_id")
    public String contractRefId;
    /**
     * MobileFirst title.
     */
    @SerializedName(value = "title")
    public String title;

    /**
     * MobileFirst serviceimpression url.
     */
    @SerializedName(value = "service_impression_url")
    public String serviceImpressionUrl;

    /**
     * The getter keeps the field's upper-case URL spelling, unlike getServiceUrl and
     * getServiceImpressionUrl.
     */
    public String getClickTrackingURL() {
        return clickTrackingURL;
    }

    public String getAdImageSrc() {
        return adImageSrc;
    }

    public String getAdType() {
        return adType;
    }

    public String getClaim() {
        return claim;
    }

    public String getContractRefId() {
        return contractRefId;
    }

    public String getServiceImpressionUrl() {
        return serviceImpressionUrl;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Prints all eight fields, with string values in quotes, so a missing title appears as
        // title='null'.
        return "MobileFirst{" +
                "clickTrackingURL='" + clickTrackingURL + '\'' +
                ", serviceUrl='" + serviceUrl + '\'' +
                ", adImageSrc='" + adImageSrc + '\'' +
                ", contractRefId='" + contractRefId + '\'' +
                ", title='" + title + '\'' +
                ", claim='" + claim + '\'' +
                ", serviceImpressionUrl='" + serviceImpressionUrl + '\'' +
                ", adType='" + adType + '\'' +
                '}';
    }
}
