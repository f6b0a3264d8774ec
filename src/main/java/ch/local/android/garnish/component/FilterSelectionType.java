/*
 * Selection modes read by Gson from "multiple" or "single"; Multiple carries the DefaultEnumValue
 * marker.
 */
package ch.local.android.garnish.component;

import app.shared.core.backend.DefaultEnumValue;

import com.google.gson.annotations.SerializedName;

public enum FilterSelectionType {
    @DefaultEnumValue
    @SerializedName("multiple")
    Multiple,
    @SerializedName("single")
    Single;
}
