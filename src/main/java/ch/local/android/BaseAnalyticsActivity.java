/*
 * Activity base that calls NetMetrix.track only on its first resume and makes subclasses supply
 * getWebStatsPageName.
 */
package ch.local.android;

public abstract class BaseAnalyticsActivity extends BaseActivity {
    /**
     * The flag is per instance, so a recreated activity tracks again.
     */
    private boolean _needsNetmetrix = true;

    @Override // ch.local.android.BaseActivity, androidx.fragment.app.FragmentActivity
    protected void onResume() {
        super.onResume();
        if (this._needsNetmetrix) {
            this._needsNetmetrix = false;
            NetMetrix.track();
        }
    }

    protected abstract String getWebStatsPageName();
}
