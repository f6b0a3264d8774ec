/*
 * Groups several actions into one, so a single presenter assignment reaches every grouped action
 * as well as the group itself.
 */
package ch.local.android.component.action;

import java.util.Arrays;
import java.util.List;

import nu.annat.beholder.presenter.ComponentInfo;

public class MultiAction extends AnalyticsAction {

    private final List<PresenterAction> actions;

    public MultiAction(PresenterAction... actions) {
        // Arrays.asList gives a fixed-size list backed by the varargs array, so adding or removing
        // actions through getActions throws.
        this.actions = Arrays.asList(actions);
    }

    public List<PresenterAction> getActions() {
        return actions;
    }

    @Override
    public void setPresenter(ComponentInfo componentInfo) {
        super.setPresenter(componentInfo);
        for (PresenterAction action : actions) {
            action.setPresenter(componentInfo);
        }
    }
}
