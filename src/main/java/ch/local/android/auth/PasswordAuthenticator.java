/*
 * Signs in an existing user by launching LoginActivity for a result, then, once it returns
 * RESULT_OK, keeping the TokenResponse it put under "tokenResponse" and calling the inherited
 * connect(). The hosting activity must forward its onActivityResult here; getToken only returns
 * the stored token and never calls the AuthApi.
 */
package ch.local.android.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import ch.local.android.backend.api.AuthApi;
import ch.local.android.utilities.Utilities;

/**
 * Authenticator for authenticating an existing user
 */
public class PasswordAuthenticator extends AuthConnector {
    public static final int PASSWORD_REQUEST_CODE = 0x01;
    private static final String TAG = Utilities.getLogName(PasswordAuthenticator.class);
    private TokenResponse tokenResponse;

    public PasswordAuthenticator(Context context, AuthCallback callback) {
        super(context, callback, "password");
    }

    @Override
    public TokenResponse getToken(AuthApi authApi) throws AuthException {
        return tokenResponse;
    }

    @Override
    public void signin(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        ActivityCompat.startActivityForResult(activity, intent, PASSWORD_REQUEST_CODE, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled results are ignored, leaving tokenResponse unchanged.
        if (requestCode == PASSWORD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            tokenResponse = data.getParcelableExtra("tokenResponse");
            connect();
        }
    }
}
