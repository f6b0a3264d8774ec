/*
 * Pairs one Feedback with a FeedbackSummary from the resultlist package, giving each a getter and
 * a toString that nests their own toString output.
 */
package ch.local.extapi.model.feedback;

import ch.local.extapi.model.resultlist.FeedbackSummary;

import com.google.a.a.c_2;

public class FeedbackResponse {

    @c_2(a = "feedback") public Feedback feedback;
    /**
     * The c_2 key is feedback_summary while the field is feedbackSummary.
     */
    @c_2(a = "feedback_summary") public FeedbackSummary feedbackSummary;

    public Feedback getFeedback() {
        return feedback;
    }
    public FeedbackSummary getFeedbackSummary() {
        return feedbackSummary;
    }

    @Override public String toString() {
        return "FeedbackResponse{" + "feedback=" + feedback + ", feedbackSummary=" + feedbackSummary + '}';
    }
}
