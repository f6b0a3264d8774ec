package ch.local.android.reportissue.component;

import androidx.databinding.ViewDataBinding;

import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.presenter.ComponentData;
import nu.annat.beholder.presenter.ComponentInfo;

/**
 * Base class for all components using data binding.
 */
public class RIBaseComponent<BINDING extends ViewDataBinding, PRESENTER extends ComponentInfo>
        extends ComponentViewHolder<BINDING, PRESENTER, Object>  {

    /**
     * Constructor RIBaseComponent()
     */
    public RIBaseComponent(ComponentData data) {
        super(data);
    }
    /**
     * Set the binding to this component when view is to be added to hierarchy.
     */
    @Override
    protected void prepareView() {
        // The superclass runs first so that binding is set before the variable is written.
        super.prepareView();
        // Binding variable id of the component
        binding.setVariable(1, this);
    }

    /**
     * Set the presenter to this component when added to hierarchy.
     */
    @Override
    protected void prepareData() {
        // The superclass runs first so that the presenter field is assigned before it is bound.
        super.prepareData();
        // Binding variable id of the presenter
        binding.setVariable(19, presenter);
    }

}
