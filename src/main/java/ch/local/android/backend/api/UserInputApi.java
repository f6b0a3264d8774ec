/*
 * Posts a UserInput body in two ways: on the general entries userInput path with no entry id, or
 * under an existing entry's id. Both return a UserInputResponse.
 */
package ch.local.android.backend.api;

import ch.local.android.backend.response.UserInputResponse;
import ch.local.android.model.reportissue.UserInput;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserInputApi {
    @POST("{lang}/v1/entries/userInput")
    Call<UserInputResponse> postMissingEnry(
            @Path("lang") String lang,
            @Body UserInput userInput
    );

    @POST("{lang}/v1/entries/{entryId}/userInput")
    Call<UserInputResponse> postEntryUpdate(
            @Path("lang") String lang,
            @Path("entryId") String entryId,
            @Body UserInput userInput
    );
}
