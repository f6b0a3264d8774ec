/*
 * Gathers feedback for one entry: an average rating, a detail URL, counts of recommendations,
 * ratings and reviews, and lists of Rating summaries and Review items. Every number is stored as
 * received and none is computed here from the lists, so a count and the matching list size may
 * differ.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class FeedbackSummary {

    /**
     * A float that reads 0.0 when never set.
     */
    @c_2(a = "average_rating") public float averageRating;
    @c_2(a = "detail_url") public String detailUrl;
    @c_2(a = "positive_recommendations") public int positiveRecommendations;
    /**
     * Stored as an int and not derived from positiveRecommendations and recommendations: 3 of 4
     * reads as 75 here only if 75 is what was stored.
     */
    @c_2(a = "positive_recommendation_percentage") public int positiveRecommendationPercentage;
    @c_2(a = "recommendations") public int recommendations;
    @c_2(a = "ratings_count") public int ratingsCount;
    @c_2(a = "reviews_count") public int reviewsCount;
    /**
     * The field is named ratings but its c_2 key is rating_summaries.
     */
    @c_2(a = "rating_summaries") public ArrayList<Rating> ratings;
    @c_2(a = "reviews") public ArrayList<Review> reviews;

    public float getAverageRating() {
        return averageRating;
    }
    public String getDetailUrl() {
        return detailUrl;
    }
    public int getPositiveRecommendationPercentage() {
        return positiveRecommendationPercentage;
    }
    public int getPositiveRecommendations() {
        return positiveRecommendations;
    }
    public ArrayList<Rating> getRatings() {
        return ratings;
    }
    public int getRatingsCount() {
        return ratingsCount;
    }
    public int getRecommendations() {
        return recommendations;
    }
    public ArrayList<Review> getReviews() {
        return reviews;
    }
    public int getReviewsCount() {
        return reviewsCount;
    }

    /**
     * toString lists positiveRecommendationPercentage before positiveRecommendations, which is not
     * the order of the fields.
     */
    @Override public String toString() {
        return "FeedbackSummary{" + "averageRating=" + averageRating + ", detailUrl='" + detailUrl + '\'' +
                ", positiveRecommendationPercentage=" + positiveRecommendationPercentage +
                ", positiveRecommendations=" + positiveRecommendations + ", recommendations=" + recommendations +
                ", ratingsCount=" + ratingsCount + ", reviewsCount=" + reviewsCount + ", ratings=" + ratings +
                ", reviews=" + reviews + '}';
    }
}
