/*
 * Carries a title and a referrer for a search and converts them to and from a Bundle, a
 * PersistableBundle and a Parcel, and can also copy another instance. Both bundle forms use the
 * keys "title" and "referrer". from(ExtApiBuilder) derives the title from the first usable query
 * field, and the setters return this so calls can be chained.
 */
package ch.local.android.utilities;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.text.TextUtils;

import ch.local.android.backend.ExtApiBuilder;

public class AdditionalSearchData implements Parcelable {

    private String title;
    private String referrer;

    public AdditionalSearchData() {
    }

    public AdditionalSearchData(PersistableBundle bundle) {
        // A missing key leaves its field null.
        title = bundle.getString("title");
        referrer = bundle.getString("referrer");
    }

    public AdditionalSearchData(Bundle bundle) {
        title = bundle.getString("title");
        referrer = bundle.getString("referrer");
    }

    /**
     * Copies both fields from the source, which must be non-null.
     */
    public AdditionalSearchData(AdditionalSearchData additionalSearchData) {
        this.title = additionalSearchData.getTitle();
        this.referrer = additionalSearchData.getReferrer();
    }

    public AdditionalSearchData setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public AdditionalSearchData setReferrer(String referrer) {
        this.referrer = referrer;
        return this;
    }

    public String getReferrer() {
        return referrer;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order, title then referrer, must match the read order in the Parcel constructor
        // below, or the values swap.
        dest.writeString(this.title);
        dest.writeString(this.referrer);
    }

    /**
     * Used by CREATOR to rebuild an instance from a Parcel.
     */
    protected AdditionalSearchData(Parcel in) {
        this.title = in.readString();
        this.referrer = in.readString();
    }

    public static AdditionalSearchData create() {
        return new AdditionalSearchData();
    }

    /**
     * Holds the same keys the bundle constructors read, so a round trip keeps both values.
     */
    public PersistableBundle toBundle() {
        PersistableBundle bundle = new PersistableBundle();
        bundle.putString("title", title);
        bundle.putString("referrer", referrer);
        return bundle;
    }

    public static AdditionalSearchData from(ExtApiBuilder extApiBuilder) {
        // Precedence is q, then what, then filter. The first usable one sets the title alone and
        // leaves referrer null.
        if (!isEmpty(extApiBuilder.getQ())) {
            return new AdditionalSearchData().setTitle(extApiBuilder.getQ());
        }
        if (!isEmpty(extApiBuilder.getWhat())) {
            return new AdditionalSearchData().setTitle(extApiBuilder.getWhat());
        }

        if (!isEmpty(extApiBuilder.getFilter())) {
            String f = extApiBuilder.getFilter();
            // Keeps the text after the first colon: "cat:pizza" gives "pizza" and "a:b:c" gives
            // "b:c". A filter without a colon is used whole.
            String result = f.contains(":") ? f.substring(f.indexOf(":") + 1) : f;
            return new AdditionalSearchData().setTitle(result);
        }

        // Returns null when none of the three fields is usable, so callers must handle null.
        return null;
    }

    private static boolean isEmpty(String str) {
        // A lone "*" counts as empty, just like null or "". So q of "*" with what of "pizza"
        // yields the title "pizza".
        return TextUtils.isEmpty(str) || str.equals("*");
    }

    public static AdditionalSearchData from(Bundle bundle) {
        return new AdditionalSearchData(bundle);
    }

    /**
     * Required by Parcelable to recreate instances and arrays when unparceling.
     */
    public static final Parcelable.Creator<AdditionalSearchData> CREATOR = new Parcelable.Creator<AdditionalSearchData>() {
        public AdditionalSearchData createFromParcel(Parcel source) {
            return new AdditionalSearchData(source);
        }

        public AdditionalSearchData[] newArray(int size) {
            return new AdditionalSearchData[size];
        }
    };
}
