/*
 * Wrapper for the JSON object whose 'filtering' key holds the Filtering data.
 */
package ch.local.android.model.resultlist.filters

import com.google.gson.annotations.SerializedName

data class FilteringResponse (
    @SerializedName("filtering")
    var filtering: Filtering? = null
)
