/*
 * Holds optional text, serialized under the text key and null by default.
 */
package ch.local.android.garnish.action

import com.google.gson.annotations.SerializedName

data class ModifyTextData(@SerializedName("text") val text: String? = null)
