/*
 * Holds a recommendation flag, a list of RatedDimension entries and a FeedbackReview, each field
 * tagged with a c_2 key string. The getters return the public fields as they are, and toString
 * joins all three.
 */
package ch.local.extapi.model.feedback;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class Feedback {

    /**
     * This is a boxed Boolean, so it can be null as well as true or false, and getRecommended
     * passes null through unchanged.
     */
    @c_2(a = "recommended") public Boolean recommended;
    @c_2(a = "ratings") public ArrayList<RatedDimension> ratings;
    @c_2(a = "review") public FeedbackReview review;

    public Boolean getRecommended() {
        return recommended;
    }
    public ArrayList<RatedDimension> getRatings() {
        return ratings;
    }
    public FeedbackReview getReview() {
        return review;
    }

    @Override public String toString() {
        return "Feedback{" + "recommended=" + recommended + ", ratings=" + ratings + ", review=" + review + '}';
    }
}
