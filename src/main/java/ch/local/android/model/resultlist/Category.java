package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

/**
 * A category of an entry: its id (used in "cat" search parameters) and display name.
 */
public class Category {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
