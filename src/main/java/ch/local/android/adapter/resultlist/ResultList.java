/*
 * Builds the rows of a paged search result list as presenters keyed by their view position.
 * ResultListPageLoader fetches pages and reports back through dataLoaded. On the first page only,
 * extra rows such as filters, informationals, guidances and an ad are registered with
 * IndexTransformer, which shifts the positions of later entries. Every page then turns its phone
 * book entries into presenters at the positions the transformer gives them and notifies the
 * ResultListCallback. getItem queues the page that holds a position and returns whatever presenter
 * is already stored there.
 */
package ch.local.android.adapter.resultlist;

import nu.annat.beholder.presenter.ObservablePresenter;
import ch.local.android.adapter.resultlist.holder.IndexTransformer;
import ch.local.android.analytics.AnalyticsInfo;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.backend.FutureRequestManager;
import ch.local.android.backend.future.Future;
import ch.local.android.backend.future.ResultListFuture;
import ch.local.android.garnish.component.Bookings;
import ch.local.android.model.FreeTableSearchInformation;
import ch.local.android.model.Meta;
import ch.local.android.model.resultlist.Action;
import ch.local.android.model.resultlist.PhoneBookEntry;
import ch.local.android.model.resultlist.ResultListBase;
import ch.local.android.model.resultlist.SearchInformation;
import ch.local.android.model.resultlist.contextads.ContextAd;
import ch.local.android.model.resultlist.filters.ActiveFilterValue;
import ch.local.android.model.resultlist.filters.FilterType;
import ch.local.android.model.resultlist.filters.FilterValue;
import ch.local.android.model.resultlist.filters.Filtering;
import ch.local.android.model.resultlist.guidances.Guidance;
import ch.local.android.model.resultlist.guidances.GuidanceItem;
import ch.local.android.model.resultlist.guidances.GuidanceSuggestion;
import ch.local.android.ui.prescomp.ResultListActiveFiltersItemPresenter;
import ch.local.android.ui.prescomp.ResultListActiveFiltersPresenter;
import ch.local.android.ui.prescomp.ResultListFiltersRowPresenter;
import ch.local.android.ui.presenter.Presenter;
import ch.local.android.ui.presenter.ResultListActionPresenter;
import ch.local.android.ui.presenter.ResultListActionsPresenter;
import ch.local.android.ui.presenter.ResultListEntryPresenter;
import ch.local.android.ui.presenter.ResultListGuidancePresenter;
import ch.local.android.ui.presenter.ResultListInformational1811Presenter;
import ch.local.android.ui.presenter.ResultListInformationalAddMissingEntry;
import ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter;
import ch.local.android.ui.presenter.ResultListInformationalDeviceActivationPresenter;
import ch.local.android.ui.presenter.ResultListInlineMbaPresenter;
import ch.local.android.ui.presenter.ResultListMbaOnMofPresenter;
import ch.local.android.ui.presenter.ResultListMobilePremiumPresenter;
import ch.local.android.ui.presenter.ResultListMofPresenter;
import ch.local.android.ui.presenter.ResultListOfferPresenter;
import ch.local.android.ui.presenter.ResultListSearchInformationPresenter;
import ch.local.android.ui.presenter.ResultListSuspectedTelemarketerPresenter;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ResultList implements ResultListPageLoader.Callbacks {

    private static final String TAG = Utilities.getLogName(ResultList.class);
    private static final int MOF_POS = 0;
    private static final int PRIMARY_GUIDANCE_POSITION = 0;
    private static final int SECONDARY_GUIDANCE_POSITION = 10;
    /**
     * Set by initialize and cleared by release. Load results arriving after release are stored but
     * not reported.
     */
    private ResultListCallback callback;

    /**
     * Transformer to transform logical position into 'view' position to support ads on various positions
     */
    private final IndexTransformer indexTransformer = new IndexTransformer();

    /** The presentation objects */
    private final Map<Integer, ObservablePresenter> items = new HashMap<>();

    /** This class will load our pages */
    private final ResultListPageLoader pageLoader;

    /**
     * Own builder instance, shared with the page loader, so changes to the caller's builder do not
     * reach this list.
     */
    private final ExtApiBuilder builder;
    private Meta meta;
    private Filtering filtering;
    private int totalResults;

    /** Have we loaded our special sections (filters, guidances etc.)? */
    private boolean loadedSpecialSections = false;
    /**
     * Copied from the search information on the first page. It is false until that page arrives or
     * when the page carries no search information.
     */
    private boolean showDetailEntry = false;

    /** Keep track of our filtering position */
    private int filteringIndex = -1;

    /** Keep track of the last loaded analytics for the tracker */
    private AnalyticsInfo lastAnalytics;

    public ResultList(ExtApiBuilder builder) {
        // The page loader must get this.builder, not the argument, so that both work from the same
        // instance.
        this.builder = new ExtApiBuilder(builder);
        this.pageLoader = new ResultListPageLoader(this.builder, this);
    }

    /**
     * Setup the class, loads a first page etc.
     *
     * @param callback Call when data is loaded
     */
    public void initialize(ResultListCallback callback) {
        this.callback = callback;

        // If the first page is already loaded or loading, notify the callback right away
        if (pageLoader.isLoadedOrLoading(0)) {
            // Already-loaded data would not trigger dataLoaded again, so the callback gets a
            // first-page notice at once. The end position is the per-query limit, not a value from
            // the transformer.
            callback.newResult(this, 0, 0, builder.getLimitResultsPerQuery());
        } else {
            // The true flag is passed only for this first-page request. Later requests from
            // getItem pass false.
            pageLoader.addPageToQueue(0, true);
        }
    }

    /**
     * Return the presenter for a position, queueing the page that contains it
     *
     * @param position The position in the list
     * @return The resulting presenter. Can be null if the position is not loaded yet.
     */
    public ObservablePresenter getItem(int position) {
        // Called on every lookup, including positions that are already loaded.
        pageLoader.addPageToQueue(position, false);
        return items.get(position);
    }

    @Override
    public synchronized void dataLoaded(ResultListBase resultList) {
        Log.d(TAG, "dataLoaded() called with: resultList = [" + resultList + "]");
        this.meta = resultList.meta;

        // The extra rows come only from the first page that arrives. The order of the calls below
        // is the order in which they are added to the transformer, and that fixes their relative
        // view positions.
        if (!loadedSpecialSections) {
            loadedSpecialSections = true;

            // The transformer is reset, but the items map is not cleared here.
            indexTransformer.clear();
            readBookingInformational(resultList.getGuidance(), resultList.getBookings());
            setupFilters(resultList.getFiltering());
            SearchInformation(resultList.getSearchInformation());
            setupPrimaryGuidance(resultList.getGuidance());
            readKnownInfomationals(resultList.getGuidance()); // All informationals that doesnt have a specific location
            setupMof(resultList.getContextAd());
            setupSecondaryGuidance(resultList.getGuidance(), resultList.getStats().getTotalResults());

            lastAnalytics = new AnalyticsInfo(resultList.analytics);
        }

        // Entries are converted only after the extra rows are registered, so transform() already
        // accounts for them.
        if (resultList.getResults() != null) {
            convertEntries(resultList);
        }
        totalResults = resultList.getStats().getTotalResults();

        int position = resultList.getStats().getStartIndex();
        // Example: startIndex 20 with itemsPerPage 20 reports the range transform(20) up to
        // transform(40), which includes any extra rows placed inside it.
        final int viewStartPos = indexTransformer.transform(resultList.getStats().getStartIndex());
        final int viewEndPos = indexTransformer
                .transform(resultList.getStats().getStartIndex() + resultList.getStats().getItemsPerPage());

        // Tell the callback about the data update
        if (callback != null) {
            callback.newResult(this, position, viewStartPos, viewEndPos);
        }
    }

    @Override
    public void onDataError() {
        if (callback != null) {
            Future resultListRequest = FutureRequestManager.getInstance().getCurrentRequest();
            // Only a cancelled ResultListFuture counts as a cancellation. Any other error, or a
            // cancelled future of another type, is reported with false.
            boolean canceled = resultListRequest != null
                    && resultListRequest instanceof ResultListFuture && resultListRequest.isCanceled();
            callback.onDataError(canceled);
        }
    }

    public String getTitle() {
        return meta != null ? meta.getPageTitle() : "";
    }

    public Filtering getFiltering() {
        return filtering;
    }

    /**
     * Check for any bookinginformationals and add those to the list at the first position
     */
    private void readBookingInformational(Guidance guidance, Bookings bookings) {

        if (guidance == null || guidance.getInformationals() == null) {
            return;
        }
        for (GuidanceItem guidanceItem : guidance.getInformationals()) {
            switch (guidanceItem.getType()) {
                case "EnableBookingFilter": {
                    // The booking filter row always sits at logical position 0.
                    final int position = 0;
                    int viewPos = indexTransformer.add(position);
                    ResultListInformationalBookingFilterPresenter item = new ResultListInformationalBookingFilterPresenter(
                            bookings);
                    items.put(viewPos, item);
                    // No more than one booking informational is supported
                    return;
                }
            }
        }
    }

    /**
     * Check for informationals and add those to the list at the first position if known.
     */
    private void readKnownInfomationals(Guidance guidance) {

        if (guidance == null || guidance.getInformationals() == null) {
            return;
        }
        for (GuidanceItem guidanceItem : guidance.getInformationals()) {
            Presenter item;
            switch (guidanceItem.getType()) {

                case "1811Dummy":
                    // Each suggestion gets its own row at logical position 0, added through the
                    // transformer so that later entries shift down one per row.
                    for (GuidanceSuggestion suggestion : guidanceItem.getSuggestions()) {
                        int viewPos = indexTransformer.add(0);
                        item = new ResultListInformational1811Presenter(guidance, suggestion);
                        items.put(viewPos, item);
                    }
                    break;
                case "SpamNumber":
                    for (GuidanceSuggestion suggestion : guidanceItem.getSuggestions()) {
                        int viewPos = indexTransformer.add(0);
                        item = new ResultListSuspectedTelemarketerPresenter(guidance, suggestion);
                        items.put(viewPos, item);
                    }
                    break;
                case "DeviceActivationOkDummy":
                    for (GuidanceSuggestion suggestion : guidanceItem.getSuggestions()) {
                        int viewPos = indexTransformer.add(0);
                        item = new ResultListInformationalDeviceActivationPresenter(guidance, suggestion);
                        items.put(viewPos, item);
                    }
                    break;
                case "EnableMissingBusinessEntry":
                    for (GuidanceSuggestion suggestion : guidanceItem.getSuggestions()) {
                        int viewPos = indexTransformer.add(0);
                        item = new ResultListInformationalAddMissingEntry(suggestion);
                        items.put(viewPos, item);
                    }
                    break;
                // Unknown informational types, including EnableBookingFilter (handled in
                // readBookingInformational), add no row.
                default:
                    // No item for something unknown
                    break;
            }
        }
    }

    private void setupFilters(Filtering filtering) {
        this.filtering = filtering;
        // The row is added only when at least one filter exists. Otherwise filteringIndex stays
        // -1, and loadFilters returns early because no presenter is stored under that key.
        if (this.filtering != null && !this.filtering.getFilters().isEmpty()) {
            filteringIndex = indexTransformer.add(0);
            ResultListFiltersRowPresenter item = new ResultListFiltersRowPresenter();
            items.put(filteringIndex, item);
            loadFilters();
        }
    }

    private void loadFilters() {
        ObservablePresenter presenter = items.get(filteringIndex);
        if (!(presenter instanceof ResultListFiltersRowPresenter)) {
            return;
        }

        if (filtering == null) {
            return;
        }

        ResultListFiltersRowPresenter filterRow = (ResultListFiltersRowPresenter) presenter;
        // The row's children are rebuilt from scratch each time, so calling this again does not
        // duplicate them.
        filterRow.getChildren().clear();

        // Add active filters
        ResultListActiveFiltersPresenter activeFiltersRow = new ResultListActiveFiltersPresenter();
        for (FilterType filterGroup : filtering.getFilters()) {
            for (FilterValue filter : filterGroup.getValues()) {
                // Only active values show as chips. Each one keeps its group id so it can be tied
                // back to its filter group.
                if (filter.getActive()) {
                    ResultListActiveFiltersItemPresenter temp = new ResultListActiveFiltersItemPresenter();
                    ActiveFilterValue activeFilterValue = new ActiveFilterValue(filterGroup.getId(), filter);
                    temp.setData(activeFilterValue);
                    activeFiltersRow.add(temp);
                }
            }
        }

        // Sort active filters in name order
        Collections.sort(activeFiltersRow.getChildren(), (c1, c2) -> {
            // Active filter items are ordered by ActiveFilterValue.compareTo. Any other child type
            // compares as -1.
            if (c1 instanceof ResultListActiveFiltersItemPresenter && c2 instanceof ResultListActiveFiltersItemPresenter) {
                ActiveFilterValue leftValue = ((ResultListActiveFiltersItemPresenter) c1).getData();
                ActiveFilterValue rightValue = ((ResultListActiveFiltersItemPresenter) c2).getData();
                return leftValue.compareTo(rightValue);
            } else {
                return -1;
            }
        });

        // Add row to filter presenter
        filterRow.add(activeFiltersRow);
    }

    /**
     * Add the search information to the list at the first position
     */
    private void SearchInformation(SearchInformation searchInformation) {
        if (searchInformation != null) {
            // Recorded as a side effect here, so shouldShowDetailEntry stays false when the
            // response has no search information.
            showDetailEntry = searchInformation.isShowDetailEntry();
            int viewPos = indexTransformer.add(0);
            ResultListSearchInformationPresenter item = new ResultListSearchInformationPresenter(searchInformation);
            items.put(viewPos, item);
        }
    }

    /**
     * Convert all phonebooks entries to presentation entries
     */
    private void convertEntries(ResultListBase resultList) {
        // Logical positions continue from the page's start index. Entries of a page that is loaded
        // again overwrite the presenters at the same view positions.
        int position = resultList.getStats().getStartIndex();

        for (PhoneBookEntry phoneBookEntry : resultList.getResults()) {
            int viewPos = indexTransformer.transform(position);
            Presenter item = getDataFor(phoneBookEntry);
            // Booking data only matters for presenters that can show actions. Other presenter
            // types ignore it.
            addBookings(resultList.getBookings(), item);
            addActions(phoneBookEntry, item);
            items.put(viewPos, item);
            position++;
        }
    }

    private void addBookings(Bookings bookings, Presenter item) {
        if (bookings != null && item instanceof ResultListActionsPresenter) {
            FreeTableSearchInformation searchInfo = new FreeTableSearchInformation(bookings.getSeats(), bookings.getWhen());
            ((ResultListActionsPresenter) item).setFreeTableSearchInfo(searchInfo);
        }
    }

    private void addActions(PhoneBookEntry phoneBookEntry, Presenter item) {
        if (phoneBookEntry.getResultListActions() != null) {
            for (Action action : phoneBookEntry.getResultListActions()) {
                // Each action becomes a child presenter of the entry row, in the order the entry
                // lists them.
                item.add(new ResultListActionPresenter(phoneBookEntry.id, phoneBookEntry.getEntryType(), action, null));
            }
        }
    }

    private Presenter getDataFor(PhoneBookEntry phoneBookEntry) {
        switch (phoneBookEntry.getRowType()) {
            case "normal":
                return new ResultListEntryPresenter(phoneBookEntry);
            case "inline_offers":
                return new ResultListInlineMbaPresenter(phoneBookEntry);
            case "offer":
                return new ResultListOfferPresenter(phoneBookEntry);
            case "ad_mof":
                return new ResultListMofPresenter(phoneBookEntry);
            case "ad_mpm":
                return new ResultListMobilePremiumPresenter(phoneBookEntry);
            case "ad_mba_on_mof":
                return new ResultListMbaOnMofPresenter(phoneBookEntry);
            default:
                // Unknown row types are shown as normal entries instead of being dropped.
                return new ResultListEntryPresenter(phoneBookEntry);
        }
    }

    public Presenter getFirstDetailEntry() {
        Presenter firstVisibleEntry = null;
        // HashMap keys have no order, so they are sorted to find the lowest view position.
        // Guidance, ad, offer and informational rows are skipped, and null is returned when no
        // matching entry is loaded.
        ArrayList<Integer> sortedPositions = new ArrayList<>(items.keySet());
        Collections.sort(sortedPositions);
        for (Integer position : sortedPositions) {
            ObservablePresenter item = items.get(position);
            if (item instanceof ResultListEntryPresenter
                    || item instanceof ResultListInlineMbaPresenter
                    || item instanceof ResultListMobilePremiumPresenter) {
                firstVisibleEntry = (Presenter) item;
                break;
            }
        }
        return firstVisibleEntry;
    }

    private void setupPrimaryGuidance(Guidance guidance) {
        if (guidance == null || guidance.getPrimaries() == null) {
            return; // No guidance return
        }

        int viewPos = indexTransformer.add(PRIMARY_GUIDANCE_POSITION);
        ResultListGuidancePresenter item = new ResultListGuidancePresenter(guidance, guidance.getPrimaries());
        items.put(viewPos, item);
    }

    private void setupMof(ContextAd contextAd) {
        if (contextAd == null || contextAd.getMobileFirst() == null) {
            return; // No ad return
        }
        int viewPos = indexTransformer.add(MOF_POS);
        items.put(viewPos, new ResultListMofPresenter(contextAd.getMobileFirst()));
    }

    private void setupSecondaryGuidance(Guidance guidance, int totalResults) {
        if (guidance == null || guidance.getSecondaries() == null) {
            return; // No guidance return
        }
        // The guidance goes after the last result, but no further than logical position 10. For
        // example, if the transformed end position is 6 it goes at 6; if it is 40 it goes at 10.
        int position = indexTransformer.transform(totalResults - indexTransformer.totalSkips());
        position = Math.min(SECONDARY_GUIDANCE_POSITION, position);
        int viewPos = indexTransformer.add(position);
        ResultListGuidancePresenter item = new ResultListGuidancePresenter(guidance, guidance.getSecondaries());
        items.put(viewPos, item);
    }

    public int getTotalItems() {
        // Results plus every extra row, for example 25 results with 3 extra rows give 28 list
        // items.
        return totalResults + indexTransformer.totalSkips();
    }

    public boolean shouldShowDetailEntry() {
        return showDetailEntry;
    }

    public AnalyticsInfo getAnalytics() {
        return lastAnalytics;
    }

    public void release() {
        // The presenters stay in place. Only future notifications stop.
        callback = null;
    }
}
