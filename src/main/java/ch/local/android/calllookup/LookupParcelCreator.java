package ch.local.android.calllookup;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator of the lookup types, picked by kind: 15 rebuilds a PhoneLookupResult, 16 a
 * PhoneNumber.
 */
@SuppressWarnings("unchecked")
final class LookupParcelCreator<T> implements Parcelable.Creator<T> {
    private final int kind;

    LookupParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        return (T) (kind == 15 ? new PhoneLookupResult(parcel) : new PhoneNumber(parcel));
    }

    @Override
    public T[] newArray(int size) {
        return (T[]) (kind == 15 ? new PhoneLookupResult[size] : new PhoneNumber[size]);
    }
}
