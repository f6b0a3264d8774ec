/*
 * Presents a single guidance suggestion as styled text plus an icon URL. The text getter joins the
 * text parts in order and bolds the highlighted ones, and the icon URL is read directly from the
 * suggestion's icon field.
 */
package ch.local.android.ui.presenter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import ch.local.android.model.resultlist.TextPart;
import ch.local.android.model.resultlist.guidances.GuidanceSuggestion;

import java.util.ArrayList;

public class ResultListInformationalAddMissingEntry extends Presenter {

    private final GuidanceSuggestion information;

    public ResultListInformationalAddMissingEntry(GuidanceSuggestion information) {
        this.information = information;
    }

    public Spannable getText() {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        ArrayList<TextPart> textParts = information.getTextParts();
        // An empty text-parts list yields an empty Spannable; SPAN_EXCLUSIVE_EXCLUSIVE keeps the
        // bold from spreading to text inserted at either edge of a part.
        for (TextPart textPart : textParts) {
            int start = builder.length();
            builder.append(textPart.getText());
            if (textPart.isHighlight())
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, start + textPart.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
    public String getIconUrl() {
        return information.icon;
    }

}
