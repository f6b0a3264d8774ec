/*
 * Pairs a whole text string with a list of TextPart segments; the two are read from the JSON
 * independently and are not checked against each other here.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TextPartContainer {
    @SerializedName(value = "text")
    public String text;
    @SerializedName(value = "parts")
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
