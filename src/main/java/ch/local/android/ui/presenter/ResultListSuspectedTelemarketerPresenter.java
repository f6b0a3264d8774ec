/*
 * Builds styled text for a guidance suggestion by appending its text parts in order and making
 * highlighted parts bold. The guidance passed to the constructor is only stored here.
 */
package ch.local.android.ui.presenter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import ch.local.android.model.resultlist.TextPart;
import ch.local.android.model.resultlist.guidances.Guidance;
import ch.local.android.model.resultlist.guidances.GuidanceSuggestion;

public class ResultListSuspectedTelemarketerPresenter extends Presenter {

    private final Guidance guidance;
    private final GuidanceSuggestion information;

    public ResultListSuspectedTelemarketerPresenter(final Guidance guidance, final GuidanceSuggestion information) {
        this.guidance = guidance;
        this.information = information;
    }

    public Spannable getText() {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // information is used without a null check, so it and its text-part list must be non-null.
        for (TextPart textPart : information.getTextParts()) {
            // start is the builder length before this part, so the bold span starts exactly at the
            // new text; parts "Call from " and a highlighted "044" give a span from 10 to 13.
            final int start = spannableStringBuilder.length();
            spannableStringBuilder.append(textPart.getText());

            if (textPart.isHighlight()) {
                spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, start + textPart.getText().length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

}
