/*
 * Holds one row of a result list as a flat set of public fields, each tagged by a c_2 annotation
 * holding a snake_case key, alongside plain getters and a toString. The class never assigns its
 * own fields except for the initial distance value, so all content comes from outside code writing
 * these public fields. Nested data sits in sibling model types such as Venue, Rating and Action.
 * ResultListBase keeps these entries in its results list.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class PhoneBookEntry {

    /**
     * Each annotation key is spelled differently from its camelCase field, so renaming the Java
     * field leaves the key string unchanged, and the other way round.
     */
    @c_2(a = "row_type")
    public String rowType;
    @c_2(a = "id")
    public String id;
    @c_2(a = "local_business_type")
    public String localBusinessType;
    @c_2(a = "web_permalink")
    public String webPermalink;
    @c_2(a = "context")
    public String context;
    @c_2(a = "title")
    public String title;
    @c_2(a = "subtitle")
    public String subtitle;
    @c_2(a = "description")
    public String description;
    @c_2(a = "ad_title")
    public String adTitle;
    @c_2(a = "ad_click_tracking_url")
    public String adClickTrackingURL;
    /**
     * Starts at -1 rather than Java's default 0, so an entry whose distance is never assigned
     * reports -1 from getDistance while a real 0 stays distinguishable.
     */
    @c_2(a = "distance")
    public int distance = -1;
    /**
     * Keeps the int default 0 when unset, so, unlike distance, an absent angle cannot be told
     * apart from an angle of 0.
     */
    @c_2(a = "angle")
    public int angle;
    @c_2(a = "entry_type")
    public String entryType;
    @c_2(a = "icons")
    public Icons icons;
    @c_2(a = "location")
    public Location location;
    @c_2(a = "contact_groups")
    public ArrayList<ContactGroup> contactGroups;
    @c_2(a = "images")
    public Images images;
    @c_2(a = "offers")
    public ArrayList<Offer> offers;
    @c_2(a = "venue")
    public Venue venue;
    @c_2(a = "feedback_summary")
    public FeedbackSummary feedbackSummary;
    @c_2(a = "feedback_dimensions")
    public ArrayList<Rating> feedbackDimensions;
    @c_2(a = "foursquare")
    public Foursquare foursquare;
    @c_2(a = "opening_hours")
    public OpeningHours openingHours;
    @c_2(a = "detail_order_groups")
    public ArrayList<DetailOrderGroup> detailOrderGroups;
    /**
     * This and the other primitive fields (following, followersCount) default to false or 0 when
     * nothing assigns them, never null.
     */
    @c_2(a = "can_manage")
    public boolean canManage;
    @c_2(a = "person")
    public Person person;
    @c_2(a = "following")
    public boolean following;
    @c_2(a = "followers_count")
    public int followersCount;
    /**
     * actions and resultListActions are separate lists of the same Action type, and primaryAction
     * is a single Action held apart from both.
     */
    @c_2(a = "actions")
    public ArrayList<Action> actions;
    @c_2(a = "result_list_actions")
    public ArrayList<Action> resultListActions;
    @c_2(a = "primary_action")
    public Action primaryAction;
    @c_2(a = "data_source_attribution")
    public DataSourceAttribution dataSourceAttribution;
    @c_2(a = "categories")
    public ArrayList<Category> categories;
    @c_2(a = "occupation")
    public String occupation;
    @c_2(a = "organizational_units")
    public ArrayList<String> organizationalUnits;
    @c_2(a = "analytics")
    public AnalyticsParameter analytics;

    /**
     * Returns the field's own list, not a copy, so the result may be null and any edit by the
     * caller changes this entry; the other list getters behave the same way.
     */
    public ArrayList<Action> getActions() {
        return actions;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public String getAdClickTrackingURL() {
        return adClickTrackingURL;
    }

    public int getAngle() {
        return angle;
    }

    /**
     * Applies the is-prefix to a boolean already named canManage, which gives isCanManage rather
     * than canManage.
     */
    public boolean isCanManage() {
        return canManage;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public ArrayList<ContactGroup> getContactGroups() {
        return contactGroups;
    }

    public String getContext() {
        return context;
    }

    public String getDescription() {
        return description;
    }

    public ArrayList<DetailOrderGroup> getDetailOrderGroups() {
        return detailOrderGroups;
    }

    public int getDistance() {
        return distance;
    }

    public String getEntryType() {
        return entryType;
    }

    public FeedbackSummary getFeedbackSummary() {
        return feedbackSummary;
    }

    public ArrayList<Rating> getFeedbackDimensions() {
        return feedbackDimensions;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public boolean isFollowing() {
        return following;
    }

    public Foursquare getFoursquare() {
        return foursquare;
    }

    public Icons getIcons() {
        return icons;
    }

    public String getId() {
        return id;
    }

    public Images getImages() {
        return images;
    }

    public String getLocalBusinessType() {
        return localBusinessType;
    }

    public Location getLocation() {
        return location;
    }

    public String getOccupation() {
        return occupation;
    }

    public ArrayList<Offer> getOffers() {
        return offers;
    }

    public OpeningHours getOpeningHours() {
        return openingHours;
    }

    public ArrayList<String> getOrganizationalUnits() {
        return organizationalUnits;
    }

    public Person getPerson() {
        return person;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public String getRowType() {
        return rowType;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public Venue getVenue() {
        return venue;
    }

    public String getWebPermalink() {
        return webPermalink;
    }

    public AnalyticsParameter getAnalytics() {
        return analytics;
    }

    public ArrayList<Action> getResultListActions() {
        return resultListActions;
    }

    /**
     * Builds a one-line dump in which String fields are wrapped in single quotes, so a null title
     * prints as title='null'. Nested objects and lists print through their own toString, so a
     * Rating inside feedbackDimensions appears as Rating{average=4.5, ...}.
     */
    @Override
    public String toString() {
        return "PhoneBookEntry{" +
                "rowType='" + rowType + '\'' +
                ", id='" + id + '\'' +
                ", localBusinessType='" + localBusinessType + '\'' +
                ", webPermalink='" + webPermalink + '\'' +
                ", context='" + context + '\'' +
                ", title='" + title + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", description='" + description + '\'' +
                ", adTitle='" + adTitle + '\'' +
                ", adClickTrackingURL='" + adClickTrackingURL + '\'' +
                ", distance=" + distance +
                ", angle=" + angle +
                ", entryType='" + entryType + '\'' +
                ", icons=" + icons +
                ", location=" + location +
                ", contactGroups=" + contactGroups +
                ", images=" + images +
                ", offers=" + offers +
                ", venue=" + venue +
                ", feedbackSummary=" + feedbackSummary +
                ", feedbackDimensions=" + feedbackDimensions +
                ", foursquare=" + foursquare +
                ", openingHours=" + openingHours +
                ", detailOrderGroups=" + detailOrderGroups +
                ", canManage=" + canManage +
                ", person=" + person +
                ", following=" + following +
                ", followersCount=" + followersCount +
                ", actions=" + actions +
                ", resultListActions=" + resultListActions +
                ", primaryAction=" + primaryAction +
                ", categories=" + categories +
                ", occupation='" + occupation + '\'' +
                ", organizationalUnits=" + organizationalUnits +
                ", analytics=" + analytics +
                '}';
    }
}
