/*
 * Signs in with a login ticket instead of credentials: signin calls the inherited connect() at
 * once without launching any activity, and getToken trades the ticket for a TokenResponse through
 * AuthApi.getTicketToken, sending the ticket grant type, the client id, the ticket and
 * ClientFactory.userId.
 */
package ch.local.android.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import ch.local.android.backend.ClientFactory;
import ch.local.android.backend.api.AuthApi;
import ch.local.android.utilities.Utilities;

import java.io.IOException;

import retrofit2.Response;

public class TicketAuthenticator extends AuthConnector {
    private static final String TAG = Utilities.getLogName(TicketAuthenticator.class);
    public static final int PASSWORD_REQUEST_CODE = 0x01;
    private final String ticket;

    public TicketAuthenticator(Context context, AuthConnector.AuthCallback callback, String ticket) {
        super(context, callback, "password");
        this.ticket = ticket;
    }

    @Override
    public TokenResponse getToken(AuthApi authApi) throws AuthException {
        try {
            // execute() blocks the calling thread until the server replies.
            Response<TokenResponse> ticketTokenResponse = authApi.getTicketToken("urn:ietf:params:oauth:grant-type:login-ticket", "YOUR_CLIENT_ID", ticket, ClientFactory.userId).execute();
            if (ticketTokenResponse.isSuccessful()) {
                return ticketTokenResponse.body();
            } else {
                // A non-success reply and a network IOException both end as an AuthException
                // asking to show the login screen.
                throw new AuthException(AuthException.Mitigation.ShowLogin);
            }
        } catch (IOException e) {
            throw new AuthException(AuthException.Mitigation.ShowLogin);
        }
    }

    @Override
    public void signin(Activity activity) {
        connect();
    }

    /**
     * No activity is started, so there is no result to handle.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
