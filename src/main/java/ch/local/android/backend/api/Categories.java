/*
 * Gson response model for the category sync: the JSON "data" field fills the list of SyncCategory
 * items and "meta" fills a Meta object, each exposed through a plain getter and setter.
 */
package ch.local.android.backend.api;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.SerializedName;

@Keep
public final class Categories {
    @SerializedName("data")
    private List<SyncCategory> data;

    @SerializedName("meta")
    private Meta meta;

    public final List<SyncCategory> getData() {
        return this.data;
    }

    public final Meta getMeta() {
        return this.meta;
    }

    public final void setData(List<SyncCategory> list) {
        this.data = list;
    }

    public final void setMeta(Meta meta) {
        this.meta = meta;
    }
}
