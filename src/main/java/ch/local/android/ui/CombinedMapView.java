/*
 * Wraps a Google Maps MapView in a FrameLayout, starts loading the map as soon as the view is
 * built, and passes the host's lifecycle calls on to it. A MapCallback set later is handed
 * pendingMap at once when one is present. After destroyMap drops the MapView, the create, pause
 * and resume methods do nothing.
 */
package ch.local.android.ui;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.shared.core.ui.MapController;
import app.shared.core.ui.MapReadyHandler;
import app.shared.core.ui.map.MapCallback;

import com.google.android.gms.maps.MapView;

/**
 * Hosts a MapView and forwards the lifecycle events to it.
 */

public final class CombinedMapView extends FrameLayout {

    public CombinedMapView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        MapView mapView = this.mapView = new MapView(context);
        // -1 is MATCH_PARENT for both width and height, so the map fills this view.
        this.addView(mapView, -1, -1);

        if(mapView != null) {
            mapView.getMapAsync(new MapReadyHandler(this));
        }
    }

    public MapCallback mapCallback;

    public MapController pendingMap;

    public MapView mapView;

    /**
     * Sets the callback that receives the map. If the map is already available,
     * the callback is notified right away.
     *
     * @param callback the callback.
     */
    public final void setMapCallback(MapCallback callback) {
        // The callback is stored even when no map is pending yet.
        this.mapCallback = callback;
        MapController pm = this.pendingMap;
        if (pm != null) {
            callback.onMapReady(pm);
        }
    }

    public final void onCreateMap(Bundle savedInstanceState) {
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onCreate(savedInstanceState);
        }
    }

    public final void destroyMap() {
        // Children are removed before the MapView is destroyed, and the field is cleared
        // afterwards so later create, pause or resume calls skip the null map.
        this.removeAllViews();
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onDestroy();
        }

        this.mapView = null;
    }

    public final void pauseMap() {
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onPause();
        }

    }

    public final void resumeMap() {
        MapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onResume();
        }

    }
}
