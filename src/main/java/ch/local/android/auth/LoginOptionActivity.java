/*
 * Shows the login choices and starts the one the user taps: the layout's data-binding handlers
 * open the sign-up or terms page in WebViewActivity, or create a FaceBookAuthenticator or
 * PasswordAuthenticator and call its signin. The authenticator is kept in a field because its
 * results come back through this activity's onActivityResult, which passes them on, and it then
 * reports through the AuthCallback methods here. A LoginOptionBundle, taken from saved state or
 * the launching intent, supplies an optional review id and is written back on each state save.
 */
package ch.local.android.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import ch.local.android.Config;
import ch.local.android.R;
import ch.local.android.WebViewActivity;
import ch.local.android.databinding.ActivityLoginOptionsBinding;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.bundle.LoginOptionBundle;

public class LoginOptionActivity extends LoginClosableActivity implements AuthConnector.AuthCallback {
    private static final String TAG = Utilities.getLogName(LoginOptionActivity.class);
    private LoginOptionBundle loginOptionBundle;
    private ActivityLoginOptionsBinding binder;
    /**
     * Set by the Facebook and e-mail buttons and null until one is tapped; a later tap replaces
     * it, so only the latest sign-in receives forwarded results.
     */
    private AuthConnector authenticator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restoring first lets a recreated activity reuse its saved bundle instead of the
        // launching intent's extras.
        restoreLoginBundle(savedInstanceState);
        binder = DataBindingUtil.setContentView(this, R.layout.activity_login_options);
        // The spinner stays hidden until an authenticator calls onStartLoadingInfo.
        binder.loadingIndicator.setVisibility(View.GONE);
        // Lets the layout call the public handler methods below by name.
        binder.setHandler(this);
    }

    @Override
    protected String getWebStatsPageName() {
        return "";
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // The bundle is null when the activity had neither saved state nor intent extras, so there
        // is nothing to save then.
        if (loginOptionBundle != null) {
            loginOptionBundle.append(outState);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (loginOptionBundle != null) {
            loginOptionBundle.append(outState);
        }
    }

    /**
     * If both sources are missing, loginOptionBundle stays null, which the save and sign-up code
     * check for.
     */
    private void restoreLoginBundle(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            loginOptionBundle = new LoginOptionBundle(savedInstanceState);
        } else if (getIntent().getExtras() != null) {
            loginOptionBundle = new LoginOptionBundle(getIntent().getExtras());
        }
    }

    /**
     * Method bound to the Create Email account button.
     *
     * @param view the source view
     */
    @SuppressWarnings("unused") // used by data-binding.
    public void createEmailAccount(View view) {
        String url = String.format("%s/signup?source=mobile&locale=%s", "https://auth.example", Utilities.getLanguage());
        String reviewId = loginOptionBundle != null ? loginOptionBundle.getReviewId() : null;
        if (reviewId != null){ // Redirect back to the review after signup.
            url = String.format("%s&origin_uri=localch://review/%s", url, reviewId);
        }

        Intent i = new Intent(this, WebViewActivity.class);
        Bundle inBundle = new Bundle();
        // Options go to WebViewActivity as a nested Bundle under the "data" extra, with the
        // plugins flag set to true.
        inBundle.putBoolean("____plugins__enabled_key____", true);
        i.putExtra("data", inBundle);
        i.setData(Uri.parse(url));
        startActivity(i);

        LocalTracker.trackCreateAccountClicked();
    }

    /**
     * Method bound to the Facebook account button.
     *
     * @param view the source view
     */
    @SuppressWarnings("unused") // used by data-binding.
    public void loginFacebook(View view) {
        authenticator = new FaceBookAuthenticator(this, this);
        authenticator.signin(this);
        LocalTracker.trackLoginClicked("LogInfacebook");
    }

    /**
     * Method bound to the E-Mail account button.
     *
     * @param view the source view
     */
    @SuppressWarnings("unused") // used by data-binding.
    public void loginWithEmail(View view) {
        authenticator = new PasswordAuthenticator(this, this);
        authenticator.signin(this);
    }

    /**
     * Method bound to the TermsOfService Text
     *
     * @param view the source view
     */
    @SuppressWarnings("unused") // used by data-binding.
    public void showTermsAndConditions(View view) {
        String url = String.format("%s/%s/v1/users/active_terms?key=YOUR_API_KEY", Config.EXTAPI_HOST, Utilities.getLanguage());
        Intent i = new Intent(this, WebViewActivity.class);
        Bundle inBundle = new Bundle();
        inBundle.putBoolean("____plugins__enabled_key____", true);
        i.putExtra("data", inBundle);
        i.setData(Uri.parse(url));
        startActivity(i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null when no login button was tapped; PasswordAuthenticator then acts only on its own
        // request code with RESULT_OK.
        if (authenticator != null) {
            authenticator.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSuccess() {
        setResult(RESULT_OK);
        // RESULT_OK tells the activity that started this screen that login succeeded before this
        // screen closes.
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void onCancel() {
        Toast.makeText(this, "Canceled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError() {
        Toast.makeText(this, R.string.user_login_autologin_error, Toast.LENGTH_SHORT).show();
        // Hiding the spinner leaves the options usable for another try.
        binder.loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void onStartLoadingInfo() {
        binder.loadingIndicator.setVisibility(View.VISIBLE);
    }
}
