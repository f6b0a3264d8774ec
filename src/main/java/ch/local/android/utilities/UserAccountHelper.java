package ch.local.android.utilities;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.local.android.LocalIntents;
import ch.local.android.auth.AuthPreferences;
import ch.local.android.auth.UserInformation;
import ch.local.android.backend.ApiFactory;
import ch.local.android.backend.ClientFactory;

import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAccountHelper {
    public static final String LOGOUT_UNAUTHORIZED_USER_EXTRA = "lougout_unauth_user";
    /**
     * Counts responses handled since the last reset. While it is above 0, new checks are skipped.
     */
    private static AtomicInteger logoutUserIfUnauthorizedCount = new AtomicInteger(0);

    /**
     * This method checks if the logged-in user is still authorized.
     * If its unauthorized, it logouts the user and sends a USER_INFO_CHANGED_ACTION broadcast
     * with LOGOUT_UNAUTHORIZED_USER_EXTRA set to true.
     * Only when there are multiple concurrent calls to this method, it checks only once.
     * Two subsequent calls are not two concurrent calls and thus not guaranteed to use only a single call to check.
     */
    public static void logoutUserIfUnauthorized(final Context context) {
        // Skipped when a response was already handled or when no token is stored.
        if (logoutUserIfUnauthorizedCount.get() > 0 || AuthPreferences.getInstance(context).getTypeAndToken() == null) {
            return;
        }
        ApiFactory.getInstance().getClientApi()
                .getUserInformation(AuthPreferences.getInstance(context).getTypeAndToken(), Utilities.getLanguage()).enqueue(new Callback<UserInformation>() {
            @Override
            public void onResponse(Call<UserInformation> call, Response<UserInformation> response) {
                // Every response increments the count, successful ones included. Only the first
                // response after reset acts, even if several requests were sent concurrently.
                if (logoutUserIfUnauthorizedCount.getAndIncrement() > 0) {
                    return;
                }
                // Only a 401 logs out. Other codes and network failures keep the user logged in.
                if (response.code() == 401) {
                    AuthPreferences.getInstance(context).clear();
                    ClientFactory.updateAuth(context);
                    Intent intent = new Intent(LocalIntents.USER_INFO_CHANGED_ACTION);
                    intent.putExtra(LOGOUT_UNAUTHORIZED_USER_EXTRA, true);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
            }

            @Override
            public void onFailure(Call<UserInformation> call, Throwable t) {
                // do nothing
            }
        });
    }

    public static void reset() {
        // Allows the next call to check again.
        logoutUserIfUnauthorizedCount.set(0);
    }
}
