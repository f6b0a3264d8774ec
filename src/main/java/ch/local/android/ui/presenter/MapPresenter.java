/*
 * Holds a Location, a title and an entry id for a map view, turning the location's coordinate into
 * a Maps LatLng and its address into display lines.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class MapPresenter extends Presenter {

	private final String entryId;
	private final String title;
	private final Location location;

	public MapPresenter(Location location, String title, String entryId) {
		this.location = location;
		this.title = title;
		this.entryId = entryId;
	}

	public LatLng getLatLng() {
		// Returns null when the location has no coordinate, so callers must check before using the
		// result.
		if (location.getCoordinate() == null) {
			return null;
		}
		return new LatLng(location.getCoordinate().getLatitude(), location.getCoordinate().getLongitude());
	}

	public Location getLocation() {
		return location;
	}

	public String getTitle() {
		return title;
	}

	public List<String> getAddressComponents() {
		return location.getAddress().getPrecomposedLines();
	}

	public String getEntryId() {
		return entryId;
	}
}
