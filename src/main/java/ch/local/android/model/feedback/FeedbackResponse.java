/*
 * Pairs a single Feedback with a FeedbackSummary from the result-list model, each filled from its
 * own JSON key. Its toString uses the toString of both objects and prints null for a missing part.
 */
package ch.local.android.model.feedback;

import ch.local.android.model.resultlist.FeedbackSummary;

import com.google.gson.annotations.SerializedName;

public class FeedbackResponse {

    @SerializedName("feedback")
    public Feedback feedback;

    @SerializedName("feedback_summary")
    public FeedbackSummary feedbackSummary;

    public Feedback getFeedback() {
        return feedback;
    }

    public FeedbackSummary getFeedbackSummary() {
        return feedbackSummary;
    }

    @Override
    public String toString() {
        return "FeedbackResponse{" +
                "feedback=" + feedback +
                ", feedbackSummary=" + feedbackSummary +
                '}';
    }
}
