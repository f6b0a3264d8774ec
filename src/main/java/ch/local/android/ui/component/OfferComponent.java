/*
 * An offer row that, when tapped, records the click for the entry and offer title and then opens
 * the offer through an OpenOfferAction.
 */
package ch.local.android.ui.component;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import ch.local.android.adapter.resultlist.action.OpenOfferAction;
import ch.local.android.ui.presenter.OfferPresenter;
import ch.local.android.utilities.LocalTracker;

import nu.annat.beholder.presenter.ComponentData;

public class OfferComponent extends BaseComponent<ViewDataBinding, OfferPresenter> {

    public OfferComponent(ComponentData componentData) {
        super(componentData);
    }

    @SuppressWarnings("UnusedParameters")
    public void onOfferClick(View view) {
        LocalTracker.offerClickFromDetailView(presenter.getEntryId(), presenter.getTitle());
        // The click is tracked before the action is dispatched, so it is recorded even if opening
        // the offer fails.
        act(new OpenOfferAction(presenter.getEntryId(), presenter.getOfferId(), presenter.getEntryIndex(), false));
    }
}
