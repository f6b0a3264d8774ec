/*
 * Builds the view-side pieces of one PhoneBookEntry detail screen: header, ordered groups,
 * contacts, actions, map, gallery, offers, venue data, feedback, social links and the floating
 * action menu. Most getters create a new presenter from the entry on every call, while the
 * filtered action list is built once and cached. setFeedbackSummary writes into the shared entry,
 * so presenters made from it afterwards carry the new counts. The class also derives search-refine
 * choices from the entry's categories, and a CallerInfo from its first phone contact, entry type,
 * categories and address.
 */
package ch.local.android.ui.presenter;

import android.location.Location;
import android.text.TextUtils;

import ch.local.android.adapter.resultlist.action.ChoiceAction;
import ch.local.android.adapter.resultlist.action.NamedAction;
import ch.local.android.adapter.resultlist.action.RefineSearchAction;
import ch.local.android.adapter.resultlist.analytics.AnalyticsEvent;
import ch.local.android.analytics.AnalyticsInfo;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.backend.api.CallerInfo;
import ch.local.android.component.action.UrlAction;
import ch.local.android.garnish.action.Behavior;
import ch.local.android.garnish.action.Destination;
import ch.local.android.garnish.action.Display;
import ch.local.android.garnish.action.Operation;
import ch.local.android.model.resultlist.Action;
import ch.local.android.model.resultlist.Category;
import ch.local.android.model.resultlist.Contact;
import ch.local.android.model.resultlist.ContactGroup;
import ch.local.android.model.resultlist.DataSourceAttribution;
import ch.local.android.model.resultlist.DetailOrderGroup;
import ch.local.android.model.resultlist.FeedbackSummary;
import ch.local.android.model.resultlist.KeyValuePair;
import ch.local.android.model.resultlist.Offer;
import ch.local.android.model.resultlist.PhoneBookEntry;
import ch.local.android.model.resultlist.Rating;
import ch.local.android.model.resultlist.SocialLink;
import ch.local.android.model.resultlist.SocialLinksGroup;
import ch.local.android.ui.prescomp.FabMenuListItemPresenter;
import ch.local.android.utilities.LocalBarTracker;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nu.annat.beholder.presenter.ComponentInfo;

public class DetailEntryPresenter extends Presenter {

    private final PhoneBookEntry phoneBookEntry;
    /**
     * Position of the entry, passed on to the action, gallery, offer and action-image presenters
     * and to FAB click tracking.
     */
    private final int index;
    /**
     * Used only to build OfferPresenter instances.
     */
    private final DateFormat longDateTimeFormatter;
    /**
     * Action types left out of getActions; matching is exact and case-sensitive on the action type
     * string.
     */
    public static final List<String> ImageActionTypes = Arrays.asList(
            "360",
            "movie"
    );
    /**
     * Null until the first hasActions or getActions call, then reused, so later changes to the
     * entry's actions are not picked up.
     */
    private List<ActionPresenter> actions;

    public DetailEntryPresenter(PhoneBookEntry phoneBookEntry, int index, DateFormat longDateTimeFormatter) {
        this.phoneBookEntry = phoneBookEntry;
        this.index = index;
        this.longDateTimeFormatter = longDateTimeFormatter;
    }

    public int getIndex() {
        return index;
    }

    public DetailEntryHeaderPresenter getHeader(){
        return new DetailEntryHeaderPresenter(phoneBookEntry);
    }

    public String getWebPermaLink() {
        return phoneBookEntry.getWebPermalink();
    }

    public String getEntryId() {
        return phoneBookEntry.getId();
    }

    public PhoneBookEntry.EntryType getEntryType(){
        return phoneBookEntry.getEntryType();
    }

    public boolean isBusiness() {
        return phoneBookEntry.isBusiness();
    }

    @Deprecated
    public PhoneBookEntry getPhoneBookEntry() {
        return phoneBookEntry;
    }

    /**
     * getOpeningHours returns null in exactly the case where this returns false.
     */
    public boolean hasOpeningHours(){
        return phoneBookEntry.openingHours != null;
    }

    /**
     * Wraps each DetailOrderGroup in entry order; a new list is built on every call.
     */
    public List<Group> getGroups() {
        final List<Group> groups = new ArrayList<>();
        for (DetailOrderGroup group : phoneBookEntry.getDetailOrderGroups()) {
            groups.add(new Group(group));
        }
        return groups;
    }

    public OpeningHoursPresenter getOpeningHours(){
        if (phoneBookEntry.openingHours == null){
            return null;
        }
        return new OpeningHoursPresenter(phoneBookEntry.openingHours);
    }

    /**
     * getMainContact reads index 0 without its own check, so this is its precondition.
     */
    public boolean hasMainContactGroup() {
        return phoneBookEntry.getContactGroups() != null && phoneBookEntry.getContactGroups().size() > 0;
    }

    public String getTitle(){
        return phoneBookEntry.getTitle();
    }

    public boolean hasActions(){
        ensureActions();
        return actions.size() > 0;
    }

    public List<ActionPresenter> getActions(){
        ensureActions();
        return actions;
    }

    /**
     * True only with two or more groups, which is when getMoreContacts returns a non-empty list.
     */
    public boolean hasMoreContactGroups(){
        return phoneBookEntry.getContactGroups() != null && phoneBookEntry.getContactGroups().size() > 1;
    }

    public ContactGroup getMainContact(){
        return phoneBookEntry.getContactGroups().get(0);
    }

    /**
     * Builds the cache on first use. Null entry actions give an empty list, and "360" or "movie"
     * actions are skipped, so an entry with only those reports no actions.
     */
    private void ensureActions() {
        if (actions == null){
            actions = new ArrayList<>();
            if (phoneBookEntry.getActions() != null){
                for (Action action : phoneBookEntry.getActions()) {
                    if (!ImageActionTypes.contains(action.getType())){
                        actions.add(new ActionPresenter(action, phoneBookEntry.getId(), index, null));
                    }
                }
            }
        }
    }

    /**
     * Copies every group after the main one: groups [A, B, C] give [B, C], and a single group
     * gives an empty list. Expects a non-null contact group list.
     */
    public List<ContactGroup> getMoreContacts() {
        final List<ContactGroup> contacts = new ArrayList<>();
        if (phoneBookEntry.getContactGroups().size() > 1){
            for (int i = 1; i < phoneBookEntry.getContactGroups().size(); i++) {
                contacts.add(phoneBookEntry.getContactGroups().get(i));
            }
        }

        return contacts;
    }

    public boolean hasLocationCoordinate() {
        return phoneBookEntry.getLocation() != null &&
               phoneBookEntry.getLocation().getCoordinate() != null;
    }

    /**
     * Always returns a new Location with provider "extapi". Without a coordinate, latitude and
     * longitude stay at the Location defaults, so callers use hasLocationCoordinate to tell a real
     * position from an empty one.
     */
    public Location getLocationCoordinate(){
        Location coordinateLocation = new Location("extapi");

        if (hasLocationCoordinate()){
            coordinateLocation.setLatitude(phoneBookEntry.getLocation().getCoordinate().getLatitude());
            coordinateLocation.setLongitude(phoneBookEntry.getLocation().getCoordinate().getLongitude());
        }

        return coordinateLocation;
    }

    public ch.local.android.model.resultlist.Location getRawLocation(){
        return phoneBookEntry.getLocation();
    }

    /**
     * Passes the raw location through as is, so the map presenter may receive null.
     */
    public MapPresenter getMap() {
        MapPresenter mapPresenter = new MapPresenter(phoneBookEntry.getLocation(), phoneBookEntry.getTitle(),phoneBookEntry.getId());

        return mapPresenter;
    }

    public DescriptionPresenter getDescription(int position) {
        DescriptionPresenter descriptionPresenter = new DescriptionPresenter(phoneBookEntry.getDescription(), position);
        return descriptionPresenter;
    }

    public ArrayList<Category> getCategories() {
        return phoneBookEntry.getCategories();
    }

    /**
     * This and the four venue getters below return null, not an empty list, when the venue or its
     * list is absent.
     */
    public ArrayList<KeyValuePair> getVenueFoodTypesData() {
        ArrayList<KeyValuePair> foodTypes = null;
        if (phoneBookEntry.getVenue() != null && phoneBookEntry.getVenue().getFoodTypes() != null)
            foodTypes = phoneBookEntry.getVenue().getFoodTypes();
        return foodTypes;
    }

    public ArrayList<KeyValuePair> getVenueAmbianceData() {
        ArrayList<KeyValuePair> ambiance = null;
        if (phoneBookEntry.getVenue() != null && phoneBookEntry.getVenue().getAmbiance() != null)
            ambiance = phoneBookEntry.getVenue().getAmbiance();
        return ambiance;
    }

    public ArrayList<KeyValuePair> getVenueServicesData() {
        ArrayList<KeyValuePair> services = null;
        if (phoneBookEntry.getVenue() != null && phoneBookEntry.getVenue().getServices() != null)
            services = phoneBookEntry.getVenue().getServices();
        return services;
    }

    public ArrayList<KeyValuePair> getVenueAwardsData() {
        ArrayList<KeyValuePair> awardsData = null;
        if (phoneBookEntry.getVenue() != null && phoneBookEntry.getVenue().getAwards() != null)
            awardsData = phoneBookEntry.getVenue().getAwards();
        return awardsData;
    }

    public ArrayList<KeyValuePair> getVenueGeoData() {
        ArrayList<KeyValuePair> geoData = null;
        if (phoneBookEntry.getVenue() != null && phoneBookEntry.getVenue().getGeo() != null)
            geoData = phoneBookEntry.getVenue().getGeo();
        return geoData;
    }

    /**
     * getFab iterates the primary actions without a null check, so this guards it.
     */
    public boolean hasPrimaryAction() {
        return phoneBookEntry.getPrimaryActions() != null && !phoneBookEntry.getPrimaryActions().isEmpty();
    }

    /**
     * Builds one menu item per primary action, in order, each pairing a UrlAction with a click
     * analytics event.
     */
    public DetailEntryFabPresenter getFab(final boolean isOfferScreen) {
        List<Action> primaryActions = phoneBookEntry.getPrimaryActions();
        List<ComponentInfo> items = new ArrayList<>();

        for (final Action action : primaryActions) {

            Behavior behavior = null;
            if (action.getUri().toLowerCase().startsWith("http")) {
                behavior = new Behavior(
                        Operation.Create,
                        Destination.Primary,
                        Display.Browser
                );
            }

            UrlAction actionDetail = new UrlAction(action.getUri(), null, null, behavior);

            // On the offer screen only "call" actions are tracked, as offer calls. Elsewhere the
            // action's own analytics are prepared, and detailFabClicked is logged only when the
            // action carries no Google Analytics data.
            AnalyticsEvent event = new AnalyticsEvent() {
                @Override
                public void execute() {
                    if (isOfferScreen) {
                        if ("call".equals(action.type)) {
                            LocalTracker.offerCall(getEntryId(), action.getUri());
                        }
                    } else {
                        LocalBarTracker.prepareAnalytics(action.getAnalytics());
                        if (action.getAnalytics() == null || action.getAnalytics().getGoogleAnalytics() == null) {
                            LocalTracker.detailFabClicked(getEntryId(), getIndex(), action.getUri());
                        }
                    }
                }
            };
            items.add(new FabMenuListItemPresenter(action.type, action.label, action.iconUrl, actionDetail,event));
        }
        DetailEntryFabPresenter fab = new DetailEntryFabPresenter();
        fab.addAll(items);
        return fab;
    }

    public GalleryPresenter getGallery() {
        // Requires the entry to have an images object.
        return new GalleryPresenter(phoneBookEntry.getId(), index, phoneBookEntry.getImages().getGalleryUrls());
    }

    public FourSquareRatingsPresenter getFourSquareRatings() {
        return new FourSquareRatingsPresenter(phoneBookEntry.getFoursquare());
    }

    public FavoriteInfo getFavoriteInfo(){
        return new FavoriteInfo(phoneBookEntry);
    }

    public ActionImagesPresenter getActionImages(){
        return new ActionImagesPresenter(phoneBookEntry, index);
    }

    /**
     * Returns an empty list when the entry has no offers; every offer presenter shares the entry
     * id, index, formatter and the given position.
     */
    public List<OfferPresenter> getOffers(boolean offerScreen, int position) {
        List<OfferPresenter> result = new ArrayList<>();
        if (phoneBookEntry.getOffers() != null) {
            for (Offer offer : phoneBookEntry.getOffers()) {
                result.add(new OfferPresenter(offer, getEntryId(),offerScreen, index, longDateTimeFormatter, position));
            }
        }
        return result;
    }

    public AnalyticsInfo getAnalyticsInfo(){
        return new AnalyticsInfo(phoneBookEntry.getAnalytics());
    }

    public String getFormattedDistance() {
        return Utilities.formatDistance(phoneBookEntry.getDistance());
    }

    /**
     * Null when the entry has no data source attribution.
     */
    public String getDataAttributionText() {
        DataSourceAttribution atr = phoneBookEntry.dataSourceAttribution;
        return (atr != null) ? atr.text : null;
    }

    /**
     * This getter and the next two each wrap the same feedback summary and title in a new
     * presenter.
     */
    public RecommendationSummaryPresenter getRecommendationSummary() {
        RecommendationSummaryPresenter recommendationSummary = new RecommendationSummaryPresenter(phoneBookEntry.getFeedbackSummary(), phoneBookEntry.getTitle());
        return recommendationSummary;
    }

    public RatingSummaryPresenter getRatingSummary() {
        RatingSummaryPresenter ratingSummary = new RatingSummaryPresenter(phoneBookEntry.getFeedbackSummary(), phoneBookEntry.getTitle());
        return ratingSummary;
    }

    public ReviewsPresenter getReviews() {
        ReviewsPresenter reviewsPresenter = new ReviewsPresenter(phoneBookEntry.getFeedbackSummary(), phoneBookEntry.getTitle());
        return reviewsPresenter;
    }

    /**
     * One presenter per rating dimension, each starting at rating 0 whatever the entry's averages
     * are; a null rating list yields an empty list.
     */
    public List<FeedbackDimensionPresenter> getFeedbackDimensions() {

        List<FeedbackDimensionPresenter> feedbackDimensions = new ArrayList<>();

        ArrayList<Rating> ratings = phoneBookEntry.getFeedbackDimensions();
        if(ratings != null){
            for(Rating rating : ratings){
                feedbackDimensions.add(new FeedbackDimensionPresenter(rating.getDimension(), rating.getLabel(), 0));
            }
        }

        return feedbackDimensions;
    }

    /**
     * Merges a fresh summary into the entry in place. Counts and averages are overwritten, but
     * per-dimension averages are copied only into ratings that already exist. Example: existing
     * [food, service] and incoming [food 4.5, price 3] set food to 4.5, leave service as it was
     * and ignore price. A null summary changes nothing and is reported as a tracked exception.
     */
    public void setFeedbackSummary(FeedbackSummary summary) {
        if(summary != null) {

            ensureFeedbackSummary();

            phoneBookEntry.feedbackSummary.positiveRecommendationPercentage = summary.positiveRecommendationPercentage;
            phoneBookEntry.feedbackSummary.positiveRecommendations = summary.positiveRecommendations;
            phoneBookEntry.feedbackSummary.recommendations = summary.recommendations;
            phoneBookEntry.feedbackSummary.averageRating = summary.averageRating;
            phoneBookEntry.feedbackSummary.ratingsCount = summary.ratingsCount;

            // When ensureFeedbackSummary has just created the summary, its ratings list is empty,
            // so no dimension averages are copied.
            for (Rating r : phoneBookEntry.feedbackSummary.ratings) {
                for (Rating s : summary.ratings) {
                    if (r.getDimension().equals(s.getDimension())) {
                        r.average = s.average;
                        // Stops at the first incoming rating with the same dimension, so later
                        // duplicates in the incoming list are ignored.
                        break;
                    }
                }
            }

            phoneBookEntry.feedbackSummary.reviewsCount = summary.reviewsCount;
        } else {
            LocalTracker.trackException("setFeedbackSummaryIsNull", "id:" + getEntryId(), new NullPointerException());
        }
    }

    /**
     * Creates an empty summary with an empty ratings list, so setFeedbackSummary can write fields
     * and loop without null checks.
     */
    private void ensureFeedbackSummary() {
        if (phoneBookEntry.feedbackSummary == null) {
            phoneBookEntry.feedbackSummary = new FeedbackSummary();
            phoneBookEntry.feedbackSummary.ratings = new ArrayList<>();
        }
    }

    /**
     * Starts the rating form from getFeedbackDimensions, so every dimension begins at 0.
     */
    public RatePresenter getRatePresenter() {
        RatePresenter ratePresenter = new RatePresenter(phoneBookEntry.getTitle(),
                false, phoneBookEntry.getId(),
                getFeedbackDimensions(), null, null);
        return ratePresenter;
    }

    /**
     * Each category becomes a refine action whose "cat" parameter adds its id to the builder's
     * current categories: existing "a,b" and id "c" give "a,b,c". Ids already present are not
     * filtered out.
     */
    public ChoiceAction getCategoryAction(ExtApiBuilder builder) {
        ArrayList<Category> categories = phoneBookEntry.getCategories();
        String existing = builder.getCategories();
        List<NamedAction> category = new ArrayList<>();
        for (Category c : categories) {
            Map<String, String> params = new HashMap<>();
            params.put("cat", join(existing, c.getId()));

            category.add(new NamedAction(c.getName(), new RefineSearchAction(params, null)));
        }

        return new ChoiceAction("Category", category);
    }

    /**
     * A null or empty existing value returns the id alone, avoiding a leading comma.
     */
    private String join(String existing, String categoryId) {
        if (TextUtils.isEmpty(existing))
            return categoryId;

        return existing + "," + categoryId;
    }

    /**
     * Each pair becomes a refine action labeled by its value, with a "filter" parameter of
     * typeKey, a colon and the key: typeKey "food" and key "12" give "food:12".
     */
    private ChoiceAction getVenueAction(String type, String typeKey, ArrayList<KeyValuePair> types) {
        List<NamedAction> filters = new ArrayList<>();
        for (KeyValuePair category : types) {
            Map<String, String> params = new HashMap<>();
            params.put("filter", typeKey + ":" + category.key);
            filters.add(new NamedAction(category.value, new RefineSearchAction(params, null)));
        }
        return new ChoiceAction(type, filters);
    }

    /**
     * Null when there is no group or it has no link list; otherwise one item per link in order,
     * each tagged with the entry id.
     */
    public SocialLinksPresenter getSocialLinksGroup() {
        SocialLinksGroup group = phoneBookEntry.getSocialLinksGroup();
        if(group != null && group.socialLinks != null) {
            SocialLinksPresenter linksPresenter = new SocialLinksPresenter(group.title);
            for (SocialLink link : group.socialLinks) {
                linksPresenter.add(new SocialLinkItemPresenter(phoneBookEntry.getId(), link));
            }
            return linksPresenter;
        } else {
            return null;
        }
    }

    /**
     * Scans groups and their contacts in order and returns the value of the first contact typed
     * exactly "phone", or null if there is none. The inner break leaves the contact loop, and the
     * check below then stops the group loop.
     */
    private String getPhoneNumber() {
        String entryID = null;
        // Find the first phone number in list.
        List<ContactGroup> groups = phoneBookEntry.getContactGroups();
        if (groups == null) {
            return null;
        }
        for (ContactGroup group : groups) {
            List<Contact> contacts = group.getContacts();
            for (Contact contact : contacts) {
                if (contact.type.equals("phone")) {
                    entryID = contact.contactValue;
                    break;
                }
            }
            if (entryID != null) {
                break;
            }
        }
        return entryID;
    }

    /**
     * Maps call-center entries to "T", persons to "P" and every other type to "B".
     */
    private String getCallerInfoType() {
        switch (getEntryType()) {
            case CALL_CENTER:
                return "T";
            case PERSON:
                return "P";
            default:
                return "B";
        }
    }

    /**
     * Joins at most the first two category names with ", ": categories [X, Y, Z] give "X, Y", and
     * no categories give null.
     */
    private String getCategoriesString() {
        String category = null;
        if (getCategories() != null && getCategories().size() > 0) {
            // Set comma separated list of up to two categories.
            category = getCategories().get(0).name;
            if (getCategories().size() > 1) {
                category = category + ", " + getCategories().get(1).name;
            }
        }
        return category;
    }

    /**
     * Returns null when no phone contact exists or its value does not parse as a long.
     */
    public CallerInfo getCallerInfo() {

        String entryID = getPhoneNumber();
        if (entryID == null) {
            return null;
        }
        long number;
        try {
            // Only the first "+" is removed, so "+4112345" becomes 4112345. Spaces, dashes or any
            // other non-digit make parsing fail, and the method then logs and returns null.
            number = Long.parseLong(entryID.replaceFirst("\\+", ""));
        } catch (Exception e) {
            Log.e("DetailEntryPresenter", "Error parsing Phone number string to long", e);
            return null;
        }
        String name = this.getTitle();
        // Address parts are joined with a bare comma and no space.
        String address = TextUtils.join(",", Utilities.getAddressComponents(this.phoneBookEntry));

        String category = getCategoriesString();

        String type = getCallerInfoType();

        // Create a new CallerInfo object with phone number, entity name, categories and address.
        CallerInfo callerInfo = new CallerInfo(number, name, category, address, null, type, "A");
        return callerInfo;
    }

    /**
     * Read-only view of one DetailOrderGroup, exposing its label as the title along with its items
     * and key.
     */
    public static class Group {
        private final DetailOrderGroup group;

        public Group(DetailOrderGroup group){
            this.group = group;
        }

        public String getTitle() {
            return group.getLabel();
        }

        public List<String> getItems() {
            return group.getItems();
        }

        public String getKey() {
            return group.getKey();
        }
    }
}
