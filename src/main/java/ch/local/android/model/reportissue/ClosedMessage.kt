/*
 * Holds an optional message with a closed flag and makes it Parcelable, so Android can pass it
 * between components.
 */
package ch.local.android.model.reportissue

import android.os.Parcel
import android.os.Parcelable

data class ClosedMessage(var message: String?, var closed: Boolean) : Parcelable {
    constructor(source: Parcel) : this(
        null,
        false
    ) {
        // Reads must follow writeToParcel's order, the flag as int 1 or 0 and then the message, or
        // the fields are misread.
        closed = source.readInt() == 1
        message = source.readString()
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (closed) 1 else 0)
        dest.writeString(message)
    }

    companion object CREATOR : Parcelable.Creator<ClosedMessage> {
        override fun createFromParcel(source: Parcel): ClosedMessage = ClosedMessage(source)
        override fun newArray(size: Int): Array<ClosedMessage?> = arrayOfNulls(size)
    }
}
