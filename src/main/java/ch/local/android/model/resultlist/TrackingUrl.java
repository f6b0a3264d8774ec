/*
 * Gson-mapped description of a tracking request: its url, its method text and whether to send
 * authentication, read from the keys url, method and send_auth. @Keep stops shrinking from
 * removing or renaming these members.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.Keep;

@Keep
public class TrackingUrl {

    @SerializedName("url")
    public String url;

    @SerializedName("method")
    public String method;

    @SerializedName("send_auth")
    public boolean sendAuth;

    public String getMethod() {
        return method;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSendAuth() {
        return sendAuth;
    }

    @Override
    public String toString() {
        return "TrackingUrl{" +
                "url='" + url + '\'' +
                ", method='" + method + '\'' +
                ", sendAuth=" + sendAuth +
                '}';
    }
}
