/*
 * One fragment of text with a highlight flag, kept in order inside a TextPartContainer.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

public class TextPart {

    @c_2(a = "hl")
    public boolean highlight;
    @c_2(a = "text")
    public String text;

    public boolean isHighlight() {
        return highlight;
    }

    public String getText() {
        return text;
    }

    /**
     * The printed label is GuidanceTextPart, not TextPart, so log lines for these objects use that
     * prefix.
     */
    @Override
    public String toString() {
        return "GuidanceTextPart{" +
                "highlight=" + highlight +
                ", text='" + text + '\'' +
                '}';
    }

}
