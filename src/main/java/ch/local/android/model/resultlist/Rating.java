/*
 * Holds one rating summary, a dimension key, a label and an average score, and is the element type
 * of FeedbackSummary.ratings and PhoneBookEntry.feedbackDimensions; an absent "average" reads as
 * 0.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

public class Rating {

	@SerializedName("dimension")
	public String dimension;
	@SerializedName("label")
	public String label;
	@SerializedName("average")
	public float average;

	public float getAverage() {
		return average;
	}

	public String getDimension() {
		return dimension;
	}

	public String getLabel() {
		return label;
	}

	@Override
	public String toString() {
		return "Rating{" +
				"average=" + average +
				", dimension='" + dimension + '\'' +
				", label='" + label + '\'' +
				'}';
	}
}
