/*
 * Robolectric tests drive the preferences screen: each test builds PreferencesActivity through
 * open(), looks up a preference in the fragment tagged "PA_TAG", clicks it and checks the result.
 * Depending on the test, that result is a permission request, a dialog, a started system page, a
 * local broadcast, a stored preference or enqueued work. setUp fetches the application and the
 * shared stub server, and declares telephony before any activity exists. Tests that depend on the
 * user call employee() before open(), so the screen is built with that user already stored.
 */
package ch.local.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static ch.local.android.MainActivityTest.waitFor;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.CheckBoxPreference;
import androidx.work.WorkInfo;

import ch.local.android.auth.AuthPreferences;
import ch.local.android.auth.TokenResponse;
import ch.local.android.auth.UserInformation;
import ch.local.android.utilities.Utilities;
import ch.local.stubserver.StubServer;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PreferencesActivityTest {
    private Application app;
    private StubServer server;
    private PreferencesActivity activity;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = MainActivityTest.standIn();
        // Declared before open() builds any activity, so the screen is built on a device that
        // reports telephony.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
    }

    /**
     * setup() runs the activity through create, start and resume. The activity is kept in the
     * field so tests can inspect its shadow afterwards. The cast fails if a different fragment
     * type holds the "PA_TAG" tag.
     */
    private PreferencesActivity.MyPreferenceFragment open() {
        activity = Robolectric.buildActivity(PreferencesActivity.class).setup().get();
        return (PreferencesActivity.MyPreferenceFragment) activity.getSupportFragmentManager().findFragmentByTag("PA_TAG");
    }

    /**
     * Stores a user whose is_employee field is the argument, parsed from JSON so the flag is set
     * as the server would send it. The token passed with it is empty.
     */
    private void employee(boolean employee) {
        UserInformation sam = new Gson().fromJson("{\"email\":\"sam@example.org\",\"is_employee\":" + employee + "}", UserInformation.class);
        AuthPreferences.getInstance(app).store("password", new TokenResponse(), sam);
    }

    @Test
    public void callLookupAndMutingAskForTheirPermissions() {
        PreferencesActivity.MyPreferenceFragment settings = open();
        CheckBoxPreference lookup = settings.findPreference(PreferencesActivity.LOOKUP_SERVICE_ENABLED);
        lookup.performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // The click must ask for READ_PHONE_STATE; the same request may also hold other
        // permissions.
        assertTrue(Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));
        // Refused: the box follows the real grant state.
        int[] refused = new int[asked.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        assertFalse(lookup.isChecked());

        // Drops any activities started earlier, so the next one read is the one the mute flow
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        CheckBoxPreference mute = settings.findPreference(PreferencesActivity.MUTE_TELEMARKETING);
        mute.performClick();
        // Muting first asks for confirmation; only the positive button leads on to the system
        // page.
        AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work the button click posted to the main looper, which is where the settings
        // page is started.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult access = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, access.intent.getAction());
        // The request code 2 is how the activity recognises the return from the
        // notification-policy page in its result handling.
        assertEquals(2, access.requestCode);
        // Back from the system page without granting access: muting is switched off again.
        shadowOf(activity).receiveResult(access.intent, 0, null);
        assertFalse(mute.isChecked());
    }

    @Test
    public void clearingTheHistoryReachesTheServerAndTellsTheSearch() throws Exception {
        // Records every local broadcast of SEARCH_HISTORY_DELETED_ACTION. waitFor below polls
        // until the first one arrives, because the clear request finishes asynchronously.
        List<Intent> told = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(intent);
            }
        }, new IntentFilter(LocalIntents.SEARCH_HISTORY_DELETED_ACTION));
        open().findPreference("pref_clear_history").performClick();
        ((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> !told.isEmpty());
        // The clear request uses a path prefixed with the language. For example, with language
        // "de" it must begin "/de/v1/suggestions/clear?".
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("/" + Utilities.getLanguage() + "/v1/suggestions/clear?")));
        assertEquals(app.getString(R.string.pref_clear_history_exec_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clipboardLookupBoxIsCheckedOnAFreshInstallAndSwitchesTheLookup() {
        CheckBoxPreference clipboard = open().findPreference(PreferencesActivity.ENABLE_PHONELOOKUP);
        // On a fresh install nothing is stored, so this reads the box's default state.
        assertTrue(clipboard.isChecked());
        clipboard.performClick();
        // One click unchecks the box, and the stored phone-lookup flag follows it to false.
        assertFalse(SharedPrefs.getPhoneLookup());
    }

    @Test
    public void appSettingsEntryOpensTheSystemPage() {
        open().findPreference("show_app_settings_page").performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, page.getAction());
        // The page is addressed by a "package:" URI built from the app's own package name.
        assertEquals("package:" + app.getPackageName(), page.getDataString());
    }

    @Test
    public void employeeToolsShowOnlyForEmployeesAndRun() throws Exception {
        employee(false);
        // For a non-employee the force-download tool is built but hidden.
        assertFalse(open().findPreference("pref_force_download").isVisible());

        employee(true);
        // A second open() builds a new activity, so the stored employee flag is read again.
        PreferencesActivity.MyPreferenceFragment settings = open();
        settings.findPreference(PreferencesActivity.ENABLE_REMOTE_LOGGING).performClick();
        // The logging name joins the email, the version "9.5.6" and Build.MODEL, separated by ",
        // ".
        assertEquals("sam@example.org, 9.5.6, " + Build.MODEL,
                LocalApp.getSharedPreferences().getString("remote_logging_name", null));
        settings.findPreference("pref_force_download").performClick();
        // Force download enqueues one-shot work under two tags. Each tag must show exactly one
        // ENQUEUED entry.
        List<WorkInfo> callers = BaseWorker.Companion.getWorkManager().getWorkInfosByTag("sync_caller_info_one_shot").get();
        List<WorkInfo> categories = BaseWorker.Companion.getWorkManager().getWorkInfosByTag("sync_indexable_categories_one_shot").get();
        assertEquals(1, callers.stream().filter(w -> w.getState() == WorkInfo.State.ENQUEUED).count());
        assertEquals(1, categories.stream().filter(w -> w.getState() == WorkInfo.State.ENQUEUED).count());
    }
}
