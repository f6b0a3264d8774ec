/*
 * Turns a search-information model into styled text for a result-list header. getTitle and
 * getSubTitle run the same loop over different parts of the model: they append each text part in
 * order to a SpannableStringBuilder and make the highlighted parts bold.
 */
package ch.local.android.ui.presenter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import ch.local.android.model.resultlist.SearchInformation;
import ch.local.android.model.resultlist.TextPart;

public class ResultListSearchInformationPresenter extends Presenter {

    private final SearchInformation information;

    public ResultListSearchInformationPresenter(final SearchInformation information) {
        this.information = information;
    }

    public Spannable getTitle() {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // With no information or no title, an empty builder is returned rather than null.
        if (this.information != null && this.information.getTitle() != null) {
            for (TextPart textPart : this.information.getTitle().textParts) {
                // The length before the append is the start of the new part, so the span covers
                // exactly that part: parts "Pizza " and a highlighted "Bern" give a bold span from
                // 6 to 10.
                final int start = spannableStringBuilder.length();
                spannableStringBuilder.append(textPart.getText());

                if (textPart.isHighlight()) {
                    // Exclusive-exclusive bounds keep text appended later from taking on the bold
                    // style.
                    spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, start + textPart.getText().length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableStringBuilder;
    }

    public boolean hasSubTitle() {
        // Unlike the getters, this reads information without a null check, so it needs a non-null
        // information.
        return information.getSubtitle() != null;
    }

    public Spannable getSubTitle() {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // An absent subtitle yields an empty builder, matching hasSubTitle returning false.
        if (this.information != null && this.information.getSubtitle() != null) {
            for (TextPart textPart : this.information.getSubtitle().textParts) {
                final int start = spannableStringBuilder.length();
                spannableStringBuilder.append(textPart.getText());

                if (textPart.isHighlight()) {
                    spannableStringBuilder.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, start + textPart.getText().length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableStringBuilder;
    }
}
