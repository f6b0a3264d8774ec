/*
 * Hosts a WebViewFragment under a toolbar and adds it only once, under a fixed tag, so a recreated
 * activity reuses the existing fragment. Whether the fragment enables plugins comes from a nested
 * "data" bundle in the launching intent. The back key walks the WebView's history and closes the
 * activity when there is nothing left, and any menu selection records RESULT_OK for the caller.
 */
package ch.local.android;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import ch.local.android.auth.LoginClosableActivity;
import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Utilities;

/**
 * Activity that hosts a WebViewFragment.
 */
public class WebViewActivity extends LoginClosableActivity {

    /**
     * Key read from the nested data bundle; when it is absent, getBoolean yields false.
     */
    public static final String PLUGINS_ENABLED_KEY = "____plugins__enabled_key____";
    public static final String IMAGE_VIEWER_KEY = "____image__viewer_key____";

    private WebViewFragment wbFragment;

    static {
        // Runs once when the class loads and enables vector drawables from resources for the whole
        // process.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this call comes before
        // super.onCreate and setContentView.
        getWindow().requestFeature(Window.FEATURE_PROGRESS);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.toolbar_activity);

        Toolbar barView = findViewById(R.id.toolbar);

        setSupportActionBar(barView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(" ");

        Appearance.applyDefaultTypeFaceScan(barView);

        wbFragment = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("WVA_TAG");
        // After recreation the fragment manager has already restored the fragment, so adding
        // another would create a duplicate.
        if (null != wbFragment) {
            return;
        }

        setProgressBarVisibility(true);

        wbFragment = new WebViewFragment();

        Bundle data = getIntent().getExtras();
        if (null != data) {

            data = data.getBundle("data");
            if (null != data) {
                wbFragment.pluginsEnabled = data.getBoolean(PLUGINS_ENABLED_KEY);
            }
        }

        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.replace(R.id.fragment_content, wbFragment, "WVA_TAG");
        trans.commit();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (null != wbFragment && null != wbFragment.webView) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (KeyEvent.KEYCODE_BACK == keyCode) {
                    // Back moves one step back in the page history, or closes the activity when
                    // there is no history.
                    if (wbFragment.webView.canGoBack()) {
                        wbFragment.webView.goBack();
                    } else {
                        finish();
                    }

                    // Also finishes when the WebView reports no original URL (null or empty); the
                    // key is consumed in every case that reaches this branch.
                    if (TextUtils.isEmpty(wbFragment.webView.getOriginalUrl())) {
                        finish();
                    }
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Set for every menu item before the shared handler runs, so a caller waiting in
        // onActivityResult receives RESULT_OK.
        setResult(RESULT_OK, null);
        
        Utilities.onOptionsItemSelected(this, item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LocalTracker.trackWebViewScreen();
    }

    @Override
    protected String getWebStatsPageName() {
        return null;
    }
}
