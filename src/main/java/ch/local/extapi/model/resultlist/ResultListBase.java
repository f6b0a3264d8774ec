/*
 * Wraps one page of search output: the PhoneBookEntry rows in results, paging figures in Stats,
 * and side data such as guidance, facet, context ads, search information and bookings. Like the
 * entry class, it only exposes public annotated fields and getters, leaving population to outside
 * code.
 */
package ch.local.extapi.model.resultlist;

import ch.local.extapi.model.resultlist.contextads.ContextAd;
import ch.local.extapi.model.resultlist.guidances.Facet;
import ch.local.extapi.model.resultlist.guidances.Guidance;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class ResultListBase {

    /**
     * Stays null when never assigned, and getResults hands back this same list reference rather
     * than a copy.
     */
    @c_2(a = "results")
    public ArrayList<PhoneBookEntry> results;
    @c_2(a = "stats")
    public Stats stats;
    @c_2(a = "guidance")
    public Guidance guidance;
    @c_2(a = "facet")
    public Facet facet;
    /**
     * The key is plural, context_ads, yet the field holds a single ContextAd rather than a list.
     */
    @c_2(a = "context_ads")
    public ContextAd contextAd;
    @c_2(a = "search_information")
    public SearchInformation searchInformation;
    @c_2(a = "bookings")
    public Bookings bookings;
    @c_2(a = "analytics")
    public AnalyticsParameter analytics;

    public ContextAd getContextAd() {
        return contextAd;
    }

    public Facet getFacet() {
        return facet;
    }

    public Guidance getGuidance() {
        return guidance;
    }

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

    /**
     * Prints stats first, ahead of results, even though results is declared first, so the paging
     * figures lead the log line.
     */
    @Override
    public String toString() {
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
