package app.shared.core.ui;

import ch.local.android.ui.CombinedMapView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Hands the ready map to the view's callback, or keeps it on the view until a callback is set.
 */
public final class MapReadyHandler implements OnMapReadyCallback {
    private final CombinedMapView view;

    public MapReadyHandler(CombinedMapView view) {
        this.view = view;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        MapController map = new MapController(googleMap);
        if (view.mapCallback != null) {
            view.mapCallback.onMapReady(map);
        } else {
            view.pendingMap = map;
        }
    }
}
