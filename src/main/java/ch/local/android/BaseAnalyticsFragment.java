/*
 * Fragment base that calls NetMetrix.track only on the first resume; the flag is protected, so
 * subclasses can reset it.
 */
package ch.local.android;

public abstract class BaseAnalyticsFragment extends LocalBaseFragment {
    protected boolean _needsNetmetrix = true;

    protected abstract String getWebStatsPageName();

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        if (this._needsNetmetrix) {
            this._needsNetmetrix = false;
            NetMetrix.track();
        }
    }
}
