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

    public final TextView textView3;
    public final TextView textView2;
    public final LinearLayout rootLayout;
    public final TextView textView8;
    public final LinearLayout layout4;
    public final TextView textView1;

    public CallerIdToastBinding(View root, TextView textView3, TextView textView2, LinearLayout rootLayout,
                                TextView textView8, LinearLayout layout4, TextView textView1) {
        super(root);
        this.textView3 = textView3;
        this.textView2 = textView2;
        this.rootLayout = rootLayout;
        this.textView8 = textView8;
        this.layout4 = layout4;
        this.textView1 = textView1;
    }

    private CallerIdInfo info;

    /** The caller to show: title, category (shown only when there is one), address or number. */
    public void setInfo(CallerIdInfo info) {
        this.info = info;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        rebind();
    }

    @Override
    protected void executeBindings() {
        super.executeBindings();
        if (info != null) {
            textView1.setText(info.getTitle());
            textView2.setText(info.getCategory());
            textView2.setVisibility(info.isCategorized() ? View.VISIBLE : View.GONE);
            textView3.setText(info.getAddressOrNumber());
        }
    }
}
