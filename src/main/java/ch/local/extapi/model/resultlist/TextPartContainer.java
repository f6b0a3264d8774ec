/*
 * Pairs a full text string with its split into TextPart fragments, so callers can render either
 * the plain text or the highlighted pieces.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class TextPartContainer {

    @c_2(a = "text")
    public String text;
    /**
     * The key is parts while the field is named textParts.
     */
    @c_2(a = "parts")
    public ArrayList<TextPart> textParts;

    public String getText() {
        return text;
    }

    public ArrayList<TextPart> getTextParts() {
        return textParts;
    }

    @Override
    public String toString() {
        return "TextPartContainer{" +
                "text='" + text + '\'' +
                ", textParts=" + textParts +
                '}';
    }
}
