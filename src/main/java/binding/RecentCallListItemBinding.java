/*
 * Holds the six text views of one recent-call row as handed in by whoever builds the binding, for
 * RecentCallsAdapter to fill. viewsWithIds maps their six ids to binding indices 1 to 6 for
 * BindingBase.mapBindings. The constructor's parameter order differs from the index order, so a
 * builder must match each view to its parameter, not to its index.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ch.local.android.R;

/** Binding of recent_call_list_item: one call of the call log. */
public class RecentCallListItemBinding extends BindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.nameText, 1);
        viewsWithIds.put(R.id.numberText, 2);
        viewsWithIds.put(R.id.dateText, 3);
        viewsWithIds.put(R.id.typeText, 4);
        viewsWithIds.put(R.id.labelText, 5);
        viewsWithIds.put(R.id.initialText, 6);
    }

    public final TextView initialText;
    public final TextView numberText;
    public final TextView nameText;
    public final TextView typeText;
    public final TextView labelText;
    public final TextView dateText;

    public RecentCallListItemBinding(View root, TextView initialText, TextView numberText, TextView nameText,
                                     TextView typeText, TextView labelText, TextView dateText) {
        super(root);
        this.initialText = initialText;
        this.numberText = numberText;
        this.nameText = nameText;
        this.typeText = typeText;
        this.labelText = labelText;
        this.dateText = dateText;
    }
}
