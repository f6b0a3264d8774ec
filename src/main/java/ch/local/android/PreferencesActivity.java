/*
 * Hosts the settings screen: the activity sets up a toolbar with an up button and adds one
 * preference fragment under a fixed tag, which every later lookup uses to reach it. The fragment
 * wires each preference to tracking calls, runtime permission checks, a history-clearing HTTP
 * request and background sync jobs. Some entries are shown only to employee accounts, and some
 * only on phone-capable devices. Do-not-disturb permission results arrive at the activity, which
 * hands them to the fragment so it can reconcile the mute checkbox. While the activity is started,
 * the action name of each of three local broadcasts is shown as a toast.
 */
package ch.local.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.preference.CheckBoxPreference;
import androidx.preference.EditTextPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import ch.local.android.appindexing.CategorySyncWorker;
import ch.local.android.auth.AuthPreferences;
import ch.local.android.backend.ClientFactory;
import ch.local.android.callidentifier.CallerIdsSyncWorker;
import ch.local.android.utilities.ConfirmServiceUtilities;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.RuntimePermissionUtil;
import ch.local.android.utilities.Utilities;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.net.URL;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Activity showing the application Settings screen.
 */
public class PreferencesActivity extends AppCompatActivity implements SharedPreferences.OnSharedPreferenceChangeListener, PreferencesConstants {
    /**
     * Preference keys passed to findPreference in the fragment; they must match keys inflated from
     * the preferences XML, or the casts and method calls in the fragment's onCreate fail on a null
     * result.
     */
    public static final String ENABLE_PHONELOOKUP = "pref_enable_phonelookup";
    public static final String LOOKUP_SERVICE_ENABLED = "lookup_service_enabled";
    public static final String ENABLE_REMOTE_LOGGING = "pref_enable_remote_logging";
    public static final String REMOTE_LOGGING_NAME = "pref_remote_logging_name";
    public static final String MUTE_TELEMARKETING = "pref_mute_telemarketing";
    /**
     * Tag under which the fragment is added; onCreate, onActivityResult and
     * updateDoNotDisturbPermissionState all find the fragment through it.
     */
    private static final String PA_TAG = "PA_TAG";
    private final static String TAG = "PreferencesActivity";

    static {
        // Runs once at class load, before any instance exists, so AppCompat can inflate vector
        // drawables referenced from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.toolbar_activity);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar is non-null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // After recreation the fragment manager has already restored the fragment under this tag,
        // so no second copy is added; this early return also skips the listener registration
        // below.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(PA_TAG);
        if (fragment != null) {
            return;
        }
        fragment = new MyPreferenceFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, fragment, PA_TAG).commit();
        // Registers the activity on the app-wide shared preferences; its callback below has an
        // empty body.
        LocalApp.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow simply closes this screen rather than navigating to a parent
            // activity.
            case android.R.id.home:
                finish();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        LocalTracker.trackPreferenceScreen();
        LocalTracker.displayPreferences();

        // One receiver is registered with three filters, one per action; the single
        // unregisterReceiver call in onStop removes all three registrations.
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(toastReceiver, new IntentFilter("caller_ids_cleared"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(toastReceiver, new IntentFilter("caller_ids_downloaded"));
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(toastReceiver, new IntentFilter("categories_downloaded"));
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(toastReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The utility is given the result first; the default handling runs only when it returns
        // false.
        if (!RuntimePermissionUtil.handleOnRequestPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Required by the listener interface; no change is acted on here.
     */
    @Override
    public void onSharedPreferenceChanged(final SharedPreferences sharedPrefs, final String key) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 2: do-not-disturb permission request
        if (requestCode == 2) {
            // Results for this code arrive at the activity, so they are passed to the fragment,
            // which re-checks the permission; a missing fragment simply drops the result.
            final Fragment fragment = getSupportFragmentManager().findFragmentByTag(PA_TAG);
            if (fragment != null) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Public entry point that delegates to the fragment's version; it does nothing if the tagged
     * fragment is absent or is not a MyPreferenceFragment.
     */
    public void updateDoNotDisturbPermissionState() {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(PA_TAG);
        if (fragment != null) {
            if ((fragment instanceof MyPreferenceFragment)) {
                ((MyPreferenceFragment) fragment).updateDoNotDisturbPermissionState();
            }
        }
    }

    /**
     * Inflates the preferences in onCreate and attaches listeners; onResume refreshes the
     * permissions entry so its summary reflects changes made in system settings.
     */
    public static class MyPreferenceFragment extends PreferenceFragmentCompat {
        /**
         * Null on devices below Android M, where the entry is removed; onResume checks for null
         * before using it.
         */
        private Preference showAppSettingsButton;
        /**
         * Replaced on each click that turns the lookup service on.
         */
        private RuntimePermissionUtil permissionUtil;

        @Override
        public void onCreate(final Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.preferences);

            // In androidx a two-state preference toggles itself before its click listener runs, so
            // isChecked() below already reflects the new state.
            CheckBoxPreference lookupServiceBox = (CheckBoxPreference) findPreference(LOOKUP_SERVICE_ENABLED);
            lookupServiceBox.setOnPreferenceClickListener(preference -> {
                CheckBoxPreference box = (CheckBoxPreference) preference;
                if (box.isChecked()) {
                    LocalTracker.incomingCallsOn();
                    // A new utility is built for the incoming-call lookup permissions each time
                    // the box is turned on; checkPermission reports back through the callbacks
                    // below.
                    permissionUtil = new RuntimePermissionUtil(getActivity(), RuntimePermissionUtil.getRequestIncomingCallLookupPermissions());
                    permissionUtil.checkPermission(true, new RuntimePermissionUtil.PermissionCallbacks() {
                        @Override
                        public void permissionsGranted() {
                            // Tracking is limited to Android M and above, where permissions are
                            // granted at runtime.
                            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                LocalTracker.incomingCallsPermissionGranted();
                        }

                        @Override
                        public void permissionsDenied() {
                            // Even on the denied path, the box is set from the actual permission
                            // state: it stays checked if the permissions are held after all, and
                            // is otherwise unchecked.
                            if (RuntimePermissionUtil.hasIncomingCallLookupPermission(getContext())) {
                                box.setChecked(true);
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                    LocalTracker.incomingCallsPermissionGranted();
                            } else {
                                box.setChecked(false);
                                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                                    LocalTracker.incomingCallsPermissionDenied();
                            }
                        }
                    });
                } else {
                    LocalTracker.incomingCallsOff();
                }
                return true;
            });


            CheckBoxPreference muteTelemarketerBox = (CheckBoxPreference) findPreference(MUTE_TELEMARKETING);
            muteTelemarketerBox.setOnPreferenceClickListener(preference -> {
                CheckBoxPreference box = (CheckBoxPreference) preference;
                if (box.isChecked()) {
                    // Without do-not-disturb access, a permission request is shown and the box
                    // stays checked for now; when the result code 2 comes back,
                    // updateDoNotDisturbPermissionState unchecks it if access is still missing.
                    if (!ConfirmServiceUtilities.hasDNDPermission(getActivity())) {
                        ConfirmServiceUtilities.showDNDPermissionRequest(getActivity());
                    } else {
                        LocalTracker.muteTelemarketingOn();
                    }
                } else {
                    LocalTracker.muteTelemarketingOff();
                }
                return true;
            });

            // On devices without phone ability both call-related boxes are removed; the later
            // findPreference calls then return null, and the try block catches the resulting
            // exception.
            if (!Utilities.hasPhoneAbility(getContext())) {
                getPreferenceScreen().removePreference(lookupServiceBox);
                getPreferenceScreen().removePreference(muteTelemarketerBox);
            }

            final Preference clearHistoryButton = findPreference("pref_clear_history");
            // A confirmation dialog is shown first; only its positive button sends the delete
            // request, and both answers are tracked.
            clearHistoryButton.setOnPreferenceClickListener(preference -> {
                final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder
                        .setMessage(getString(R.string.pref_clear_history_title) + "?")
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            LocalTracker.clearHistoryTrue();
                            deleteHistory();
                        })
                        .setNegativeButton(android.R.string.no, (dialog, which) -> {
                            LocalTracker.clearHistoryFalse();
                        })
                        .show();
                return true;
            });

            // Only the tracking call is attached; returning true lets the new checkbox value be
            // saved.
            CheckBoxPreference pref = (CheckBoxPreference) findPreference(ENABLE_PHONELOOKUP);

            pref.setOnPreferenceChangeListener((preference, newValue) -> {
                LocalTracker.preferencePhoneLookUpChanged((Boolean) newValue);
                return true;
            });

            EditTextPreference remoteLoggingName = (EditTextPreference) findPreference(REMOTE_LOGGING_NAME);
            // The name preference is always hidden; its value is produced by the listener below
            // instead of being typed by the user.
            remoteLoggingName.setVisible(false);
            CheckBoxPreference remoteLogging = (CheckBoxPreference) findPreference(ENABLE_REMOTE_LOGGING);
            // Remote logging is offered only when the signed-in user is an employee.
            remoteLogging.setVisible(AuthPreferences.getInstance(getActivity()).isUserEmployee());
            remoteLogging.setOnPreferenceChangeListener((preference, newValue) -> {
                SharedPreferences prefs = LocalApp.getSharedPreferences();
                // On every change, whether it turns logging on or off, the stored
                // "remote_logging_name" string is rebuilt from the user's email, fixed text and
                // the device model, joined by commas.
                prefs.edit().putString("remote_logging_name", AuthPreferences.getInstance(getActivity()).getUserEmail() + ", 9.5.6, " + Build.MODEL).apply();
                return true;
            });

            Preference clearCatchListButton = findPreference("pref_clear_download");
            // Employee-only action that clears the downloaded caller-id data through the sync
            // worker's companion.
            clearCatchListButton.setVisible(AuthPreferences.getInstance(getActivity()).isUserEmployee());
            clearCatchListButton.setOnPreferenceClickListener(preference -> {
                CallerIdsSyncWorker.Companion.clean(LocalApp.thisApp);
                return true;
            });

            Preference forceDownloadButton = findPreference("pref_force_download");
            // Employee-only action that queues both the caller-id sync and the category sync to
            // run at once.
            forceDownloadButton.setVisible(AuthPreferences.getInstance(getActivity()).isUserEmployee());
            forceDownloadButton.setOnPreferenceClickListener(preference -> {
                CallerIdsSyncWorker.Companion.scheduleNow();
                CategorySyncWorker.Companion.scheduleNow();
                return true;
            });

            pref.setOnPreferenceChangeListener((preference, newValue) -> {
                LocalTracker.preferencePhoneLookUpChanged((Boolean) newValue);
                return true;
            });

            // Below Android M there are no runtime permissions to show, so the entry is removed
            // and the field is nulled, which makes onResume skip it.
            showAppSettingsButton = findPreference("show_app_settings_page");
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                getPreferenceScreen().removePreference(showAppSettingsButton);
                showAppSettingsButton = null;
            }

            try {//mustn't throw exception in case the preferences are already removed for some reason (for example a no-phone device).
                //if it happens - print to log
                findPreference(LOOKUP_SERVICE_ENABLED).setVisible(true);
                findPreference(MUTE_TELEMARKETING).setVisible(true);
            }
            catch (Exception ex) {
                Log.d(TAG, "preferences already removed");
            }
        }

        /**
         * Builds an intent for the system app-details settings page of this package; NEW_TASK lets
         * the settings page start in its own task.
         */
        private Intent getAppDetailsPageIntent() {
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return intent;
        }

        @Override
        public void onResume() {
            super.onResume();
            // The summary is recomputed on every resume, so returning from the system settings
            // page shows the updated permission state.
            if(showAppSettingsButton != null) {
                final RuntimePermissionUtil permissionUtil = new RuntimePermissionUtil(getActivity(), RuntimePermissionUtil.getAllPermissions());
                final boolean granted = permissionUtil.arePermissionsGranted();
                // Returning false lets the preference go on to launch the intent set below;
                // returning true would stop the settings page from opening.
                showAppSettingsButton.setOnPreferenceClickListener((preference -> {
                    LocalTracker.showPermissionsPage();
                    return false;
                }));
                showAppSettingsButton.setIntent(getAppDetailsPageIntent());
                if(granted) {
                    showAppSettingsButton.setSummary(R.string.all_permissions_granted);
                }
                else {
                    showAppSettingsButton.setSummary(R.string.not_all_permissions_granted);
                }
            }

        }


        /**
         * Preferences are inflated in onCreate instead, so this hook does nothing.
         */
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

        }

        private void deleteHistory() {
            LocalTracker.preferenceDeleteHistory();
            // Created on the calling thread, the dialog's main thread, so the OkHttp callback,
            // which runs on a background thread, can post UI work back to it.
            final Handler handler = new Handler();
            try {
                // Builds an HTTP DELETE request to the auto-suggest "/clear" endpoint; any
                // exception while building or enqueuing it is caught and logged at the end.
                URL url = new URL(Config.createAutoSuggestUrl("/clear", null, null));
                Request request = new Request.Builder().delete().url(url).build();
                // Enqueued asynchronously through the Firebase Performance wrapper, so the request
                // is timed while this method returns at once.
                FirebasePerfOkHttpClient.enqueue(ClientFactory.getInstance().getExtApiClient().newCall(request), new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.d(TAG, "unable to clear search history", e);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is closed without checking the status code, so any HTTP
                        // response, including an error status, leads to the success toast and
                        // broadcast.
                        response.close();
                        handler.post(() -> {
                            final Activity activity = getActivity();
                            // By the time the response arrives the fragment may be detached, and
                            // getActivity() returns null; in that case no toast or broadcast is
                            // sent.
                            if (activity != null) {
                                Utilities.showCenteredToast(activity, activity.getResources().getString(R.string.pref_clear_history_exec_msg), Toast.LENGTH_SHORT);
                                LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(LocalIntents.SEARCH_HISTORY_DELETED_ACTION));
                            }
                        });
                    }
                });
            } catch (Exception e) {
                Log.d(TAG, "unable to clear search history", e);
            }
        }

        /**
         * The check runs before the default handling; results with any other request code are left
         * to the superclass.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // 2: do-not-disturb permission request
            if (requestCode == 2) {
                updateDoNotDisturbPermissionState();
            }
            super.onActivityResult(requestCode, resultCode, data);
        }

        public void updateDoNotDisturbPermissionState() {
            // If access is still missing, the mute box is unchecked and tracked as off; this is
            // what reverts a box that was checked before the permission was granted.
            if (ConfirmServiceUtilities.hasDNDPermission(getActivity())) {
                LocalTracker.muteTelemarketingOn();
            } else {
                ((CheckBoxPreference) findPreference(MUTE_TELEMARKETING)).setChecked(false);
                LocalTracker.muteTelemarketingOff();
            }
        }


    }

    /**
     * Shows the raw action string of each received broadcast as a long toast; it is registered
     * only between onStart and onStop.
     */
    private BroadcastReceiver toastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Toast.makeText(context, intent.getAction(), Toast.LENGTH_LONG).show();
        }
    };

}
