/*
 * Facebook sign-in. signin opens the Facebook login with public profile and email permissions, and
 * the activity result is routed back through the callback manager. On success the Facebook access
 * token is kept and connect is started. connect then calls getToken, which exchanges that Facebook
 * token with the auth API for the app's own token using the social-token grant.
 */
package ch.local.android.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ch.local.android.backend.ClientFactory;
import ch.local.android.backend.api.AuthApi;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.io.IOException;
import java.util.Arrays;

import retrofit2.Response;

public class FaceBookAuthenticator extends AuthConnector
        implements FacebookCallback<LoginResult> {

    private static final String TAG = Utilities.getLogName(FaceBookAuthenticator.class);

    private CallbackManager callbackManager;
    private AccessToken accessToken;

    public FaceBookAuthenticator(Context context, AuthCallback callback) {
        super(context, callback, "facebook");
    }

    @Override
    public void signin(Activity activity) {
        // A new callback manager is made for each sign-in, and onActivityResult uses whichever one
        // is current.
        callbackManager = CallbackManager.Factory.create();

        // Sign out first to unset tokens
        LoginManager.getInstance().logOut();
        LoginManager.getInstance()
                .registerCallback(callbackManager, this);
        LoginManager.getInstance().logInWithReadPermissions(activity,
                Arrays.asList("public_profile", "email"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive before any signin call are ignored.
        if (callbackManager != null) {
            callbackManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public TokenResponse getToken(AuthApi authApi) throws AuthException {
        try {
            // Blocking call, run from connect's background thread.
            Response<TokenResponse> response =
                    authApi.getSocialToken(
                            "urn:ietf:params:oauth:grant-type:social-token",
                            "android_localch",
                            "facebook", accessToken.getToken(),
                            ClientFactory.userId).execute();
            // An unsuccessful response or a network failure ends in an AuthException with unknown
            // mitigation, which connect turns into an error callback.
            if (response.isSuccessful()) {
                return response.body();
            }
        } catch (IOException e) {
            // go on to throw generic exception
        }
        throw new AuthException(AuthException.Mitigation.Unknown);
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Log.d(TAG, "success");
        // Has to be stored before connect, because getToken reads it on the background thread.
        accessToken = loginResult.getAccessToken();
        connect();
    }

    @Override
    public void onCancel() {
        Log.d(TAG, "login canceled");
        callback.onCancel();
    }

    @Override
    public void onError(FacebookException error) {
        Log.e(TAG, "error", error);
        callback.onError();
    }
}
