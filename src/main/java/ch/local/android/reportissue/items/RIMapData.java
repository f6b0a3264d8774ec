/*
 * Holds a text label and a latitude/longitude pair for a map item, and tells one optional listener
 * when the coordinate changes; getLatLng builds a Maps LatLng from the stored pair on each call.
 */
package ch.local.android.reportissue.items;

import com.google.android.gms.maps.model.LatLng;

import nu.annat.beholder.presenter.ObservablePresenter;

public class RIMapData extends ObservablePresenter {

    public interface OnDataChanged {
        void onDataChanged();
    }

    private String text;
    private double latitude;
    private double longitude;
    /**
     * At most one listener is kept; setting a new one replaces the old, and null stops
     * notifications.
     */
    private OnDataChanged onDataChangedListener;


    public RIMapData(String text, double latitude, double longitude) {
        this.text = text;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setCoordinate(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // Both values are stored before the listener runs, so it sees the new position; setText
        // changes the label without notifying anyone.
        if (onDataChangedListener != null) {
            onDataChangedListener.onDataChanged();
        }
    }

    public OnDataChanged getOnDataChangedListener() {
        return onDataChangedListener;
    }

    public void setOnDataChangedListener(OnDataChanged onDataChangedListener) {
        this.onDataChangedListener = onDataChangedListener;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }
}
