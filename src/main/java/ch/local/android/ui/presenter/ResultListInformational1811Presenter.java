/*
 * Presents an informational guidance suggestion as one styled text: the text parts are appended in
 * order and each highlighted part is made bold. The guidance is stored alongside, but only the
 * suggestion feeds the text.
 */
package ch.local.android.ui.presenter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import ch.local.android.model.resultlist.TextPart;
import ch.local.android.model.resultlist.guidances.Guidance;
import ch.local.android.model.resultlist.guidances.GuidanceSuggestion;

import java.util.ArrayList;

public class ResultListInformational1811Presenter extends Presenter {

    private final Guidance guidance;
    private final GuidanceSuggestion information;

    public ResultListInformational1811Presenter(Guidance guidance, GuidanceSuggestion information) {
        this.guidance = guidance;
        this.information = information;
    }

    public Spannable getText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        ArrayList<TextPart> textParts = information.getTextParts();
        // Span bounds are taken from the builder's length before each append, so the bold covers
        // only that part no matter how many parts came before it.
        for (TextPart textPart : textParts) {
            int start = builder.length();
            builder.append(textPart.getText());
            if (textPart.isHighlight())
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, start + textPart.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

}
