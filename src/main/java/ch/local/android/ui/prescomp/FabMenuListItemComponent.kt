/*
 * Binds one floating menu list item. The icon is loaded from the presenter's URL when data is
 * prepared. A click first runs the optional analytics event and then hands the optional action to
 * the component's action handling.
 */
package ch.local.android.ui.prescomp

import android.view.View
import android.widget.ImageView
import ch.local.android.GlideApp
import ch.local.android.adapter.resultlist.analytics.AnalyticsEvent
import ch.local.android.databinding.FabMenuListItemCompBinding
import ch.local.android.ui.component.BaseComponent
import ch.local.android.view.FABMenuListItemView
import nu.annat.beholder.presenter.ComponentData

class FabMenuListItemComponent(val componentData: ComponentData) :
    BaseComponent<FabMenuListItemCompBinding, FabMenuListItemPresenter>(componentData),
    FABMenuListItemView.OnFabListItemClickListener {

    override fun prepareData() {
        super.prepareData()
        // The icon is loaded into the image view that the list item view exposes as its button.
        GlideApp.with(binding.root.context)
            .load(presenter.iconUrl)
            .into(binding.fabListItem.getFabButton() as ImageView)
    }

    override fun onFabListItemClicked() {
        val analyticsEvent: AnalyticsEvent? = presenter.analyticsEvent
        // The analytics event is fired before the action, so it is recorded even if the action
        // navigates away.
        analyticsEvent?.execute()
        act(presenter.action)
    }

    /**
     * Returning null means this component has no separate background view.
     */
    override fun getBackgroundView(): View? {
        return null
    }
}
