/*
 * Sends app analytics: screen views and events are turned into Analytics objects carrying custom
 * dimensions and passed to LocalBarTracker.prepareAnalytics. Many user actions also go to
 * MMKPITrackerService, timing and campaign hits go straight to the Google Analytics Tracker, and
 * exceptions go to Crashlytics. Dimension values come from two shared static stores, both read
 * under dimensionLock: the CustomDimension constants, which callers set and each TrackingSource
 * selects from, and the customDimensionHolders map, which setCustomDimension fills. Reading
 * dimensions for a hit also clears every CustomDimension value outside ViewSource.Overall, so such
 * a value set between hits reaches only the next hit. init must run before any method that touches
 * savedStats.
 */
package ch.local.android.utilities;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import ch.local.android.LocalApp;
import ch.local.android.MMKPITrackerService;
import ch.local.android.analytics.AnalyticsInfo;
import ch.local.android.analytics.GAParameters;
import ch.local.android.garnish.model.analytics.Analytics;
import ch.local.android.garnish.model.analytics.ga.Event;
import ch.local.android.garnish.model.analytics.ga.GoogleAnalytics;
import ch.local.android.garnish.model.analytics.ga.ScreenView;
import ch.local.android.model.feedback.Feedback;
import ch.local.android.model.feedback.RatedDimension;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds only static state and static methods, so every caller in the app shares one dimension
 * store and one lock.
 */
public class LocalTracker {

    private static final String TAG = Utilities.getLogName(LocalTracker.class);

    /**
     * Screen names passed to trackScreenView. Each one becomes the tracker's screen name and also
     * the PageType dimension value for that screen view.
     */
    public static final String HOME_PAGE_NAME = "HomePage";
    public static final String RESULT_LIST_NAME = "ResultList";
    public static final String DETAIL_ENTRY_NAME = "DetailEntry";
    public static final String ADVANCED_SEARCH_NAME = "AdvancedSearch";
    public static final String SPECIAL_OFFER_NAME = "SpecialOffer";
    public static final String WEATHER_NAME = "Weather";
    public static final String PREFERENCES_NAME = "Preferences";
    public static final String BROWSER_NAME = "Browser";
    public static final String FAVORITES_NAME = "Favorites";
    public static final String CALL_LIST_NAME = "CallList";
    public static final String IMAGE_VIEW_NAME = "ImageView";
    public static final String USER_INPUT_NAME = "UserInput";
    public static final String BROWSE_ACCESS_NAME = "BrowseAccess";

    public static final int VARIANTS_NO_DIMENSION = -1;

    public static final String LOG_IN_LOCAL = "LogInlocal";
    public static final String LOG_IN_FACEBOOK = "LogInfacebook";
    public static final String LOG_IN_GOOGLE = "LogIngoogle";
    public static final String LOG_OUT = "LogOut";

    /**
     * With SOURCE retention the annotation is dropped at compile time, so it has no effect at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoginMode {
    }

    /**
     * Stays null until init runs. detailFabClicked with a "tel" URL, resultListLinkBooking and
     * linkBooking all dereference it, so they need init to have been called first.
     */
    private static SavedStats savedStats;

    /**
     * Keyed by custom dimension index, so a second setCustomDimension call for the same index
     * replaces the earlier holder. It is a plain HashMap, and the shown code reads and changes it
     * only while holding dimensionLock.
     */
    private static Map<Integer, CustomDimensionHolder> customDimensionHolders = new HashMap<>();
    // lock used by CustomDimenstion that are appended in a track call and the Custom Dimension calls
    private static ReentrantLock dimensionLock = new ReentrantLock(true);

    /**
     * Must run before savedStats is used. It also seeds the Language dimension, which is in the
     * Overall source list, so appendDimensions attaches it to hits while it has a value.
     */
    public static void init(Context context) {
        savedStats = new SavedStats(context);
        CustomDimension.Language.setValue(Utilities.getLanguage());
    }

    /**
     * Sets PageType before appendDimensions runs so the new page name is read in the same pass;
     * PageType is in the Overall list, which every source reaches. The Analytics object has a
     * ScreenView and no Event, and it is passed on only after startupUri is assigned.
     */
    private static void trackScreenView (final String screenName, Uri uri, final TrackingSource source) {

        LocalApp app = LocalApp.getSharedApplication();
        Tracker tracker = app.getTracker();
        tracker.setScreenName(screenName);
        CustomDimension.PageType.setValue(screenName);

        LocalBarTracker.CustomDimensions customDimensions = new LocalBarTracker.CustomDimensions();
        appendDimensions(customDimensions, source);

        // add custom dimensions of current screen view
        Analytics analytics = new Analytics(new GoogleAnalytics(null, new ScreenView(screenName), customDimensions), null, null);
        // Assigned just before prepareAnalytics runs. Every caller in this class passes null, so
        // each screen view leaves this field null.
        LocalBarTracker.startupUri = uri;
        LocalBarTracker.prepareAnalytics(analytics);
    }

    /**
     * Forwards to entryAction with TrackingAction.click. Nothing is sent when id or url is null,
     * and rank goes out shifted by one (0 becomes "1").
     */
    private static void trackMmkpi (String id, int rank, MMKPITrackerService.TrackingAction action, String url) {
        entryAction (id, rank, MMKPITrackerService.TrackingAction.click, url);
    }

    /**
     * Goes straight to trackMatchmaking, with no null check and no rank parameter. followEntry and
     * unFollowEntry use this form and pass null extra params.
     */
    private static void trackMmkpi (String id, int rank, MMKPITrackerService.TrackingAction action, String url, Map<String,String> additionalParams) {
        MMKPITrackerService mmkpiTracker = MMKPITrackerService.getSharedTracker();
        mmkpiTracker.trackMatchmaking(action, id, url, additionalParams);
    }

    /**
     * Uses the Application category with no label and the Overall source, so only Overall
     * dimensions and stored holders are attached.
     */
    public static void trackPromptEnableIncomingCallLookup() {
        trackEventWithDimensions(Category.Application, "promptEnableIncomingCallLookup", null ,TrackingSource.Overall);
    }

    /**
     * Wrapper for {@link #trackEventWithDimensions(String, String, String, TrackingSource)} which appends dimensions of the current screen view
     * @param category
     * @param action
     * @param label
     * @param source tracking source of the event
     */
    public static void trackEventWithDimensions (Category category, Action action, String label, TrackingSource source) {
        // Converts the Action to its sent string through getValue, not its constant name, and then
        // follows the same path as a free-form action.
        trackEventWithDimensions(category, action.getValue(), label, source);
    }

    /**
     * Used directly when the action is computed text, such as a numeric rating, an id or a built
     * message, rather than an Action constant.
     */
    private static void trackEventWithDimensions (Category category, String action, String label, TrackingSource source) {
        trackEventWithDimensions(category.getValue(), action, label, source);
    }

    /**
     * Track an event for analytics and adds the   current custom dimensions of the current Screen View to the event
     * @param category
     * @param action
     * @param label
     */
    private static void trackEventWithDimensions (String category, String action, String label, TrackingSource source) {

        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        eventBuilder.setAction(action);
        eventBuilder.setCategory(category);
        eventBuilder.setLabel(label);
        eventBuilder.setValue(1L);

        // A fresh dimension set is filled for every event. Because appendDimensions clears
        // non-Overall values after reading them, two back-to-back events from the same source do
        // not both carry those values.
        LocalBarTracker.CustomDimensions customDimensions = new LocalBarTracker.CustomDimensions();
        appendDimensions(customDimensions, source);
        // The Event always carries value 1 and has no ScreenView. Sending, merging and tracking
        // URLs are left to LocalBarTracker.prepareAnalytics.
        Analytics analytics = new Analytics(new GoogleAnalytics(new Event(category, action, label, 1L), null, customDimensions), null, null);
        LocalBarTracker.prepareAnalytics(analytics);
    }

    /**
     * Each constant lists the CustomDimension constants that appendDimensions reads for a hit from
     * that source. BrowseAccess, Preference, TelemarketingPage and UserInput list none, so their
     * hits carry only the Overall dimensions and the stored holders.
     */
    public enum TrackingSource {
        /**
         * Event not attached to any screen
         */
        Overall(CustomDimension.LocalCategory, CustomDimension.Location, CustomDimension.What, CustomDimension.Where, CustomDimension.Language, CustomDimension.BrowseAccess, CustomDimension.WhatWhere, CustomDimension.Connexion, CustomDimension.PageType, CustomDimension.LocationPermissionAllowed),
        /**
         * Location also appears in the Overall list, so a SearchResult hit reads it once in its
         * own pass and once more in the Overall pass.
         */
        SearchResult(CustomDimension.Location, CustomDimension.Guidance),
        BrowseAccess,
        Offer(CustomDimension.EntryType),
        Preference,
        TelemarketingPage,
        /**
         * EntryType is also set by resultListLinkBooking just before it sends an event with this
         * source, so that event can pick the value up.
         */
        DetailEntry(CustomDimension.Favorite, CustomDimension.DetailEntryName, CustomDimension.DetailEntryCity, CustomDimension.EntryType, CustomDimension.LinkReservation),
        UserInput;

        /**
         * Built by Arrays.asList from the varargs, so the list has a fixed size. A constant given
         * no arguments gets an empty list, not null.
         */
        private final List<CustomDimension> dimensions;

        /**
         * Varargs let each constant name any number of dimensions, including none.
         */
        TrackingSource(CustomDimension... dimensions) {
            this.dimensions = Arrays.asList(dimensions);
        }

        public List<CustomDimension> getDimensions() {
            return dimensions;
        }
    }

    /**
     * Gets all dimensions of current screen view and appends them to the given custom dimensions
     * Dimensions that have no value are not added at all
     * @param customDimensions
     */
    private static void appendDimensions(LocalBarTracker.CustomDimensions customDimensions, TrackingSource source) {
        // The lock is released before the recursive Overall call below, so that call never nests
        // inside this one. The source read, the holder read and the reset below run as one step
        // against setCustomDimension.
        dimensionLock.lock();
        try {
            // Only dimensions with a value are put. A source built with no constants, such as
            // BrowseAccess or Preference, adds nothing here beyond what the Overall pass below adds.
            for(CustomDimension dimension: source.getDimensions()) {
                // hasValue filters out unset dimensions. An unset dimension is left out entirely
                // rather than sent with an empty value.
                if (dimension.hasValue()) {
                    customDimensions.put(dimension.index ,dimension.getValue());
                }
            }

            // Every holder that setCustomDimension stores is created as mandatory, so in the shown
            // code every stored holder is added. For a non-Overall source the recursive Overall
            // pass adds them a second time.
            for(CustomDimensionHolder holder: customDimensionHolders.values()) {
                if (holder.isMandatory()) {
                    customDimensions.put(holder.getIndex(), holder.getValue());
                }
            }

            // reset all dimensions that do not have relevance on the overall screen, once they are
            // read
            for(CustomDimension dimension: CustomDimension.values()) {
                // The reset follows the read inside the same lock hold. For example, EntryType set
                // by resultListLinkBooking is read for that DetailEntry event and then set to
                // null, unless it belongs to ViewSource.Overall, so a later event does not resend
                // it.
                if (!dimension.is(ViewSource.Overall)) {
                    dimension.setValue(null);
                }
            }
        } finally {
            dimensionLock.unlock();
        }

        // For any other source, this source's own list is appended first and then the Overall
        // dimensions. Overall itself never recurses, so there is at most one extra level.
        if (!source.equals(TrackingSource.Overall)) {
            // TrackingSource.Overall contains LocalCategory that needs to be added to all!
            appendDimensions(customDimensions, TrackingSource.Overall);
        }
    }

    /**
     * Track a app start from a campaign. Exceptions are caught and printed.
     * @param campaignState screen name to track
     * @param query url containing the campaign parameters
     */
    public static void trackCampaign (String campaignState, String query) {
        // Sends through the Tracker directly and skips prepareAnalytics, so no custom dimensions
        // from this class are attached. Any failure, including a missing application or tracker,
        // is caught and only printed.
        try {
            Tracker tracker = LocalApp.getSharedApplication().getTracker();
            // Tracker.set values persist on the tracker, so this screen name stays set for later
            // hits sent through the same Tracker until something replaces it.
            tracker.setScreenName(campaignState);
            send(tracker,
                    new HitBuilders.ScreenViewBuilder()
                            .setCampaignParamsFromUrl(query)
                            .build()
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class Param {
        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }

        String key;
        String value;
    }

    public static class AnalyticsPreview {
        List<Param> params = new ArrayList<>();
        String deviceId;
    }

    /**
     * Timing hits skip appendDimensions and prepareAnalytics. They reach Google Analytics through
     * the shared Tracker and are then handed to remoteLog.
     */
    private static void sendTiming(HitBuilders.TimingBuilder timingBuilder) {
        LocalApp app = LocalApp.getSharedApplication();
        Tracker tracker = app.getTracker();
        send(tracker, timingBuilder.build());
    }

    /**
     * The hit is sent first and the same parameter map is then passed to
     * LocalBarTracker.remoteLog. A failure in send stops the remote log call.
     */
    private static void send(final Tracker tracker, Map<String, String>  params) {
        tracker.send(params);
        remoteLog(tracker, params);
    }

    private static void niceLog (Tracker tracker, Map<String, String> params) {
        Log.d("Analytics", "----------- (nicelog) new event -------------");
        Map<String, String> sortedParams = new HashMap<String, String>(params);

        final Object cd = tracker.get("&cd");
        sortedParams.put("&cd", (String) cd);

        ArrayList<String> keys = new ArrayList<String>(sortedParams.keySet());
        Collections.sort(keys, GAParameters.getSorter());
        for (String key : keys) {
            String value = sortedParams.get(key);
            Log.d("Analytics", String.format("%s: %s", GAParameters.getTranslation(key), value));
        }
    }

    private static void remoteLog (Tracker tracker, Map<String, String>  params) {
        LocalBarTracker.remoteLog(tracker, params);
    }

    // merges the custom dimensions, calls the tracking urls and optionally tracks to firebase
    public static void prepareAnalytics(AnalyticsInfo analytics, boolean trackFirebase) {

        // A null analytics object is ignored without error.
        if (analytics != null) {
            // Copies the entries into LocalBarTracker's own dimension type before merging. Unlike
            // trackEventWithDimensions, nothing from the CustomDimension constants or the holders
            // map is added here.
            LocalBarTracker.CustomDimensions currentCDs = new LocalBarTracker.CustomDimensions();
            for (Map.Entry<Integer, String> cd: analytics.getCustomDimensions().entrySet()) {
                currentCDs.put(cd.getKey(), cd.getValue());
            }
            LocalBarTracker.merge(currentCDs);

            // Tracking URLs are called after the merge, and the Firebase hit, when asked for,
            // comes last.
            LocalBarTracker.callTrackingUrls(analytics.getTrackingUrls());

            if (trackFirebase) {
                LocalBarTrackerNew.INSTANCE.trackFirebase(analytics.getFirebaseAnalytics());
            }
        }
    }

    /**
     * sets or replaces a custom dimension.
     * if the custom dimension is set to null or empty, the dimension is removed and not attached to any future calls to google analytics.
     */
    public static void setCustomDimension(int index, String value) {
        // Holds the same lock as appendDimensions, so a hit never sees the map halfway through a
        // replace and cleanup.
        dimensionLock.lock();
        try {
            // Always marked mandatory, which is what makes appendDimensions include it on every
            // later hit.
            CustomDimensionHolder holder = new VariableCustomDimensionHolder(index, value, true);
            // Storing before cleaning means an empty value still wins over the old one. For
            // example, calling with index 3 and "x" and then with index 3 and "" puts a holder
            // with "" over the old one, and removeEmptyCustomDimensions then deletes that entry,
            // so index 3 is no longer attached.
            customDimensionHolders.put(index, holder);

            // we have to remove all custom dimensions with no value, if not, it might be that old values are resubmitted.
            // e.g. first the user searches for "what" and "where" and later he searches only for "what" --> with recently added "where" value from the search before.
            removeEmptyCustomDimensions();

        } finally {
            dimensionLock.unlock();
        }
    }

    /** tracking for events */

    public static void trackResultListScreen() {
        // The SearchResult source adds Location and Guidance to the Overall dimensions.
        trackScreenView(RESULT_LIST_NAME, null, TrackingSource.SearchResult);
    }

    /**
     * Reports the detail view to MMKPI first and then sends the screen view with the DetailEntry
     * dimensions.
     */
    public static void trackDetailViewScreen(String entryId) {
        MMKPITrackerService mmkpiTracker = MMKPITrackerService.getSharedTracker();
        mmkpiTracker.trackDetailEntryView(entryId);
        trackScreenView(DETAIL_ENTRY_NAME, null, TrackingSource.DetailEntry);
    }

    /**
     * Writes into LocalBarTracker's merged dimensions before the screen view: "0" for BrowseAccess
     * and null for category, what, where and what-where. The CustomDimension constants themselves
     * are not changed here, so appendDimensions still adds any of them that have a value.
     */
    public static void trackHomePageScreenView() {
        LocalBarTracker.CustomDimensions currentCDs = new LocalBarTracker.CustomDimensions();
        currentCDs.put(CustomDimension.LocalCategory.getIndex(), null);
        currentCDs.put(CustomDimension.BrowseAccess.getIndex(), "0");
        currentCDs.put(CustomDimension.What.getIndex(), null);
        currentCDs.put(CustomDimension.Where.getIndex(), null);
        currentCDs.put(CustomDimension.WhatWhere.getIndex(), null);
        LocalBarTracker.merge(currentCDs);

        trackScreenView(HOME_PAGE_NAME, null, TrackingSource.Overall);
    }

    /**
     * These screen views use the Overall source, so only Overall dimensions and stored holders are
     * attached.
     */
    public static void specialOfferScreenView() {
        trackScreenView(SPECIAL_OFFER_NAME, null, TrackingSource.Overall);
    }

    public static void trackWeatherScreenView() {
        trackScreenView(WEATHER_NAME, null, TrackingSource.Overall);
    }

    public static void trackAdvancedSearchScreenView() {
        trackScreenView(ADVANCED_SEARCH_NAME, null, TrackingSource.Overall);
    }

    public static void trackPreferenceScreen() {
        trackScreenView(PREFERENCES_NAME, null, TrackingSource.Overall);
    }

    public static void trackWebViewScreen() {
        trackScreenView(BROWSER_NAME, null, TrackingSource.Overall);
    }

    public static void trackFavoritesScreen() {
        trackScreenView(FAVORITES_NAME, null, TrackingSource.Overall);
    }

    public static void trackCallListViewScreen() {
        trackScreenView(CALL_LIST_NAME, null, TrackingSource.Overall);
    }

    public static void trackImageViewScreen() {
        trackScreenView(IMAGE_VIEW_NAME, null, TrackingSource.Overall);
    }

    public static void trackUserInputScreen() {
        trackScreenView(USER_INPUT_NAME, null, TrackingSource.Overall);
    }

    /**
     * runTimeMs is sent as the timing value unchanged, under the fixed category "Timing". No
     * custom dimensions are added.
     */
    public static void trackAppSpeed (String variable, long runTimeMs) {
        HitBuilders.TimingBuilder timingBuilder = new HitBuilders.TimingBuilder();
        timingBuilder.setCategory("Timing");
        timingBuilder.setVariable(variable);
        timingBuilder.setValue(runTimeMs);
        sendTiming(timingBuilder);
    }

    /**
     * TrackingAction entry drilldown action on entry list.
     *
     * @param id   id.
     * @param rank rank.
     */
    private static void entryAction(String id, int rank, MMKPITrackerService.TrackingAction actionType, String actionContent) {
        // Nothing is sent when id or actionType is null, or when a click has no content. The rank
        // parameter is one-based: rank 0 is sent as "1", and the -1 passed by mediaOpenAction is
        // sent as "0".
        if (id != null && actionType != null) {
            if (actionType == MMKPITrackerService.TrackingAction.click && actionContent == null)
                return;
            HashMap<String, String> additionalParams = new HashMap<>();
            additionalParams.put("rank", Integer.toString(rank + 1));
            MMKPITrackerService mmkpiTracker = MMKPITrackerService.getSharedTracker();
            mmkpiTracker.trackMatchmaking(actionType, id, actionContent, additionalParams);
        }
    }

    /**
     *
     * @param message Error message
     * @param code  Error code
     * @param exception Exception stack trace
     */
    public static void trackException (String message, String code, Throwable exception) {
        // String concatenation uses the exception's toString, and a null exception is written as
        // "null". The breadcrumb is logged before the exception is recorded.
        Crashlytics.log("action: " + message + "\ndata:" + code + "\ne:" + exception);
        Crashlytics.logException(exception);
    }

    /**
     * Removes all dimension holders from the map that have no value (ie custom dimension is sent to google analytics, but without a label)
     */
    private static void removeEmptyCustomDimensions() {
        // Removal goes through the iterator so the map can be changed during the loop without a
        // ConcurrentModificationException. It is called only from setCustomDimension, which
        // already holds dimensionLock.
        for(Iterator<Map.Entry<Integer, CustomDimensionHolder>> it = customDimensionHolders.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, CustomDimensionHolder> entry = it.next();
            // TextUtils.isEmpty is true for both null and "", so either value removes the holder.
            if (TextUtils.isEmpty(entry.getValue().getValue())) {
                it.remove();
            }
        }
    }

    /**
     * The MMKPI click is sent first, then the GA event with the entry id as label.
     */
    public static void contactOpenWeb(String id, int rank, String url) {
        LocalTracker.trackMmkpi(id, rank, MMKPITrackerService.TrackingAction.click, url);

        LocalTracker.trackEventWithDimensions(Category.DetailView, Action.linkWebsite, id, TrackingSource.DetailEntry);
    }

    public static void contactCall(String id, int rank, String url, boolean isBusinessContact) {
        LocalTracker.trackMmkpi(id, rank, MMKPITrackerService.TrackingAction.click, url);

        LocalTracker.trackEventWithDimensions(Category.DetailView, Action.phoneNumber, id, TrackingSource.DetailEntry);
    }

    public static void contactEmail(String id, int rank, String url) {
        if (!url.contains("mailto:")) {
            url = "mailto:" + url;
        }

        LocalTracker.trackMmkpi(id, rank, MMKPITrackerService.TrackingAction.click, url);
        LocalTracker.trackEventWithDimensions(Category.DetailView, Action.mail, id, TrackingSource.DetailEntry);
    }

    public static void resultListHandleUrl(String id) {
        LocalTracker.trackEventWithDimensions(Category.Application, Action.resultListHandleUrl, id, TrackingSource.SearchResult);
    }

    /**
     * tracks if events href and target do not match, but they should!
     * @param linkValue current linkvalue
     */
    public static void resultListUrlMismatch(String linkValue) {
        // The link value itself is the label, so each distinct mismatching link shows up as its
        // own label.
        LocalTracker.trackEventWithDimensions(Category.Application, Action.correctedUrlMissmatch, linkValue, TrackingSource.SearchResult);
    }

    public static void resultListMofClicked(String id) {
        LocalTracker.trackEventWithDimensions(Category.ResultsList, Action.adClick, id, TrackingSource.SearchResult);
    }

    /**
     * The action text is built from the URL. For example, adUrl x gives the action invalid MOF
     * adUrl="x", which is why the String overload is used.
     */
    public static void resultListMofProblem(String adUrl, String id) {
        LocalTracker.trackEventWithDimensions(Category.ResultsList, "invalid MOF adUrl=\"" + adUrl + "\"", id, TrackingSource.SearchResult);
    }

    public static void detailOpenWebLink(String id) {
        LocalTracker.trackEventWithDimensions(Category.DetailView, Action.webLink, id, TrackingSource.DetailEntry);
    }

    public static void detailAddToCalendar(String id, int rank) {
        // The MMKPI calendar hit is sent before the GA event.
        MMKPITrackerService.getSharedTracker().trackAddToCalendar(id, rank);
        LocalTracker.trackEventWithDimensions(Category.DetailView, Action.addToCalendar, id, TrackingSource.DetailEntry);
    }

    public static void calendarAddToCalendarTitle(String id) {
        LocalTracker.trackEventWithDimensions(Category.Calendar, Action.addTitle, id, TrackingSource.DetailEntry);
    }

    public static void calendarAddToCalendarId(String id) {
        LocalTracker.trackEventWithDimensions(Category.Calendar, Action.addId, id, TrackingSource.DetailEntry);
    }

    public static void detailAddToContacts(String id, int rank) {
        // Same order as the calendar action: MMKPI first, then the GA event.
        MMKPITrackerService.getSharedTracker().trackAddToContacts(id, rank);
        LocalTracker.trackEventWithDimensions(Category.DetailView, Action.addToContact, id, TrackingSource.DetailEntry);
    }

    /**
     * The MMKPI click is sent whatever the URL is, and a null url makes the startsWith call throw.
     * The branches are checked in order: a URL starting with "tel" counts as a business contact
     * and needs savedStats; the two middle branches match a substring anywhere in the URL;
     * anything else becomes a generic FAB click.
     */
    public static void detailFabClicked(String id, int rank, String url) {
        LocalTracker.trackMmkpi(id, rank, MMKPITrackerService.TrackingAction.click, url);

        if (url.startsWith("tel")) {
            savedStats.incBusinessContactCount();
            LocalTracker.trackEventWithDimensions(Category.DetailView, Action.fabPhoneNumber, id, TrackingSource.DetailEntry);
        } else if (url.contains("localina")) {
            LocalTracker.trackEventWithDimensions(Category.DetailView, Action.fabBooking, id, TrackingSource.DetailEntry);
        } else if (url.contains("foodarena")) {
            LocalTracker.trackEventWithDimensions(Category.DetailView, Action.fabOrderFood, id, TrackingSource.DetailEntry);
        } else {
            LocalTracker.trackEventWithDimensions(Category.DetailView, Action.fabClick, id, TrackingSource.DetailEntry);
        }
    }

    public static void detailHeaderClick(String id, int rank, String url) {
        LocalTracker.trackMmkpi(id, rank, MMKPITrackerService.TrackingAction.click, url);

        LocalTracker.trackEventWithDimensions(Category.DetailView, Action.headerClick, id, TrackingSource.DetailEntry);
    }

    public static void followEntry(String id) {
        LocalTracker.trackMmkpi(id, -1, MMKPITrackerService.TrackingAction.click, "follow://" + id, null);

        LocalTracker.trackEventWithDimensions(Category.DetailView, Action.follow, id, TrackingSource.DetailEntry);
    }

    public static void unFollowEntry(String id) {
        LocalTracker.trackMmkpi(id, -1, MMKPITrackerService.TrackingAction.click, "unfollow://" + id, null);

        LocalTracker.trackEventWithDimensions(Category.DetailView, Action.unfollow, id, TrackingSource.DetailEntry);
    }

    /**  event tracking uncategorized  */
    public static void permissionDenied(Category category) {
        // The caller picks the category, so one method covers every permission type; only the
        // label tells denied from allowed.
        trackEventWithDimensions(category, Action.click, "Permission Off", TrackingSource.Overall);
    }

    public static void permissionAllowed(Category category) {
        trackEventWithDimensions(category, Action.click, "Permission On", TrackingSource.Overall);
    }

    // opened avanced search screen
    public static void advancedSearch(String id, String what, String where) {
        // Puts the search terms into LocalBarTracker's merged dimensions before the event is sent,
        // so the event carries them through prepareAnalytics. What-where is written as null.
        LocalBarTracker.CustomDimensions currentCDs = new LocalBarTracker.CustomDimensions();
        currentCDs.put(CustomDimension.BrowseAccess.getIndex(), "0"); // 0 means no browse access because we start advanced search
        currentCDs.put(CustomDimension.What.getIndex(), what);
        currentCDs.put(CustomDimension.Where.getIndex(), where);
        currentCDs.put(CustomDimension.WhatWhere.getIndex(), null);
        LocalBarTracker.merge(currentCDs);

        trackEventWithDimensions(Category.ResultsList, Action.advancedSearch, id, TrackingSource.Overall);
    }

    // MainActivity
    public static void mainActivityHandleUrl(String id) {
        // The entry or link id becomes the label; this uses the Overall source.
        LocalTracker.trackEventWithDimensions(Category.Application, Action.mainActivityHandleUrl, id, TrackingSource.Overall);
    }

    public static void mainActivitySearch(String id) {
        LocalTracker.trackEventWithDimensions(Category.ResultsList, Action.search, id, TrackingSource.Overall);
    }

    public static void mainActivitySearchOffer(String id) {
        LocalTracker.trackEventWithDimensions(Category.MBA, Action.offer, id, TrackingSource.Overall);
    }

    public static void mainActivitySearchPerson(String id) {
        LocalTracker.trackEventWithDimensions(Category.Contacts, Action.addressBookLookup, id, TrackingSource.Overall);
    }

    public static void mainActivityToDetailEntry(String id) {
        LocalTracker.trackEventWithDimensions(Category.Application, Action.phoneBookDetailActivityHandleURL, id, TrackingSource.Overall);
    }

    public static void tapSuggestionCell(String id) {
        LocalTracker.trackEventWithDimensions(Category.AutoSuggest, Action.tapSuggestionCell, id, TrackingSource.Overall);
    }

    public static void tapStaticSearchCell(String id) {
        LocalTracker.trackEventWithDimensions(Category.AutoSuggest, Action.tapStaticSearchCell, id, TrackingSource.Overall);
    }

    public static void autosuggestSearch(String id) {
        LocalTracker.trackEventWithDimensions(Category.AutoSuggest, Action.search, id, TrackingSource.Overall);
    }

    public static void searchFormSearch(String id) {
        LocalTracker.trackEventWithDimensions(Category.ResultsList, Action.search, id, TrackingSource.Overall);
    }

    public static void resultListRedirected(String id) {
        LocalTracker.trackEventWithDimensions(Category.ResultsList, Action.redirected, id, TrackingSource.SearchResult);
    }

    public static void resultListSearchWithoutParameters(String id) {
        LocalTracker.trackEventWithDimensions(Category.Application, Action.searchWithoutWhat, id, TrackingSource.SearchResult);
    }

    public static void resultListCall1811(String id) {
        LocalTracker.trackEventWithDimensions(Category.ResultsList, Action.call1811, id, TrackingSource.SearchResult);
    }

    /**
     * The caller supplies the action text, which goes through the String overload as is.
     */
    public static void resultListConfirmDialog(String eventAction, String id) {
        LocalTracker.trackEventWithDimensions(Category.ResultsList, eventAction, id, TrackingSource.SearchResult);
    }

    public static void offerShown(String id) {
        // Three hits in order: the MMKPI view, MBAUtils.offerViewed and then the GA event. The
        // Offer source adds EntryType when it has a value.
        MMKPITrackerService mmkpiTracker = MMKPITrackerService.getSharedTracker();
        mmkpiTracker.trackMBAOffer(MMKPITrackerService.TrackingAction.view, id);
        MBAUtils.offerViewed(id);

        LocalTracker.trackEventWithDimensions(Category.MBA, Action.viewDidAppear, id, TrackingSource.Offer);
    }

    public static void offerCall(String id, String url) {
        // Sends an MMKPI click for the URL and then a GA event. The order and book button methods
        // below follow the same pattern with a different Action.
        MMKPITrackerService mmkpiTracker = MMKPITrackerService.getSharedTracker();
        mmkpiTracker.trackClick(id, url);
        LocalTracker.trackEventWithDimensions(Category.MBA, Action.callButtonTapped, id, TrackingSource.Offer);
    }

    public static void offerOrderButtonTapped(String id, String url) {
        MMKPITrackerService mmkpiTracker = MMKPITrackerService.getSharedTracker();
        mmkpiTracker.trackClick(id, url);
        LocalTracker.trackEventWithDimensions(Category.MBA, Action.orderButtonTapped, id, TrackingSource.Offer);
    }

    public static void offerBookButtonTapped(String id, String url) {
        MMKPITrackerService mmkpiTracker = MMKPITrackerService.getSharedTracker();
        mmkpiTracker.trackClick(id, url);
        LocalTracker.trackEventWithDimensions(Category.MBA, Action.bookButtonTapped, id, TrackingSource.Offer);
    }

    public static void detailEntryHandleUrl(String id) {
        // PhoneBookDetailActivityHandleURL has the same sent text as
        // phoneBookDetailActivityHandleURL, so this event and mainActivityToDetailEntry share an
        // action string and differ only in source.
        LocalTracker.trackEventWithDimensions(Category.Application, Action.PhoneBookDetailActivityHandleURL, id, TrackingSource.DetailEntry);
    }

    public static void incomingCallsOn() {
        // Preference has no dimensions of its own, so the settings events below carry only the
        // Overall dimensions and holders.
        LocalTracker.trackEventWithDimensions(Category.Preferences, Action.incomingCalls, "incomingCallsOn", TrackingSource.Preference);
    }

    public static void incomingCallsOff() {
        LocalTracker.trackEventWithDimensions(Category.Preferences, Action.incomingCalls, "incomingCallsOff", TrackingSource.Preference);
    }

    public static void incomingCallsPermissionGranted() {
        LocalTracker.trackEventWithDimensions(Category.Preferences, Action.incomingCalls, "incomingCallsOn Permission Granted", TrackingSource.Preference);
    }

    public static void incomingCallsPermissionDenied() {
        LocalTracker.trackEventWithDimensions(Category.Preferences, Action.incomingCalls, "incomingCallsOn Permission Denied", TrackingSource.Preference);
    }

    public static void muteTelemarketingOn() {
        LocalTracker.trackEventWithDimensions(Category.Preferences, Action.muteTelemarketing, "muteTelemarketingOn", TrackingSource.Preference);
    }

    public static void muteTelemarketingOff() {
        LocalTracker.trackEventWithDimensions(Category.Preferences, Action.muteTelemarketing, "muteTelemarketingOff", TrackingSource.Preference);
    }

    public static void clearHistoryTrue() {
        LocalTracker.trackEventWithDimensions(Category.Preferences, Action.clearHistory, "clearHistoryTrue", TrackingSource.Preference);
    }

    public static void clearHistoryFalse() {
        LocalTracker.trackEventWithDimensions(Category.Preferences, Action.clearHistory, "clearHistoryFalse", TrackingSource.Preference);
    }

    public static void showPermissionsPage() {
        LocalTracker.trackEventWithDimensions(Category.Preferences, Action.showPermissionPage, null, TrackingSource.Preference);
    }

    public static void preferenceDeleteHistory() {
        LocalTracker.trackEventWithDimensions(Category.Preferences, Action.clearHistory, null, TrackingSource.Preference);
    }

    public static void preferencePhoneLookUpChanged(boolean enabled) {
        Action lookupParameter;
        if (enabled) {
            lookupParameter = Action.enablePhoneLookUp;
        } else {
            lookupParameter = Action.disablePhoneLookUp;
        }
        // The label is the action text with its spaces removed: "enable phone lookup" becomes
        // "enablephonelookup".
        String label = lookupParameter.getValue().replace(" ", "");
        LocalTracker.trackEventWithDimensions(Category.Preferences, lookupParameter, label, TrackingSource.Preference);
    }

    public static void displayPreferences() {
        LocalTracker.trackEventWithDimensions(Category.Preferences, Action.display, null, TrackingSource.Preference);
    }

    public static void deleteOffer(String mbaId) {
        LocalTracker.trackEventWithDimensions(Category.MBA, Action.delete, mbaId, TrackingSource.Offer);
    }

    public static void mediaOpenAction(String id, String type, String mediaUrl) {
        // Rank -1 goes out as "0" through entryAction, and a null mediaUrl sends no MMKPI hit.
        // type is compared with "360".equals, so a null type falls through to the web action.
        LocalTracker.trackMmkpi(id, -1, MMKPITrackerService.TrackingAction.click, mediaUrl);

        if ("360".equals(type)) {
            LocalTracker.trackEventWithDimensions(Category.DetailView, Action.image360, mediaUrl, TrackingSource.DetailEntry);
        } else if ("movie".equals(type)) {
            LocalTracker.trackEventWithDimensions(Category.DetailView, Action.movie, mediaUrl, TrackingSource.DetailEntry);
        } else {
            LocalTracker.trackEventWithDimensions(Category.DetailView, Action.web, mediaUrl, TrackingSource.DetailEntry);
        }
    }

    public static void resultListLinkBooking(String id, String location) {
        // Set before the event so that the DetailEntry pass reads it; it is cleared again in that
        // same pass. The id is sent as the action and the label is fixed.
        CustomDimension.EntryType.setValue(location);

        savedStats.incBusinessContactCount();
        LocalTracker.trackEventWithDimensions(Category.ResultPageLinkBooking, id, "Link Booking - localina - time", TrackingSource.DetailEntry);
    }

    public static void linkBooking(String id, int rank, String url) {
        LocalTracker.trackMmkpi(id, rank, MMKPITrackerService.TrackingAction.click, url);

        savedStats.incBusinessContactCount();
        // Same event as resultListLinkBooking, with the id as the action, but under
        // DetailEntryLinkBooking. It also sends an MMKPI click and needs savedStats.
        LocalTracker.trackEventWithDimensions(Category.DetailEntryLinkBooking, id, "Link Booking - localina - time", TrackingSource.DetailEntry);
    }

    public static void resultListBookableSearch(int isResultLayout, String type, int radius) {
        // Type "lunch" with radius 2 gives the label "lunch, day2", and isResultLayout 1 gives the
        // action "1".
        String label = String.format("%s, day%d", type, radius);
        LocalTracker.trackEventWithDimensions(Category.CheckRestaurants, String.valueOf(isResultLayout), label, TrackingSource.Overall);
    }

    public static void detailOpenAction(String id, String type, String url, int rank) {
        // The checks run in order and url must not be null. A "tel" URL is a phone event. A URL
        // containing "editentry" uses type as the action and the URL as the label. Otherwise the
        // booking mapping is tried, and a generic click with the URL as label is sent only when
        // that mapping returns false.
        if (url.startsWith("tel")) {
            LocalTracker.trackEventWithDimensions(Category.DetailView, Action.phoneNumber, id, TrackingSource.DetailEntry);
        } else if (url.contains("editentry")) {
            LocalTracker.trackEventWithDimensions(Category.DetailView, type, url, TrackingSource.DetailEntry);
        } else if (!trackDetailEntryBookingEvents(id, type, url, rank)) {
            LocalTracker.trackEventWithDimensions(Category.DetailView, Action.click, url, TrackingSource.DetailEntry);
        }
    }

    /**
     * Tracks booking and reservation links of a detail entry.
     * @param id
     * @param type
     * @param url
     * @param rank
     * @return true if the type was tracked
     */
    private static boolean trackDetailEntryBookingEvents(String id, String type, String url, int rank) {
        // A null or empty type is not mapped, and false makes detailOpenAction fall back to the
        // generic click.
        if (TextUtils.isEmpty(type)) {
            return false;
        }

        String label = null;
        Category category = Category.DetailEntryLinkBooking;
        // Lower-casing makes the match ignore case, so type "Custom" hits the "custom" case and
        // gives the label "Link Booking - custom" under DetailEntryLinkBooking.
        switch (type.toLowerCase()) {
            case "book_by_email":
                label = "Link Booking - book_by_email";
                break;
            case "custom":
                label = "Link Booking - custom";
                break;
            case "la_fourchette":
                label = "Link Reservation - la_fourchette_restaurant";
                category = Category.DetailEntryLinkReservation;
                break;
            case "mycockpit":
                label = "Link Reservation - mycockpit";
                category = Category.DetailEntryLinkReservation;
                break;
            // This is the only case that also sends an MMKPI click. The others send the GA event
            // alone.
            case "localina":
                label = "Link Booking - localina";
                LocalTracker.trackMmkpi(id, rank, MMKPITrackerService.TrackingAction.click, url);
                break;
            case "bookatable":
                label = "Link Booking - bookatable";
                break;
            case "medicosearch":
                label = "Link Reservation - medicosearch";
                category = Category.DetailEntryLinkReservation;
                break;
            case "shore":
                label = "Link Reservation - shore";
                category = Category.DetailEntryLinkReservation;
                break;
            // An unmatched type leaves label null, so the method returns false without tracking
            // anything.
            default:
                break;
        }

        if (label != null) {
            // The entry id is sent as the action and the mapped text as the label, using the
            // category the case chose.
            LocalTracker.trackEventWithDimensions(category, id, label, TrackingSource.DetailEntry);
            return true;
        }
        return false;
    }

    /**
     * MMKPI click first, then the Pictures event with the id as label.
     */
    public static void detailOpenGallery(String id, int rank, String url) {
        LocalTracker.trackMmkpi(id, rank, MMKPITrackerService.TrackingAction.click, url);

        LocalTracker.trackEventWithDimensions(Category.DetailView, Action.pictures, id, TrackingSource.DetailEntry);
    }

    /**
     * These phone permission events differ only in label; both use the Overall source.
     */
    public static void contactLookupOn() {
        LocalTracker.trackEventWithDimensions(Category.PhonePermission, Action.click, "Contacts Lookup On", TrackingSource.Overall);
    }

    public static void contactLookupOff() {
        LocalTracker.trackEventWithDimensions(Category.PhonePermission, Action.click, "Contacts Lookup Off", TrackingSource.Overall);
    }

    public static void connectionProblem(String id) {
        LocalTracker.trackEventWithDimensions(Category.Connection, Action.unknownHost, id, TrackingSource.Overall);
    }

    public static void widgetBrowseLaunched() {
        LocalTracker.trackEventWithDimensions(Category.Widget, Action.widgetBrowseAccessLaunched, "root", TrackingSource.Overall);
    }

    public static void resultListMbaClicked(String id) {
        LocalTracker.trackEventWithDimensions(Category.ResultsList, Action.openOffer, id, TrackingSource.Overall);
    }

    /**
     * Uses MMKPI trackClick, not entryAction, so no rank is sent. The GA event uses the Overall
     * source, so DetailEntry dimensions are not read for it.
     */
    public static void detailMapClicked(String id, String url) {
        MMKPITrackerService mmkpiTracker = MMKPITrackerService.getSharedTracker();
        mmkpiTracker.trackClick(id, url);
        LocalTracker.trackEventWithDimensions(Category.DetailView, Action.clickMap, id, TrackingSource.Overall);
    }

    public static void trackShare(String id, String unused, String anotherUnused) {
        LocalTracker.trackEventWithDimensions(Category.DetailView, Action.share, id, TrackingSource.DetailEntry);
    }

    /**
     * First feedback with thumbs down gives the action "FirstRating" and the label "ThumbsDown".
     */
    public static void startRatingFlow(boolean isFirstFeedback, boolean isThumbsUp) {
        String givenThumbsValue;
        if (isThumbsUp) {
            givenThumbsValue = "ThumbsUp";
        } else {
            givenThumbsValue = "ThumbsDown";
        }

        String label;
        if (isFirstFeedback) {
            label = "FirstRating";
        } else {
            label = "RegularRating";
        }

        LocalTracker.trackEventWithDimensions(Category.LinkRating, label, givenThumbsValue, TrackingSource.DetailEntry);
    }

    /**
     * Sends one Recommendation event, one RatingStars event for each rated dimension (the action
     * is the rating number as text, the label is the dimension), a ReviewConfirmation only when
     * the review has both title and text, and a final RatingConfirmation. Two ratings and no
     * review make four events. Each event runs appendDimensions, so non-Overall values set
     * beforehand ride only on the first.
     */
    public static void saveRatings(Feedback feedback) {
        LocalTracker.trackEventWithDimensions(Category.Recommendation, Action.click, feedback.getRecommended() ? "yes" : "no", TrackingSource.Overall);

        for (RatedDimension ratings : feedback.getRatings()) {
            LocalTracker.trackEventWithDimensions(Category.RatingStars, String.valueOf(ratings.getRating()), ratings.getDimension(), TrackingSource.Overall);
        }
        if (feedback.review != null && !TextUtils.isEmpty(feedback.review.title) && !TextUtils.isEmpty(feedback.review.text)) {
            LocalTracker.trackEventWithDimensions(Category.ReviewConfirmation, Action.click, Category.ReviewConfirmation.getValue(), TrackingSource.Overall);
        }
        LocalTracker.trackEventWithDimensions(Category.RatingConfirmation, Action.click, "Rating Confirmation", TrackingSource.Overall);
    }

    public static void cancelRatings() {
        LocalTracker.trackEventWithDimensions(Category.RatingCancellation, Action.click, "Rating Cancellation", TrackingSource.Overall);
    }

    public static void ratingStarsClicked() {
        LocalTracker.trackEventWithDimensions(Category.TopRatingStars, Action.click, "Top Rating Stars", TrackingSource.Overall);
    }

    public static void loginForReviewClicked() {
        LocalTracker.trackEventWithDimensions(Category.LogIn, Action.click, "Loginforreview", TrackingSource.Overall);
    }

    public static void offerClickFromDetailView(String name, String id) {
        LocalTracker.trackEventWithDimensions(Category.SpecialOffers, name, id, TrackingSource.Overall);
    }

    /**
     * The flag only picks the category, and that category's own text is the label, for example
     * "Add Missing Entry".
     */
    public static void trackUserInputPresented(boolean isAddMissingEntryProcess) {
        Category category;
        if (isAddMissingEntryProcess) {
            category = Category.AddMissingEntry;
        } else {
            category = Category.SuggestAnEdit;
        }
        LocalTracker.trackEventWithDimensions(category, Action.presented, category.getValue(), TrackingSource.UserInput);
    }

    public static void trackUserInputSubmitted(boolean isAddMissingEntryProcess) {
        Category category;
        if (isAddMissingEntryProcess) {
            category = Category.AddMissingEntry;
        } else {
            category = Category.SuggestAnEdit;
        }
        LocalTracker.trackEventWithDimensions(category, Action.submitted, category.getValue(), TrackingSource.UserInput);
    }

    public static void trackUserInputCancelled(boolean isAddMissingEntryProcess) {
        Category category;
        if (isAddMissingEntryProcess) {
            category = Category.AddMissingEntry;
        } else {
            category = Category.SuggestAnEdit;
        }
        LocalTracker.trackEventWithDimensions(category, Action.canceled, category.getValue(), TrackingSource.UserInput);
    }

    public static void trackUserAccountClicked() {
        LocalTracker.trackEventWithDimensions(Category.UserAccount, Action.click, "User Account", TrackingSource.Overall);
    }

    /**
     * The caller's type string becomes the label. The LOG_IN_ constants above are such strings.
     */
    public static void trackLoginClicked(String type) {
        LocalTracker.trackEventWithDimensions(Category.LogIn, Action.click, type, TrackingSource.Overall);
    }

    public static void trackCreateAccountClicked() {
        LocalTracker.trackEventWithDimensions(Category.CreateAccount, Action.click, "Create Account", TrackingSource.Overall);
    }

    public static void trackForgottenPasswordClicked() {
        LocalTracker.trackEventWithDimensions(Category.ForgottenPassword, Action.click, "Forgotten Password", TrackingSource.Overall);
    }

    /**
     * The network name is sent as the action and the link URL as the label.
     */
    public static void trackSocialLinkClicked(String network, String url) {
        LocalTracker.trackEventWithDimensions(Category.SocialLink, network, url, TrackingSource.Overall);
    }

    public static void trackSuggestNewEntry() {
        LocalTracker.trackEventWithDimensions(Category.SuggestNoResults, Action.click, "Suggestnewentry", TrackingSource.SearchResult);
    }

    public static void appStart(String source) {
    }

    /**
     * appendDimensions adds a holder only when isMandatory is true. getIndex is the key and
     * getValue the value it sends.
     */
    public interface CustomDimensionHolder {
        int getIndex();

        String getValue();

        boolean isMandatory();
    }

    /**
     * setCustomDimension creates a new holder on every call instead of changing an old one, and no
     * setters are shown here.
     */
    public static class VariableCustomDimensionHolder implements CustomDimensionHolder {
        private int customDimensionIndex;
        private String value;
        private final boolean mandatory;

        public VariableCustomDimensionHolder(int customDimensionIndex, String value, boolean mandatory) {
            this.customDimensionIndex = customDimensionIndex;
            this.value = value;
            this.mandatory = mandatory;
        }

        @Override
        public int getIndex() {
            return customDimensionIndex;
        }

        @Override
        public String getValue() {
            return value;
        }

        @Override
        public boolean isMandatory() {
            return mandatory;
        }
    }

    /**
     * What gets sent is getValue, not the constant name; clickMap, for example, sends "Link Map".
     * Some constants share a value, such as the two PhoneBookDetailActivityHandleURL spellings.
     */
    public enum Action {
        click("click"),
        mail("mail"),
        resultListHandleUrl("ResultListFragment handle URL"),
        correctedUrlMissmatch("corrected URL path mismatch"),
        adClick("adClick"),
        searchCategory("searchCategory"),
        appStart("appsStart"),
        linkWebsite("Link Website"),
        phoneNumber("Phone Number"),
        call("call"),
        webLink("webLink"),
        addToCalendar("addToCalendar"),
        addTitle("addTitle"),
        addId("addId"),
        addToContact("addToContact"),
        fabPhoneNumber("FAB Phone Number"),
        fabBooking("FAB Link Booking"),
        fabOrderFood("FAB OrderFood"),
        fabClick("FAB Click"),
        headerClick("headerClick"),
        follow("follow"),
        unfollow("unfollow"),
        advancedSearch("advanced search"),
        pushSubTree("pushSubTree"),
        action("action"),
        mainActivityHandleUrl("MainActivity handle URL"),
        search("search"),
        offer("offer"),
        addressBookLookup("addressBookLookup"),
        phoneBookDetailActivityHandleURL("PhoneBookDetailActivity handle URL"),
        share("share"),
        clickMap("Link Map"),
        openOffer("openOffer"),
        widgetBrowseAccessLaunched("widgetBrowseAccessLaunched"),
        unknownHost("Unnown Host"),
        pictures("Pictures"),
        orderFood("OrderFood"),
        linkBooking("Link Booking"),
        web("web"),
        movie("movie"),
        image360("360"),
        delete("delete"),
        detailEntry("detailEntry"),
        display("display"),
        clearHistory("clear history"),
        enablePhoneLookUp("enable phone lookup"),
        disablePhoneLookUp("disable phone lookup"),
        showPermissionPage("show permissions page"),
        muteTelemarketing("mute telemarketing"),
        incomingCalls("incoming calls"),
        PhoneBookDetailActivityHandleURL("PhoneBookDetailActivity handle URL"),
        bookButtonTapped("bookButtonTapped"),
        orderButtonTapped("orderButtonTapped"),
        callButtonTapped("callButtonTapped"),
        offerTapped("offerTapped"),
        viewDidAppear("viewDidAppear"),
        call1811("call1811"),
        searchWithoutWhat("search URL without q/what"),
        redirected("redirected"),
        searchLaunchedBySwisscomIo("SearchLaunchedBySwisscomIo"),
        tapSuggestionCell("tapSuggestionCell"),
        tapStaticSearchCell("tapStaticSearchCell"),
        presented("presented"),
        submitted("submitted"),
        canceled("canceled"),
        suggestAnEdit("Suggest an edit");

        private final String value;

        Action(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Constants built without text send their own name, so DetailView sends "DetailView", while
     * SocialLink sends its given text "Link Social".
     */
    public enum Category {
        Application,
        ResultsList,
        ResultPageLinkBooking("Resultpage Link Booking"),
        CheckRestaurants("Check restaurant"),
        LinkBooking("Link Booking"),
        DetailView,
        AdvancedSearch,
        BrowseAccess,
        Contacts,
        DetailViewContextMenu,
        Connection,
        OtherApps,
        Widget,
        MBA,
        Calendar,
        Launch,
        Preferences,
        Weather,
        iBeacon,
        AutoSuggest,
        Netmetrix,
        LocationPermission,
        PhonePermission,
        ContactPermission,
        StoragePermission,
        PermissionPage,
        SpecialOffers("Special Offers"),
        LinkRating("Link Rating"),
        TopRatingStars("Top Rating Stars"),
        Recommendation("Recommendation"),
        ReviewConfirmation("Review Confirmation"),
        RatingStars("Rating Stars"),
        RatingConfirmation("Rating Confirmation"),
        RatingCancellation("Rating Cancellation"),
        LogIn("Log in"),
        SuggestAnEdit("Suggest an Edit"),
        AddMissingEntry("Add Missing Entry"),
        UserAccount("User Account"),
        CreateAccount("Create Account"),
        ForgottenPassword("Forgotten Password"),
        SocialLink("Link Social"),
        DetailEntryLinkReservation("DetailEntry Link Reservation"),
        DetailEntryLinkBooking("DetailEntry Link Booking"),
        SuggestNoResults("Suggestnoresults");

        private final String value;

        /**
         * A null value here is what makes getValue fall back to name().
         */
        Category() {
            value = null;
        }

        Category(String value) {
            this.value = value;
        }

        // falls back to the constant name when no explicit value is given
        public String getValue() {
            String value = this.value;
            return value == null ? name() : value;
        }
    }
}
