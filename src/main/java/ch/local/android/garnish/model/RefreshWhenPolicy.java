/*
 * Refresh policies read from JSON; only "view" maps to a named policy, and Unknown carries
 * DefaultEnumValue.
 */
package ch.local.android.garnish.model;

import androidx.annotation.Keep;

import app.shared.core.backend.DefaultEnumValue;

import com.google.gson.annotations.SerializedName;

@Keep
public enum RefreshWhenPolicy {
    @DefaultEnumValue
    Unknown,

    @SerializedName("view")
    View
}
