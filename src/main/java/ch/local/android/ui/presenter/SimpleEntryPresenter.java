/*
 * Reads display fields from the SimpleEntryData held in the inherited data field: image, title,
 * optional subtitle, coordinates and phone number. The is and has methods tell the view which
 * optional parts to show.
 */
package ch.local.android.ui.presenter;

import android.text.TextUtils;

import ch.local.android.component.action.AnalyticsAction;
import ch.local.android.garnish.component.SimpleEntryData;
import ch.local.android.garnish.model.Coordinates;

public class SimpleEntryPresenter extends ActionablePresenter<SimpleEntryData, AnalyticsAction> {

    @Override
    public Class<SimpleEntryData> getDataClass() {
        return SimpleEntryData.class;
    }

    public String getEntryId() {
        return data.getEntryId();
    }

    public String getThumbnail() {
        // The image must be non-null here and in isIcon.
        return data.getImage().getUrl();
    }

    public boolean isIcon() {
        // Only the type "icon" counts. Comparing from the literal gives false, not an exception,
        // when the type is null.
        return "icon".equals(data.getImage().getType());
    }

    public String getTitle() {
        return data.getTitle();
    }

    public boolean hasSubTitle() {
        // A null subtitle and an empty one both count as absent.
        return !TextUtils.isEmpty(data.getSubTitle());
    }

    public String getSubTitle() {
        return data.getSubTitle();
    }

    public boolean isMappable() {
        // Only entries with coordinates can be shown on a map.
        return data.getCoordinates() != null;
    }

    public Coordinates getCoordinates() {
        return data.getCoordinates();
    }

    public boolean isCallable() {
        // Any non-null number makes the entry callable, including an empty one.
        return getPhoneNumber() != null;
    }

    public String getPhoneNumber() {
        return data.getPhoneNumber();
    }

}
