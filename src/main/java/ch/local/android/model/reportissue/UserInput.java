/*
 * Holds the values a user edits when reporting a problem with a listing, on top of the fields
 * inherited from EditableEntry. It is filled either from an existing entry through updateValues,
 * or from form rows through updateTaggableValues and updateOpeningHours. createPayload compares a
 * snapshot taken before editing with the edited copy and keeps only the fields that changed, which
 * it then logs as JSON. Opening hours are stored twice, as HourGroup lists in editableOpeningHours
 * and as formatted start and end ranges in the inherited openingHours.schedule; setOpeningHours
 * and the Parcel constructor rebuild the second from the first. The object can also be passed
 * between Android components as a Parcelable.
 */
package ch.local.android.model.reportissue;

import android.os.Parcel;
import android.os.Parcelable;

import ch.local.android.model.EditableEntry.EditableEntry;
import ch.local.android.model.EditableEntry.EditableOpeningHours;
import ch.local.android.model.EditableEntry.OpeningHourRange;
import ch.local.android.model.resultlist.Coordinate;
import ch.local.android.reportissue.items.RITaggedData;
import ch.local.android.reportissue.model.DayType;
import ch.local.android.reportissue.model.Hour;
import ch.local.android.reportissue.model.HourGroup;
import ch.local.android.reportissue.model.OpeningHours;
import ch.local.android.reportissue.model.OpeningHoursItem;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserInput extends EditableEntry implements Parcelable {

    /**
     * Tag values that updateTaggableValues switches on to decide which field a form row writes to;
     * a row whose tag matches none of these is ignored.
     */
    public static final int CLOSED_MESSAGE_TAG = 0;
    public static final int NAME_TAG = 1;
    public static final int PHONE_NUMBER_TAG = 2;
    public static final int WEBSITE_TAG = 3;
    public static final int STREET_TAG = 4;
    public static final int HOUSE_NUMBER_TAG = 5;
    public static final int CITY_TAG = 6;
    public static final int ZIP_CODE_TAG = 7;
    public static final int EXTRA_COMMENTS_TAG = 8;
    public static final int EMAIL_TAG = 9;

    /**
     * Gson reads and writes this under the JSON key "closed"; createPayload sets it to null when
     * it has not changed.
     */
    @SerializedName("closed")
    private ClosedMessage closedMessage;

    /**
     * Day key mapped to that day's hour groups; it is the editable form of the inherited
     * openingHours.schedule and may be null until hours are loaded or set.
     */
    public HashMap<String, ArrayList<HourGroup>> editableOpeningHours;

    private String message;

    /**
     * Starts with an open state, an empty closed message and empty phone, email and URL lists, so
     * the add methods and updateValues can use the lists without null checks.
     */
    public UserInput() {
        closedMessage = new ClosedMessage(null, false);
        phoneNumbers = new ArrayList<>();
        emails = new ArrayList<>();
        urls = new ArrayList<>();
        coordinates = new Coordinate();
    }

    public ClosedMessage getClosedMessage() {
        return closedMessage;
    }

    public void setClosedMessage(String closedMessage) {
        this.closedMessage.setMessage(closedMessage);
    }

    public void setClosed(boolean closed) {
        this.closedMessage.setClosed(closed);
    }

    /**
     * Checks for null because a payload built by createPayload holds a null closedMessage when
     * that part is unchanged.
     */
    public boolean isClosed() {
        return closedMessage != null && closedMessage.getClosed();
    }

    public String getEntryId() {
        return entryId;
    }

    // Proxies to use the local modifiable variables

    public String getName() {
        // This getter and the ones below turn null into an empty string or a new empty list, so
        // createPayload can compare values with equals without null checks; a list returned for a
        // null field is not stored, so adding to it changes nothing.
        return name != null ? name : "";
    }

    public ArrayList<String> getPhoneNumbers() {
        return phoneNumbers != null ? phoneNumbers : new ArrayList<>();
    }

    public void addPhoneNumber(String phoneNumber) {
        // Keeps each phone number only once, so a value that is already present is dropped; the
        // email and website adders below follow the same rule.
        if (!phoneNumbers.contains(phoneNumber)) {
            phoneNumbers.add(phoneNumber);
        }
    }

    public ArrayList<String> getEmails() {
        return emails != null ? emails : new ArrayList<>();
    }

    public void addEmails(String emails) {
        if (!this.emails.contains(emails)) {
            this.emails.add(emails);
        }
    }

    public ArrayList<String> getWebsites() {
        return urls != null ? urls : new ArrayList<>();
    }

    public void addWebsite(String website) {
        if (!urls.contains(website)) {
            urls.add(website);
        }
    }

    public String getStreet() {
        return street != null ? street : "";
    }

    public String getHouseNumber() {
        return houseNumber != null ? houseNumber : "";
    }

    public String getCity() {
        return city != null ? city : "";
    }

    public String getZipCode() {
        // A zip code of zero or below means none is set and reads as an empty string, so 8001
        // gives "8001" and 0 gives "".
        return zipCode > 0 ? String.valueOf(zipCode) : "";
    }

    protected void setZipCode(String stringZipCode) {
        try {
            // Text that is not a whole number, such as "80A1" or an empty string, falls into the
            // catch and stores 0, which getZipCode then shows as "".
            zipCode = Integer.parseInt(stringZipCode);
        } catch (NumberFormatException e) {
            zipCode = 0;
        }
    }

    public double getLatitude() {
        return coordinates.latitude;
    }

    public void setLatitude(double latitude) {
        coordinates.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        coordinates.longitude = longitude;
    }

    public double getLongitude() {
        return coordinates.longitude;
    }

    public boolean shouldPrefillWithData() {
        // Returns true while no name is set yet, which is the sign that the form still needs its
        // values from the original entry.
        return Utilities.isEmpty(name);
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void updateValues(EditableEntry other) {
        // The lists are cleared first, so the result is an exact copy of the other entry's lists
        // and not a merge with earlier values.
        phoneNumbers.clear();
        emails.clear();
        urls.clear();

        this.entryId = other.entryId;
        this.name = other.name;
        if (other.phoneNumbers != null && !other.phoneNumbers.isEmpty()) {
            this.phoneNumbers.addAll(other.phoneNumbers);
        }
        if (other.emails != null && !other.emails.isEmpty()) {
            this.emails.addAll(other.emails);
        }
        if (other.urls != null && !other.urls.isEmpty()) {
            this.urls.addAll(other.urls);
        }

        this.street = other.street;
        this.houseNumber = other.houseNumber;
        this.city = other.city;
        this.zipCode = other.zipCode;
        // Coordinates are copied only when the other entry has them; otherwise the current
        // latitude and longitude stay as they were.
        if (other.coordinates != null) {
            setLatitude(other.coordinates.latitude);
            setLongitude(other.coordinates.longitude);
        }
        if (other.openingHours != null) {
            // Only editableOpeningHours is rebuilt here, from a shallow clone of the other entry's
            // schedule; when the other entry has no opening hours, the previous value is kept.
            editableOpeningHours = UserInput.fromOpeningHoursRangeMap((HashMap<String, ArrayList<OpeningHourRange>>)
                    other.openingHours.schedule.clone());
        }
    }

    public void updateTaggableValues(List<RITaggedData> taggedDataList) {
        // The lists are emptied before the loop, so the rows given here fully replace all phone
        // numbers, emails and websites; each value is cast to String, so a row with any other
        // value type throws ClassCastException.
        phoneNumbers.clear();
        emails.clear();
        urls.clear();
        for (RITaggedData item : taggedDataList) {
            switch (item.getTag()) {
                case CLOSED_MESSAGE_TAG:
                    // This sets only the message text of the closed state; the closed flag itself
                    // is set through setClosed.
                    setClosedMessage((String) item.getValue());
                    break;
                case NAME_TAG:
                    this.name = (String) item.getValue();
                    break;
                case PHONE_NUMBER_TAG:
                    addPhoneNumber((String) item.getValue());
                    break;
                case WEBSITE_TAG:
                    addWebsite((String) item.getValue());
                    break;
                case STREET_TAG:
                    this.street = (String) item.getValue();
                    break;
                case HOUSE_NUMBER_TAG:
                    this.houseNumber = (String) item.getValue();
                    break;
                case CITY_TAG:
                    this.city = (String) item.getValue();
                    break;
                case ZIP_CODE_TAG:
                    setZipCode((String) item.getValue());
                    break;
                case EXTRA_COMMENTS_TAG:
                    setMessage((String) item.getValue());
                    break;
                case EMAIL_TAG:
                    addEmails((String) item.getValue());
                    break;
            }
        }
    }

    public void updateOpeningHours(List<OpeningHoursItem> items) {
        // A null list leaves the opening hours as they are, while an empty list goes on to replace
        // them with an empty schedule.
        if (items == null)
            return;

        OpeningHours oh = new OpeningHours();
        for (OpeningHoursItem item : items) {
            // An item that covers several days adds its hour group under each of those days, so
            // one item for Monday and Tuesday fills both keys.
            for (DayType dayType : item.getDays()) {
                oh.add(dayType, item.getHourGroup());
            }
        }
        setOpeningHours(oh.getHashMap());
    }

    public void setOpeningHours(HashMap<String, ArrayList<HourGroup>> openingHours) {
        // The given map is stored as it is, not copied, and the range schedule is rebuilt from it
        // so both forms of the opening hours agree.
        this.editableOpeningHours = openingHours;
        this.openingHours = new EditableOpeningHours();
        this.openingHours.schedule = UserInput.toOpeningHoursRangeMap(editableOpeningHours);
    }

    /**
     * Builds a new object that keeps only what differs between the two states; each unchanged
     * field is set to null, so Gson leaves it out of the JSON. Text and list fields are compared
     * case-sensitively here, although equals ignores case.
     */
    public static UserInput createPayload(UserInput initialState, UserInput userData) {

        UserInput payload = new UserInput();
        payload.entryId = userData.entryId;

        // initialState must hold a non-null closedMessage, since equals is called on it directly.
        if (!initialState.closedMessage.equals(userData.closedMessage)) {
            payload.closedMessage = userData.closedMessage;
        } else {
            payload.closedMessage = null;
        }
        if (!initialState.getName().equals(userData.getName())) {
            payload.name = userData.getName();
        } else {
            payload.name = null;
        }
        if (!initialState.getPhoneNumbers().equals(userData.getPhoneNumbers())) {
            payload.phoneNumbers = userData.getPhoneNumbers();
        } else {
            payload.phoneNumbers = null;
        }
        if (!initialState.getEmails().equals(userData.getEmails())) {
            payload.emails = userData.getEmails();
        } else {
            payload.emails = null;
        }
        if (!initialState.getWebsites().equals(userData.getWebsites())) {
            payload.urls = userData.getWebsites();
        } else {
            payload.urls = null;
        }

        if (!initialState.getStreet().equals(userData.getStreet())) {
            payload.street = userData.getStreet();
        } else {
            payload.street = null;
        }

        if (!initialState.getHouseNumber().equals(userData.getHouseNumber())) {
            payload.houseNumber = userData.getHouseNumber();
        } else {
            payload.houseNumber = null;
        }

        if (!initialState.getCity().equals(userData.getCity())) {
            payload.city = userData.getCity();
        } else {
            payload.city = null;
        }

        // The zip code is copied only when it changed to a positive value, so a change from 8001
        // to an empty field (0) leaves the payload at the constructor's 0.
        if (initialState.zipCode != userData.zipCode && userData.zipCode > 0) {
            payload.zipCode = userData.zipCode;
        }

        if (initialState.differentCoordinates(userData.coordinates)) {
            payload.coordinates = userData.coordinates;
        } else {
            payload.coordinates = null;
        }

        // Case one: no hours before and at least one day now, so a shallow clone of the new map is
        // sent. Case two: hours existed and differ now, so the new map is sent, or an empty map if
        // the new value is null. Any other case sends null.
        if (initialState.editableOpeningHours == null && userData.editableOpeningHours != null && userData.editableOpeningHours.size() > 0) {
            payload.setOpeningHours((HashMap<String, ArrayList<HourGroup>>) userData.editableOpeningHours.clone());
        } else {
            if (initialState.editableOpeningHours != null && !initialState.editableOpeningHours.equals(userData.editableOpeningHours)) {
                payload.setOpeningHours(userData.editableOpeningHours != null
                        ? (HashMap<String, ArrayList<HourGroup>>) userData.editableOpeningHours.clone()
                        : new HashMap<>());
            } else {
                payload.editableOpeningHours = null;
            }
        }

        if (!initialState.getMessage().equals(userData.getMessage())) {
            payload.message = userData.getMessage();
        } else {
            payload.message = null;
        }

        // The Hour serializer is registered so the hour values inside the opening hours appear in
        // this debug log as Hour.HourSerializer writes them.
        Log.d("ReportIssuePresenter", "createPayload(): \n"
                + new GsonBuilder().registerTypeAdapter(Hour.class, new Hour.HourSerializer()).create().toJson(payload) + "\n\n");

        return payload;
    }

    protected boolean differentCoordinates(Coordinate updatedCoordinate) {
        // Two missing coordinates count as the same, and one missing on just one side counts as a
        // change.
        if (coordinates == null && updatedCoordinate == null)
            return false;

        if (coordinates == null ^ updatedCoordinate == null)
            return true;

        // Exact double comparison, so even the smallest change in latitude or longitude counts as
        // different.
        return coordinates.latitude != updatedCoordinate.latitude ||
                coordinates.longitude != updatedCoordinate.longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        UserInput userInput = (UserInput) o;

        // Text fields are compared ignoring case, so "Main St" and "main st" match, while the
        // phone, email and URL lists are compared in order and case-sensitively.
        if (closedMessage != null ? !closedMessage.equals(userInput.closedMessage)
                : userInput.closedMessage != null)
            return false;

        if (entryId != null ? !entryId.equals(userInput.entryId) : userInput.entryId != null)
            return false;
        if (name != null ? !name.equalsIgnoreCase(userInput.name)
                : userInput.name != null)
            return false;
        if (street != null ? !street.equalsIgnoreCase(userInput.street)
                : userInput.street != null)
            return false;
        if (houseNumber != null ? !houseNumber.equalsIgnoreCase(userInput.houseNumber)
                : userInput.houseNumber != null)
            return false;
        if (city != null ? !city.equalsIgnoreCase(userInput.city)
                : userInput.city != null)
            return false;
        if (getZipCode() != null ? !getZipCode().equalsIgnoreCase(userInput.getZipCode())
                : userInput.getZipCode() != null)
            return false;

        if (differentCoordinates(userInput.coordinates))
            return false;

        if (phoneNumbers != null ? !phoneNumbers.equals(userInput.phoneNumbers) : userInput.phoneNumbers != null)
            return false;
        if (emails != null ? !emails.equals(userInput.emails) : userInput.emails != null)
            return false;
        if (urls != null ? !urls.equals(userInput.urls) : userInput.urls != null)
            return false;
        if (message != null ? !message.equalsIgnoreCase(userInput.message)
                : userInput.message != null)
            return false;

        return editableOpeningHours != null ? editableOpeningHours.equals(userInput.editableOpeningHours)
                : userInput.editableOpeningHours == null;
    }

    @Override
    public int hashCode() {
        // Combines the fields with the usual multiply-by-31 scheme; the text fields that equals
        // compares ignoring case are hashed with caseInsensitiveHash, so values that differ only
        // in case get the same hash.
        int result = closedMessage != null ? closedMessage.hashCode() : 0;
        result = 31 * result + (entryId != null ? entryId.hashCode() : 0);
        result = 31 * result + (name != null ? caseInsensitiveHash(name) : 0);
        result = 31 * result + (street != null ? caseInsensitiveHash(street) : 0);
        result = 31 * result + (houseNumber != null ? caseInsensitiveHash(houseNumber) : 0);
        result = 31 * result + (city != null ? caseInsensitiveHash(city) : 0);
        result = 31 * result + (getZipCode() != null ? getZipCode().hashCode() : 0);
        result = 31 * result + (coordinates != null ? coordinates.hashCode() : 0);
        result = 31 * result + (phoneNumbers != null ? phoneNumbers.hashCode() : 0);
        result = 31 * result + (emails != null ? emails.hashCode() : 0);
        result = 31 * result + (urls != null ? urls.hashCode() : 0);
        result = 31 * result + (message != null ? caseInsensitiveHash(message) : 0);
        result = 31 * result + (editableOpeningHours != null ? editableOpeningHours.hashCode() : 0);
        return result;
    }

    private static int caseInsensitiveHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); i++) {
            // Each character is folded by mapping it to upper case and then to lower case before
            // it enters the hash, so "Ab" and "aB" both give 31 * 97 + 98 = 3105.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(s.charAt(i)));
        }
        return h;
    }

    private static HashMap<String, ArrayList<HourGroup>> fromOpeningHoursRangeMap(HashMap<String, ArrayList<OpeningHourRange>> openingHourRanges) {
        HashMap<String, ArrayList<HourGroup>> openingHoursMap = new HashMap<>();

        // A null source gives an empty map instead of null.
        if (openingHourRanges == null)
            return openingHoursMap;

        for (Map.Entry<String, ArrayList<OpeningHourRange>> entry : openingHourRanges.entrySet()) {
            String day = entry.getKey();
            ArrayList<HourGroup> hourGroups = new ArrayList<>();
            // Each stored range becomes one HourGroup through HourGroup.fromRange, keeping the
            // order of the ranges within each day.
            for (OpeningHourRange openingHourRange : entry.getValue()) {
                hourGroups.add(HourGroup.fromRange(openingHourRange));
            }
            openingHoursMap.put(day, hourGroups);
        }
        return openingHoursMap;
    }

    private static HashMap<String, ArrayList<OpeningHourRange>> toOpeningHoursRangeMap(HashMap<String, ArrayList<HourGroup>> openingHours) {
        HashMap<String, ArrayList<OpeningHourRange>> openingHoursRangeMap = new HashMap<>();

        // A null map gives an empty schedule, so openingHours.schedule is never null after
        // setOpeningHours or the Parcel constructor.
        if (openingHours == null)
            return openingHoursRangeMap;

        for (Map.Entry<String, ArrayList<HourGroup>> entry : openingHours.entrySet()) {
            String day = entry.getKey();
            ArrayList<OpeningHourRange> openingHourRanges = new ArrayList<>();
            for (HourGroup hour : entry.getValue()) {
                OpeningHourRange range = new OpeningHourRange();
                // Each range stores its start and end as the formatted text of the HourGroup's
                // hours, with one range per group for each day.
                range.start = hour.getStart().getFormattedString();
                range.end = hour.getEnd().getFormattedString();
                openingHourRanges.add(range);
            }
            openingHoursRangeMap.put(day, openingHourRanges);
        }
        return openingHoursRangeMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The fields are written in a fixed order that the Parcel constructor reads back in
        // exactly the same order, so any field added or moved here must also be changed there;
        // coordinates must be non-null at this point.
        dest.writeString(entryId);
        dest.writeString(name);
        dest.writeString(street);
        dest.writeString(houseNumber);
        dest.writeInt(zipCode);
        dest.writeString(city);
        dest.writeDouble(coordinates.getLatitude());
        dest.writeDouble(coordinates.getLongitude());
        dest.writeList(phoneNumbers);
        dest.writeList(emails);
        dest.writeList(urls);
        dest.writeParcelable(closedMessage, flags);
        dest.writeSerializable(editableOpeningHours);
        dest.writeString(message);
    }

    /**
     * Lets Android rebuild UserInput objects and arrays from a Parcel by calling the Parcel
     * constructor.
     */
    public static final Creator<UserInput> CREATOR = new Creator<UserInput>() {
        @Override
        public UserInput createFromParcel(Parcel in) {
            return new UserInput(in);
        }

        @Override
        public UserInput[] newArray(int size) {
            return new UserInput[size];
        }
    };

    @SuppressWarnings("unchecked")
    protected UserInput(Parcel in) {
        entryId = in.readString();
        name = in.readString();
        street = in.readString();
        houseNumber = in.readString();
        zipCode = in.readInt();
        city = in.readString();
        // Coordinates are always created again here, so a rebuilt object has coordinates even if
        // the latitude and longitude were zero.
        coordinates = new Coordinate();
        coordinates.latitude = in.readDouble();
        coordinates.longitude = in.readDouble();
        // The lists are read back as untyped ArrayLists using the class loader of String, since
        // they were written with writeList.
        phoneNumbers = in.readArrayList(String.class.getClassLoader());
        emails = in.readArrayList(String.class.getClassLoader());
        urls = in.readArrayList(String.class.getClassLoader());
        closedMessage = in.readParcelable(ClosedMessage.class.getClassLoader());
        editableOpeningHours = (HashMap<String, ArrayList<HourGroup>>) in.readSerializable();
        message = in.readString();
        // The range schedule is not written to the Parcel; it is rebuilt here from the hour
        // groups, just as setOpeningHours does.
        openingHours = new EditableOpeningHours();
        openingHours.schedule = UserInput.toOpeningHoursRangeMap(editableOpeningHours);
    }
}
