/*
 * Shows one level of a tree of browse elements in a RecyclerView, and acts on taps: it goes one
 * level deeper, opens a result list, or launches a web or dial intent. onActivityCreated loads the
 * whole tree on a background thread. Back on the main thread it walks categoryPath, a list of
 * element hash codes, down to the level to show and builds the adapter for it. Each deeper level
 * is a new instance whose arguments carry the parent's path plus the tapped element's hash, so
 * titles and analytics paths are rebuilt by walking the same path from the root. A LocationTracker
 * runs between onStart and onStop and feeds locations back through onLocationChanged2.
 */
package ch.local.android;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import ch.local.android.adapter.BrowseAccessAdapter;
import ch.local.android.backend.BrowseRequest;
import ch.local.android.location.LCHLocationService;
import ch.local.android.location.LocationTracker;
import ch.local.android.location.LocationTracker.LocationCallback;
import ch.local.android.utilities.AnalyticsTracker;
import ch.local.android.utilities.AppUtils;
import ch.local.android.utilities.BrowseAccessElement;
import ch.local.android.utilities.BrowseSession;
import ch.local.android.utilities.Navigator;
import ch.local.android.utilities.SpacingItemDecoration;
import ch.local.android.utilities.TitledRequest;
import ch.local.android.utilities.ToolbarStyler;
import ch.local.android.utilities.args.ElementArgs;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

public class BrowseAccessFragment extends BaseFragment implements BrowseAccessAdapter.OnElementClickListener, LocationCallback

{
	private static final String LOG_TAG = AppUtils.getLogTag(BrowseAccessFragment.class);
	/**
	 * Level title from ElementArgs; null at the root level, and passed to loadElements by
	 * reloadElements.
	 */
	private String title;
	/**
	 * Hash codes of the elements from the root down to the level shown; null at the root, where
	 * the top list is shown as is.
	 */
	private List<Integer> categoryPath;

	/**
	 * Last location reported by the tracker; null until the first callback, and the background
	 * load reads whatever value it has at that moment.
	 */
	protected Location location;

	/**
	 * Root of the whole tree, not just the level shown, because buildTitlePath walks from here;
	 * null until the background load finishes and again after onDestroyView.
	 */
	private List<BrowseAccessElement> elements;
	private BrowseAccessAdapter adapter;

	private RecyclerView recyclerView;

	public BrowseAccessFragment() {
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Dropping these view-bound references means buildTitlePath returns "" until elements is
		// loaded again. Location updates that arrive meanwhile skip the dialog message.
		dialogBuilder = null;
		searchInput = null;
		adapter = null;
		elements = null;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);

		// Created once per fragment instance with this fragment as its callback. It is started in
		// onStart and startTracking, stopped in onStop, and destroyed in onDestroy.
		locationTracker = new LocationTracker(getContext(), this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		locationTracker.destroy();
		// recyclerView stays null when onActivityCreated never ran for this instance.
		if (recyclerView != null) {
			recyclerView.setAdapter(null);
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

		super.onViewCreated(view, savedInstanceState);

	}

	@Override
	public
	@Nullable
	View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Arguments exist only for nested levels created by onElementClick, and those get a layout
		// with their own toolbar; onStart looks that toolbar up by id.
		if (getArguments() != null) {
			return inflater.inflate(R.layout.ba_list_with_toolbar, container, false);
		}
		else {
			return inflater.inflate(R.layout.ba_list, container, false);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Created on the main thread, where onActivityCreated runs, so the Runnable posted from
		// the worker thread below runs on the main thread and may touch views.
		final Handler handler = new Handler();

		dialogBuilder = new AlertDialog.Builder(getActivity());
		dialogBuilder.setTitle(R.string.mobile_where);

		// Cleared so the worker below loads the tree afresh instead of reusing a list from an
		// earlier view.
		elements = null;

		recyclerView = (RecyclerView) getView().findViewById(R.id.recyclerView);

		if (getArguments() != null) {
			ElementArgs ea = new ElementArgs(getArguments());
			title = ea.title;
			categoryPath = ea.path;
		}
		recyclerView.addItemDecoration(new SpacingItemDecoration(getActivity()));

		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		layoutManager.scrollToPosition(0);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setItemAnimator(new DefaultItemAnimator());


		// load the elements off the main thread, then build the adapter on it
		new Thread(new Runnable() {
			@Override
			public void run() {

				// Loads the root tree with a null title and the current location.
				if (elements == null) {
					elements = BrowseSession.getInstance().loadElements(LocalApp.getInstance().getApplicationContext(), null, location);
				}

				handler.post(new Runnable() {
					@Override
					public void run() {
						androidx.fragment.app.FragmentActivity activity = getActivity();
						// The fragment may have been detached while the load ran; in that case no
						// adapter is built.
						if (activity != null) {
							List<BrowseAccessElement> list = elements;

							// traverse deeper
							BrowseAccessElement ba = null;
							// For each hash in the path, the matching child in the current list
							// becomes ba and its children become the list. For example, path [h1,
							// h2] selects root element h1, then its child h2, and shows h2's
							// children. A hash with no match leaves the list at the same level for
							// the next hash.
							if ((categoryPath != null) && (list != null)) {
								for (Integer a : categoryPath) {
									for (BrowseAccessElement b : list) {
										if (a.equals(b.hashCode())) {
											ba = b;
											list = b.elements;
											break;
										}
									}
								}
							}
							// Row size and header images come from the parent element, so the root
							// level (ba null) uses small rows and no header.
							boolean isLargeRow = (ba != null) && ba.isLargeRow;
							adapter = new BrowseAccessAdapter(list, getActivity(), isLargeRow, BrowseAccessFragment.this);
							if ((ba != null) && (ba.headerBackgroundSource != null)) {
								// The icon is copied only together with a non-null background
								// source.
								adapter.headerBackgroundSource = ba.headerBackgroundSource;
								adapter.headerIconSource = ba.headerIconSource;
							}

							recyclerView.setAdapter(adapter);

							// Runs after the adapter is attached so the action bar title reflects
							// the session place name.
							geocodeSearch();

							// Analytics path of the level itself, without a tapped target.
							final String path = buildTitlePath(categoryPath, null);
							AnalyticsTracker.AnalyticsCategories.LocalCategory.path = path;
						}
					}
				});
			}
		}).start();
	}

	/**
	 * Sends the element's analyticTrack event if it has one, using the map keys "category" and
	 * "value". It then records the path including the tapped title and branches on type: 0 opens a
	 * subcategory, 1 opens a result list for the element's ids, 2 launches its action URL.
	 */
	@Override
	public final void onElementClick(BrowseAccessElement buttonElement) {
		// handle analytics

		Map<String, String> track = buttonElement.analyticTrack;
		if (track != null) {
			String category = track.get("category");
			String value = track.get("value");
			AnalyticsTracker.trackEvent(MMKPITrackerService.TrackingCategory.getValue(category), value);
		}

		// path

		String path = buildTitlePath(categoryPath, buttonElement);
		AnalyticsTracker.AnalyticsCategories.LocalCategory.path = path;

		switch (buttonElement.type) {

			case 0:
				AnalyticsTracker.trackCategory(path);
				// Only elements with children open a new level. The child path is the current path
				// plus this element's hash, so from path [h1], tapping element h2 opens [h1, h2].
				if (buttonElement.elements != null) {
					ArrayList<Integer> newPath = new ArrayList<>();
					if (categoryPath != null) {
						newPath.addAll(categoryPath);
					}
					newPath.add(buttonElement.hashCode());

					Navigator navigator = Navigator.from(getActivity());
					ElementArgs args = new ElementArgs(buttonElement.getTitle(), newPath);
					FragmentManager fragmentManager = navigator.activityRef.get().getSupportFragmentManager();
					Fragment fragment = new BrowseAccessFragment();
					fragment.setArguments(args.toBundle());
					// replace plus addToBackStack lets back or Up pop to this level again.
					fragmentManager.beginTransaction()
							.setCustomAnimations(R.anim.entry_in, R.anim.fadeout, 0, R.anim.entry_out)
							.replace(R.id.mainContentArea, fragment).addToBackStack("->(Category)" + args.title).commit();
				}
				break;

			case 1: {
				AnalyticsTracker.trackMarkerList(buttonElement.getTitle());
				Navigator navigator = Navigator.from(getActivity());
				String ids = buttonElement.ids;
				String elementTitle = buttonElement.getTitle();
				BrowseRequest request = new BrowseRequest().withIds(ids);
				// Uses the location that updateLocationMessage last stored on the Navigator.
				Navigator.applyLocation(request, navigator.location);
				TitledRequest options = TitledRequest.create();
				options.title = elementTitle;
				navigator.showResults(request, options, true);
				break;
			}

			case 2:
				AnalyticsTracker.trackAction(buttonElement.getTitle());
				String returnActionUrl = buttonElement.action;
				if (returnActionUrl != null) {
					Intent intent = null;
					// The "http" prefix covers https as well. URLs with neither prefix create no
					// intent and are ignored.
					if (returnActionUrl.startsWith("http")) {
						intent = new Intent(android.content.Intent.ACTION_VIEW);
					}
					else if (returnActionUrl.startsWith("tel:")) {
						intent = new Intent(Intent.ACTION_DIAL);
					}
					if (intent != null) {
						intent.setData(Uri.parse(returnActionUrl));
						startActivity(intent);
					}
				}
				break;

			default:
				break;
		}
	}

	@Override
	public final void startTracking() {
		locationTracker.start();
	}

	/**
	 * Collects the titles along the path from the root and appends the target's title. For
	 * example, path [h1, h2] with titles "Food" and "Pizza" and target "Napoli" gives
	 * "Food/Pizza/Napoli". Hashes with no match add nothing, and an unloaded tree yields "".
	 */
	private String buildTitlePath(List<Integer> path, BrowseAccessElement target) {
		String title;
		if (elements == null) {
			title = "";
		}
		else {
			List<String> strings = new ArrayList<>();
			List<BrowseAccessElement> list = elements;
			if (path != null) {
				for (Integer a : path) {
					for (BrowseAccessElement b : list) {
						if (a.equals(b.hashCode())) {
							strings.add(b.getTitle());
							list = b.elements;
							break;
						}
					}
				}
			}
			if (target != null) {
				strings.add(target.getTitle());
			}
			title = TextUtils.join("/", strings);
		}
		return title;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = false;
		// Up pops one back stack entry, and super is not called for it.
		if (item.getItemId() == android.R.id.home) {
			getActivity().getSupportFragmentManager().popBackStack();
			handled = true;
		}
		return handled ? handled : super.onOptionsItemSelected(item);
	}

	// text search

	private LocationTracker locationTracker;

	/**
	 * Created in onActivityCreated; updateLocationMessage keeps its message in step with the saved
	 * location.
	 */
	private AlertDialog.Builder dialogBuilder;

	/**
	 * When non-null, its text drives one run of the geocode search, after which it is cleared.
	 */
	private EditText searchInput;

	/**
	 * If searchInput is set, geocodes a place and shows a pick dialog. In every case it then puts
	 * the session's placeName, when not empty, in the action bar title.
	 */
	private void geocodeSearch() {
		if (searchInput != null) {

			String query = searchInput.getText().toString();
			// Cleared up front, and set again only when the user picks an entry in the dialog.
			BrowseSession.getInstance().searchLocation = null;

			try {
				if (!AppUtils.isEmpty(query)) {

					Geocoder coder = new Geocoder(getActivity());
					// Asks for at most 100 matches inside the box whose lower-left and upper-right
					// corners are given as latitude, longitude pairs, in Geocoder's parameter
					// order.
					List<Address> address = coder.getFromLocationName(BrowseSession.getInstance().placeName, 100, 45.75, 5.85, 47.8, 10.7);

					AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
					builder.setTitle("Pick a place");

					// ok counts the addresses kept and is also the next free slot; the arrays are
					// sized for all results, but only the first ok entries are filled.
					int ok = 0;
					CharSequence[] names = new CharSequence[address.size()];
					final Location[] locations = new Location[address.size()];
					for (int n = 0; n < address.size(); n++) {

						Address a = address.get(n);
						if ("CH".equalsIgnoreCase(a.getCountryCode())) {

							// Entries without coordinates keep a null location, so picking one
							// leaves searchLocation null.
							locations[ok] = null;
							if (a.hasLatitude() && a.hasLongitude()) {
								Double latitude = a.getLatitude();
								Double longitude = a.getLongitude();
								locations[ok] = new Location("Geocoded");
								locations[ok].setLatitude(latitude);
								locations[ok].setLongitude(longitude);
							}

							String addressText = "";
							// Joins the address lines, each followed by a space, until
							// getAddressLine returns null; lines "Main St 1" and "Town" give "Main
							// St 1 Town ".
							for (int i = 0; a.getAddressLine(i) != null; i++) {
								addressText += a.getAddressLine(i) + " ";
							}
							names[ok++] = AppUtils.isEmpty(addressText) ? a.getFeatureName() : addressText;
						}
					}

					// The dialog appears only when at least one address had country code CH.
					if (ok > 0) {

						// Trimmed copies keep empty trailing slots out of the list, so the picked
						// index selects a matching name and location.
						final CharSequence[] names2 = new CharSequence[ok];
						final Location[] locations2 = new Location[ok];
						System.arraycopy(names, 0, names2, 0, ok);
						System.arraycopy(locations, 0, locations2, 0, ok);

						builder.setItems(names2, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Toast.makeText(getActivity(), names2[which], Toast.LENGTH_SHORT).show();
								BrowseSession.getInstance().searchLocation = locations2[which];
								BrowseSession.getInstance().placeName = names2[which].toString();

								AppCompatActivity activity1 = (AppCompatActivity) getActivity();
								ActionBar actionBar = activity1.getSupportActionBar();
								actionBar.setTitle(BrowseSession.getInstance().placeName);
							}
						});

						AlertDialog alertDialog = builder.create();
						alertDialog.show();

					}
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}

			// This runs right after the dialog is shown, before the user picks. placeName first
			// holds the raw query, and a later pick overwrites it with the chosen address.
			searchInput = null;
			BrowseSession.getInstance().placeName = query;
		}

		// Also runs on every onStart, so a stored place name stays in the title.
		String title = BrowseSession.getInstance().placeName;
		if (!AppUtils.isEmpty(title)) {
			AppCompatActivity activity1 = (AppCompatActivity) getActivity();
			ActionBar actionBar = activity1.getSupportActionBar();
			actionBar.setTitle(title);
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// Search subclasses report their own start, so it is counted here only for other
		// fragments.
		if (!(this instanceof BaseSearchFragment)) {
			AnalyticsTracker.trackStart();
		}

		locationTracker.start();

		final BrowseSession session = BrowseSession.getInstance();
		// Handler is created on the main thread. The weak reference lets the session reach this
		// fragment without keeping it alive.
		session.handler = new Handler();
		session.fragmentRef = new WeakReference<>(this);

		geocodeSearch();

		// An exact class check, so subclasses skip this toolbar setup. The toolbar is found only
		// in the nested-level layout and is null at the root.
		if (getClass() == BrowseAccessFragment.class) {
			Toolbar toolbar = (Toolbar) getView().findViewById(R.id.toolbar);
			if (toolbar != null) {
				AppCompatActivity activity = (AppCompatActivity) getActivity();
				activity.setSupportActionBar(toolbar);
				activity.setTitle(title);
				activity.getSupportActionBar().setDisplayShowHomeEnabled(true);
				activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				ToolbarStyler.style(toolbar);
				toolbar.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.localBlue));
				toolbar.invalidate();
			}
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		// Paired with the start in onStart.
		locationTracker.stop();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Loads on the calling thread with this level's title and the last location, then swaps the
	 * adapter's list and redraws it if an adapter exists.
	 */
	public final void reloadElements() {
		BrowseSession session = BrowseSession.getInstance();
		elements = session.loadElements(LocalApp.getInstance().getApplicationContext(), title, location);
		if (adapter != null) {
			adapter.elements = elements;
			adapter.notifyDataSetChanged();
		}
	}

	public void updateLocationMessage(Location location) {
		new StringBuilder("onLocation() called with: location = [").append(location).append("]");

		// Stored on the Navigator too, so the result requests built in onElementClick use it.
		this.location = location;
		Navigator.from(getActivity()).location = location;

		if (dialogBuilder != null) {

			LocationTracker tracker = this.locationTracker;

			String str = null;
			// The message describes the saved location from LCHLocationService, not the location
			// passed in.
			Location loc = LCHLocationService.getSavedLocation(tracker.context);

			if (loc == null) {
				str = "No location";
			}
			else {
				StringBuilder msg = new StringBuilder();

				NumberFormat formatter = NumberFormat.getInstance();
				// At most four fraction digits in the default locale; a latitude of 47.376887
				// prints as 47.3769.
				formatter.setMaximumFractionDigits(4);

				Calendar c = Calendar.getInstance();
				c.setTimeInMillis(loc.getTime());

				msg.append(tracker.context.getText(R.string.your_location));
				msg.append(": ").append(formatter.format(loc.getLatitude())).append(",").append(formatter.format(loc.getLongitude()));

				if (loc.hasAccuracy()) {
					msg.append("  ").append(loc.getAccuracy()).append("m");
				}

				// Adds a second line with the weekday, hour and minute of the fix and its
				// provider, such as "Mon 14:05 via gps".
				msg.append(String.format("\n%ta %tH:%tM via %s", c, c, c, loc.getProvider()));

				// extras
				Bundle extras = loc.getExtras();
				if (extras != null) {
					// Optional extras add a satellite count and an upper-cased network location
					// type.
					if (extras.containsKey("satellites")) {
						msg.append(" (").append(extras.getInt("satellites")).append(" satellites)");
					}
					if (extras.containsKey("networkLocationType")) {
						msg.append(" (").append(extras.getString("networkLocationType").toUpperCase()).append(")");
					}
				}

				str = msg.toString();

			}

			dialogBuilder.setMessage(str);

		}
	}

	@Override
	public void onLocationChanged2(Location location) {
		new StringBuilder("LocationTracker onLocationChanged() called with: location = [").append(location).append("]");
		// Tracker callback; passes the new location on so that it is stored and the dialog message
		// refreshed.
		updateLocationMessage(location);
	}
}
