/*
 * Groups search guidance into three lists of GuidanceItem (primaries, secondaries, informationals)
 * under one title description. All three lists use the same item type, so they differ only in
 * which JSON key fills them, and any missing list stays null.
 */
package ch.local.android.model.resultlist.guidances;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Guidance {

    @SerializedName(value = "primaries")
    public ArrayList<GuidanceItem> primaries;
    @SerializedName(value = "secondaries")
    public ArrayList<GuidanceItem> secondaries;
    @SerializedName(value = "informationals")
    public ArrayList<GuidanceItem> informationals;
    /**
     * The title is a GuidancesDescription, not a plain string, so it carries its own action,
     * matches and search fields.
     */
    @SerializedName(value = "title")
    public GuidancesDescription title;

    public ArrayList<GuidanceItem> getInformationals() {
        return informationals;
    }

    public ArrayList<GuidanceItem> getPrimaries() {
        return primaries;
    }

    public ArrayList<GuidanceItem> getSecondaries() {
        return secondaries;
    }

    public GuidancesDescription getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "Guidance{" +
                "informationals=" + informationals +
                ", title=" + title +
                ", primaries=" + primaries +
                ", secondaries=" + secondaries +
                '}';
    }
}
