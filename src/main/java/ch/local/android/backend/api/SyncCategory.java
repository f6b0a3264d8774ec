package ch.local.android.backend.api;

import androidx.annotation.Keep;

/** A category of the category sync, indexed for on-device search. */
@Keep
public final class SyncCategory {
    public String title;
    public String url;
    public String icon;

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getIcon() {
        return icon;
    }
}
