/*
 * One segment of a split text, with a flag saying whether that segment is highlighted.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

public class TextPart {
    /**
     * Maps the short JSON key hl; when it is absent the value is false, so unmarked segments count
     * as plain.
     */
    @SerializedName(value = "hl")
    public boolean highlight;
    @SerializedName(value = "text")
    public String text;

    public boolean isHighlight() {
        return highlight;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "GuidanceTextPart{" +
                "highlight=" + highlight +
                ", text='" + text + '\'' +
                '}';
    }
}
