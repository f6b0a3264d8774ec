/*
 * Turns a detail entry's named sections into UI component presenters grouped into cards.
 * prepareComponents makes one card per group and asks createPresenterForName for each item key.
 * Each item key goes through a fixed switch to a builder method, which appends presenters to a
 * fresh list and returns it. An unknown key, or any throwable while building, yields null, and the
 * caller logs and skips it. Most data comes from the entry presenter, while the context supplies
 * strings, colors and intent checks. The API builder supplies the current search categories, and
 * the nullable free-table info preselects the booking filters.
 */
package ch.local.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import ch.local.android.adapter.resultlist.action.ChoiceAction;
import ch.local.android.adapter.resultlist.action.ExecuteUriAction;
import ch.local.android.adapter.resultlist.action.NamedAction;
import ch.local.android.adapter.resultlist.action.RefineSearchAction;
import ch.local.android.adapter.resultlist.analytics.TrackClickOnMapEvent;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.model.FreeTableSearchInformation;
import ch.local.android.model.resultlist.Category;
import ch.local.android.model.resultlist.Contact;
import ch.local.android.model.resultlist.ContactGroup;
import ch.local.android.model.resultlist.KeyValuePair;
import ch.local.android.model.resultlist.Location;
import ch.local.android.ui.presenter.ActionImagesPresenter;
import ch.local.android.ui.presenter.ActionMediaPresenter;
import ch.local.android.ui.presenter.ActionPresenter;
import ch.local.android.ui.presenter.CardPresenter;
import ch.local.android.ui.presenter.ContactPresenter;
import ch.local.android.ui.presenter.DetailEntryPresenter;
import ch.local.android.ui.presenter.DetailListGroupPresenter;
import ch.local.android.ui.presenter.FeedbackPlaceholderPresenter;
import ch.local.android.ui.presenter.FreeTableSearchFiltersPresenter;
import ch.local.android.ui.presenter.OfferPresenter;
import ch.local.android.ui.presenter.OpeningHoursPresenter;
import ch.local.android.ui.presenter.OpeningHoursRowPresenter;
import ch.local.android.ui.presenter.RatingPresenter;
import ch.local.android.ui.presenter.RatingSummaryPresenter;
import ch.local.android.ui.presenter.ReviewPresenter;
import ch.local.android.ui.presenter.ReviewsPresenter;
import ch.local.android.ui.presenter.SocialLinksPresenter;
import ch.local.android.ui.presenter.SubTitleDescPresenter;
import ch.local.android.utilities.FreeTableSearchUtil;
import ch.local.android.utilities.LocalColors;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nu.annat.beholder.presenter.ComponentInfo;

public class ComponentDetailConverter {
    /**
     * Joins facet values and category names into one description line, e.g. "Italian" and "Pizza"
     * become "Italian · Pizza".
     */
    public static final String DEFAULT_ITEM_SEPARATOR = " \u00b7 ";
    /**
     * Section keys, compared against each group's item names in createPresenterForName; a name not
     * listed here produces no component.
     */
    private static final String ADDRESS = "address";
    private static final String CATEGORIES = "categories";
    private static final String DESCRIPTION = "description";
    private static final String FOURSQUARE = "foursquare";
    private static final String FREETABLESEARCH = "freetablesearch";
    private static final String GALLERY = "gallery";
    private static final String MAIN_CONTACT = "maincontact";
    private static final String MORE_CONTACTS = "morecontacts";
    private static final String OPENING_HOURS = "openinghours";
    private static final String ACTIONS = "actions";
    private static final String MAP = "map";
    private static final String VENUEDATA = "venuedata";
    private static final String RATINGSUMMARY = "ratingsummary";
    private static final String RECOMMENDATIONSUMMARY = "recommendationsummary";
    private static final String REVIEWS = "reviews";
    private static final String FEEDBACKPLACEHOLDER = "feedbackplaceholder";
    private static final String OFFERS = "offers";
    private static final String ACTIONIMAGES = "actionimages";
    private static final String SOCIAL_LINKS = "sociallinks";
    private static final String RATE = "rate";

    private static final String TAG = Utilities.getLogName(ComponentDetailConverter.class);

    private final DetailEntryPresenter entry;
    private final Context context;
    private final ExtApiBuilder builder;
    /**
     * May be null, in which case createBookingsPresenter keeps its default person index and
     * today's date.
     */
    private final FreeTableSearchInformation freeTableSearchInformation;


    public ComponentDetailConverter(Context context, DetailEntryPresenter entry, ExtApiBuilder builder,
                                    FreeTableSearchInformation freeTableInfo) {
        this.entry = entry;
        this.context = context;
        this.builder = builder;
        this.freeTableSearchInformation = freeTableInfo;
    }

    /**
     * Returns only cards that received at least one child, in the same order as the groups.
     */
    public List<ComponentInfo> prepareComponents(List<DetailEntryPresenter.Group> groups) {
        List<ComponentInfo> result = new ArrayList<>();
        for (DetailEntryPresenter.Group group : groups) {
            CardPresenter cardPresenter = new CardPresenter(group.getTitle());
            // The group key becomes the card identifier, while the group title is what the card
            // displays.
            cardPresenter.setIdentifier(group.getKey());
            for (String name : group.getItems()) {
                List<ComponentInfo> presenters = createPresenterForName(name);
                // Null means either an unknown key or a failure that createPresenterForName
                // already logged; either way the item is left out.
                if (presenters != null) {
                    for (ComponentInfo presenter : presenters) {
                        cardPresenter.add(presenter);
                    }
                } else {
                    Log.d(TAG, "addComponents: missing component for " + name);
                }
            }
            // A builder can also return an empty list, e.g. no opening hours, no social links or
            // no resolvable actions, so a card whose items all came back empty is dropped.
            if (cardPresenter.getChildren().size() > 0) {
                result.add(cardPresenter);
            } else {
                Log.d(TAG, String.format("Skipping '%s', no child elements", group.getTitle()));
            }
        }
        return result;
    }

    public List<ComponentInfo> createPresenterForName(String key) {
        // Capacity 1 because most builders add a single presenter; the list is handed to the
        // chosen builder, which fills and returns this same instance.
        List<ComponentInfo> presenters = new ArrayList<>(1);

        // Any throwable, including one from missing entry data, is caught below so a single broken
        // section only loses that item, not the whole page.
        try {
            List<ComponentInfo> componentInfo;

            switch (key) {
                case FREETABLESEARCH:
                    componentInfo = createBookingsPresenter(presenters);
                    break;
                case MAIN_CONTACT:
                    componentInfo = createMainContactPresenter(presenters);
                    break;
                case MORE_CONTACTS:
                    componentInfo = createMoreContactPresenter(presenters);
                    break;
                case ACTIONS:
                    componentInfo = createActionGroupPresenter(context, presenters);
                    break;
                case OPENING_HOURS:
                    componentInfo = createOpeningHoursPresenter(presenters);
                    break;
                case CATEGORIES:
                    componentInfo = createCategoryPresenter(presenters);
                    break;
                case ADDRESS:
                    componentInfo = createMainAddressPresenter(presenters);
                    break;
                case MAP:
                    componentInfo = createMapPresenter(presenters);
                    break;
                case DESCRIPTION:
                    componentInfo = createDescriptionPresenter(presenters);
                    break;
                case VENUEDATA:
                    componentInfo = createVenueGroupPresenter(presenters);
                    break;
                case GALLERY:
                    componentInfo = createGalleryPresenter(presenters);
                    break;
                case ACTIONIMAGES:
                    componentInfo = createActionImagesPresenter(presenters);
                    break;
                case RECOMMENDATIONSUMMARY:
                    componentInfo = createRecommendationSummaryPresenter(presenters);
                    break;
                case RATINGSUMMARY:
                    componentInfo = createRatingSummaryPresenter(presenters);
                    break;
                case FEEDBACKPLACEHOLDER:
                    componentInfo = createFeedbackPlaceholderPresenter(presenters);
                    break;
                case REVIEWS:
                    componentInfo = createReviewsPresenter(presenters);
                    break;
                case OFFERS:
                    componentInfo = createOffersPresenter(presenters);
                    break;
                case RATE:
                    componentInfo = createRatePresenter(presenters);
                    break;
                case FOURSQUARE:
                    componentInfo = createFourSquareRatingsPresenter(presenters);
                    break;
                case SOCIAL_LINKS:
                    componentInfo = createSocialLinksPresenter(presenters);
                    break;
                // Unknown keys return null rather than an empty list, which lets prepareComponents
                // log them separately.
                default:
                    componentInfo = null;
                    break;
            }

            return componentInfo;
        } catch (Throwable e) {
            Log.e(TAG, "createDetailEntryComponent: can't create component " + key, e);
            return null;
        }
    }

    private List<ComponentInfo> createRatePresenter(List<ComponentInfo> presenters) {
        presenters.add(entry.getRatePresenter());
        return presenters;
    }

    private List<ComponentInfo> createFourSquareRatingsPresenter(List<ComponentInfo> presenters) {
        presenters.add(entry.getFourSquareRatings());
        return presenters;
    }

    /**
     * Each review returned by the presenter is added back as its own child, so the reviews
     * presenter renders them as nested components.
     */
    private List<ComponentInfo> createReviewsPresenter(List<ComponentInfo> presenters) {
        final ReviewsPresenter presenter = entry.getReviews();
        for (final ReviewPresenter review : presenter.getReviews()) {
            presenter.add(review);
        }
        presenters.add(presenter);
        return presenters;
    }

    private List<ComponentInfo> createFeedbackPlaceholderPresenter(List<ComponentInfo> presenters) {
        // Built fresh from the entry title rather than taken from the entry presenter.
        final FeedbackPlaceholderPresenter presenter = new FeedbackPlaceholderPresenter(entry.getTitle());
        presenters.add(presenter);
        return presenters;
    }

    private List<ComponentInfo> createRatingSummaryPresenter(List<ComponentInfo> presenters) {
        final RatingSummaryPresenter presenter = entry.getRatingSummary();
        // Rating dimensions are attached as children the same way reviews are, before the summary
        // itself is added.
        for (final RatingPresenter rating : presenter.getRatingDimensions()) {
            presenter.add(rating);
        }
        presenters.add(presenter);
        return presenters;
    }

    private List<ComponentInfo> createRecommendationSummaryPresenter(List<ComponentInfo> presenters) {
        presenters.add(entry.getRecommendationSummary());
        return presenters;
    }

    private List<ComponentInfo> createActionImagesPresenter(List<ComponentInfo> presenters) {
        final ActionImagesPresenter actionImages = entry.getActionImages();
        // Wraps the media actions in a list group headed by the action images' header.
        final DetailListGroupPresenter presenter = new DetailListGroupPresenter(actionImages.getHeader());
        for (final ActionMediaPresenter action : actionImages.getMediaActions()) {
            presenter.add(action);
        }
        presenters.add(presenter);
        return presenters;
    }

    private List<ComponentInfo> createGalleryPresenter(List<ComponentInfo> presenters) {
        presenters.add(entry.getGallery());
        return presenters;
    }

    /**
     * Adds one presenter per facet with data, in the fixed order food types, ambiance, services,
     * awards, geo, so the result holds zero to five presenters.
     */
    private List<ComponentInfo> createVenueGroupPresenter(List<ComponentInfo> presenters) {
        createFacet(R.drawable.ic_foodtype, entry.getVenueFoodTypesData(), "foodtypes", R.string.search_filter_title_cuisine, presenters);
        createFacet(R.drawable.ic_ambiance, entry.getVenueAmbianceData(), "ambiance", R.string.search_filter_title_ambiance, presenters);
        createFacet(R.drawable.ic_services, entry.getVenueServicesData(), "services", R.string.search_filter_title_services, presenters);
        createFacet(R.drawable.ic_award, entry.getVenueAwardsData(), "awards", R.string.search_filter_title_awards, presenters);
        createFacet(R.drawable.ic_location, entry.getVenueGeoData(), "geo", R.string.search_filter_title_geo, presenters);
        return presenters;
    }

    /**
     * Builds one subtitle row for a venue facet; null or empty facet data adds nothing, so the
     * caller can pass every facet without checking.
     */
    private void createFacet(int id, ArrayList<KeyValuePair> facetData, String filter, int title, List<ComponentInfo> presenters) {
        if (facetData != null && facetData.isEmpty() == false) {
            final String titleString = context.getString(title);
            final List<String> cats = new ArrayList<>();
            // The entry's category ids form the cat parameter shared by every action of this
            // facet, e.g. ids "10" and "20" give "10,20".
            for (final Category category : entry.getCategories()) {
                cats.add(category.getId());
            }
            final String catsString = TextUtils.join(",", cats);
            List<String> descStrings = new ArrayList<>();
            final List<NamedAction> actions = new ArrayList<>();
            for (final KeyValuePair keyValue : facetData) {
                descStrings.add(keyValue.getValue());
                // A new map per value, since each refine action keeps its own parameters.
                final Map<String, String> queryparams = new HashMap<>();
                queryparams.put("cat", catsString);
                // Query, what, where and booking keys are put with null values so the map names
                // them while only cat and filter carry the refinement.
                queryparams.put("q", null);
                // The filter value is the facet name and the pair's key joined by a colon, e.g.
                // filter "ambiance" and key "7" give "ambiance:7".
                queryparams.put("filter", filter + ":" + keyValue.key);
                queryparams.put("what", null);
                queryparams.put("where", null);
                queryparams.put("bookings.when", null);
                queryparams.put("bookings.seats", null);
                actions.add(new NamedAction(keyValue.getValue(), new RefineSearchAction(queryparams, null)));
            }
            final String description = TextUtils.join(DEFAULT_ITEM_SEPARATOR, descStrings);
            // Tapping the row opens a choice titled by the facet, listing one refine-search action
            // per value in the same order as the description.
            presenters.add(new SubTitleDescPresenter(id, titleString, description, new ChoiceAction(titleString, actions)));
        }
    }

    private List<ComponentInfo> createDescriptionPresenter(List<ComponentInfo> presenters) {
        // The link color is passed to the entry so any links in the description are rendered in
        // it.
        presenters.add(entry.getDescription(getLinkColor()));
        return presenters;
    }

    private List<ComponentInfo> createMapPresenter(List<ComponentInfo> presenters) {
        presenters.add(entry.getMap());
        return presenters;
    }

    private List<ComponentInfo> createMainAddressPresenter(List<ComponentInfo> presenters) {
        // Uses the entry's raw location and title; a null location or address throws here and is
        // caught in createPresenterForName.
        final SubTitleDescPresenter presenter = createAddressPresenter(entry.getRawLocation(), entry.getTitle());
        presenters.add(presenter);
        return presenters;
    }

    /**
     * Builds an address row whose description is the precomposed address lines, one per line.
     */
    private SubTitleDescPresenter createAddressPresenter(final Location location, final String title) {
        String description = TextUtils.join("\n", location.getAddress().getPrecomposedLines());
        // The title goes into the map URL together with the location, so callers pass either the
        // entry title or a contact group header.
        final String uri = Utilities.getMapUrlFromLocation(location, title);
        final TrackClickOnMapEvent trackClickOnMapEvent = new TrackClickOnMapEvent(entry.getEntryId(), uri);
        // Tapping fires a view intent for the map URI and carries a click-on-map tracking event
        // keyed by the entry id.
        final ExecuteUriAction action = new ExecuteUriAction(Uri.parse(uri), Intent.ACTION_VIEW, trackClickOnMapEvent);
        return new SubTitleDescPresenter(context.getString(R.string.address), description, action);
    }

    /**
     * Always adds exactly one row, even with no categories, in which case the description is empty
     * and the choice has no actions.
     */
    private List<ComponentInfo> createCategoryPresenter(List<ComponentInfo> presenters) {
        final ArrayList<Category> categories = entry.getCategories();
        final String title = context.getString(R.string.categories);
        final List<String> descStrings = new ArrayList<>();
        final List<NamedAction> actions = new ArrayList<>();
        final String searchCategories = builder.getCategories();
        for (final Category category : categories) {
            descStrings.add(category.getName());
            final Map<String, String> queryparams = new HashMap<>();
            // Appends this category to the categories already in the search, e.g. builder
            // categories "10,20" and id "30" give "10,20,30"; with none set it is just "30".
            queryparams.put("cat", join(searchCategories, category.getId()));
            queryparams.put("q", null);
            queryparams.put("what", null);
            queryparams.put("where", null);
            queryparams.put("bookings.when", null);
            queryparams.put("bookings.seats", null);
            actions.add(new NamedAction(category.getName(), new RefineSearchAction(queryparams, null)));
        }
        final String description = TextUtils.join(DEFAULT_ITEM_SEPARATOR, descStrings);
        presenters.add(new SubTitleDescPresenter(R.drawable.ic_phonebook_categories, title, description, new ChoiceAction(title, actions)));
        return presenters;
    }


    /**
     * TextUtils.isEmpty treats null and "" alike, so either yields extra alone instead of a
     * leading comma.
     */
    private String join(String orig, String extra) {
        return TextUtils.isEmpty(orig) ? extra : orig + "," + extra;
    }

    private List<ComponentInfo> createOpeningHoursPresenter(List<ComponentInfo> presenters) {
        final OpeningHoursPresenter openingHoursPresenter = entry.getOpeningHours();
        // No opening hours yields an empty list, not null, so the item is skipped without a log
        // entry.
        if (openingHoursPresenter == null) {
            return presenters;
        }
        // Rows are attached as children before the presenter is added, as with reviews and rating
        // summaries.
        for (OpeningHoursRowPresenter row : openingHoursPresenter.getRows()) {
            openingHoursPresenter.add(row);
        }
        presenters.add(openingHoursPresenter);
        return presenters;
    }

    /**
     * The context parameter shadows the field; callers pass the same field value.
     */
    private List<ComponentInfo> createActionGroupPresenter(Context context, List<ComponentInfo> presenters) {
        for (final ActionPresenter action : entry.getActions()) {
            // An action is kept only when Utilities.canResolve accepts a view intent for its URI,
            // so actions failing that check are left out instead of shown.
            if (Utilities.canResolve(context, new Intent(Intent.ACTION_VIEW, Uri.parse(action.getUri())))) {
                presenters.add(action);
            }
        }
        return presenters;
    }


    private List<ComponentInfo> createOffersPresenter(List<ComponentInfo> presenters) {
        // A headerless group that is added even when there are no offers.
        final DetailListGroupPresenter presenter = new DetailListGroupPresenter(null);
        for (final OfferPresenter offer : entry.getOffers(false, getLinkColor())) {
            presenter.add(offer);
        }
        presenters.add(presenter);
        return presenters;
    }

    private List<ComponentInfo> createSocialLinksPresenter(List<ComponentInfo> presenters) {
        final SocialLinksPresenter presenter = entry.getSocialLinksGroup();
        // A null social links group adds nothing and leaves the list empty.
        if (presenter != null) {
            presenters.add(presenter);
        }
        return presenters;
    }

    private List<ComponentInfo> createBookingsPresenter(List<ComponentInfo> presenters) {
        final String[] persons = FreeTableSearchUtil.getPersonsArray(context);
        final Calendar dayCal = Calendar.getInstance();
        // Defaults used when no free-table info exists: index 1 and today's date.
        int selectedPersonIndex = 1;
        if (freeTableSearchInformation != null) {
            // Converts the chosen person count to a zero-based index, e.g. 2 persons give index 1,
            // the same as the default.
            selectedPersonIndex = freeTableSearchInformation.getSelectedPersons() - 1;
            final int dayIndex = FreeTableSearchUtil.getSelectedDayIndex(freeTableSearchInformation.getTime());
            // The day index is added to today as days, so 0 keeps today and 2 moves two days
            // ahead.
            dayCal.add(Calendar.DATE, dayIndex);
        }
        presenters.add(new FreeTableSearchFiltersPresenter(entry.getEntryId(), entry.getEntryType(), persons, selectedPersonIndex, dayCal));
        return presenters;
    }

    private List<ComponentInfo> createMainContactPresenter(List<ComponentInfo> presenters) {
        presenters.add(getContact(entry.getMainContact()));
        return presenters;
    }

    /**
     * Builds a list group for one contact group: a contact row for each contact, tagged with the
     * entry id and index, then an optional address row last.
     */
    private DetailListGroupPresenter getContact(ContactGroup contactGroup) {
        final DetailListGroupPresenter presenter = new DetailListGroupPresenter(contactGroup.getHeader());
        for (Contact contact : contactGroup.getContacts()) {
            presenter.add(new ContactPresenter(entry.getEntryId(), entry.getIndex(), contact, null));
        }
        // An empty or null header falls back to the entry title, which then labels the map link of
        // the address row.
        final String title = TextUtils.isEmpty(contactGroup.getHeader()) ? entry.getTitle() : contactGroup.getHeader();
        // The address row is added only when both the location and its address exist, since
        // createAddressPresenter reads the address lines.
        if (contactGroup.getLocation() != null && contactGroup.getLocation().getAddress() != null) {
            final SubTitleDescPresenter addressPresenter = createAddressPresenter(contactGroup.getLocation(), title);
            presenter.add(addressPresenter);
        }
        return presenter;
    }

    /**
     * One group per additional contact group; with no extra contacts the list stays empty and the
     * item is skipped.
     */
    private List<ComponentInfo> createMoreContactPresenter(List<ComponentInfo> presenters) {
        for (ContactGroup contactGroup : entry.getMoreContacts()) {
            presenters.add(getContact(contactGroup));
        }
        return presenters;
    }

    /**
     * Resolved from the context on every call, and shared by the description and offers builders.
     */
    private int getLinkColor() {
        return LocalColors.getLinkColor(context);
    }

}
