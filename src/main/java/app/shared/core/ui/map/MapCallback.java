package app.shared.core.ui.map;

import app.shared.core.ui.MapController;

/**
 * Receives the map of a CombinedMapView once it is ready.
 */
public interface MapCallback {
    void onMapReady(MapController map);
}
