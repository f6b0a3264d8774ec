/*
 * A Gson model of one synced caller, with its JSON keys matched to field names except the phone
 * number. @Keep stops code shrinking from renaming the fields, which the reflection-based Gson
 * mapping needs.
 */
package ch.local.android.backend.api;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/** A caller as the sync sends it; action "A" marks an active entry. */
@Keep
public final class CallerInfo {
    @SerializedName("phone_number")
    public long number;
    public String name;
    public String category;
    public String address;
    public String emoji;
    public String type;
    public String action;

    public CallerInfo() {
    }

    /**
     * Arguments in the same order as the fields.
     */
    public CallerInfo(long number, String name, String category, String address, String emoji, String type, String action) {
        this.number = number;
        this.name = name;
        this.category = category;
        this.address = address;
        this.emoji = emoji;
        this.type = type;
        this.action = action;
    }

    public long getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getAddress() {
        return address;
    }

    public String getEmoji() {
        return emoji;
    }

    public String getType() {
        return type;
    }

    public String getAction() {
        return action;
    }
}
