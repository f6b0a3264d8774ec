/*
 * Looks up the call list, the loading spinner, the empty text and the action button by id once,
 * when the binding is built from the inflated root. A field whose id the layout lacks stays null,
 * because findViewById returns null.
 */
package binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.R;

/** Binding of activity_recent_call_list: the call list, its loading and empty views and the action button. */
public class ActivityRecentCallListBinding extends BindingBase {
    public final RecyclerView recyclerView;
    public final ProgressBar loadingView;
    public final TextView emptyView;
    public final View actionButton;

    public ActivityRecentCallListBinding(View root) {
        super(root);
        recyclerView = root.findViewById(R.id.recyclerView);
        loadingView = root.findViewById(R.id.loadingView);
        emptyView = root.findViewById(R.id.emptyView);
        actionButton = root.findViewById(R.id.actionButton);
    }
}
