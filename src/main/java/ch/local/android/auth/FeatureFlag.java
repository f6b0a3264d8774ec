/*
 * Names the feature flags Gson reads from JSON strings, plus an Unknown constant marked with
 * DefaultEnumValue.
 */
package ch.local.android.auth;

import androidx.annotation.Keep;

import app.shared.core.backend.DefaultEnumValue;

import com.google.gson.annotations.SerializedName;

@Keep
public enum FeatureFlag {

    @DefaultEnumValue
    Unknown,

    @SerializedName("switch_endpoint")
    SwitchEndpoint,

    @SerializedName("analytics_analyzer")
    AnalyticsAnalyzer
}
