/*
 * viewsWithIds gives each popup_default child id a slot number, and the constructor casts the same
 * slots 1 to 6 of its views array, so both must change together; slot 0 is not read.
 * executeBindings copies the handler's caller info into three texts and shows the category only
 * for a categorized caller, hiding it with GONE otherwise. With a null handler the texts keep what
 * they showed.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import ch.local.android.R;
import ch.local.android.calllookup.CallerIdInfo;

/** popup_default bound to the caller: name, address or number, category. */
public class PopupBindingImpl extends PopupBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.closeButton, 1);
        viewsWithIds.put(R.id.fromDbIndicator, 2);
        viewsWithIds.put(R.id.titleText, 3);
        viewsWithIds.put(R.id.subtitleText, 4);
        viewsWithIds.put(R.id.detailText, 5);
        viewsWithIds.put(R.id.extraText, 6);
    }

    public CallerIdInfo handler;

    public PopupBindingImpl(View root, Object[] views) {
        super(root, (View) views[1], (View) views[2], (TextView) views[3], (TextView) views[4],
                (TextView) views[5], (TextView) views[6]);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        CallerIdInfo info = handler;
        super.executeBindings();
        if (info != null) {
            titleText.setText(info.getTitle());
            subtitleText.setText(info.getAddressOrNumber());
            detailText.setText(info.getCategory());
            detailText.setVisibility(info.isCategorized() ? View.VISIBLE : View.GONE);
        }
    }
}
