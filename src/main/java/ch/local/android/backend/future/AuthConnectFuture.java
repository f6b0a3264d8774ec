/*
 * A RetrofitFuture that passes the TokenResponse through unconverted; cancel does nothing and
 * isCanceled returns false.
 */
package ch.local.android.backend.future;

import ch.local.android.auth.TokenResponse;

public class AuthConnectFuture extends RetrofitFuture<TokenResponse, TokenResponse> {

    public AuthConnectFuture() {
        super(null);
    }

    @Override
    public void cancel() {      }

    @Override
    public boolean isCanceled() {
        return false;
    }
}
