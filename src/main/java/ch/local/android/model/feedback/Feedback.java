/*
 * Holds one user's feedback, made of an optional recommendation, a list of per-dimension ratings
 * and an optional review, which toString prints together.
 */
package ch.local.android.model.feedback;

import ch.local.android.model.Optional;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Feedback {

    /**
     * The boxed Boolean stays null when the key is absent, which keeps "not given" apart from
     * false, so callers that unbox it must check for null first.
     */
    @Optional
    @SerializedName("recommended")
    public Boolean recommended;

    @SerializedName("ratings")
    public ArrayList<RatedDimension> ratings;

    @Optional
    @SerializedName("review")
    public FeedbackReview review;

    public Boolean getRecommended() {
        return recommended;
    }

    public ArrayList<RatedDimension> getRatings() {
        return ratings;
    }

    public FeedbackReview getReview() {
        return review;
    }

    @Override
    public String toString() {
        return "Feedback{" +
                "recommended=" + recommended +
                ", ratings=" + ratings +
                ", review=" + review +
                '}';
    }
}
