/*
 * Maps the JSON entry kinds Organisation, Person and CallCenter to BUSINESS, PERSON and
 * CALL_CENTER.
 */
package ch.local.android.model.resultlist;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum EntryType {

    @SerializedName("Organisation")
    BUSINESS,

    @SerializedName("Person")
    PERSON,

    @SerializedName("CallCenter")
    CALL_CENTER
}
