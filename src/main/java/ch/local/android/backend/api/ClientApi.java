/*
 * Retrofit calls for user and client endpoints under a language path segment. They post client
 * metadata for a device, fetch the current user, register a push token and request a user profile
 * link. Three of the four take the Authorization header as a ready-made string; register sends no
 * such header.
 */
package ch.local.android.backend.api;

import ch.local.android.auth.ClientMetaData;
import ch.local.android.auth.ClientMetaDataResponse;
import ch.local.android.auth.UserInformation;
import ch.local.android.auth.UserProfileRedirect;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ClientApi {
    /**
     * The ClientMetaData argument is serialized as the request body by the Retrofit converter, and
     * the device id fills the path.
     */
    @POST("{lang}/v1/users/{deviceId}/clients")
    Call<ClientMetaDataResponse> sendClientMetaData(
            @Header("Authorization") String token,
            @Path("lang") String language,
            @Path("deviceId") String deviceId,
            @Body ClientMetaData clientMetaData
    );

    @GET("{lang}/v1/users/me")
    Call<UserInformation> getUserInformation(@Header("Authorization") String token, @Path("lang") String language);

    /**
     * The token and system go in the query string, so this POST sends no body.
     */
    @POST("{lang}/v1/users/push_tokens")
    Call<Void> register(@Path("lang") String language,
                        @Query("token") String registrationToken,
                        @Query("system") String system);

    /**
     * The error_redirect_uri value is sent as a query parameter alongside the Authorization
     * header.
     */
    @POST("{lang}/v1/users/user_profile_link")
    Call<UserProfileRedirect> getUserProfileLink(@Header("Authorization") String token,
                                                 @Path("lang") String language,
                                                 @Query("error_redirect_uri") String redirect);

}
