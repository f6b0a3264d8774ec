/*
 * Carries the string values of one context ad. The fields cover an image source, an ad type, a
 * claim, a title, a contract reference and three URLs for clicks, impressions and the service.
 * Each public field has a c_2 annotation whose key is the snake_case name, and a plain getter
 * returns the field unchanged. No field is checked or derived here.
 */
package ch.local.extapi.model.resultlist.contextads;

import com.google.a.a.c_2;

public class MobileFirst {

    @c_2(a = "ad_image_src")
    public String adImageSrc;

    @c_2(a = "ad_type")
    public String adType;

    @c_2(a = "claim")
    public String claim;

    /**
     * The field name uses the capitalised URL suffix, while serviceImpressionUrl and serviceUrl do
     * not, so getter names follow each field's own casing.
     */
    @c_2(a = "click_tracking_url")
    public String clickTrackingURL;

    @c_2(a = "contract_ref_id")
    public String contractRefId;

    @c_2(a = "service_impression_url")
    public String serviceImpressionUrl;

    @c_2(a = "service_url")
    public String serviceUrl;

    @c_2(a = "title")
    public String title;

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
        // Fields print in a different order from their declarations. Java string concatenation
        // turns a null field into the text null, so an unset title prints as title='null'.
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
