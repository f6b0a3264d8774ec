/*
 * Action presenter for media actions, built with no analytics event so that ActionPresenter
 * derives one from the action's own analytics; adds a preview image URL and an overlay icon.
 */
package ch.local.android.ui.presenter;

import ch.local.android.R;
import ch.local.android.model.resultlist.Action;

public class ActionMediaPresenter extends ActionPresenter{

    public ActionMediaPresenter(Action action, String entryId, int index) {
        super(action, entryId, index, null);
    }

    public String getPreviewImageUrl() {
        return action.getPreviewImageUrl();
    }

    @Override public String getType() {
        return action.getType();
    }

    /**
     * Type "360" in any letter case gives the 360 icon; every other type, null included, gets the
     * video icon.
     */
    public int getOverlayIconRes() {
        return "360".equalsIgnoreCase(action.getType()) ? R.drawable.icon_360 : R.drawable.icon_video;
    }
}
