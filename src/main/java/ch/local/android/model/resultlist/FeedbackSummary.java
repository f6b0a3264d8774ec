/*
 * Holds aggregated feedback as read from JSON: an average rating, counts of ratings, reviews and
 * recommendations, a detail URL, and lists of per-dimension Rating summaries and Review objects.
 * Nothing is computed here; each number is taken as sent, and absent numeric keys read as 0.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FeedbackSummary {
	@SerializedName("average_rating")
	public float averageRating;
	@SerializedName("detail_url")
	public String detailUrl;
	/**
	 * The percentage is not derived from positiveRecommendations and recommendations here, so it
	 * can disagree with them; 3 positive of 4 shows 75 only if the JSON sent 75.
	 */
	@SerializedName("positive_recommendation_percentage")
	public int positiveRecommendationPercentage;
	@SerializedName("positive_recommendations")
	public int positiveRecommendations;
	@SerializedName("recommendations")
	public int recommendations;
	@SerializedName("ratings_count")
	public int ratingsCount;
	@SerializedName("reviews_count")
	public int reviewsCount;
	/**
	 * The JSON key "rating_summaries" feeds the field named ratings.
	 */
	@SerializedName("rating_summaries")
	public ArrayList<Rating> ratings;
	@SerializedName("reviews")
	public ArrayList<Review> reviews;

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

	@Override
	public String toString() {
		return "FeedbackSummary{" +
				"averageRating=" + averageRating +
				", detailUrl='" + detailUrl + '\'' +
				", positiveRecommendationPercentage=" + positiveRecommendationPercentage +
				", positiveRecommendations=" + positiveRecommendations +
				", recommendations=" + recommendations +
				", ratingsCount=" + ratingsCount +
				", reviewsCount=" + reviewsCount +
				", ratings=" + ratings +
				", reviews=" + reviews +
				'}';
	}
}
