/*
 * Retrofit declarations for three token grants against oauth/token: username and password, a
 * provider access token, and a login ticket. Each is a form-encoded POST carrying grant type,
 * client id and device id and returning a TokenResponse. The constants hold string values for the
 * grant_type, provider and client_id fields.
 */
package ch.local.android.backend.api;

import ch.local.android.auth.TokenResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AuthApi {
    public static final String GRANT_TYPE_PASSWORD = "password";
    public static final String GRANT_TYPE_SOCIAL = "urn:ietf:params:oauth:grant-type:social-token";
    public static final String GRANT_TYPE_TICKET = "urn:ietf:params:oauth:grant-type:login-ticket";

    public static final String PROVIDER_FACEBOOK = "facebook";
    public static final String PROVIDER_PASSWORD = "password";

    public static final String CLIENT_ID = "android_localch";

    @FormUrlEncoded
    @POST("oauth/token")
    Call<TokenResponse> getToken(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("username") String username,
            @Field("password") String password,
            @Field("device_id") String deviceId);

    /**
     * Same endpoint as getToken, but sends provider_id and access_token in place of username and
     * password.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<TokenResponse> getSocialToken(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("provider_id") String providerId,
            @Field("access_token") String accessToken,
            @Field("device_id") String deviceId);

    /**
     * Same endpoint again, sending only a ticket besides grant type, client id and device id.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    Call<TokenResponse> getTicketToken(
            @Field("grant_type") String grantType,
            @Field("client_id") String clientId,
            @Field("ticket") String ticket,
            @Field("device_id") String deviceId);

}
