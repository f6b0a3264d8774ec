package ch.local.android.ui.component;

import android.view.ViewGroup;

import ch.local.android.databinding.DetailListSocialLinksBinding;
import ch.local.android.ui.presenter.SocialLinksPresenter;

import nu.annat.beholder.presenter.ComponentData;

/**
 * Groups the social-link items of a detail entry, placing each child SocialLinkItemComponent into
 * the binding's childArea.
 */
public class SocialLinksComponent extends BaseComponentGroup<DetailListSocialLinksBinding, SocialLinksPresenter> {

    public SocialLinksComponent(ComponentData data) {
        super(data);
    }

    @Override
    public ViewGroup getChildArea() {
        return binding.childArea;
    }
}
