package ch.local.android.ui.component;

import android.view.View;

import ch.local.android.databinding.DetailListSubtitleDescRowBinding;
import ch.local.android.ui.presenter.SubTitleDescPresenter;

import nu.annat.beholder.presenter.ComponentData;

/**
 * Binds a subtitle-and-description row and, acting as its own click listener, forwards taps to the
 * presenter's action through act.
 */
public class SubTitleDescComponent extends BaseComponent<DetailListSubtitleDescRowBinding, SubTitleDescPresenter> implements View.OnClickListener {

    public SubTitleDescComponent(ComponentData data) {
        super(data);
    }

    /**
     * The layout can use this component directly as its click listener.
     */
    @Override
    public void onClick(View view) {
        act(presenter.getAction());
    }
}
