/*
 * Holds the start page's WebView as handed in by whoever builds the binding; viewsWithIds gives
 * its id the binding index 1 for BindingBase.mapBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import ch.local.android.R;

/** Binding of activity_start: the start page's WebView. */
public class ActivityStartBinding extends BindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.webView, 1);
    }

    public final WebView webView;

    public ActivityStartBinding(View root, WebView webView) {
        super(root);
        this.webView = webView;
    }
}
