/*
 * Email and password login screen. The sign-in button is enabled only while both fields have text.
 * A login sends a password grant to the auth API in the background. On success the token is put
 * into this activity's intent, returned as RESULT_OK, and the screen finishes. A failure shows a
 * toast and brings the form back. Because it extends the closable base, the screen also closes
 * when the close-after-login broadcast arrives.
 */
package ch.local.android.auth;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import ch.local.android.R;
import ch.local.android.backend.ApiFactory;
import ch.local.android.backend.ClientFactory;
import ch.local.android.backend.api.AuthApi;
import ch.local.android.databinding.ActivityLoginBinding;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.MainCoordinator;
import ch.local.android.utilities.bundle.LoginBundle;

import java.io.IOException;

import retrofit2.Response;

public class LoginActivity extends LoginClosableActivity
        implements TextWatcher {

    private EditText passwordView;
    private AutoCompleteTextView emailView;
    private View loginFormView;
    private View progressView;
    private Button emailSignInButton;
    /**
     * Taken from saved state or the launching intent and written back on save; null when neither
     * had extras.
     */
    private LoginBundle loginBundle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        restoreLoginBundle(savedInstanceState);

        ActivityLoginBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_login);

        emailView = binding.email;
        // Both fields report changes to this activity, whose afterTextChanged re-evaluates the
        // button.
        emailView.addTextChangedListener(this);

        passwordView = binding.password;
        passwordView.addTextChangedListener(this);
        passwordView.setOnEditorActionListener((textView, id, keyEvent) -> {
            // The keyboard's go action, or IME_NULL as sent for the enter key, starts the login
            // from the password field.
            if (id == EditorInfo.IME_ACTION_GO || id == EditorInfo.IME_NULL) {
                attemptLogin();
                return true;
            }
            return false;
        });

        emailSignInButton = binding.emailSignInButton;
        // Set once here for the initial state, since no text change has happened yet.
        emailSignInButton.setEnabled(canLogin());

        loginFormView = binding.loginForm;
        progressView = binding.loginProgress;

        binding.setHandler(this);
    }

    public void onEmailSignInClicked(View view) {
        attemptLogin();
        // Tracked on every click, whether or not the fields allow a login.
        LocalTracker.trackLoginClicked("LogInlocal");
    }

    public void onForgotPasswordClicked(View view) {
        MainCoordinator.get(this).openForgotPassword(false);
        LocalTracker.trackForgottenPasswordClicked();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (loginBundle != null) {
            // Both save overloads append the bundle so the login data survives recreation.
            loginBundle.append(outState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        if (loginBundle != null) {
            loginBundle.append(outState);
        }
    }

    private void restoreLoginBundle(Bundle savedInstanceState) {
        // Saved state wins over the intent extras; if both are absent the bundle stays null.
        if (savedInstanceState != null) {
            loginBundle = new LoginBundle(savedInstanceState);
        } else if (getIntent().getExtras() != null) {
            loginBundle = new LoginBundle(getIntent().getExtras());
        }
    }

    private boolean canLogin() {
        return !TextUtils.isEmpty(emailView.getText()) && !TextUtils.isEmpty(passwordView.getText());
    }

    /**
     * Attempts to sign in with the email and password entered in the login form.
     * If a field is empty, an error is shown and no login attempt is made.
     */
    private void attemptLogin() {
        // An empty field gives the same toast as a failed login, and no request is sent.
        if (!canLogin()) {
            onError();
            return;
        }

        // Reset errors.
        emailView.setError(null);
        passwordView.setError(null);

        final String email = emailView.getText().toString();
        final String password = passwordView.getText().toString();

        // Hides the form and keyboard while the request runs; onError shows the form again.
        showProgress(true);

        new AsyncTask<Void, Void, TokenResponse>() {
            @Override
            protected TokenResponse doInBackground(Void... voids) {
                try {
                    AuthApi authApi = ApiFactory.getInstance().getAuthApi();
                    Response<TokenResponse> tokenResponse =
                            authApi.getToken("password", "android_localch", email, password,
                                    ClientFactory.userId).execute();
                    // Retrofit leaves the body null for a non-successful response, so wrong
                    // credentials and network errors both end as null and go to onError.
                    return tokenResponse.body();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(TokenResponse tokenResponse) {
                super.onPostExecute(tokenResponse);
                if (tokenResponse != null) {
                    Intent intent = getIntent();
                    // The token goes back to the caller as the tokenResponse extra of the result
                    // intent.
                    intent.putExtra("tokenResponse", tokenResponse);
                    setResult(RESULT_OK, intent);
                    onSuccess();
                } else {
                    onError();
                }
            }
        }.execute();
    }

    /**
     * Shows the progress UI and hides the login form.
     */
    private void showProgress(final boolean show) {
        // Hide keyboard and show progress
        View view = getCurrentFocus();
        // The keyboard is hidden for the focused view, and the window is told to keep it hidden
        // while progress is shown.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
        // for very easy animations. If available, use these APIs to fade-in
        // the progress spinner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

            // Visibility is set both before the fade and again when it ends, so the view finishes
            // in the state given by show.
            loginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
            loginFormView.animate()
                    .setDuration(shortAnimTime)
                    .alpha(show ? 0 : 1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            loginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
                        }
                    });

            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            progressView.animate()
                    .setDuration(shortAnimTime)
                    .alpha(show ? 1 : 0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                        }
                    });
        } else {
            // The ViewPropertyAnimator APIs are not available, so simply show
            // and hide the relevant UI components.
            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            loginFormView.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    public void onSuccess() {
        // Finishes with a shared element transition when one is set up; on older platforms it
        // simply finishes.
        ActivityCompat.finishAfterTransition(this);
    }

    public void onError() {
        // Brings the form back after the toast so the user can try again.
        Toast.makeText(this, R.string.user_login_autologin_error, Toast.LENGTH_SHORT).show();
        showProgress(false);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        emailSignInButton.setEnabled(canLogin());
    }

    @Override
    protected String getWebStatsPageName() {
        return "";
    }
}
