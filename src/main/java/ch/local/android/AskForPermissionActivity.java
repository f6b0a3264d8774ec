/*
 * Requests the runtime permissions listed in the intent's "ASKING_PERMISSIONS_EXTRA" string array,
 * records in app preferences how many times this was done, and finishes as soon as the system
 * reports a result. It finishes immediately when the extra is absent.
 */
package ch.local.android;

import android.Manifest;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.app.ActivityCompat;

public class AskForPermissionActivity extends AppCompatActivity {
    static {
        // Runs once when the class loads, enabling AppCompat vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String[] permissions = null;
        try {
            Bundle extras = getIntent().getExtras();
            permissions = extras.getStringArray("ASKING_PERMISSIONS_EXTRA");
        } catch (Exception ignore) {

        }

        if (permissions == null) {
            finish();
            return;
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_PHONE_STATE)) {
            ActivityCompat.requestPermissions(this, permissions, 0);
        } else {
            ActivityCompat.requestPermissions(this, permissions, 0);
        }

        // Counted on every request, including a repeated onCreate after recreation.
        incShownCount();
    }

    private void incShownCount() {
        final String PHONE_PERMISSION_SHOWN_COUNT = "PHONE_PERMISSION_SHOWN_COUNT";

        int count = LocalApp.getSharedPreferences().getInt(PHONE_PERMISSION_SHOWN_COUNT, 0);
        // commit() writes synchronously, so the new count is stored before the method returns.
        LocalApp.getSharedPreferences().edit().putInt(PHONE_PERMISSION_SHOWN_COUNT, count + 1).commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


        // Finishes whatever was granted; the request code is not checked.
        finish();
    }
}
