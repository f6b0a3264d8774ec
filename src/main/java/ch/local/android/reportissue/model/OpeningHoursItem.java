/*
 * Pairs one HourGroup with the day types that share it, and can pass through an Android Parcel:
 * the hour group goes in as a Serializable, the days as a list.
 */
package ch.local.android.reportissue.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class OpeningHoursItem implements Parcelable {

    private HourGroup hourGroup;
    /**
     * add keeps this list free of duplicates, while setDays replaces it with the list as given.
     */
    private List<DayType> days = new ArrayList<>();

    public OpeningHoursItem(HourGroup hourGroup) {
        this.hourGroup = hourGroup;
    }

    protected OpeningHoursItem(Parcel in) {
        hourGroup = (HourGroup) in.readSerializable();
        // The field initializer has already made days an empty list, so readList fills that list
        // instead of a null.
        in.readList(days, DayType.class.getClassLoader());
    }

    public static final Parcelable.Creator<OpeningHoursItem> CREATOR = new Parcelable.Creator<OpeningHoursItem>() {
        @Override
        public OpeningHoursItem createFromParcel(Parcel in) {
            return new OpeningHoursItem(in);
        }

        @Override
        public OpeningHoursItem[] newArray(int size) {
            return new OpeningHoursItem[size];
        }
    };

    public HourGroup getHourGroup() {
        return hourGroup;
    }

    public void setHourGroup(HourGroup hourGroup) {
        this.hourGroup = hourGroup;
    }

    public List<DayType> getDays() {
        return days;
    }

    public void setDays(List<DayType> days) {
        this.days = days;
    }

    public void add(DayType dt) {
        // A repeated day type is ignored.
        if (!days.contains(dt)) {
            days.add(dt);
        }
    }

    public boolean isValid() {
        // An item with a range but no days, as right after construction, counts as invalid.
        return hourGroup != null && !days.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OpeningHoursItem that = (OpeningHoursItem) o;

        if (hourGroup != null ? !hourGroup.equals(that.hourGroup) : that.hourGroup != null)
            return false;
        // Days are compared as ordered lists, so [MONDAY, TUESDAY] and [TUESDAY, MONDAY] with the
        // same range are not equal.
        return days != null ? days.equals(that.days) : that.days == null;

    }

    @Override
    public int hashCode() {
        int result = hourGroup != null ? hourGroup.hashCode() : 0;
        result = 31 * result + (days != null ? days.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order must match the read order in the Parcel constructor: hour group first,
        // then days.
        parcel.writeSerializable(this.hourGroup);
        parcel.writeList(this.days);
    }

    @Override
    public String toString() {
        return "OpeningHoursItem{" +
                "hourGroup=" + hourGroup +
                ", days=" + days +
                '}';
    }
}
