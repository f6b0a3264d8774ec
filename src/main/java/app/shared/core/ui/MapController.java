package app.shared.core.ui;

import com.google.android.gms.maps.GoogleMap;

/**
 * The map a map view has made ready, handed to its MapCallback.
 */
public final class MapController {
    public final GoogleMap map;

    public MapController(GoogleMap map) {
        this.map = map;
    }
}
