package ch.local.android;

import static ch.local.android.MainActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;


import ch.local.android.auth.LoginOptionActivity;
import ch.local.android.backend.ExtApiLoader;
import ch.local.android.ui.presenter.RatingSummaryPresenter;
import ch.local.android.utilities.views.LinearLayoutSlide;
import ch.local.stubserver.StubServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Rate an entry: the review link opens the rating form, which saves to the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = MainActivityTest.standIn();
    }

    /** The rating form that localch://review/{id} opens, once the entry has loaded. */
    private static RateDialog openReviewLink(String entryId) throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("localch://review/" + entryId))).setup().get();
        // The entry loads asynchronously, so the test polls until MainActivity has started the
        // next activity.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(RateDialog.class.getName(), started.getComponent().getClassName());
        // Robolectric does not launch started activities itself, so the recorded intent is built
        // into a RateDialog here.
        return Robolectric.buildActivity(RateDialog.class, started).setup().get();
    }

    /**
     * Collects, depth first, the root and every descendant of the given type into found, and
     * returns that same list. Callers pass a new list each time.
     */
    private static <T extends View> List<T> views(View root, Class<T> type, List<T> found) {
        if (type.isInstance(root)) found.add(type.cast(root));
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) views(((ViewGroup) root).getChildAt(i), type, found);
        }
        return found;
    }

    /** Slides each dimension row (food, service) to the given star count, then taps send. */
    private static void rateAndSend(RateDialog dialog, int... stars) {
        List<LinearLayoutSlide> rows = views(dialog.findViewById(R.id.ratingDimensions), LinearLayoutSlide.class, new ArrayList<>());
        // The form must offer exactly two dimension rows.
        assertEquals(2, rows.size());
        for (int i = 0; i < stars.length; i++) {
            // Star n is child n - 1 of its row; for example, 2 stars checks child 1.
            MainActivityTest.assertDrawn(((ViewGroup) rows.get(i)).getChildAt(stars[i] - 1)); // the star slid to
            // Calls the row's listener directly rather than simulating a drag.
            rows.get(i).getOnValueChangedListener().onValueChanged(stars[i]);
        }
        // The first Button in tree order is taken as the send button, so a button placed earlier
        // in the layout would be tapped instead.
        Button send = views(dialog.getWindow().getDecorView(), Button.class, new ArrayList<>()).get(0);
        MainActivityTest.assertDrawn(send);
        send.performClick();
    }

    private static boolean shows(RateDialog dialog, String text) {
        return views(dialog.getWindow().getDecorView(), TextView.class, new ArrayList<>()).stream()
                .anyMatch(v -> text.contentEquals(v.getText()));
    }

    @Test
    public void eachRatingReachesTheServerAndUpdatesTheEntrysSummary() throws Exception {
        RateDialog first = openReviewLink("e7");
        rateAndSend(first, 2);
        waitFor(() -> shows(first, "Thank you for rating Restaurant du Lac Exemple"));
        RatingSummaryPresenter summary = ExtApiLoader.getInstance().queryDetailsFromCache("e7").getRatingSummary();
        // A single 2-star rating gives an average of 2.
        assertEquals(2f, summary.getAverageRating(), 0.01f);
        MainActivity detail = PhoneBookDetailFragmentTest.open("https://www.listings.example/entry/e7").get(); // its header shows the stars
        waitFor(() -> detail.findViewById(R.id.imageRate) != null && detail.findViewById(R.id.imageRate).isShown());
        MainActivityTest.assertDrawn(detail.findViewById(R.id.imageRate));
        // The header's content description states the star count.
        assertEquals("2 stars", detail.findViewById(R.id.imageRate).getContentDescription().toString());

        RateDialog second = openReviewLink("e7");
        rateAndSend(second, 5, 4);
        waitFor(() -> shows(second, "Thank you"));
        summary = ExtApiLoader.getInstance().queryDetailsFromCache("e7").getRatingSummary();
        // The expected 4.5 equals (5 + 4) / 2.
        assertEquals(4.5f, summary.getAverageRating(), 0.01f);
        // One feedback request per send. The pattern accepts any two-letter language prefix.
        assertEquals(2, server.requests().stream().filter(r -> r.matches("/\\w\\w/v1/entries/e7/feedback.*")).count());
    }

    @Test
    public void aLoggedInUserSendsAReviewWithTitleAndText() throws Exception {
        // Logs in through the server before the link is opened, so the form opens as a logged-in
        // user's.
        UserAccountFragmentTest.logIn();
        RateDialog dialog = openReviewLink("e7");
        assertTrue(dialog.findViewById(R.id.reviewArea).isShown()); // a logged-in user's form opens with the review
        ((TextView) dialog.findViewById(R.id.titleInput)).setText("Cosy");
        ((TextView) dialog.findViewById(R.id.textInput)).setText("The roesti is worth the trip.");
        rateAndSend(dialog, 4);
        waitFor(() -> shows(dialog, "Thank you for rating Restaurant du Lac Exemple"));
        // The review shows up as one review in the cached entry's feedback summary.
        assertEquals(1, ExtApiLoader.getInstance().queryDetailsFromCache("e7").getPhoneBookEntry().getFeedbackSummary().reviewsCount);
    }

    @Test
    public void withoutAnyStarTheServerRefusesAndTheFormStaysWithItsMessage() throws Exception {
        RateDialog dialog = openReviewLink("e7");
        // With no star counts the loop sets nothing, and send is tapped straight away.
        rateAndSend(dialog);
        // The refusal is shown as a dialog, which appears asynchronously.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog error = ShadowDialog.getLatestDialog();
        assertEquals("Please check your internet connection and try again.",
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
        assertFalse(dialog.isFinishing());
        // The form stays open with its rating rows, so the user can try again.
        assertTrue(dialog.findViewById(R.id.ratingDimensions).isShown());
    }

    @Test
    public void signupFromTheReviewsLoginStillLeadsBackToTheReviewAfterTheScreenTurns() throws Exception {
        RateDialog dialog = openReviewLink("e7");
        // Taps the view whose text is the login label.
        MainActivityTest.tap(dialog.getWindow().getDecorView(), dialog.getString(R.string.user_login_login));
        ActivityController<LoginOptionActivity> options = Robolectric.buildActivity(LoginOptionActivity.class,
                shadowOf(dialog).getNextStartedActivityForResult().intent).setup();
        // recreate() stands for the screen turning; the origin must survive it.
        options.recreate();
        MainActivityTest.tap(options.get().getWindow().getDecorView(), dialog.getString(R.string.login_create_account));
        // The signup URI must end with the review link it came from.
        assertTrue(shadowOf(options.get()).getNextStartedActivity().getData().toString().endsWith("&origin_uri=localch://review/e7"));
    }
}
