/*
 * Shows the dialogs that ask the user to turn on incoming call lookup and mobile contact lookup,
 * plus the follow-up request for Do Not Disturb access. Each confirm method first checks stored
 * flags and current permissions, and builds a non-cancelable dialog only when the feature is not
 * already usable. Accepting starts a runtime permission check. Its callbacks write the feature
 * flags and, for call lookup, chain into the Do Not Disturb request. Flags are kept in the calling
 * activity's private preferences, so they are stored per activity class.
 */
package ch.local.android.utilities;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.Toast;

import ch.local.android.MainActivity;
import ch.local.android.PreferencesActivity;
import ch.local.android.R;
import ch.local.android.SharedPrefs;
import ch.local.android.contact.ContactManager;

/**
 * Util class to handle Reverse lookup and Contact Lookup functionality
 */
public class ConfirmServiceUtilities {
    private static final String TAG = ConfirmServiceUtilities.class.getSimpleName();

    /**
     * Returns true only when the call lookup dialog is shown. It returns false when the device
     * cannot make calls, when lookup is already on, or when the dialog was shown before and
     * showEveryTime is false.
     */
    public static boolean confirmDetectService(final Activity activity, boolean showEveryTime) {

        if (!Utilities.hasPhoneAbility(activity)) {
            return false;
        }

        final SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);

        boolean hasShownICDialog = prefs
                .getBoolean("icshowed", false);

        if (Utilities.incomingCallLookupEnabled()) {
            return false;
        }

        // The shown flag is written before the dialog appears, so a dialog closed with Later does
        // not come back unless showEveryTime is set.
        if (showEveryTime || !hasShownICDialog) {
            prefs.edit().putBoolean("icshowed", true).apply();
        } else {
            return false;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Not cancelable, so back presses and outside taps cannot close it without an Accept or
        // Later choice.
        builder.setCancelable(false);
        builder.setMessage(R.string.prefs_confirm_detectservice);

        builder.setPositiveButton(R.string.accept, (dialog, which) -> {
            LocalTracker.permissionAllowed(LocalTracker.Category.PhonePermission);
            final RuntimePermissionUtil permUtil = new RuntimePermissionUtil(activity,
                    RuntimePermissionUtil.getRequestIncomingCallLookupPermissions());
            permUtil.checkPermission(true,
                    new RuntimePermissionUtil.PermissionCallbacks() {
                        @Override
                        public void permissionsGranted() {
                            SharedPrefs.setLookupService(true);
                            SharedPrefs.setPhoneLookupEnabled(true);
                            SharedPrefs.setMuteTelemarketing(true);

                            // Do Not Disturb access is requested only after lookup has been
                            // switched on, and only if it is not yet granted.
                            if (!hasDNDPermission(activity)) {
                                ConfirmServiceUtilities.showDNDPermissionRequest(activity);
                            }
                        }

                        @Override
                        public void permissionsDenied() {
                            // If the request was not fully granted but the lookup permissions are
                            // held, lookup is still enabled. Telemarketing muting is left
                            // unchanged here, unlike the granted path.
                            if (RuntimePermissionUtil.hasIncomingCallLookupPermission(activity)) {
                                SharedPrefs.setLookupService(true);
                                SharedPrefs.setPhoneLookupEnabled(true);

                                if (!hasDNDPermission(activity)) {
                                    ConfirmServiceUtilities.showDNDPermissionRequest(activity);
                                }
                            }
                        }
                    });
            dialog.cancel();
        });

        builder.setNegativeButton(R.string.later, (dialog, which) -> {
            LocalTracker.permissionDenied(LocalTracker.Category.PhonePermission);
            dialog.cancel();
        });

        AlertDialog alert = builder.create();
        alert.show();
        return true;
    }

    /**
     * OK opens the system notification policy settings, and the result returns to the activity
     * under REQ_DND_RESULT; below Android M nothing opens. Cancel and back both refresh the
     * displayed state, but only when the activity is a PreferencesActivity.
     */
    public static void showDNDPermissionRequest(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.ask_to_enable_dnd)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.startActivityForResult(new Intent(android.provider.Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS), REQ_DND_RESULT);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (activity instanceof PreferencesActivity) {
                        ((PreferencesActivity) activity).updateDoNotDisturbPermissionState();
                    }
                })
                .setOnCancelListener(dialog -> {
                    if (activity instanceof PreferencesActivity) {
                        ((PreferencesActivity) activity).updateDoNotDisturbPermissionState();
                    }
                })
                .show();
    }

    public static final int REQ_DND_RESULT = 2;

    /**
     * Below Android M there is no notification policy access to grant, so this returns true. On
     * newer versions NotificationManager is asked, and any exception is logged and counted as not
     * granted.
     */
    public static boolean hasDNDPermission(Context context) {
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || notificationManager.isNotificationPolicyAccessGranted();
        } catch (Exception e) {
            Log.e(TAG, "Error checking permission", e);
        }

        return false;
    }

    /**
     * The picked contact returns to MainActivity's onActivityResult under request code 1234.
     */
    private static void startContactsLookup(MainActivity activity) {
        activity.startActivityForResult(
                new Intent(Intent.ACTION_PICK, ContactManager.getContactsContentUri()),
                1234);
        Toast.makeText(activity, R.string.select_a_contact,
                Toast.LENGTH_LONG).show();
    }

    /**
     * Checks if a contact lookup has been done once before. If so starts the contact lookup
     * process directly. Otherwise shows confirm dialog describing the mobile contact lookup service
     */
    public static boolean confirmContactsLookupService(final MainActivity activity) {
        final SharedPreferences prefs = activity.getPreferences(Context.MODE_PRIVATE);
        final RuntimePermissionUtil permUtil = new RuntimePermissionUtil(activity,
                RuntimePermissionUtil.getAddContactPermissions());
        boolean permissionsGranted = permUtil.arePermissionsGranted();
        // Lookup starts directly only when it was accepted before and the contact permissions are
        // still granted; then false is returned because no dialog is shown. A revoked permission
        // brings the dialog back.
        boolean canContactLookup = prefs.getBoolean("contacts_lookup_enabled", false)
                && permissionsGranted;
        if (canContactLookup) {
            startContactsLookup(activity);
            return false;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setCancelable(false);
        builder.setMessage(R.string.mobile_contact_lookup_help_text);

        builder.setPositiveButton(R.string.accept, (dialog, which) -> {
                    LocalTracker.contactLookupOn();
                    permUtil.checkPermission(true,
                            new RuntimePermissionUtil.PermissionCallbacks() {
                                @Override
                                public void permissionsGranted() {
                                    // The enabled flag is stored only after permissions are
                                    // granted, so a denied request leaves the dialog to appear
                                    // again next time.
                                    prefs.edit()
                                            .putBoolean("contacts_lookup_enabled", true)
                                            .apply();
                                    startContactsLookup(activity);
                                }

                                @Override
                                public void permissionsDenied() {

                                }
                            });
                    dialog.cancel();
                }
        );

        builder.setNegativeButton(R.string.later, (dialog, which) -> {
            LocalTracker.contactLookupOff();
            dialog.cancel();
        });

        AlertDialog alert = builder.create();
        alert.show();
        return true;
    }

}
