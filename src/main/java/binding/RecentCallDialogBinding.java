/*
 * Holds the dialog's message text and its call, cancel and close controls as handed in by whoever
 * builds the binding; nothing is looked up here. viewsWithIds maps five view ids to binding
 * indices 1 to 5, the table BindingBase.mapBindings uses to find views by id in the built layout.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ch.local.android.R;

/** Binding of recent_call_dialog: the question whether to call a recent caller back. */
public class RecentCallDialogBinding extends BindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.messageText, 1);
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.closeButton, 3);
        viewsWithIds.put(R.id.cancelButton, 4);
        viewsWithIds.put(R.id.callButton, 5);
    }

    public final Button callButton;
    public final TextView messageText;
    public final TextView closeButton;
    public final Button cancelButton;

    public RecentCallDialogBinding(View root, Button callButton, TextView messageText, TextView closeButton, Button cancelButton) {
        super(root);
        this.callButton = callButton;
        this.messageText = messageText;
        this.closeButton = closeButton;
        this.cancelButton = cancelButton;
    }
}
