/*
 * Receives the outcome of a permission request, either granted or denied.
 */
package ch.local.android.utilities;

public interface PermissionCallback {
    void onPermissionsDenied();

    void onPermissionsGranted();
}
