package ch.local.android.garnish.action

import ch.local.android.backend.DefaultEnum

import com.google.gson.annotations.SerializedName

/**
 * What to do with the data once fetched.
 */
enum class Operation {
    // Create new primary UI object.
    @SerializedName("create")
    @DefaultEnum
    Create,

    // Append to existing primary UI object.
    @SerializedName("append")
    Append,

    // Replace contents in existing primary object.
    @SerializedName("replace")
    Replace
}
