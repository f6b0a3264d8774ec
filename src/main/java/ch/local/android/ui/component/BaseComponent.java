/*
 * Base view holder for the detail components. When the view is prepared, it applies the default
 * typeface scan, binds itself and viewInformation to the layout, and colours the background by
 * nesting depth. When the data is prepared, it binds the presenter.
 */
package ch.local.android.ui.component;

import android.graphics.Color;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import ch.local.android.utilities.Appearance;

import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.presenter.ComponentData;
import nu.annat.beholder.presenter.ComponentInfo;

public class BaseComponent<BINDING extends ViewDataBinding, PRESENTER extends ComponentInfo>
        extends ComponentViewHolder<BINDING, PRESENTER, Object> {


    public BaseComponent(ComponentData data) {
        super(data);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        Appearance.applyDefaultTypeFaceScan(binding.getRoot());
        // generated data binding variable ids
        binding.setVariable(1, this);
        binding.setVariable(25, viewInformation);
        View backgroundView = getBackgroundView();
        if (backgroundView != null) {
            // Top-level rows, at depth 0, get a white background; nested rows are transparent so
            // the parent shows through.
            backgroundView.setBackgroundColor(viewInformation.getDepth() == 0 ? Color.WHITE : Color.TRANSPARENT);
        }
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        binding.setVariable(19, presenter);
    }

    protected View getBackgroundView() {
        // A CardView root returns null, so the card keeps its own background; subclasses can also
        // return null to skip the colouring.
        return binding.getRoot() instanceof CardView ? null : binding.getRoot();
    }
}
