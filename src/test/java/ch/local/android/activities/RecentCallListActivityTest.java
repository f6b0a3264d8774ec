/*
 * Exercises the recent-call list screen against a fake call log provider registered under
 * CallLog.AUTHORITY. CallLogProvider serves rows from a static list that setUp empties and each
 * test fills before launching. The activity loads pages off the main thread, so the waiting loops
 * alternate sleeping with idling the main looper until the adapter catches up or their tries run
 * out. The tests cover paging with a caller name from the database, the empty view, call type
 * labels, the call-back dialog across a recreation, and the splash screen's hand-off to
 * StartActivity.
 */
package ch.local.android.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.AppComponent;
import ch.local.android.callidentifier.entity.CallerInfoEntity;
import ch.local.android.MainActivityTest;
import ch.local.android.fragments.RecentCallDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecentCallListActivityTest {
    /** The host's call log: rows newest first, paged by the offset/limit query the app sends. */
    public static class CallLogProvider extends ContentProvider {
        /**
         * Static, so the test methods can fill the list the provider instance reads. MatrixCursor
         * fills columns by position, so the app's projection must name the same five columns in
         * the order addCalls uses.
         */
        static final List<Object[]> calls = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Both paging parameters are required: Integer.parseInt on a missing parameter throws
            // NumberFormatException.
            int offset = Integer.parseInt(uri.getQueryParameter("offset"));
            int limit = Integer.parseInt(uri.getQueryParameter("limit"));
            MatrixCursor cursor = new MatrixCursor(projection);
            // Selection and sort are ignored and list order is the result order. Example: with 20
            // calls, offset 15 and limit 15 give rows 15 to 19, and an offset of 20 or more gives
            // an empty cursor.
            for (int i = offset; i < Math.min(calls.size(), offset + limit); i++) cursor.addRow(calls.get(i));
            return cursor;
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        // Granted before any launch so the activity's call log query is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALL_LOG);
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        // Emptied here so each test starts from a log holding only the rows it adds.
        CallLogProvider.calls.clear();
    }

    private static void addCalls(int count) {
        // Example for i = 3: id "3", type "1", date 1_700_000_000_000 minus 180_000, number
        // "+41440001003", name "Caller 3". Dates drop by one minute per row, so the list is newest
        // first.
        for (int i = 0; i < count; i++) {
            // _id, type, date, number, cached name
            CallLogProvider.calls.add(new Object[]{"" + i, "1", "" + (1_700_000_000_000L - i * 60_000L), "+4144000" + (1000 + i), "Caller " + i});
        }
    }

    private static RecentCallListActivity launch() {
        ActivityController<RecentCallListActivity> controller = Robolectric.buildActivity(RecentCallListActivity.class).setup();
        return controller.get();
    }

    /** The page loads on a background thread; wait for the main looper to receive it. */
    private static void awaitItems(RecentCallListActivity activity, int count) throws InterruptedException {
        // At most 200 rounds of about 10 ms. It returns without failing if the count is never
        // reached and leaves that to the caller's assertion.
        for (int i = 0; i < 200 && activity.adapter.getItemCount() < count; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The list laid out on a screen 480 wide and the given height. */
    private static RecyclerView layOut(RecentCallListActivity activity, int height) {
        // RecyclerView creates no child rows until it is measured and laid out, and the scroll and
        // child checks below need those rows.
        RecyclerView list = activity.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, height);
        return list;
    }

    @Test
    public void listsFirstPageWithCallerNamesAndLoadsTheNextOnScroll() throws Exception {
        addCalls(20);
        CallerInfoEntity known = new CallerInfoEntity();
        // The same digits as row 3's "+41440001003" without the plus, so row 3 should show the
        // stored name and not "Caller 3".
        known.setNumber(41440001003L);
        known.setName("Pizzeria Bella");
        known.setAction("A");
        AppComponent.instance.getDatabase().getValue().callerInfoDao().insert(Collections.singletonList(known));

        RecentCallListActivity activity = launch();
        // The first page holds 15 of the 20 rows.
        awaitItems(activity, 15);
        assertEquals(15, activity.adapter.getItemCount());
        assertEquals("Pizzeria Bella", activity.adapter.getItems().get(3).getName());
        assertEquals("via listings.example", activity.adapter.getItems().get(3).getLabel());

        // A height of 20000 lets every loaded row fit; the one-pixel nudge then runs the list's
        // scroll handling, which asks for the next page.
        RecyclerView list = layOut(activity, 20000);
        list.scrollBy(0, 1);
        // 20 items means the remaining 5 rows were appended, and isLastPage then says no further
        // page is expected.
        awaitItems(activity, 20);
        assertEquals(20, activity.adapter.getItemCount());
        assertTrue(activity.isLastPage);
    }

    @Test
    public void emptyLogShowsTheEmptyView() throws Exception {
        RecentCallListActivity activity = launch();
        // No rows were added, so the log is empty; this waits up to about 100 rounds of 10 ms for
        // the empty view.
        for (int i = 0; i < 100 && activity.binding.emptyView.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, activity.binding.emptyView.getVisibility());
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
    }

    @Test
    public void loadedListHidesTheSpinnerAndNamesEachKindOfCall() throws Exception {
        for (int type = 1; type <= 3; type++) {
            // Types 1, 2 and 3 are CallLog.Calls' incoming, outgoing and missed values. The dates
            // drop as the type rises, so the rows stay in type order.
            CallLogProvider.calls.add(new Object[]{"" + type, "" + type, "" + (1_700_000_000_000L - type * 60_000L), "+4144000100" + type, "Caller " + type});
        }
        RecentCallListActivity activity = launch();
        awaitItems(activity, 3);
        assertEquals(View.GONE, activity.binding.loadingView.getVisibility());
        // 800 pixels is tall enough for all three rows to be laid out as children.
        RecyclerView list = layOut(activity, 800);
        List<String> kinds = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            kinds.add(((TextView) list.getChildAt(i).findViewById(ch.local.android.R.id.typeText)).getText().toString());
        }
        assertEquals(java.util.Arrays.asList("Incoming", "Outgoing", "Missed"), kinds);
    }

    @Test
    public void rowOpensTheCallBackDialogWhichOutlivesARotation() throws Exception {
        addCalls(1);
        ActivityController<RecentCallListActivity> controller = Robolectric.buildActivity(RecentCallListActivity.class).setup();
        RecentCallListActivity shown = controller.get();
        awaitItems(shown, 1);
        RecyclerView list = shown.binding.recyclerView;
        // Waits until the row is laid out as a child, since the click below needs a real view.
        MainActivityTest.waitFor(() -> list.getChildCount() == 1); // as the screen draws it
        MainActivityTest.assertDrawn(list.getChildAt(0));
        list.getChildAt(0).performClick();
        // Runs the click's work so the dialog fragment is added before the recreation saves state.
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() saves and restores state as a rotation does; the dialog must come back from
        // the saved fragment state under the tag "recent_call".
        RecentCallListActivity activity = controller.recreate().get(); // the screen turns
        shadowOf(Looper.getMainLooper()).idle();
        RecentCallDialog dialog = (RecentCallDialog) activity.getSupportFragmentManager().findFragmentByTag("recent_call");
        TextView message = dialog.binding.messageText;
        assertTrue(message.getText().toString().contains("Caller 0"));
        MainActivityTest.assertDrawn(message);
        MainActivityTest.assertDrawn(dialog.binding.callButton);
        dialog.binding.callButton.performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Row 0's number is "+41440001000", and its plus sign appears encoded as %2B in the tel:
        // data.
        assertEquals("tel:%2B41440001000", dial.getData().toString());
    }

    @Test
    public void splashGoesOnToTheStartScreen() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Running one second of posted main-thread work lets the splash's delayed hand-off fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(StartActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
