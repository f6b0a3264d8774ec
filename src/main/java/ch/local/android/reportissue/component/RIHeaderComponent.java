/*
 * Group header that holds child components in its child area and combines their validation. One
 * validation-changed listener is kept on the header and pushed to every RIValidatableComponent
 * child. It is pushed when the listener is set and when a child is added, and it is cleared when a
 * child is removed or all children are removed. isValid reports the combined state of those
 * children.
 */
package ch.local.android.reportissue.component;

import android.view.ViewGroup;

import ch.local.android.databinding.ReportIssueGroupHeaderBinding;
import ch.local.android.reportissue.Validatable;
import ch.local.android.reportissue.items.RIHeaderData;

import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.presenter.ComponentData;

/**
 * Header component that groups other components together
 */
public class RIHeaderComponent extends RIBaseGroupComponent<ReportIssueGroupHeaderBinding, RIHeaderData> implements Validatable {

    /**
     * Shared with validatable children; if it is still null when a child is added, that child gets
     * null too.
     */
    public RIValidatableComponent.OnValidationChanged onValidationChangedListener;

    /**
     * Constructor RIHeaderComponent()
     */
    public RIHeaderComponent(ComponentData data) {
        super(data);
    }

    /**
     * Children already present get the new listener here; children added later get it in
     * onChildAdded, so the order of setting and adding does not matter.
     */
    public void setOnValidationChangedListener(RIValidatableComponent.OnValidationChanged listener) {
        onValidationChangedListener = listener;
        // Pass the listener on to all validatable children
        for (ComponentViewHolder child : getChildren()) {
            if (child instanceof RIValidatableComponent) {
                ((RIValidatableComponent) child).setOnValidationChangedListener(onValidationChangedListener);
            }
        }
    }

    /**
     * Get the child area for this group component.
     */
    @Override
    public ViewGroup getChildArea() {
        return binding.childArea;
    }

    @Override
    protected void onChildAdded(ComponentViewHolder element) {
        super.onChildAdded(element);
        if (element instanceof RIValidatableComponent) {
            ((RIValidatableComponent) element).setOnValidationChangedListener(onValidationChangedListener);
        }
    }

    /**
     * Detached before super.remove so a removed child stops notifying this header.
     */
    @Override
    public void remove(ComponentViewHolder element) {
        if (element instanceof RIValidatableComponent) {
            ((RIValidatableComponent)element).setOnValidationChangedListener(null);
        }
        super.remove(element);
    }

    /**
     * Cleared before super.removeAll while getChildren still returns the children.
     */
    @Override
    public void removeAll() {
        for (ComponentViewHolder child : getChildren()) {
            if (child instanceof RIValidatableComponent) {
                ((RIValidatableComponent)child).setOnValidationChangedListener(null);
            }
        }
        super.removeAll();
    }

    @Override
    public boolean isValid() {
        boolean valid = true;
        for (ComponentViewHolder child : getChildren()) {
            if (child instanceof RIValidatableComponent) {
                // The non-short-circuit &= still calls isValid on every child; children reporting
                // false then true give false, and with no validatable children the result stays
                // true.
                valid &= ((RIValidatableComponent) child).isValid();
            }
        }
        return valid;
    }
}
