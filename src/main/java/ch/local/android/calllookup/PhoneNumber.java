/*
 * Phone number kept both as received and in normalized form, and parcelable so it can travel
 * inside PhoneLookupResult. A null input becomes two empty strings.
 */
package ch.local.android.calllookup;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhoneNumber implements Parcelable {
    public static final Parcelable.Creator<PhoneNumber> CREATOR = new LookupParcelCreator<>(16);
    public final String normalizedNumber;
    public final String number;

    public PhoneNumber(String number) {
        if (number == null) {
            this.number = "";
            this.normalizedNumber = "";
            return;
        }
        this.number = number;
        // Strip whitespace and convert to international format, assuming Swiss (+41) for a leading 0
        this.normalizedNumber = number.replaceAll("\\s", "").replaceFirst("^00", "+").replaceFirst("^0", "+41");
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Raw number first, then the normalized one; the Parcel constructor reads them in the same
        // order.
        parcel.writeString(this.number);
        parcel.writeString(this.normalizedNumber);
    }

    public PhoneNumber(Parcel parcel) {
        this.number = parcel.readString();
        this.normalizedNumber = parcel.readString();
    }

    public String getRawNumber() {
        return this.number;
    }

    /**
     * Returns the normalized form; getRawNumber returns the input as received.
     */
    public String getNumber() {
        return this.normalizedNumber;
    }
}
