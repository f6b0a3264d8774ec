/*
 * Drives a floating action button from this presenter's children. The first child, when it is a
 * FabMenuListItemPresenter, supplies the primary icon, action and analytics event. The menu list
 * is shown only when there is more than one child.
 */
package ch.local.android.ui.presenter;

import ch.local.android.adapter.resultlist.analytics.AnalyticsEvent;
import ch.local.android.component.action.PresenterAction;
import ch.local.android.ui.prescomp.FabMenuListItemPresenter;
import ch.local.android.utilities.Utilities;

public class DetailEntryFabPresenter extends Presenter {
    private static final String TAG = Utilities.getLogName(DetailEntryFabPresenter.class);

    public boolean isFabMenuListVisible() {
        // For example, one child shows only the button, while two or more also show the menu list.
        return exists() && this.getChildren().size() > 1;
    }

    public boolean exists() {
        return this.getChildren() != null && !(this.getChildren().isEmpty());
    }

    private FabMenuListItemPresenter getPrimaryPresenter() {
        // Gives null when there are no children or the first child is another presenter type, so
        // each primary getter then returns null.
        return exists() && this.getChildren().get(0) instanceof FabMenuListItemPresenter ?
                (FabMenuListItemPresenter) this.getChildren().get(0) :
                null;
    }

    public String getPrimaryIconUrl() {
        return getPrimaryPresenter() != null ? getPrimaryPresenter().getIconUrl() : null;
    }

    public PresenterAction getPrimaryAction() {
        FabMenuListItemPresenter presenter = getPrimaryPresenter();
        return presenter != null ? presenter.getAction() : null;
    }

    public AnalyticsEvent getPrimaryAnalyticsEvent() {
        FabMenuListItemPresenter presenter = getPrimaryPresenter();
        return presenter != null ? presenter.getAnalyticsEvent() : null;
    }
}
