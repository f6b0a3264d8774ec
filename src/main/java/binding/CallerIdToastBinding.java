/*
 * Holds the toast's views as handed in by whoever builds the binding, and fills them from a
 * CallerIdInfo. setInfo stores the info, marks the binding dirty and asks for a rebind.
 * executeBindings later clears the flags and writes the texts. viewsWithIds maps eight view ids to
 * binding indices 1 to 8 for BindingBase.mapBindings.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import ch.local.android.R;
import ch.local.android.calllookup.CallerIdInfo;

/** Binding of caller_id_toast: the caller's name, details and source. */
public class CallerIdToastBinding extends BindingBase {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.titleText, 1);
        viewsWithIds.put(R.id.subtitleText, 2);
        viewsWithIds.put(R.id.detailText, 3);
        viewsWithIds.put(R.id.textLayout, 4);
        viewsWithIds.put(R.id.logoImage, 5);
        viewsWithIds.put(R.id.contentLayout, 6);
        viewsWithIds.put(R.id.logoFrame, 7);
        viewsWithIds.put(R.id.sourceText, 8);
    }

    public final TextView detailText;
    public final TextView subtitleText;
    public final LinearLayout rootLayout;
    public final TextView sourceText;
    public final LinearLayout textLayout;
    public final TextView titleText;

    public CallerIdToastBinding(View root, TextView detailText, TextView subtitleText, LinearLayout rootLayout,
                                TextView sourceText, LinearLayout textLayout, TextView titleText) {
        super(root);
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.rootLayout = rootLayout;
        this.sourceText = sourceText;
        this.textLayout = textLayout;
        this.titleText = titleText;
    }

    private CallerIdInfo info;

    /** The caller to show: title, category (shown only when there is one), address or number. */
    public void setInfo(CallerIdInfo info) {
        this.info = info;
        // The flag is set under the binding's own lock, the same lock BindingBase takes to clear
        // and read the flags.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        rebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are reset first; while info is null nothing is written, so the views keep
        // whatever text they had.
        super.executeBindings();
        if (info != null) {
            titleText.setText(info.getTitle());
            subtitleText.setText(info.getCategory());
            subtitleText.setVisibility(info.isCategorized() ? View.VISIBLE : View.GONE);
            detailText.setText(info.getAddressOrNumber());
        }
    }
}
