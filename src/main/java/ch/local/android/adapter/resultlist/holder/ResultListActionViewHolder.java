/*
 * Call-to-action row that binds its presenter and, when clicked, runs the presenter's analytics
 * event and opens its URI in the internal web view. The handler is bound in prepareView so the
 * layout can reach onClick, and there is no icon view.
 */
package ch.local.android.adapter.resultlist.holder;

import android.view.View;

import ch.local.android.adapter.resultlist.action.OpenWebAction;
import ch.local.android.databinding.ResultListActionBinding;
import ch.local.android.ui.presenter.ResultListActionPresenter;
import ch.local.android.utilities.Log;

import nu.annat.beholder.presenter.ComponentData;

/**
 * View holder for result list call-to-action.
 */
public class ResultListActionViewHolder extends ResultListItemViewHolder<ResultListActionBinding,ResultListActionPresenter> {


    public ResultListActionViewHolder(ComponentData componentData) {
        super(componentData);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        binding.setHandler(this);
    }

    @Override
    protected void update() {
        binding.setPresenter(presenter);
    }

    @Override
    public View getIconView() {
        return null;
    }

    public void onClick(View v){
        // A missing analytics event is logged as an error, but the URI is opened either way.
        if(presenter.getAnalyticsEvent() != null) {
            presenter.getAnalyticsEvent().execute();
        } else {
            Log.e("ResultListAction","Error tracking analytics event. AnalyticsEvent is null");
        }
        act(new OpenWebAction(presenter.getUri(),OpenWebAction.ViewType.internal));
    }
}
