/*
 * Carries a party size and a time string for a free-table search, and implements Parcelable so it
 * can travel in intents and bundles. writeToParcel and the Parcel constructor must handle the
 * fields in the same order, the int before the string, or values are read into the wrong fields.
 */
package ch.local.android.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FreeTableSearchInformation implements Parcelable {
    private int selectedPersons;
    private String time;

    public FreeTableSearchInformation() {
    }

    public FreeTableSearchInformation(int selectedPersons, String time) {
        this.selectedPersons = selectedPersons;
        this.time = time;
    }

    protected FreeTableSearchInformation(Parcel in) {
        selectedPersons = in.readInt();
        time = in.readString();
    }

    /**
     * Android uses CREATOR to rebuild single instances and arrays when unparceling.
     */
    public static final Creator<FreeTableSearchInformation> CREATOR = new Creator<FreeTableSearchInformation>() {
        @Override
        public FreeTableSearchInformation createFromParcel(Parcel in) {
            return new FreeTableSearchInformation(in);
        }

        @Override
        public FreeTableSearchInformation[] newArray(int size) {
            return new FreeTableSearchInformation[size];
        }
    };

    public int getSelectedPersons() {
        return selectedPersons;
    }

    public void setSelectedPersons(int selectedPersons) {
        this.selectedPersons = selectedPersons;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(selectedPersons);
        dest.writeString(time);
    }
}
