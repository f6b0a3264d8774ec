/*
 * Holds the inputs of a free-table search. Gson maps each property to its JSON key: seats, when,
 * what, where and param_names.
 */
package ch.local.android.garnish.component

import com.google.gson.annotations.SerializedName

/**
 * Only seats has a default (2). The time and the parameter-name map are required, while what and
 * where may be null.
 */
data class FreeTableSearchData(
    @SerializedName("seats")
    val seats: Int = 2,

    @SerializedName("when")
    var selectedTime: String,

    @SerializedName("what")
    var what: String?,

    @SerializedName("where")
    var where: String?,

    @SerializedName("param_names")
    var paramNames: Map<String, String>
)
