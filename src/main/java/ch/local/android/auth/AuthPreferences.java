/*
 * Keeps the signed-in session in a private shared-preferences file named auth. store writes the
 * provider, token parts and user profile, and the getters read them back. A stored provider is
 * what marks the user as logged in. isInitialized also pushes the login type to the tracker, so
 * getTypeAndToken refreshes that dimension too. clear wipes the whole file, token and profile
 * alike.
 */
package ch.local.android.auth;

import android.content.Context;
import android.content.SharedPreferences;

import ch.local.android.utilities.CustomDimension;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

public class AuthPreferences {
    private static final String TAG = Utilities.getLogName(AuthPreferences.class);

    public static final String PROVIDER = "Provider";
    public static final String TOKEN_TYPE = "TokenType";
    public static final String ACCESS_TOKEN = "AccessToken";
    public static final String SCOPE = "scope";

    private static final String USER_EMAIL = "UserEmail";
    public static final String USER_NAME = "UserName";
    public static final String USER_PREFERRED_NAME = "UserPreferredName";
    private static final String IS_USER_EMPLOYEE = "isUserEmployee";
    public static final String USER_AVATAR_URL = "UserAvatarUrl";

    private SharedPreferences preferences;
    /**
     * Single instance, created lazily on the first getInstance call and kept for the life of the
     * process.
     */
    private static AuthPreferences instance = null;

    private AuthPreferences(Context context) {
        preferences = context.getSharedPreferences("auth", Context.MODE_PRIVATE);
    }

    public static AuthPreferences getInstance(Context context) {
        if (instance == null) {
            // The application context is kept instead of the caller's, so the singleton does not
            // hold on to an activity.
            instance = new AuthPreferences(context.getApplicationContext());
        }
        return instance;
    }

    public void store(String provider, TokenResponse token, UserInformation information) {
        // apply updates the in-memory values at once and writes to disk in the background, so the
        // values can be read right after this call.
        preferences
                .edit()
                .putString(PROVIDER, provider)
                .putString(TOKEN_TYPE, token.getTokenType())
                .putString(ACCESS_TOKEN, token.getAccessToken())
                .putString(SCOPE, token.getScope())
                .apply();

        // The profile is written by the overload below in its own separate edit.
        store(information);
        Log.d(TAG, "Saved: " + this);
    }

    public void store(UserInformation user) {
        preferences
                .edit()
                .putString(USER_EMAIL, user.getEmail())
                .putString(USER_NAME, user.getName())
                .putString(USER_PREFERRED_NAME, user.getPreferredName())
                .putString(USER_AVATAR_URL, user.getAvatarUrl())
                .putBoolean(IS_USER_EMPLOYEE, user.isEmployee())
                .apply();

        Log.d(TAG, "Saved: " + this);
    }

    public String getProvider() {
        return preferences.getString(PROVIDER, null);
    }

    public TokenResponse getToken() {
        TokenResponse result = new TokenResponse();
        result.tokenType = preferences.getString(TOKEN_TYPE, null);
        result.accessToken = preferences.getString(ACCESS_TOKEN, null);
        result.scope = preferences.getString(SCOPE, null);
        return result;
    }

    public String getUserName() {
        // The preferred name wins; the plain name is used only when no preferred name is stored,
        // and null comes back if neither is.
        String prefferedName = preferences.getString(USER_PREFERRED_NAME, null);
        if (prefferedName == null) {
            return preferences.getString(USER_NAME, null);
        } else {
            return prefferedName;
        }
    }

    public String getUserEmail() {
        // Unlike the other getters, this defaults to an empty string instead of null.
        return preferences.getString(USER_EMAIL, "");
    }

    public String getUserAvatarUrl() {
        return preferences.getString(USER_AVATAR_URL, null);
    }

    public String getTypeAndToken() {
        // Goes through isInitialized, so the login-type dimension is refreshed on every call; null
        // means no provider is stored.
        if (isInitialized()) {
            TokenResponse tokenResponse = getToken();
            return tokenResponse.getTokenType() + " " + tokenResponse.getAccessToken();
        } else {
            return null;
        }
    }

    public boolean isUserEmployee() {
        return preferences.getBoolean(IS_USER_EMPLOYEE, false);
    }

    /**
     * @return Whether a provider is stored. Also updates the login type custom dimension.
     */
    public boolean isInitialized() {
        boolean isInitialized = getProvider() != null;
        if (isInitialized) {
            // Employee or User for a stored session, Visitor otherwise, taken from the flag saved
            // with the profile.
            String loggedInType = preferences.getBoolean(IS_USER_EMPLOYEE, false) ? "Employee" : "User";
            LocalTracker.setCustomDimension(CustomDimension.LoginType.getIndex(), loggedInType);

        } else {
            LocalTracker.setCustomDimension(CustomDimension.LoginType.getIndex(), "Visitor");
        }

        return isInitialized;
    }

    @Override
    public String toString() {
        // The token is masked so that logging this object does not print credentials.
        return String.format("provider: %s, token: %s", getProvider(), "**********");
    }

    public void clear() {
        preferences.edit().clear().apply();
    }

}
