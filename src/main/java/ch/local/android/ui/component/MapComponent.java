/*
 * Shows a static map with one marker at the presenter's location; tapping the map opens an
 * external map URI and records the tap. The host forwards lifecycle events to the MapView. The
 * GoogleMap arrives later through setMap, so the dying flag covers a map that turns up after
 * onDestroy.
 */
package ch.local.android.ui.component;

import android.content.Intent;
import android.net.Uri;

import ch.local.android.adapter.resultlist.action.ExecuteUriAction;
import ch.local.android.adapter.resultlist.analytics.TrackClickOnMapEvent;
import ch.local.android.databinding.DetailListMapRowBinding;
import ch.local.android.ui.presenter.MapPresenter;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import nu.annat.beholder.presenter.ComponentData;

public class MapComponent extends BaseComponent<DetailListMapRowBinding, MapPresenter>
        implements ComponentLifeCycle {
    private static final String TAG = Utilities.getLogName(MapComponent.class);
    private static final int DEFAULT_ZOOM_LEVEL = 15;
    /**
     * Null until setMap runs, and cleared again on destroy.
     */
    private GoogleMap map;
    private boolean dying;

    public MapComponent(ComponentData presenter) {
        super(presenter);
    }

    @Override
    public void onAttached() {
        // Creates the MapView with no saved state and asks for the map, which is delivered to
        // setMap.
        binding.mapview.onCreate(null);
        binding.mapview.getMapAsync(this::setMap);
    }

    @Override
    public void onPause() {
        if (binding != null)
            binding.mapview.onPause();
    }

    @Override
    public void onResume() {
        if (binding != null)
            binding.mapview.onResume();
    }

    @Override
    public void onDestroy() {
        // Set before anything else so that a map arriving later through setMap tears itself down
        // straight away.
        dying = true;
        if (map != null) {
            map.clear();
            map.setOnMapClickListener(null);
            map = null;
        }
        if (binding != null)
            binding.mapview.onDestroy();
    }

    public void setMap(GoogleMap map) {
        this.map = map;
        // Destroy came first: onDestroy is run again now that the map exists, so it is cleared
        // too.
        if (dying) {
            onDestroy();
            return;
        }
        // Any failure while placing the camera or the marker, such as a missing position, is
        // logged and leaves the map without listeners.
        try {
            LatLng latLng = presenter.getLatLng();
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM_LEVEL));
            map.addMarker(new MarkerOptions().position(latLng));
            // With gestures off, a tap only opens the external map, through the click listeners
            // below.
            map.getUiSettings().setAllGesturesEnabled(false);
            map.setOnMapClickListener(latLng1 -> openMap());
            map.setOnMarkerClickListener(marker -> {
                openMap();
                // Returning true consumes the marker click, so the map's default marker behaviour
                // does not run.
                return true;
            });
        } catch (Exception e) {
            Log.e(TAG, "Could not set position");
        }
    }

    @SuppressWarnings("UnusedParameters")
    public void openMap() {
        // The same location URL is opened and recorded in the click-tracking event.
        String mapUrl = Utilities.getMapUrlFromLocation(presenter.getLocation(), presenter.getTitle());
        TrackClickOnMapEvent impression = new TrackClickOnMapEvent(presenter.getEntryId(), getMapUri());
        act(new ExecuteUriAction(Uri.parse(mapUrl), Intent.ACTION_VIEW, impression));
    }

    private String getMapUri() {
        String mapUrl = Utilities.getMapUrlFromLocation(presenter.getLocation(), presenter.getTitle());
        return mapUrl;
    }
}
