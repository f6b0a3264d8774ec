/*
 * Holds a guidance block and the items shown under it. The title is read from the guidance's title
 * text on each call, and the item list is returned as the same reference that was passed in.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.guidances.Guidance;
import ch.local.android.model.resultlist.guidances.GuidanceItem;

import java.util.ArrayList;

public class ResultListGuidancePresenter extends Presenter {

    private final Guidance guidance;
    private final ArrayList<GuidanceItem> guidanceItems;

    public ResultListGuidancePresenter(Guidance guidance, ArrayList<GuidanceItem> guidanceItems) {
        this.guidance = guidance;
        this.guidanceItems = guidanceItems;
    }

    public String getTitle() {
        return guidance.getTitle().getText();
    }

    public ArrayList<GuidanceItem> getGuidances() {
        return guidanceItems;
    }
}
