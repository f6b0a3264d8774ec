/*
 * Activity base that calls LocalApp.checkDNDPermission on every resume.
 */
package ch.local.android;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {
    @Override // androidx.fragment.app.FragmentActivity
    protected void onResume() {
        super.onResume();
        LocalApp.checkDNDPermission();
    }
}
