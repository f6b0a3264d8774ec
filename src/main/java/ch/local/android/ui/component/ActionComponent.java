/*
 * Detail row that, when clicked, records the action and opens the presenter's URI. If the
 * presenter supplies its own analytics event, that event runs instead of the LocalTracker call.
 * Any http or https URI then opens in the internal web view; any other URI goes to an ACTION_VIEW
 * intent.
 */
package ch.local.android.ui.component;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ch.local.android.adapter.resultlist.action.ExecuteUriAction;
import ch.local.android.adapter.resultlist.action.OpenWebAction;
import ch.local.android.databinding.DetailListActionRowBinding;
import ch.local.android.ui.presenter.ActionPresenter;
import ch.local.android.utilities.LocalTracker;

import nu.annat.beholder.presenter.ComponentData;

public class ActionComponent extends BaseComponent<DetailListActionRowBinding, ActionPresenter> {

    public ActionComponent(ComponentData componentData) {
        super(componentData);
    }

    public void onActionClick(View view) {
        // The presenter's URI must be non-null, because startsWith is called on it.
        String action = presenter.getUri();
        if (presenter.getAnalyticsEvent() != null) {
            presenter.getAnalyticsEvent().execute();
        } else {
            LocalTracker.detailOpenAction(presenter.getEntryId(), presenter.getType(), action, presenter.getIndex());
        }

        if (action.startsWith("http")) {
            act(new OpenWebAction(action, OpenWebAction.ViewType.internal));
        } else {
            act(new ExecuteUriAction(Uri.parse(action), Intent.ACTION_VIEW, null));
        }
    }

}
