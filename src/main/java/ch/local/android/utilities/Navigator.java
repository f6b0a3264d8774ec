/*
 * Keeps one Navigator for each FragmentActivity in a WeakHashMap, so from returns the same object,
 * and the same location field, on repeated calls for one activity. showResults looks up the
 * activity through a weak reference and hands the request and the title to that activity's
 * MainCoordinator.
 */
package ch.local.android.utilities;

import android.location.Location;

import androidx.fragment.app.FragmentActivity;

import ch.local.android.backend.BrowseRequest;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * One per activity: the browse screens' location and their way to the result list, which the
 * activity's MainCoordinator opens.
 */
public class Navigator {

    /**
     * Weak keys let an activity be garbage-collected, after which its entry leaves the map.
     */
    private static final WeakHashMap<FragmentActivity, Navigator> instances = new WeakHashMap<>();

    /**
     * Weak, because a strong reference from a WeakHashMap value to its own key would keep the
     * entry from ever being removed.
     */
    public final WeakReference<FragmentActivity> activityRef;
    public Location location;

    private Navigator(FragmentActivity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public static Navigator from(FragmentActivity activity) {
        Navigator navigator = instances.get(activity);
        if (navigator == null) {
            navigator = new Navigator(activity);
            instances.put(activity, navigator);
        }
        return navigator;
    }

    /** Searches around the location when one is known. */
    public static void applyLocation(BrowseRequest request, Location location) {
        // With a null location, the request keeps whatever origin it already had.
        if (location != null) {
            request.setOrigin(location);
        }
    }

    public void showResults(BrowseRequest request, TitledRequest options, boolean transparentLoading) {
        FragmentActivity activity = activityRef.get();
        // When the activity has been collected, the search is dropped without notice.
        if (activity != null) {
            MainCoordinator.get(activity).search(request, new AdditionalSearchData().setTitle(options.title), transparentLoading);
        }
    }
}
