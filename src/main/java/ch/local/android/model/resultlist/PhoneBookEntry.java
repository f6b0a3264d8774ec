/*
 * Models one entry as a tree that Gson builds from JSON. The entry holds nested objects such as
 * Location, Icons, Images, FeedbackSummary and OpeningHours, plus lists of ContactGroup, Offer,
 * Action and Category objects. Fields are public and set by Gson, and getters return them without
 * copying. Besides toString, the only logic is the type check in isBusiness and the reverse
 * mapping in entryTypeToString.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Phonebook entry from result list or details of an entry
 */
public class PhoneBookEntry {

	@SerializedName("local_business_type")
	public String localBusinessType;

	@SerializedName("row_type")
	public String rowType;

	@SerializedName("id")
	public String id;

	@SerializedName("web_permalink")
	public String webPermalink;

	@SerializedName("context")
	public String context;

	@SerializedName("title")
	public String title;

	@SerializedName("data_source_attribution")
	public DataSourceAttribution dataSourceAttribution;

	@SerializedName("subtitle")
	public String subtitle;

	@SerializedName("description")
	public String description;

	@SerializedName("ad_title")
	public String adTitle;

	@SerializedName("ad_click_tracking_url")
	public String adClickTrackingURL;

	/**
	 * Starts at -1 so an entry whose JSON has no "distance" key reads as -1, which stays apart
	 * from a real distance of 0; Gson keeps this initial value because the class has a no-argument
	 * constructor.
	 */
	@SerializedName("distance")
	public int distance = -1;

	/**
	 * No such default, so a missing "angle" reads as 0.
	 */
	@SerializedName("angle")
	public int angle;

	/**
	 * Filled from the strings named on the EntryType constants; Gson gives null for a string that
	 * matches none of them, and the field also stays null when the key is absent.
	 */
	@SerializedName("entry_type")
	public EntryType entryType;

	@SerializedName("icons")
	public Icons icons;

	@SerializedName("location")
	public Location location;

	/**
	 * Like the other lists here without an initializer, this stays null when its key is absent,
	 * unlike categories below.
	 */
	@SerializedName("contact_groups")
	public ArrayList<ContactGroup> contactGroups;

	@SerializedName("images")
	public Images images;

	@SerializedName("offers")
	public ArrayList<Offer> offers;

	@SerializedName("venue")
	public Venue venue;

	@SerializedName("feedback_summary")
	public FeedbackSummary feedbackSummary;

	@SerializedName("feedback_dimensions")
	public ArrayList<Rating> feedbackDimensions;

	@SerializedName("foursquare")
	public Foursquare foursquare;

	@SerializedName("opening_hours")
	public OpeningHours openingHours;

	@SerializedName("detail_order_groups")
	public ArrayList<DetailOrderGroup> detailOrderGroups;

	@SerializedName("can_manage")
	public boolean canManage;

	//Profile (person)
	@SerializedName("person")
	public Person person;

	@SerializedName("following")
	public boolean following;

	@SerializedName("followers_count")
	public int followersCount;

	/**
	 * Three separate action lists come from three keys and are never merged here; each getter
	 * returns only its own list.
	 */
	@SerializedName("actions")
	public ArrayList<Action> actions;

	@SerializedName("result_list_actions")
	public ArrayList<Action> resultListActions;

	@SerializedName("primary_actions")
	public ArrayList<Action> primaryActions;

	/**
	 * Starts as an empty list, so a missing "categories" key gives an empty list instead of null;
	 * an explicit JSON null still sets it to null.
	 */
	@SerializedName("categories")
	public ArrayList<Category> categories = new ArrayList<>();

	@SerializedName("occupation")
	public String occupation;

	@SerializedName("organizational_units")
	public ArrayList<String> organizationalUnits;

	/**
	 * This is an AnalyticsParameter, not the Analytics type used by Action and Contact.
	 */
	@SerializedName("analytics")
	public AnalyticsParameter analytics;

	@SerializedName("social_links")
	public SocialLinksGroup socialLinks;

	/**
	 * Each constant's SerializedName gives the JSON string it is read from; for example
	 * "CallCenter" becomes CALL_CENTER.
	 */
	public enum EntryType {
		@SerializedName("Organisation")
		BUSINESS,
		@SerializedName("Person")
		PERSON,
		@SerializedName("CallCenter")
		CALL_CENTER
	}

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
				", primaryActions=" + primaryActions +
				", categories=" + categories +
				", occupation='" + occupation + '\'' +
				", organizationalUnits=" + organizationalUnits +
				", analytics=" + analytics +
				'}';
	}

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

	public EntryType getEntryType() {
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

	public ArrayList<Action> getPrimaryActions() {
		return primaryActions;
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
	 * The getter name differs from the field socialLinks, which is read from "social_links".
	 */
	public SocialLinksGroup getSocialLinksGroup() {
		return socialLinks;
	}

	/**
	 * Comparing the enum constant with == means a null entryType gives false rather than an
	 * exception; PERSON, CALL_CENTER and null all count as not business.
	 */
	public boolean isBusiness() {
		return (EntryType.BUSINESS == entryType);
	}

	/**
	 * Reverses the enum's SerializedName mapping by hand, so adding or renaming a constant needs
	 * the same change here to keep the two in step.
	 */
	public static String entryTypeToString(EntryType type) {
		// Switching on a null type throws NullPointerException before any case is tried.
		switch (type) {
			case BUSINESS:
				return "Organisation";
			case PERSON:
				return "Person";
			case CALL_CENTER:
				return "CallCenter";
		}
		// Reached only by a constant with no case above; with the three current constants it never
		// runs, but Java still requires a return here.
		return null;
	}
}
