/*
 * Presenter for a padded card group: it holds an optional title and child components, and turns
 * the group data's axis into a LinearLayout orientation.
 */
package ch.local.android.ui.presenter;

import android.widget.LinearLayout;

import androidx.databinding.Bindable;

import ch.local.android.component.action.AnalyticsAction;
import ch.local.android.garnish.component.PaddedGroupData;

import nu.annat.beholder.presenter.ComponentInfo;

public class CardPresenter extends ActionablePresenter<PaddedGroupData, AnalyticsAction> {
    private String title;

    public CardPresenter() {
        super();
    }

    public CardPresenter(String title) {
        super();
        this.title = title;
    }

    /**
     * Each given item is added as a child in the order passed.
     */
    public CardPresenter(String title, ComponentInfo... items) {
        super();

        this.title = title;

        for (ComponentInfo item:items) {
            add(item);
        }
    }

    @Bindable
    public boolean isTitled() {
        // A null title and an empty title both count as untitled.
        return title != null && title.length() > 0;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public int getOrientation() {
        // Before any data is set the card defaults to vertical; afterwards only an axis of exactly
        // "vertical" gives vertical, and any other value, null included, gives horizontal.
        if (data == null) {
            return LinearLayout.VERTICAL;
        }
        return "vertical".equals(data.getAxis()) ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
    }

    @Override
    public void setData(PaddedGroupData data) {
        super.setData(data);
        // The title from the data replaces any title given to a constructor, even when the data's
        // title is null.
        title = data.getTitle();

        notifyPropertyChanged(0);
    }

    @Override
    public Class<PaddedGroupData> getDataClass() {
        return PaddedGroupData.class;
    }
}
