/*
 * Builds report-issue list rows by mapping each data class to its view-holder constructor and
 * layout. The base `ComponentFactory` does the actual creation. This subclass intercepts every
 * creation and records the view holders that implement `ComponentLifeCycle`, so the owner can
 * fetch them with `getLifeCycleComponents` to drive their lifecycle. `destroy` forgets them all.
 */
package ch.local.android.reportissue;

import android.view.ViewGroup;

import ch.local.android.R;
import ch.local.android.reportissue.component.RIEditTextComponent;
import ch.local.android.reportissue.component.RIHeaderComponent;
import ch.local.android.reportissue.component.RIMapComponent;
import ch.local.android.reportissue.component.RIOpeningHoursComponent;
import ch.local.android.reportissue.component.RIOpeningHoursItemComponent;
import ch.local.android.reportissue.component.RISimpleButtonComponent;
import ch.local.android.reportissue.component.RISimpleTextComponent;
import ch.local.android.reportissue.items.RIEditTextData;
import ch.local.android.reportissue.items.RIHeaderData;
import ch.local.android.reportissue.items.RIMapData;
import ch.local.android.reportissue.items.RIOpeningHoursData;
import ch.local.android.reportissue.items.RIOpeningHoursItemData;
import ch.local.android.reportissue.items.RISimpleButtonData;
import ch.local.android.reportissue.items.RISimpleTextData;
import ch.local.android.ui.component.ComponentLifeCycle;

import java.util.ArrayList;
import java.util.List;

import nu.annat.beholder.ComponentFactory;
import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.action.ActionHandler;
import nu.annat.beholder.presenter.ComponentInfo;

public class ReportIssueComponentFactory extends ComponentFactory {
    /**
     * The list grows by one for each lifecycle-aware holder the factory creates, in creation
     * order. It is emptied only by `destroy`.
     */
    private List<ComponentLifeCycle> lifeCycleComponents = new ArrayList<>();

    public ReportIssueComponentFactory() {
        // Each entry binds one data class to its holder constructor and row layout. A new row type
        // needs an entry here, or the base factory has no mapping for its data.
        super(new Component<>(RIEditTextData.class, RIEditTextComponent::new, R.layout.report_issue_edittext_item),
                new Component<>(RIHeaderData.class, RIHeaderComponent::new, R.layout.report_issue_group_header),
                new Component<>(RIOpeningHoursData.class, RIOpeningHoursComponent::new, R.layout.report_issue_group_recycler_view),
                new Component<>(RIOpeningHoursItemData.class, RIOpeningHoursItemComponent::new, R.layout.report_issue_opening_hours_item),
                new Component<>(RISimpleButtonData.class, RISimpleButtonComponent::new, R.layout.report_issue_simple_button),
                new Component<>(RIMapData.class, RIMapComponent::new, R.layout.report_issue_map_item),
                new Component<>(RISimpleTextData.class, RISimpleTextComponent::new, R.layout.report_issue_simple_text));
    }

    @Override
    protected <T extends ComponentViewHolder> T createView(int typeValue, int layout,
                                                           Class<? extends ComponentInfo> dataType, ComponentInfo data,
                                                           ViewGroup parent, ActionHandler<ComponentInfo> actionHandler) {
        // Creation is delegated to the base factory first; the result is only inspected
        // afterwards. A holder that does not implement `ComponentLifeCycle` is returned without
        // being recorded.
        ComponentViewHolder componentViewHolder = super.createView(typeValue, layout, dataType, data, parent, actionHandler);
        if (componentViewHolder instanceof ComponentLifeCycle) {
            lifeCycleComponents.add((ComponentLifeCycle) componentViewHolder);
        }
        // This unchecked cast trusts the caller's type parameter to match the holder the base
        // factory built.
        return (T) componentViewHolder;
    }

    public List<ComponentLifeCycle> getLifeCycleComponents() {
        // Returns the live list, so holders created later appear in it, and changes made by
        // callers affect the factory's record.
        return lifeCycleComponents;
    }

    private void clearLifeCycleComponents() {
        lifeCycleComponents.clear();
    }

    /**
     * Only the recorded references are dropped. The factory stays usable, and any holders created
     * afterwards are recorded again.
     */
    public void destroy() {
        clearLifeCycleComponents();
    }
}
