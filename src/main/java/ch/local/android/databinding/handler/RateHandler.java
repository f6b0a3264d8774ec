/*
 * Callback contract for a bound view: click handlers receive the clicked View, a toggle handler
 * receives the new checked state, and one method supplies a TextWatcher.
 */
package ch.local.android.databinding.handler;

import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

public interface RateHandler {
    void onYesClicked(View view);

    void onNoClicked(View view);

    void onReviewSwitched(CompoundButton compoundButton, boolean b);

    void onLogin(View view);

    void onSaveRatings(View view);

    void onCancel(View view);

    TextWatcher textInputChangedAdapter();
}
