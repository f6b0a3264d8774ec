/*
 * Base for sign-in providers. A subclass starts its provider's login in signin, forwards activity
 * results, and calls connect once it has provider credentials. connect runs on a background
 * thread: it obtains the app token through the subclass's getToken, installs it in the client
 * factory, sends client metadata, fetches the user information and stores token and user in
 * AuthPreferences. It then reports success or error to the callback on the main thread.
 */
package ch.local.android.auth;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import ch.local.android.backend.ApiFactory;
import ch.local.android.backend.ClientFactory;
import ch.local.android.backend.api.AuthApi;
import ch.local.android.backend.api.ClientApi;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.io.IOException;

public abstract class AuthConnector {

    private static final String TAG = Utilities.getLogName(AuthConnector.class);

    protected final AuthCallback callback;
    protected final Context context;

    private final AuthApi authApi;
    private final ClientApi clientApi;

    private final String provider;

    /**
     * The callback is required because every outcome of connect is reported through it, so a null
     * callback fails here instead.
     */
    public AuthConnector(Context context, AuthCallback callback, String provider) {
        if (callback == null) {
            throw new IllegalArgumentException("callback can't be null");
        }

        this.context = context;
        this.provider = provider;
        this.callback = callback;
        this.authApi = ApiFactory.getInstance().getAuthApi();
        this.clientApi = ApiFactory.getInstance().getClientApi();
    }

    public abstract void signin(Activity activity);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Called from connect's background thread, so implementations may run blocking network calls.
     */
    public abstract TokenResponse getToken(AuthApi authApi) throws AuthException;

    @SuppressLint("StaticFieldLeak")
    protected void connect() {
        // Runs on the calling thread before the background work starts, so the UI can show loading
        // at once.
        callback.onStartLoadingInfo();

        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                try {
                    TokenResponse token = getToken(authApi);
                    ClientFactory.setAuth(token);
                    ClientMetaData info = new ClientMetaData(ClientFactory.userId,
                            Utilities.getVersion(), Build.MODEL);
                    // Authorization header value: the token type and access token joined by one
                    // space, e.g. type Bearer and token abc give "Bearer abc".
                    String authToken = token.getTokenType() + " " + token.getAccessToken();
                    Log.d(TAG, "token type: " + token.getTokenType());
                    // User information is only requested if the metadata call succeeded; a failed
                    // metadata call or an empty user body falls through to return false.
                    if (clientApi.sendClientMetaData(authToken,
                            Utilities.getLanguage(), ClientFactory.userId, info).execute().isSuccessful()) {
                        UserInformation information = clientApi.getUserInformation(
                                authToken, Utilities.getLanguage()).execute().body();
                        if (information != null) {
                            AuthPreferences.getInstance(context).store(provider, token, information);
                            return true;
                        }
                    }
                } catch (AuthException e) {
                    // AuthException is a subclass of IOException, so it has to be caught before
                    // the IOException clause; both cases end in a false result.
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return false;
            }

            @Override
            protected void onPostExecute(Boolean success) {
                super.onPostExecute(success);
                // Runs on the main thread, so the callbacks may touch views.
                if (success) {
                    callback.onSuccess();
                } else {
                    callback.onError();
                }
            }
        }.execute();
    }

    /**
     * Callback for handling the authentication result.
     */
    public interface AuthCallback {

        /**
         * Called when the authentication was successful.
         */
        void onSuccess();

        /**
         * Called when loading the user info starts.
         */
        void onStartLoadingInfo();

        /**
         * Called when the authentication errored.
         */
        void onError();

        /**
         * Called when the authentication was canceled.
         */
        void onCancel();

    }
}
