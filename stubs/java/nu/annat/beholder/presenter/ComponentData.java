// Stand-in for nu.annat.beholder (not served): what a view holder is built from - the inflated
// binding, where it sits in the tree, and who handles its actions.
package nu.annat.beholder.presenter;

import androidx.databinding.ViewDataBinding;

import nu.annat.beholder.ComponentFactory;
import nu.annat.beholder.ViewInformation;
import nu.annat.beholder.action.ActionHandler;

public class ComponentData {
    public final ViewDataBinding binding;
    public final ViewInformation viewInformation;
    public final ActionHandler actionHandler;
    public final ComponentFactory factory;

    public ComponentData(ViewDataBinding binding, ViewInformation viewInformation, ActionHandler actionHandler, ComponentFactory factory) {
        this.binding = binding;
        this.viewInformation = viewInformation;
        this.actionHandler = actionHandler;
        this.factory = factory;
    }

    /** A child made by hand inside a parent holder: placed at the given depth and order, no factory. */
    public ComponentData(ViewInformation parent, ViewDataBinding binding, ActionHandler actionHandler, int depth, int order) {
        this(binding, new ViewInformation(depth, order), actionHandler, null);
    }
}
