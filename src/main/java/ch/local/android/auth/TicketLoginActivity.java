/*
 * Completes a login from a URI carrying a "ticket" query parameter and an optional "redirect_uri",
 * handing the ticket to a TicketAuthenticator that reports back through the AuthCallback methods.
 * On success it makes sure MainActivity exists, broadcasts the close intent from
 * AuthCloseListener, finishes, and reopens the rate dialog if the redirect names a review entry
 * with a saved draft. On error it falls back to the regular LoginActivity.
 */
package ch.local.android.auth;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import ch.local.android.MainActivity;
import ch.local.android.R;
import ch.local.android.ui.presenter.FeedbackDimensionPresenter;
import ch.local.android.utilities.MainCoordinator;
import ch.local.android.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

public class TicketLoginActivity extends AppCompatActivity implements AuthConnector.AuthCallback {
    private static final String TAG = Utilities.getLogName(TicketLoginActivity.class);
    /**
     * RateDraftPreferences key for the draft to restore; null when the URI has no redirect_uri.
     */
    private String reviewEntryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri data = getIntent().getData();
        String ticket = data.getQueryParameter("ticket");
        parseRedirectUri();
        TicketAuthenticator ticketAuthenticator = new TicketAuthenticator(this, this, ticket);
        ticketAuthenticator.signin(this);
    }

    private void parseRedirectUri() {
        Uri data = getIntent().getData();
        String redirectUri = data.getQueryParameter("redirect_uri");
        if (redirectUri != null) {
            reviewEntryId = Uri.parse(redirectUri).getLastPathSegment();
        }
    }

    @Override
    public void onSuccess() {
        startMainIfMissing();
        // Lets other login screens listening through AuthCloseListener close as well.
        sendBroadcast(AuthCloseListener.getCloseIntent());
        ActivityCompat.finishAfterTransition(this);
        if (reviewEntryId != null) {
            RateDraftPreferences rateDraftPreferences = new RateDraftPreferences(this);
            RateDraftPreferences.Entry entry = rateDraftPreferences.get(reviewEntryId);
            if (entry != null) {
                List<FeedbackDimensionPresenter> ratings = new ArrayList<>();
                // Each stored Rating becomes a presenter with the same dimension, label and value,
                // keeping their order.
                for (RateDraftPreferences.Rating rating : entry.ratings) {
                    ratings.add(new FeedbackDimensionPresenter(rating.dimension, rating.label, rating.value));
                }
                MainCoordinator.get(this).openRateDialog(reviewEntryId, entry.title, entry.recommended, ratings, entry.reviewTitle, entry.reviewText, true);
            }
        }
        Toast.makeText(this, R.string.user_login_autologin_logging_in, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError() {
        startMainIfMissing();
        ActivityCompat.finishAfterTransition(this);
        Intent loginIntent = new Intent(this, LoginActivity.class);
        ActivityCompat.startActivity(this, loginIntent, null);

    }

    /**
     * Creates Startintent to Main when the current activity is the task root and thus we are without any activity.
     */
    public void startMainIfMissing() {
        // When this activity is alone in its task, starting MainActivity keeps the user in the app
        // after this screen finishes.
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onStartLoadingInfo() {

    }
}
