/*
 * Base for component groups that host child views. It applies the typeface scan and binds itself
 * when the view is prepared. The presenter and viewInformation are bound when the data is
 * prepared.
 */
package ch.local.android.ui.component;

import androidx.databinding.ViewDataBinding;

import ch.local.android.utilities.Appearance;

import nu.annat.beholder.ComponentGroupViewHolder;
import nu.annat.beholder.presenter.ComponentData;
import nu.annat.beholder.presenter.ComponentInfo;

public abstract class BaseComponentGroup<BINDING extends ViewDataBinding, PRESENTER extends ComponentInfo>
        extends ComponentGroupViewHolder<BINDING, PRESENTER, Object> {


    public BaseComponentGroup(ComponentData data) {
        super(data);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        Appearance.applyDefaultTypeFaceScan(binding.getRoot());
        // generated data binding variable ids
        binding.setVariable(1, this);
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        binding.setVariable(19, presenter);
        // Unlike BaseComponent, viewInformation is bound here, so it is refreshed on every data
        // bind rather than once per view.
        binding.setVariable(25, viewInformation);
    }
}
