package ch.local.android.model

import androidx.annotation.Keep
import json.JsonField

/**
 * Only id is non-null; name and label are var so a caller-info lookup can replace them after
 * construction.
 */
@Keep
data class RecentCall(
  @field:JsonField("id") val id: String,
  @field:JsonField("type") val type: String?,
  @field:JsonField("name") var name: String?,
  @field:JsonField("number") val number: String?,
  @field:JsonField("date") val date: String?,
  @field:JsonField("label") var label: String?
)
