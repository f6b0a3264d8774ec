/*
 * Reads and writes one entry's feedback on the same language-scoped path. GET returns the stored
 * FeedbackResponse; POST sends a Feedback body and also gets a FeedbackResponse back.
 */
package ch.local.android.backend.api;

import ch.local.android.model.feedback.Feedback;
import ch.local.android.model.feedback.FeedbackResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RatingsApi {
    @GET("{lang}/v1/entries/{entryId}/feedback")
    Call<FeedbackResponse> query(@Path("lang") String lang, @Path("entryId") String entryId);

    /**
     * The Feedback argument is serialized as the request body by the Retrofit converter.
     */
    @POST("{lang}/v1/entries/{entryId}/feedback")
    Call<FeedbackResponse> store(@Path("lang") String lang, @Path("entryId") String entryId, @Body Feedback feedback);

}
