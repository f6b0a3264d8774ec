/*
 * Button row that forwards the presenter's configured action to act() on click.
 */
package ch.local.android.reportissue.component;

import android.view.View;

import ch.local.android.databinding.ReportIssueSimpleButtonBinding;
import ch.local.android.reportissue.items.RISimpleButtonData;

import nu.annat.beholder.presenter.ComponentData;

/**
 * Simple button component. Triggers the presenter's action when clicked.
 */
public class RISimpleButtonComponent extends RIBaseComponent<ReportIssueSimpleButtonBinding, RISimpleButtonData> {
    /**
     * Constructor RISimpleButtonComponent()
     */
    public RISimpleButtonComponent(ComponentData data) {
        super(data);
    }

    public void onButtonClicked(View view) {
        // With no action set, the click is ignored rather than passing null to act().
        if(presenter.getAction() != null) {
            act(presenter.getAction());
        }
    }

}
