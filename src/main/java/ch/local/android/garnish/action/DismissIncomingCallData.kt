/*
 * Holds an optional phone number, serialized under the phone_number key and null by default.
 */
package ch.local.android.garnish.action

import com.google.gson.annotations.SerializedName

data class DismissIncomingCallData(@SerializedName("phone_number") val phoneNumber: String? = null)
