/*
 * Wraps Foursquare data to expose its detail URL and id, along with a bindable ready flag that
 * starts false. setReady stores the flag and then raises a property-change notification so bound
 * views refresh.
 */
package ch.local.android.ui.presenter;

import androidx.databinding.Bindable;

import ch.local.android.model.resultlist.Foursquare;

public class FourSquareRatingsPresenter extends Presenter {

    private final Foursquare foursquare;
    private boolean ready = false;

    public FourSquareRatingsPresenter(Foursquare foursquare){
        this.foursquare = foursquare;
    }

    @Bindable
    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        notifyPropertyChanged(43);
    }

    public String getUrl(){
        return foursquare.getDetailUrl();
    }

    public String getId(){
        return foursquare.id;
    }
}
