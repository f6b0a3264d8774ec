/*
 * Media row that, when clicked, always records the open with LocalTracker and then sends the
 * presenter's URI to an ACTION_VIEW intent, whatever its scheme.
 */
package ch.local.android.ui.component;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ch.local.android.adapter.resultlist.action.ExecuteUriAction;
import ch.local.android.databinding.DetailListMediaRowBinding;
import ch.local.android.ui.presenter.ActionMediaPresenter;
import ch.local.android.utilities.LocalTracker;

import nu.annat.beholder.presenter.ComponentData;

public class ActionMediaComponent extends BaseComponent<DetailListMediaRowBinding, ActionMediaPresenter> {

    public ActionMediaComponent(ComponentData componentData) {
        super(componentData);
    }

    public void onActionClick(View view) {
        String action = presenter.getUri();
        LocalTracker.mediaOpenAction(action, presenter.getType(), presenter.getEntryId());
        act(new ExecuteUriAction(Uri.parse(action), Intent.ACTION_VIEW, null));
    }
}
