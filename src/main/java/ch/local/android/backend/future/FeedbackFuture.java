/*
 * On construction it starts the ratings request for the entry in the current language, with itself
 * as the Retrofit callback. Cancelling it cancels that same call.
 */
package ch.local.android.backend.future;

import ch.local.android.backend.ApiFactory;
import ch.local.android.model.feedback.FeedbackResponse;
import ch.local.android.utilities.Utilities;

import retrofit2.Call;

/** Loads the ratings and review the user gave an entry. */
public class FeedbackFuture extends RetrofitFuture<FeedbackResponse, FeedbackResponse> {

    private final Call<FeedbackResponse> call;

    public FeedbackFuture(final String entryId) {
        super(null);

        call = ApiFactory.getInstance().getRatingsApi().query(Utilities.getLanguage(), entryId);
        // Already running when the constructor returns; the answer arrives through this object's
        // callback methods.
        call.enqueue(this);
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }
}
