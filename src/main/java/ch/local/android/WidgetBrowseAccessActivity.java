/*
 * BrowseAccessActivity variant that reports each resume as a widget event. It sends both the back
 * key and the Up item through AppUtils.navigateBack.
 */
package ch.local.android;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatDelegate;
import android.view.MenuItem;

import ch.local.android.utilities.AnalyticsTracker;
import ch.local.android.utilities.AppUtils;

public class WidgetBrowseAccessActivity extends BrowseAccessActivity {

	static {
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}


	@Override
	public void onResume() {
		super.onResume();
		AnalyticsTracker.trackWidgetResume();
	}

	@Override
	public void onBackPressed() {

		// The default back handling runs first, and navigateBack runs after it.
		super.onBackPressed();

		AppUtils.navigateBack(this);

	}


	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		AppUtils.handleOptionsItem(this, item);

		// Handle item selection
		switch (item.getItemId()) {

			// After navigateBack, Up still falls through to the parent's handling, whose result is
			// returned.
			case android.R.id.home:
				AppUtils.navigateBack(this);
				break;
		}


		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

}
