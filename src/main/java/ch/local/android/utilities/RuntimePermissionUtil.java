/*
 * Checks and requests groups of Android runtime permissions for an Activity or a Fragment, and
 * reports the outcome through PermissionCallbacks. checkPermission finds the missing permissions
 * and requests them under a new request code. The host's onRequestPermissionsResult must pass the
 * result back: Activity requests go through the static handleOnRequestPermissionResult registry,
 * and Fragment requests go to handleRequestPermissionResult on the same instance. Grants and
 * denials of location, phone and contact permissions are reported to LocalTracker. Static helpers
 * give fixed permission sets and the counter of location prompt clicks in shared preferences.
 */
package ch.local.android.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import ch.local.android.LocalApp;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RuntimePermissionUtil {

    /**
     * Shared by all instances and incremented for each request, so concurrent requests get
     * distinct codes.
     */
    private static int requestCode = 0;

    private final Activity activity;
    private final Fragment fragment;
    /**
     * The code of this instance's latest request; results with any other code are ignored.
     */
    private int localRequestCode;
    private PermissionCallbacks runAfter;

    /**
     * Exactly one of activity and fragment is set, depending on the constructor used.
     */
    final String[] permissions;

    /**
     * Weak references let a waiting instance be garbage-collected if its host goes away; its
     * result is then dropped.
     */
    static SparseArray<WeakReference<RuntimePermissionUtil>> waitingCallbacks = new SparseArray<>();

    public RuntimePermissionUtil(Activity activity, String[] permissions) {
        this.activity = activity;
        this.fragment = null;
        this.permissions = permissions;
    }

    public RuntimePermissionUtil(Fragment fragment, String[] permissions) {
        this.activity = null;
        this.fragment = fragment;
        this.permissions = permissions;
    }

    /**
     * If nothing is missing, permissionsGranted runs at once with no dialog. Otherwise, with
     * requestIfDenied false, permissionsDenied runs at once; with it true, only the missing
     * permissions are requested and runAfter is kept until the result arrives.
     */
    public void checkPermission(boolean requestIfDenied, PermissionCallbacks runAfter) {
        List<String> permissionsToRequest = checkAllPermissions(getContext(), permissions);
        if (permissionsToRequest.isEmpty()) {
            runAfter.permissionsGranted();
        } else {
            if (requestIfDenied) {
                localRequestCode = ++requestCode;
                this.runAfter = runAfter;
                if (fragment != null){
                    fragment.requestPermissions(permissionsToRequest.toArray(new String[permissionsToRequest.size()]), localRequestCode);
                } else {
                    // Only Activity requests are registered here. Fragment results must reach
                    // handleRequestPermissionResult on this instance directly.
                    waitingCallbacks.put(localRequestCode, new WeakReference<>(this));
                    ActivityCompat.requestPermissions(activity, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), localRequestCode);
                }
            } else {
                runAfter.permissionsDenied();
            }
        }
    }

    private Context getContext() {
        // A Fragment not attached to a host returns a null context.
        return fragment != null ? fragment.getContext() : activity;
    }

    public boolean arePermissionsGranted() {
        List<String> permissionsToRequest = checkAllPermissions(getContext(), permissions);
        return permissionsToRequest.size() == 0;
    }

    /*
       Checks the every permission in the string array.
       Return a string list which contains all permissions which are denied.
    */

    private static List<String> checkAllPermissions(Context context, String[] permissions) {
        List<String> permissionsToRequests = new ArrayList<>();
        for (String string : permissions) {
            if (ActivityCompat.checkSelfPermission(context, string) == PackageManager.PERMISSION_DENIED) {
                permissionsToRequests.add(string);
            }
        }
        return permissionsToRequests;
    }

    /**
     * Looks up the instance registered under code and removes the entry before dispatching, so
     * each result is handled at most once. Returns false when the code is unknown or the instance
     * was collected.
     */
    public static boolean handleOnRequestPermissionResult(int code, String[] requestedPermissions, int[] grantResults) {
        WeakReference<RuntimePermissionUtil> weakIf = waitingCallbacks.get(code);
        if (weakIf != null){
            waitingCallbacks.delete(code);
            RuntimePermissionUtil rpu = weakIf.get();
            if (rpu != null){
                return rpu.handleRequestPermissionResult(code, requestedPermissions, grantResults);
            }
        }
        return false;
    }

    /**
     * Every permission in the result must be granted. For example, READ_PHONE_STATE granted with
     * READ_CALL_LOG denied ends in permissionsDenied, and each item is still tracked. grantResults
     * is read at the same indexes as requestedPermissions.
     */
    public boolean handleRequestPermissionResult(int code, String[] requestedPermissions, int[] grantResults) {
        if (code == localRequestCode) {
            // An interrupted request delivers empty arrays and counts as denied
            boolean result = requestedPermissions.length > 0;
            for (int i = 0; i < requestedPermissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    trackPermissionDenied(requestedPermissions[i]);
                    result = false;
                } else {
                    trackPermissionAllowed(requestedPermissions[i]);
                }
            }
            if (result) {
                runAfter.permissionsGranted();
            } else {
                runAfter.permissionsDenied();
            }
            return true;
        }
        return false;
    }

    /**
     * Only these three permissions have a tracking category; others return null and are not
     * tracked.
     */
    private LocalTracker.Category getTrackingCategoryForPermission(String p) {
        LocalTracker.Category category = null;
        switch (p) {
            case android.Manifest.permission.ACCESS_FINE_LOCATION:
                category = LocalTracker.Category.LocationPermission;
                break;
            case android.Manifest.permission.READ_PHONE_STATE:
                category = LocalTracker.Category.PhonePermission;
                break;
            case android.Manifest.permission.WRITE_CONTACTS:
                category = LocalTracker.Category.ContactPermission;
                break;
        }
        return category;
    }

    private void trackPermissionDenied(String p) {
        LocalTracker.Category trackingCategory = getTrackingCategoryForPermission(p);
        if (trackingCategory != null)
            LocalTracker.permissionDenied(trackingCategory);
    }

    private void trackPermissionAllowed(String p) {
        LocalTracker.Category trackingCategory = getTrackingCategoryForPermission(p);
        if (trackingCategory != null)
            LocalTracker.permissionAllowed(trackingCategory);
    }

    public static boolean hasLocation(Context context) {
        List<String> permissionsToRequest = checkAllPermissions(context, getLocationPermissions());
        return permissionsToRequest.size() == 0;
    }

    public static boolean hasWriteToContact(Context context) {
        List<String> permissionsToRequest = checkAllPermissions(context, getWriteToContactsPermissions());
        return permissionsToRequest.size() == 0;
    }

    public static boolean hasReadContact(Context context) {
        List<String> permissionsToRequest = checkAllPermissions(context, getReadContactsPermissions());
        return permissionsToRequest.size() == 0;
    }

    /**
     * Reads the stored count, adds one and writes it back; apply saves asynchronously, and a
     * missing key counts as 0.
     */
    public static void increaseLocationPermissionTimesClicked() {
        SharedPreferences sharedPreferences = LocalApp.getSharedPreferences();
        final String shared_preferences_key = "locationPermissionClicked";
        int i = sharedPreferences.getInt(shared_preferences_key, 0);
        sharedPreferences.edit().putInt(shared_preferences_key, ++i).apply();
    }

    public static int getLocationPermissionTimesClicked() {
        SharedPreferences sharedPreferences = LocalApp.getSharedPreferences();
        final String shared_preferences_key = "locationPermissionClicked";
        return sharedPreferences.getInt(shared_preferences_key, 0);
    }

    /**
     * Returns the four call lookup permissions.
     */
    public static String[] getAllPermissions() {
        return getAllCallLookupPermissions();
    }

    /**
     * Checks only READ_PHONE_STATE and READ_CALL_LOG, not READ_CONTACTS, which
     * getRequestIncomingCallLookupPermissions also asks for.
     */
    public static boolean hasIncomingCallLookupPermission(Context context) {
        List<String> permissionsToRequest = checkAllPermissions(context, getNecessaryIncomingCallLookupPermissions());
        return permissionsToRequest.size() == 0;
    }

    /**
     * @return {@link android.Manifest.permission#WRITE_CONTACTS}
     */
    public static String[] getAddContactPermissions() {
        // Each getter returns a new array, so callers may modify it.
        return new String[]{android.Manifest.permission.WRITE_CONTACTS};
    }

    /**
     * {@link android.Manifest.permission#READ_PHONE_STATE},
     * {@link android.Manifest.permission#READ_CALL_LOG},
     * {@link android.Manifest.permission#ACCESS_FINE_LOCATION},
     * {@link android.Manifest.permission#WRITE_CONTACTS}
     */
    private static String[] getAllCallLookupPermissions() {
        return new String[]{
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_CALL_LOG,
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_CONTACTS,
        };
    }

    /**
     * {@link android.Manifest.permission#ACCESS_FINE_LOCATION},
     * {@link android.Manifest.permission#WRITE_CONTACTS}
     */
    private static String[] getAllNonCallLookupPermissions() {
        return new String[]{
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.WRITE_CONTACTS
        };
    }

    /**
     * @return {@link android.Manifest.permission#ACCESS_FINE_LOCATION}
     */
    public static String[] getLocationPermissions() {
        return new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION};
    }

    /**
     * {@link android.Manifest.permission#READ_PHONE_STATE},
     * {@link android.Manifest.permission#READ_CALL_LOG}
     */
    private static String[] getNecessaryIncomingCallLookupPermissions() {
        return new String[]{
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_CALL_LOG,
        };
    }

    /**
     * @return {@link android.Manifest.permission#READ_CONTACTS}
     */
    public static String[] getReadContactsPermissions() {
        return new String[]{android.Manifest.permission.READ_CONTACTS};
    }

    /**
     * @return {@link android.Manifest.permission#READ_EXTERNAL_STORAGE}
     */
    public static String[] getReadExternalStorage() {
        return new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    public static String[] getRequestIncomingCallLookupPermissions() {
        return new String[]{android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_CALL_LOG,
                android.Manifest.permission.READ_CONTACTS};
    }

    /**
     * @return {@link android.Manifest.permission#WRITE_CONTACTS}
     */
    public static String[] getWriteToContactsPermissions() {
        return new String[]{android.Manifest.permission.WRITE_CONTACTS};
    }

    /**
     * Exactly one of the two methods is called for each checkPermission call, either at once or
     * when the request result arrives.
     */
    public interface PermissionCallbacks {
        void permissionsGranted();

        void permissionsDenied();
    }
}
