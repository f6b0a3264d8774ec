/*
 * Wraps a result list's context ad; its only content is the MobileFirst block from the key
 * mobilefirst, which is null when absent.
 */
package ch.local.android.model.resultlist.contextads;

import com.google.gson.annotations.SerializedName;

public class ContextAd {

    @SerializedName(value = "mobilefirst")
    public MobileFirst mobileFirst;

    public MobileFirst getMobileFirst() {
        return mobileFirst;
    }

    @Override
    public String toString() {
        return "ContextAd{" +
                "mobileFirst=" + mobileFirst +
                '}';
    }
}
