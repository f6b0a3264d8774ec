package ch.local.android.backend.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** The sync cursor: data version and the change id to ask for next. */
@Keep
public final class Meta {
    public int version;

    @SerializedName("next_change_id")
    public String nextChangeId;

    public int getVersion() {
        return version;
    }

    public String getNextChangeId() {
        return nextChangeId;
    }
}
