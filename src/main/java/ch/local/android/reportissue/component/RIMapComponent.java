package ch.local.android.reportissue.component;

import android.view.View;

import ch.local.android.databinding.ReportIssueMapItemBinding;
import ch.local.android.reportissue.action.OpenMapActivityAction;
import ch.local.android.reportissue.items.RIMapData;
import ch.local.android.ui.component.ComponentLifeCycle;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import nu.annat.beholder.presenter.ComponentData;

public class RIMapComponent extends RIBaseComponent<ReportIssueMapItemBinding, RIMapData> implements ComponentLifeCycle {

    private final static String TAG = Utilities.getLogName(RIMapComponent.class);
    private static final int DEFAULT_ZOOM_LEVEL = 15;

    /**
     * Null until getMapAsync calls back, and again after onDestroy.
     */
    private GoogleMap map;
    /**
     * Set on destroy so that a map arriving late through getMapAsync is torn down at once.
     */
    private boolean dying;

    /**
     * Constructor RIMapComponent()
     */
    public RIMapComponent(ComponentData data) {
        super(data);
        // The map view is set up at construction time, so binding must already exist once
        // super(data) returns.
        onAttached();
    }

    @Override
    public void setData(RIMapData data, boolean force) {
        super.setData(data, force);
        // Each new presenter gets the listener, so the camera follows later position changes.
        getPresenter().setOnDataChangedListener(() -> moveMapCamera());
    }

    /**
     * The View has been inflated, let's set up the map.
     */
    @Override
    public void onAttached() {
        // Passes no saved state, so the map view always starts fresh.
        binding.mapView.onCreate(null);
        binding.mapView.getMapAsync(this::setMap);
    }

    /**
     * The View is no longer visible, let the map know.
     */
    @Override
    public void onPause() {
        if (binding != null && binding.mapView != null) {
            binding.mapView.onPause();
        }
    }

    /**
     * The View has become visible, let the map know and animate to the updated position.
     */
    @Override
    public void onResume() {
        if (binding != null && binding.mapView != null) {
            binding.mapView.onResume();
            // The map view does not take clicks, so taps reach the row handler and open the map
            // instead.
            binding.mapView.setClickable(false);
            moveMapCamera();
        }
    }

    /**
     * The View has been  removed from the hierarchy, let the map know.
     */
    @Override
    public void onDestroy() {
        // Set first so that a setMap arriving after this call still takes the destroy path.
        dying = true;
        if (map != null) {
            map.clear();
            map.setOnMapClickListener(null);
            map = null;
        }
        if (binding != null && binding.mapView != null) {
            binding.mapView.onDestroy();
        }
    }

    /**
     * Save the map for later use
     */
    public void setMap(GoogleMap map) {
        // Kept even when dying, so that onDestroy below can clear it and set it back to null.
        this.map = map;
        if (dying) {
            // If we were destroyed before the map was ready, we need to destroy it
            onDestroy();
        } else {
            moveMapCamera();
        }
    }

    /**
     * Move the marker and the camera to the current position
     */
    private void moveMapCamera() {
        // Until the map or a position is there, the calls below throw. The error is only logged,
        // and setMap calls this again once the map is ready.
        try {
            // Removes the previous marker, so only one marker is shown.
            map.clear();
            LatLng loc = presenter.getLatLng();
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, DEFAULT_ZOOM_LEVEL));
            map.addMarker(new MarkerOptions().position(loc));
            // Gestures are off so the map acts as a static preview; a tap goes through
            // onMapRowClicked instead.
            map.getUiSettings().setAllGesturesEnabled(false);
        } catch (Exception e) {
            Log.e(TAG, "Could not set position");
        }
    }

    /**
     * Handle clicks on the 'row' by opening the map.
     */
    public void onMapRowClicked(View view) {
        Log.d(TAG, "onMapRowClicked()");
        openMap();
    }

    /**
     * Ask the action handler to open the map
     */
    private void openMap() {
        act(new OpenMapActivityAction());
    }

}
