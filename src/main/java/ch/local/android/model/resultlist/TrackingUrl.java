package ch.local.android.model.resultlist;

import V3.b_2;

import androidx.annotation.Keep;

@Keep
public class TrackingUrl {

    @b_2("url")
    public String url;

    @b_2("method")
    public String method;

    /**
     * When left unset, this is false, the Java default for a boolean field.
     */
    @b_2("send_auth")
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
