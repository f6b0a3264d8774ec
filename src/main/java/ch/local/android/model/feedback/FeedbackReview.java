package ch.local.android.model.feedback;

import com.google.gson.annotations.SerializedName;

/**
 * The written part of a rating: title and text.
 */
public class FeedbackReview {
    @SerializedName("title")
    public String title;
    @SerializedName("text")
    public String text;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }
}
