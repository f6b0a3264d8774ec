/*
 * Hosts the browse screen. onCreate inflates ba_activity and installs its toolbar as the action
 * bar with Up shown. Every options item goes to AppUtils.handleOptionsItem before the default
 * handling, and each start is reported to AnalyticsTracker.
 */
package ch.local.android;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;

import ch.local.android.utilities.AnalyticsTracker;
import ch.local.android.utilities.AppUtils;

public class BrowseAccessActivity extends AppCompatActivity {

	static {
		// The static block runs once when the class loads, before any instance inflates views. It
		// lets AppCompat load vector drawables from resources for the whole process.
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
	}

	Toolbar toolbar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ba_activity);
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		AppUtils.handleOptionsItem(this, item);

		item.getItemId();

		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onStart() {
		super.onStart();
		AnalyticsTracker.trackStart();
	}
}
