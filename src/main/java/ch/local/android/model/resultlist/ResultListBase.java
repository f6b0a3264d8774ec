/*
 * Holds one decoded result-list response as ten separate sections: paging numbers, the entry list,
 * guidance, facets, a context ad, search information, meta, bookings, analytics and filtering.
 * Gson fills each section from the JSON key named in its annotation, and any key absent from the
 * payload leaves its field null. Nothing here validates the sections or links them together, so
 * callers read them through the getters or the public fields.
 */
package ch.local.android.model.resultlist;

import ch.local.android.garnish.component.Bookings;
import ch.local.android.model.Meta;
import ch.local.android.model.resultlist.contextads.ContextAd;
import ch.local.android.model.resultlist.filters.Filtering;
import ch.local.android.model.resultlist.guidances.Facet;
import ch.local.android.model.resultlist.guidances.Guidance;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResultListBase {
    @SerializedName(value = "stats")
    public Stats stats;
    @SerializedName(value = "results")
    public ArrayList<PhoneBookEntry> results;
    @SerializedName(value = "guidance")
    public Guidance guidance;
    @SerializedName(value = "facet")
    public Facet facet;
    @SerializedName(value = "context_ads")
    public ContextAd contextAd;
    @SerializedName(value = "search_information")
    public SearchInformation searchInformation;
    /**
     * meta has no getter, so callers read it through the public field.
     */
    @SerializedName(value = "meta")
    public Meta meta;
    @SerializedName(value = "bookings")
    public Bookings bookings;
    @SerializedName(value = "analytics")
    public AnalyticsParameter analytics;
    @SerializedName(value = "filtering")
    public Filtering filtering;

    public ContextAd getContextAd() {
        return contextAd;
    }

    public Facet getFacet() {
        return facet;
    }

    public Guidance getGuidance() {
        return guidance;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * response.
     */
    public ArrayList<PhoneBookEntry> getResults() {
        return results;
    }

    public Stats getStats() {
        return stats;
    }

    public SearchInformation getSearchInformation() {
        return searchInformation;
    }

    public Bookings getBookings() {
        return bookings;
    }

    public AnalyticsParameter getAnalytics() {
        return analytics;
    }

    public Filtering getFiltering() {
        return filtering;
    }

    @Override
    public String toString() {
        // Meta and filtering are not part of this summary; each nested value prints through its
        // own toString, and an absent section prints as null.
        return "ResultListBase{" +
                "stats=" + stats +
                ", results=" + results +
                ", guidance=" + guidance +
                ", facet=" + facet +
                ", contextAd=" + contextAd +
                ", searchInformation=" + searchInformation +
                ", bookings=" + bookings +
                ", analytics=" + analytics +
                '}';
    }
}
