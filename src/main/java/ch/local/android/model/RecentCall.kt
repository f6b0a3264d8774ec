/*
 * One call-log entry, mapped by Gson and Java-serializable; id is required, while name and label
 * are mutable so a later caller-info lookup can replace them.
 */
package ch.local.android.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class RecentCall(
  @field:SerializedName("id") val id: String,
  @field:SerializedName("type") val type: String?,
  @field:SerializedName("name") var name: String?,
  @field:SerializedName("number") val number: String?,
  @field:SerializedName("date") val date: String?,
  @field:SerializedName("label") var label: String?
) : Serializable
