/*
 * Robolectric tests cover the user account screen and logging out a user whose token the server
 * refuses. setUp registers a receiver that appends every LOGIN_STATUS_CHANGED and
 * USER_INFO_CHANGED broadcast to a list, in arrival order. logIn() is also used by RateDialogTest.
 * It fetches a token through the server's password grant, sets it on the client, and stores the
 * token together with the user information fetched with it. The user information request needs the
 * token, so the token is fetched first.
 */
package ch.local.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ch.local.android.MainActivityTest.waitFor;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.local.android.auth.AuthPreferences;
import ch.local.android.auth.TokenResponse;
import ch.local.android.backend.ApiFactory;
import ch.local.android.backend.ClientFactory;
import ch.local.android.databinding.UserAccountFragmentBinding;
import ch.local.android.utilities.UserAccountHelper;
import ch.local.android.utilities.Utilities;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserAccountFragmentTest {
    private Application app;
    /**
     * Filled by the receiver registered in setUp; tests read the first entry.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        MainActivityTest.standIn();
        BroadcastReceiver record = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        };
        IntentFilter filter = new IntentFilter(LocalIntents.LOGIN_STATUS_CHANGED_ACTION);
        filter.addAction(LocalIntents.USER_INFO_CHANGED_ACTION);
        LocalBroadcastManager.getInstance(app).registerReceiver(record, filter);
    }

    /** A login through the stand-in's password grant, stored as the app stores it. */
    static void logIn() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        TokenResponse token = ApiFactory.getInstance().getAuthApi()
                .getToken("password", "android_localch", "anna@example.org", "rose-garden", null).execute().body();
        ClientFactory.setAuth(token);
        AuthPreferences.getInstance(app).store("password", token, ApiFactory.getInstance().getClientApi()
                .getUserInformation(token.getTokenType() + " " + token.getAccessToken(), Utilities.getLanguage()).execute().body());
    }

    @Test
    public void accountShowsTheUserOpensTheProfileAndLogsOut() throws Exception {
        logIn();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // A plain AppCompatActivity hosts the fragment, added under the tag "account" with a
        // back-stack entry.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, UserAccountFragment.newInstance(), "account").addToBackStack("->userAccount").commit();
        // Runs the commit, so the fragment and its view exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        UserAccountFragment account = (UserAccountFragment) host.getSupportFragmentManager().findFragmentByTag("account");
        // The screen's binding is taken from the fragment's view.
        UserAccountFragmentBinding screen = DataBindingUtil.getBinding(account.getView());
        assertEquals("Anna", screen.userName.getText().toString());
        for (android.view.View shown : new android.view.View[] {screen.userName, screen.userProfile, screen.logout}) MainActivityTest.assertDrawn(shown);

        screen.userProfile.performClick();
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent profile = shadowOf(host).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), profile.getComponent().getClassName());
        // The profile page URL names the logged-in user.
        assertTrue(profile.getData().toString().contains("user=anna@example.org"));

        screen.logout.performClick();
        // Lets the logout's posted work run on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AuthPreferences.getInstance(app).isInitialized());
        assertNull(host.getSupportFragmentManager().findFragmentByTag("account"));
        // The first recorded broadcast must be the login status change.
        assertEquals(LocalIntents.LOGIN_STATUS_CHANGED_ACTION, broadcasts.get(0).getAction());
    }

    @Test
    public void aTokenTheServerRefusesLogsTheUserOut() throws Exception {
        // An access token the stub server refuses.
        TokenResponse stale = new Gson().fromJson("{\"token_type\":\"Bearer\",\"access_token\":\"revoked\"}", TokenResponse.class);
        AuthPreferences.getInstance(app).store("password", stale, new ch.local.android.auth.UserInformation());
        // Loads the stored token into the client, so the next request uses it.
        ClientFactory.updateAuth(app);
        // Clears UserAccountHelper's state before the check runs.
        UserAccountHelper.reset();
        UserAccountHelper.logoutUserIfUnauthorized(app);
        waitFor(() -> !broadcasts.isEmpty());
        // The extra marks that the logout happened because the server refused the token.
        assertTrue(broadcasts.get(0).getBooleanExtra(UserAccountHelper.LOGOUT_UNAUTHORIZED_USER_EXTRA, false));
        assertFalse(AuthPreferences.getInstance(app).isInitialized());
    }
}
