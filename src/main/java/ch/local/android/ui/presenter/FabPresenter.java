/*
 * Holds an icon URL and a visibility flag for a floating action button, built either directly or
 * from an Action, where a null action yields a hidden button with no icon.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.Action;

public class FabPresenter extends Presenter {

    final String iconUrl;
    final boolean visible;

    public FabPresenter(String iconUrl, boolean visible) {
        this.iconUrl = iconUrl;
        this.visible = visible;
    }

    public FabPresenter(Action action) {
        if (action != null) {
            this.iconUrl = action.iconUrl;
            this.visible = true;
        } else {
            this.iconUrl = null;
            this.visible = false;
        }
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isVisible() {
        return visible;
    }
}
