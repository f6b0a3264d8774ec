/*
 * Drives the login screens under Robolectric and checks the outcome against the StubServer from
 * setUp. Most tests build LoginOptionActivity and follow the activity it starts for result. They
 * then hand results back with receiveResult, because Robolectric records a started activity but
 * does not run it. openLoginForm keeps the form's intent in loginRequest, so the form's result can
 * later be matched to the request that started it. Success is judged by AuthPreferences, the
 * result codes, the latest toast and the server's request log.
 */
package ch.local.android.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ch.local.android.MainActivityTest.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import ch.local.android.MainActivity;
import ch.local.android.MainActivityTest;
import ch.local.android.R;
import ch.local.stubserver.StubServer;

import com.facebook.FacebookActivity;
import com.facebook.internal.FacebookInitProvider;
import com.facebook.login.LoginClient;
import com.facebook.login.LoginFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * The application Robolectric created for this test; used for string resources, the package
     * manager and AuthPreferences.
     */
    private Application app;
    /**
     * Set in setUp; its requests() log shows which paths the app called and how many.
     */
    private StubServer server;
    /**
     * Only set once openLoginForm has run; receiveResult needs this exact intent to route the
     * form's result back to the options screen's request.
     */
    private Intent loginRequest;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = MainActivityTest.standIn();
    }

    /** Login options → e-mail → the login form, as the user taps through them. */
    private LoginActivity openLoginForm(LoginOptionActivity options) {
        // Finds the option by its visible label in the whole window, so a renamed string resource
        // breaks the lookup here rather than later.
        View withEmail = MainActivityTest.withText(options.getWindow().getDecorView(), app.getString(R.string.login_with_email));
        MainActivityTest.assertDrawn(withEmail);
        withEmail.performClick();
        // The click only records the intent in the shadow; nothing runs until the test builds the
        // activity itself on the next lines.
        ShadowActivity.IntentForResult next = shadowOf(options).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), next.intent.getComponent().getClassName());
        loginRequest = next.intent;
        // setup() takes the activity through create, start and resume with the recorded intent, so
        // the form gets the extras the options screen put in.
        return Robolectric.buildActivity(LoginActivity.class, next.intent).setup().get();
    }

    /**
     * Checks that both fields and the sign-in button are drawn, then fills the fields without
     * clicking, so each caller chooses how to submit.
     */
    private static void type(LoginActivity login, String email, String password) {
        for (int id : new int[] {R.id.email, R.id.password, R.id.emailSignInButton}) MainActivityTest.assertDrawn(login.findViewById(id));
        ((EditText) login.findViewById(R.id.email)).setText(email);
        ((EditText) login.findViewById(R.id.password)).setText(password);
    }

    @Test
    public void rightPasswordLogsTheUserIn() throws Exception {
        LoginOptionActivity options = Robolectric.buildActivity(LoginOptionActivity.class).setup().get();
        LoginActivity login = openLoginForm(options);
        type(login, "anna@example.org", "rose-garden");
        login.findViewById(R.id.emailSignInButton).performClick();
        // The form finishes on its own once sign-in completes; waitFor keeps checking until
        // isFinishing is true.
        waitFor(login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        // The login form's result comes back to the options screen, which connects the account.
        shadowOf(options).receiveResult(loginRequest, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        // The options screen must finish with RESULT_OK after receiving the form's data, not when
        // the form closes.
        waitFor(options::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(options).getResultCode());
        AuthPreferences account = AuthPreferences.getInstance(app);
        assertTrue(account.isInitialized());
        assertEquals("Anna", account.getUserName());
        // The pattern needs a two-letter language segment, then /v1/users/<id>/clients and a query
        // string; "/de/v1/users/42/clients?a=1" would match. The request list is the failure
        // message, so a miss prints every path.
        assertTrue(server.requests().toString(), server.requests().stream().anyMatch(r -> r.matches("/[a-z]{2}/v1/users/[^/]+/clients\\?.*")));
    }

    @Test
    public void wrongPasswordShowsTheErrorAndKeepsTheForm() throws Exception {
        LoginActivity login = openLoginForm(Robolectric.buildActivity(LoginOptionActivity.class).setup().get());
        type(login, "anna@example.org", "wrong");
        login.findViewById(R.id.emailSignInButton).performClick();
        // A refused password raises a toast instead of finishing, so the test polls until the
        // latest toast holds the error text.
        waitFor(() -> app.getString(R.string.user_login_autologin_error).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_form).getVisibility());
        assertFalse(AuthPreferences.getInstance(app).isInitialized());
    }

    @Test
    public void emptyEmailShowsTheErrorWithoutAsking() {
        LoginActivity login = openLoginForm(Robolectric.buildActivity(LoginOptionActivity.class).setup().get());
        type(login, "", "rose-garden");
        // With an empty e-mail the button is disabled, so the test submits through the password
        // field's IME_ACTION_GO, the path a keyboard user still has.
        assertFalse(login.findViewById(R.id.emailSignInButton).isEnabled());
        // Counted before submitting, to prove the editor action sends nothing to the server.
        int before = server.requests().size();
        ((EditText) login.findViewById(R.id.password)).onEditorAction(EditorInfo.IME_ACTION_GO);
        // Checked at once with no waitFor, so the error must be shown within onEditorAction
        // itself.
        assertEquals(app.getString(R.string.user_login_autologin_error), ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requests().size());
    }

    /** Taps the Facebook option: the SDK's login starts as an activity for result, the host's side of it. */
    private ShadowActivity.IntentForResult tapFacebook(LoginOptionActivity options) {
        // The label's text view sits inside the Facebook option; the test clicks its parent.
        View facebook = (View) MainActivityTest.withText(options.getWindow().getDecorView(), app.getString(R.string.login_with_facebook)).getParent();
        MainActivityTest.assertDrawn(facebook);
        facebook.performClick();
        ShadowActivity.IntentForResult login = shadowOf(options).getNextStartedActivityForResult();
        // The SDK's FacebookActivity must be the target, showing that the click went to the SDK's
        // login and not to the e-mail form.
        assertEquals(FacebookActivity.class.getName(), login.intent.getComponent().getClassName());
        return login;
    }

    @Test
    public void refusedOrCancelledFacebookLoginIsShownAndLeavesTheUserLoggedOut() {
        // Android creates the manifest's providers as the app's process starts; Robolectric leaves that to the test.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "ch.local.android.FacebookInitProvider");
        LoginOptionActivity options = Robolectric.buildActivity(LoginOptionActivity.class).setup().get();
        ShadowActivity.IntentForResult login = tapFacebook(options);
        // The SDK's request is read back from the started intent, so the fabricated error result
        // refers to that same request.
        LoginClient.Request request = login.intent.getBundleExtra(LoginFragment.REQUEST_KEY).getParcelable(LoginFragment.EXTRA_REQUEST);
        // The refusal is built as the SDK's own error Result and sent with RESULT_OK, so the app
        // has to read the result extra and not only the result code.
        Intent refused = new Intent().putExtra(LoginFragment.RESULT_KEY,
                LoginClient.Result.Companion.createErrorResult(request, "access_denied", "The user denied the app's permissions"));
        shadowOf(options).receiveResult(login.intent, Activity.RESULT_OK, refused);
        assertEquals(app.getString(R.string.user_login_autologin_error), ShadowToast.getTextOfLatestToast());

        // A second tap starts a new request; cancelling it with no data must show "Canceled" and
        // keep the options screen open.
        shadowOf(options).receiveResult(tapFacebook(options).intent, Activity.RESULT_CANCELED, null);
        assertEquals("Canceled", ShadowToast.getTextOfLatestToast());
        assertFalse(options.isFinishing());
        assertFalse(AuthPreferences.getInstance(app).isInitialized());
    }

    @Test
    public void ticketLinkLogsInAndAUsedTicketOpensTheLoginForm() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("localch://login?ticket=T-7f3a"));
        assertEquals(TicketLoginActivity.class.getName(),
                app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        TicketLoginActivity ticket = Robolectric.buildActivity(TicketLoginActivity.class, link).setup().get();
        waitFor(ticket::isFinishing);
        assertEquals("Anna", AuthPreferences.getInstance(app).getUserName());
        // The logging-in toast is the latest one, and MainActivity is started once the ticket has
        // been accepted.
        assertEquals(app.getString(R.string.user_login_autologin_logging_in), ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(ticket).getNextStartedActivity().getComponent().getClassName());

        // Clearing the preferences logs the user out; the same link is then opened again and must
        // lead to the login form.
        AuthPreferences.getInstance(app).clear();
        TicketLoginActivity again = Robolectric.buildActivity(TicketLoginActivity.class, link).setup().get();
        waitFor(again::isFinishing);
        List<String> started = new ArrayList<>();
        // Drains every started intent, because LoginActivity need not be the first one started.
        for (Intent next; (next = shadowOf(again).getNextStartedActivity()) != null; ) {
            started.add(next.getComponent().getClassName());
        }
        assertTrue(started.toString(), started.contains(LoginActivity.class.getName()));
        assertFalse(AuthPreferences.getInstance(app).isInitialized());
    }
}
