/*
 * Exposes the popup_default children as public final fields, so overlay code reaches them without
 * lookups. The constructor hands the root to BindingBase and takes the six children in a fixed
 * order, which PopupBindingImpl fills from slots 1 to 6 of its views array.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import binding.BindingBase;

/** Binding of popup_default, the caller overlay: close button, local-database mark and four texts. */
public class PopupBinding extends BindingBase {
    public final View closeButton;
    public final View fromDbIndicator;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;
    public final TextView extraText;

    public PopupBinding(View root, View closeButton, View fromDbIndicator, TextView titleText, TextView subtitleText,
                        TextView detailText, TextView extraText) {
        super(root);
        this.closeButton = closeButton;
        this.fromDbIndicator = fromDbIndicator;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.extraText = extraText;
    }
}
