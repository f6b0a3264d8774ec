/*
 * Robolectric tests of the permission-asking activity. Started with permissions in the
 * ASKING_PERMISSIONS_EXTRA extra, it requests all of them, adds one to
 * PHONE_PERMISSION_SHOWN_COUNT in the app's shared preferences and finishes once an answer
 * arrives. Without the extra, it finishes at once and leaves the count at zero.
 */
package ch.local.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AskForPermissionActivityTest {
    @Test
    public void requestsTheGivenPermissionsCountsAndClosesOnTheAnswer() {
        String[] asked = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CALL_LOG};
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AskForPermissionActivity.class)
                .putExtra("ASKING_PERMISSIONS_EXTRA", asked);
        // Two starts with the same intent show the count growing by one per start, 1 then 2, kept
        // in preferences between starts.
        for (int shown = 1; shown <= 2; shown++) {
            AskForPermissionActivity activity = Robolectric.buildActivity(AskForPermissionActivity.class, intent).setup().get();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertArrayEquals(asked, request.requestedPermissions);
            assertEquals(shown, LocalApp.getSharedPreferences().getInt("PHONE_PERMISSION_SHOWN_COUNT", 0));
            // A mixed answer, one permission granted and one denied, is enough to close the
            // activity.
            activity.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void withoutPermissionsItClosesAtOnce() {
        AskForPermissionActivity activity = Robolectric.buildActivity(AskForPermissionActivity.class).setup().get();
        assertTrue(activity.isFinishing());
        assertEquals(0, LocalApp.getSharedPreferences().getInt("PHONE_PERMISSION_SHOWN_COUNT", 0));
    }
}
