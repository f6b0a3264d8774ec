/*
 * Asks for the search to be refined with a map of string parameters and optional additional search
 * data.
 */
package ch.local.android.adapter.resultlist.action;

import ch.local.android.component.action.PresenterAction;
import ch.local.android.utilities.AdditionalSearchData;

import java.util.Map;

public class RefineSearchAction extends PresenterAction {
    private final Map<String, String> params;
    private final AdditionalSearchData additionalSearchData;

    /**
     * GuidanceItemViewHolder passes the suggestion's search parameters and null additional data,
     * so handlers can receive null here.
     */
    public RefineSearchAction(final Map<String, String> params, final AdditionalSearchData additionalSearchData) {
        this.params = params;
        this.additionalSearchData = additionalSearchData;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public AdditionalSearchData getAdditionalSearchData() {
        return additionalSearchData;
    }
}
