/*
 * Base for every result list row holder shown here: it wraps the beholder component holder,
 * applies the default typefaces to the inflated view once at construction, and reruns the
 * subclass's update after each data preparation. It also supplies a shared call click handler and
 * a null child area that subclasses may override.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import ch.local.android.adapter.resultlist.action.CallAction;
import ch.local.android.ui.presenter.Presenter;
import ch.local.android.ui.presenter.ResultListEntryPresenter;
import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Utilities;

import nu.annat.beholder.ComponentGroupViewHolder;
import nu.annat.beholder.presenter.ComponentData;

/**
 * Result list item base view holder
 */

abstract public class ResultListItemViewHolder<BINDING extends ViewDataBinding, DATA extends Presenter>
        extends ComponentGroupViewHolder<BINDING, DATA, Object> {

    private static final String TAG = Utilities.getLogName(ResultListItemViewHolder.class);

    public ResultListItemViewHolder(ComponentData componentData) {
        super(componentData);
        Appearance.applyDefaultTypeFaceScan(binding.getRoot());
    }

    @Override
    final protected void prepareData() {
        super.prepareData();
        update();
    }

    public void onCallClick(View view) {
        // Only entry presenters carry a call number; for any other presenter the click does
        // nothing. The call is tracked with the entry id and number before the call action is
        // sent.
        if (presenter instanceof ResultListEntryPresenter) {
            ResultListEntryPresenter entryPresenter = (ResultListEntryPresenter) presenter;
            String number = entryPresenter.getPrimaryActionUrl();
            LocalTracker.contactCall(entryPresenter.getEntryId(), -1, number, true);
            act(new CallAction(number));
        }
    }

    @Override
    public ViewGroup getChildArea() {
        return null;
    }

    /**
     * @return the icon view of the item, or null if it has none
     */
    abstract public View getIconView();

    /**
     * Update view with data from presenter
     */
    abstract protected void update();

}
