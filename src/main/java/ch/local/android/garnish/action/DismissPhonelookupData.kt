/*
 * Carries an optional phone number under the phone_number key, defaulting to null.
 */
package ch.local.android.garnish.action

import com.google.gson.annotations.SerializedName

data class DismissPhonelookupData(@SerializedName("phone_number") val phoneNumber: String? = null)
