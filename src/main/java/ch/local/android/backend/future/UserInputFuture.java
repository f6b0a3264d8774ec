/*
 * Submits a user's report. An empty entry id or "createentry" in any letter case posts a
 * missing-entry report, while any other id posts an update for that entry. The call is enqueued at
 * construction and the UserInputResponse is delivered unconverted.
 */
package ch.local.android.backend.future;

import android.text.TextUtils;

import ch.local.android.backend.ApiFactory;
import ch.local.android.backend.api.UserInputApi;
import ch.local.android.backend.response.UserInputResponse;
import ch.local.android.model.reportissue.UserInput;
import ch.local.android.utilities.Utilities;

import retrofit2.Call;

public class UserInputFuture extends RetrofitFuture<UserInputResponse, UserInputResponse>{

    private final Call<UserInputResponse> call;

    public UserInputFuture(final UserInput input) {
        super(null);

        UserInputApi api = ApiFactory.getInstance().getUserInputApi();
        String lang = Utilities.getLanguage();
        String entry = input.getEntryId();
        // TextUtils.isEmpty also accepts null, so a null id takes the missing-entry path.
        if (TextUtils.isEmpty(entry) || entry.equalsIgnoreCase("createentry")) {
            call = api.postMissingEnry(lang, input);
        } else
            call = api.postEntryUpdate(lang, entry, input);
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
