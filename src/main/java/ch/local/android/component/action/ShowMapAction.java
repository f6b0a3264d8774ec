/*
 * Action typed to ShowMapData that exposes the coordinates and title held in its data; both
 * getters need setData to have run first.
 */
package ch.local.android.component.action;

import ch.local.android.garnish.action.ShowMapData;
import ch.local.android.garnish.model.Coordinates;

public class ShowMapAction extends GarnishAction<ShowMapData> {

    @Override
    public Class<ShowMapData> getDataClass() {
        return ShowMapData.class;
    }

    public Coordinates getCoordinates() {
        return data.getCoordinates();
    }
    
    public String getTitle(){
        return data.getTitle();
    }
}
