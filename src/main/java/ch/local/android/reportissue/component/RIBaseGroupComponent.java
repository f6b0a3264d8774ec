/*
 * Group counterpart of the data-bound base component. Once the view is prepared, it binds the
 * component itself to variable id 1, and once the data is prepared, it binds the presenter to id
 * 19, so a group layout can reach both.
 */
package ch.local.android.reportissue.component;

import androidx.databinding.ViewDataBinding;

import nu.annat.beholder.ComponentGroupViewHolder;
import nu.annat.beholder.presenter.ComponentData;
import nu.annat.beholder.presenter.ComponentInfo;

public abstract class RIBaseGroupComponent<BINDING extends ViewDataBinding, PRESENTER extends ComponentInfo>
        extends ComponentGroupViewHolder<BINDING, PRESENTER, Object> {

    public RIBaseGroupComponent(ComponentData data) {
        super(data);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        // Binding variable id of the component
        binding.setVariable(1, this);
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Binding variable id of the presenter
        binding.setVariable(19, presenter);
    }
}
