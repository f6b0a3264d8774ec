/*
 * Lookup outcome for one phone number, built from one of three sources: a cached CallerInfo entry,
 * an autosuggest JSON response, or an explicit call type and label. It is passed between
 * components as a Parcelable. The CallerInfo and JSON sources each map their own type code onto
 * CallType and set empty when nothing usable was found. The parcel holds the number, four strings,
 * the call type ordinal (-1 for null) and two flag bytes, which the Parcel constructor reads back
 * in the same order.
 */
package ch.local.android.calllookup;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import ch.local.android.backend.api.CallerInfo;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Keep
public class PhoneLookupResult implements Parcelable {
    public static final Parcelable.Creator<PhoneLookupResult> CREATOR = new LookupParcelCreator<>(15);
    private final PhoneNumber phoneNumber;
    private String q;
    private String what;
    private String where;
    private String profession;
    private CallType callType;
    /**
     * True when the source had no match, or for a whitelisted "Call Center" entry; the text fields
     * may then be null or still filled.
     */
    private boolean empty;
    /**
     * Set only by the CallerInfo constructor; every other source leaves it false, apart from the
     * value read back from a parcel.
     */
    private boolean fromDb;

    @Keep
    public enum CallType {
        Unknown,
        Business,
        Private,
        SuspectedSpam,
        VerifiedSpam,
        Whitelisted
    }

    @Keep
    public static class PhoneLookupDto {
        @SerializedName("totalTime")
        int totalTime;
        @SerializedName("autosuggest")
        final List<AutoSuggest> autosuggest;

        /**
         * Gson calls this no-arg constructor, so a response without "autosuggest" still yields an
         * empty list. An explicit null there instead causes a NullPointerException, which the JSON
         * constructor's catch turns into an empty result.
         */
        PhoneLookupDto() {
            this.autosuggest = new ArrayList();
        }
    }

    @Keep
    public static class AutoSuggest {
        private AutoSuggest() {
        }

        @SerializedName("entry_id")
        String entryId;
        @SerializedName("profession")
        String profession;
        @SerializedName("q")
        String q;
        @SerializedName("source")
        String source;
        @SerializedName("type")
        String type;
        @SerializedName("what")
        String what;
        @SerializedName("where")
        String where;
    }

    /**
     * Checks the label before the type, so what "Call Center" gives VerifiedSpam even with type
     * "person". Otherwise "spamnumber" gives SuspectedSpam, "person" gives Private, and any other
     * type, null included, gives Business.
     */
    private CallType getCallType(String what, String type) {
        if ("Call Center".equals(what)) {
            return CallType.VerifiedSpam;
        }
        if ("spamnumber".equals(type)) {
            return CallType.SuspectedSpam;
        }
        if ("person".equals(type)) {
            return CallType.Private;
        }
        return CallType.Business;
    }

    /**
     * Maps the single-letter codes B, P, S, T and U to Business, Private, SuspectedSpam,
     * VerifiedSpam and Whitelisted; null or any other string, such as "b" or "BP", gives Unknown.
     */
    private PhoneLookupResult.CallType getType(CallerInfo callerInfo) {
        if (callerInfo.getType() == null) {
            return CallType.Unknown;
        }
        String type = callerInfo.getType();
        char c = 65535;
        // A two-step string switch: the hash selects a candidate letter, equals rules out other
        // strings with the same hash, and c stays 65535, which falls to the default case, when
        // nothing matches.
        switch (type.hashCode()) {
            case 66:
                if (type.equals("B")) {
                    c = 0;
                    break;
                }
                break;
            case 80:
                if (type.equals("P")) {
                    c = 1;
                    break;
                }
                break;
            case 83:
                if (type.equals("S")) {
                    c = 2;
                    break;
                }
                break;
            case 84:
                if (type.equals("T")) {
                    c = 3;
                    break;
                }
                break;
            case 85:
                if (type.equals("U")) {
                    c = 4;
                    break;
                }
                break;
        }
        switch (c) {
            case 0:
                return CallType.Business;
            case 1:
                return CallType.Private;
            case 2:
                return CallType.SuspectedSpam;
            case 3:
                return CallType.VerifiedSpam;
            case 4:
                return CallType.Whitelisted;
            default:
                return CallType.Unknown;
        }
    }

    /**
     * A caller marked Whitelisted but labelled "Call Center" in any letter case is treated as no
     * match.
     */
    private boolean whitelistedSpam() {
        return this.callType == CallType.Whitelisted && "Call Center".equalsIgnoreCase(this.what);
    }

    public PhoneNumber getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getProfession() {
        return this.profession;
    }

    public String getQ() {
        return this.q;
    }

    public String getWhat() {
        return this.what;
    }

    public String getWhere() {
        return this.where;
    }

    public boolean isEmpty() {
        return this.empty;
    }

    public boolean isFromDb() {
        return this.fromDb;
    }

    public void setWhat(String what) {
        this.what = what;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.phoneNumber, i);
        parcel.writeString(this.q);
        parcel.writeString(this.what);
        parcel.writeString(this.where);
        parcel.writeString(this.profession);
        CallType callType = this.callType;
        // The reader indexes CallType.values() with this ordinal, so both sides depend on the
        // enum's declaration order.
        parcel.writeInt(callType == null ? -1 : callType.ordinal());
        parcel.writeByte(this.empty ? (byte) 1 : 0);
        parcel.writeByte(this.fromDb ? (byte) 1 : 0);
    }

    public CallType getCallType() {
        return this.callType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Throws a plain RuntimeException when callType is null. q, where and profession stay null,
     * and empty and fromDb stay false.
     */
    public PhoneLookupResult(CallType callType, String what, PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
        this.what = what;
        this.callType = callType;
        if (callType == null) {
            throw new RuntimeException();
        }
    }

    /**
     * A null entry gives an empty Unknown result with fromDb false. Otherwise the name fills both
     * q and what, the address fills where, and the category fills profession.
     */
    public PhoneLookupResult(CallerInfo callerInfo, String number, boolean fromDb) {
        this.phoneNumber = new PhoneNumber(number);
        if (callerInfo == null) {
            this.callType = CallType.Unknown;
            this.empty = true;
            return;
        }
        this.q = callerInfo.getName();
        this.what = callerInfo.getName();
        this.where = callerInfo.getAddress();
        this.profession = callerInfo.getCategory();
        this.callType = getType(callerInfo);
        this.fromDb = fromDb;
        // The fields stay filled, but the result is flagged empty.
        if (whitelistedSpam()) {
            this.empty = true;
        }
    }

    /**
     * Any parse error, a null document or an empty list gives an empty Unknown result. Example:
     * {"autosuggest":[{"what":"Bakery","type":"company"}]} gives what "Bakery" and Business.
     */
    public PhoneLookupResult(String json, PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
        Gson gson = new Gson();
        try {
            PhoneLookupDto phoneLookupDto = gson.fromJson(json, PhoneLookupDto.class);
            if (phoneLookupDto == null || phoneLookupDto.autosuggest.isEmpty()) {
                this.callType = CallType.Unknown;
                this.empty = true;
                return;
            }
            AutoSuggest suggestion = phoneLookupDto.autosuggest.get(0);
            this.q = suggestion.q;
            String suggestedWhat = suggestion.what;
            this.what = suggestedWhat;
            this.where = suggestion.where;
            this.profession = suggestion.profession;
            this.callType = getCallType(suggestedWhat, suggestion.type);
            this.empty = false;
        } catch (Exception unused) {
            this.callType = CallType.Unknown;
            this.empty = true;
        }
    }

    public PhoneLookupResult(Parcel parcel) {
        this.phoneNumber = (PhoneNumber) parcel.readParcelable(PhoneNumber.class.getClassLoader());
        this.q = parcel.readString();
        this.what = parcel.readString();
        this.where = parcel.readString();
        this.profession = parcel.readString();
        int readInt = parcel.readInt();
        // An ordinal outside CallType's range makes values() throw ArrayIndexOutOfBoundsException.
        this.callType = readInt == -1 ? null : CallType.values()[readInt];
        this.empty = parcel.readByte() != 0;
        this.fromDb = parcel.readByte() != 0;
    }
}
