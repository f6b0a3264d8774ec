/*
 * Read-only text row that adds nothing to the base component; its content comes only through the
 * bindings the base sets on the view.
 */
package ch.local.android.reportissue.component;

import ch.local.android.databinding.ReportIssueSimpleTextBinding;
import ch.local.android.reportissue.items.RISimpleTextData;

import nu.annat.beholder.presenter.ComponentData;

/**
 * Simple text component. Shows some read-only text.
 */
public class RISimpleTextComponent extends RIBaseComponent<ReportIssueSimpleTextBinding, RISimpleTextData> {
    /**
     * Constructor RISimpleTextComponent()
     */
    public RISimpleTextComponent(ComponentData data) {
        super(data);
    }

}
