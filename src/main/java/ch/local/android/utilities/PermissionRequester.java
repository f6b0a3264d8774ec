/*
 * Requests runtime permissions for an activity, asking only for those not yet granted. If none are
 * missing it reports granted at once. Otherwise it takes a fresh request code, records itself
 * under that code in the static pendingRequests map, and starts the system request with that code.
 */
package ch.local.android.utilities;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class PermissionRequester {
    public final Activity activity;
    public final String[] permissions;
    public static int nextRequestCode = 0;
    public int requestCode;
    public static final SparseArray<WeakReference<PermissionRequester>> pendingRequests = new SparseArray<>();
    public PermissionCallback callback;

    public PermissionRequester(final Activity activity, final String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }


    public PermissionRequester(final Activity activity, final String permission, final String... more) {
        // concat puts the first permission ahead of the varargs, so (A, B, C) becomes [A, B, C].
        this(activity, concat(permission, more));
    }

    private static String[] concat(final String first, final String[] more) {
        final String[] all = new String[more.length + 1];
        all[0] = first;
        System.arraycopy(more, 0, all, 1, more.length);
        return all;
    }

    public static ArrayList<String> findUngrantedPermissions(final Context context, final String[] permissions) {
        final ArrayList<String> result = new ArrayList<>();
        for (final String p : permissions) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(context, p) == PackageManager.PERMISSION_DENIED) result.add(p);
        }
        return result;
    }

    public void requestPermissions(final PermissionCallback callback) {
        final ArrayList<String> permissionsToRequest = findUngrantedPermissions(activity, permissions);
        // With nothing left to ask, no request code is used and nothing is added to
        // pendingRequests.
        if (permissionsToRequest.isEmpty()) {
            callback.onPermissionsGranted();
            return;
        }

        // The pre-increment makes the first code 1, then 2, 3 and so on, so each request in the
        // process gets a new code.
        requestCode = ++nextRequestCode;
        this.callback = callback;
        // The entry is held weakly, so the map on its own does not keep this requester alive.
        pendingRequests.put(requestCode, new WeakReference<>(this));
        androidx.core.app.ActivityCompat.requestPermissions(activity, permissionsToRequest.toArray(new String[0]), requestCode);
    }
}
