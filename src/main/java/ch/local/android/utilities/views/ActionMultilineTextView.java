/*
 * A Material text input that stays multiline but still lets the soft keyboard show its IME action
 * key.
 */
package ch.local.android.utilities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.material.textfield.TextInputEditText;

public class ActionMultilineTextView extends TextInputEditText {

    public ActionMultilineTextView(Context context) {
        super(context);
    }

    public ActionMultilineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionMultilineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        final InputConnection ic = super.onCreateInputConnection(outAttrs);
        // Multiline TextViews set IME_FLAG_NO_ENTER_ACTION, which makes Enter insert a newline;
        // clearing the bit after super has filled outAttrs brings back the action key.
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return ic;
    }
}
