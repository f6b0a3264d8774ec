/*
 * Presents one guidance suggestion as a list item: styled text built from its text parts, its icon
 * URL, a string-valued copy of its search parameters, and a flag marking the first item.
 */
package ch.local.android.ui.presenter;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import ch.local.android.model.resultlist.TextPart;
import ch.local.android.model.resultlist.guidances.GuidanceItem;
import ch.local.android.model.resultlist.guidances.GuidanceSuggestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ResultListGuidanceItemPresenter extends Presenter {

    private final GuidanceItem guidanceItem;
    private final GuidanceSuggestion suggestion;
    private final boolean first;

    public ResultListGuidanceItemPresenter(GuidanceItem guidanceItem, GuidanceSuggestion suggestion, boolean first) {
        this.guidanceItem = guidanceItem;
        this.suggestion = suggestion;
        this.first = first;
    }

    public Spannable getText() {
        ArrayList<TextPart> textParts = suggestion.getTextParts();
        SpannableStringBuilder builder = new SpannableStringBuilder();

        for (TextPart textPart : textParts) {
            // Records where this part starts so the bold span covers exactly its characters. For
            // example, the parts "Find " (plain) and "pizza" (highlighted) give "Find pizza" with
            // bold over positions 5 to 10.
            int start = builder.length();
            builder.append(textPart.getText());
            if (textPart.isHighlight())
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, start + textPart.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    public String getIconUrl() {
        return suggestion.getIcon();
    }

    public Map<String, String> getSearchParameters() {
        Map<String, String> searchParameters;
        searchParameters = new HashMap<>();
        // Each value becomes its toString form, so an Integer 3 becomes "3"; a null value keeps
        // its key with a null value instead of being dropped.
        for (Map.Entry<String, Object> searchParameter : suggestion.getSearch().entrySet()) {
            if (searchParameter.getValue() != null)
                searchParameters.put(searchParameter.getKey(), searchParameter.getValue().toString());
            else
                searchParameters.put(searchParameter.getKey(), null);
        }
        return searchParameters;
    }

    public boolean isFirst() {
        return first;
    }
}
