/*
 * Wraps one contact of an entry for display, together with the entry id, a position index and an
 * analytics event for clicks. Clickability comes from matching the contact type against a fixed
 * list, and email and website contacts are shown as links.
 */
package ch.local.android.ui.presenter;

import ch.local.android.adapter.resultlist.analytics.AnalyticsEvent;
import ch.local.android.garnish.model.analytics.Analytics;
import ch.local.android.model.resultlist.Contact;
import ch.local.android.utilities.LocalBarTracker;

import java.util.Arrays;
import java.util.List;

public class ContactPresenter extends Presenter {
    /**
     * Matching uses equals, so it is case-sensitive: "phone" is clickable, "Phone" is not.
     */
    public static List<String> clickableTypes = Arrays.asList(
            "phone",
            "mobile",
            "fax",
            "website",
            "email"
    );

    private final Contact contact;
    private final AnalyticsEvent analyticsEvent;
    private final Analytics analytics;
    private final String entryId;
    private final int index;

    public ContactPresenter(String entryId, int index, Contact contact, AnalyticsEvent analyticsEvent) {
        this.contact = contact;
        this.entryId = entryId;
        this.index = index;
        // contact must be non-null. The analytics are captured once here, while the generated
        // event below reads contact.getAnalytics() again each time it runs.
        this.analytics = contact.getAnalytics();
        // Without a passed event, one is made from the contact's analytics when present; otherwise
        // the passed event is kept, possibly null.
        if (analyticsEvent == null && contact.getAnalytics() != null) {
            this.analyticsEvent = new AnalyticsEvent() {
                @Override public void execute() {
                    LocalBarTracker.prepareAnalytics(contact.getAnalytics());
                }
            };
        } else {
            this.analyticsEvent = analyticsEvent;
        }
    }

    public String getDisplay() {
        return contact.getDisplay();
    }

    public String getLabel() {
        return contact.getLabel();
    }

    public boolean showNoAdsSymbol() {
        return contact.isRefusingAdvertising();
    }

    public String getType() {
        return contact.getType();
    }

    public boolean isLink() {
        // Only these two types are links, and both also appear in clickableTypes, so every link is
        // clickable.
        return "email".equals(getType()) || "website".equals(getType());
    }

    public String getActionValue() {
        String value = contact.getContactValue();
        return value;
    }

    public boolean isClickable() {
        return clickableTypes.contains(contact.getType());
    }

    /**
     * Only null means no cost; an empty cost string still counts as having a cost.
     */
    public boolean hasCost() {
        return contact.getCost() != null;
    }

    public String getCost() {
        return contact.getCost();
    }

    public String getEntryId() {
        return entryId;
    }

    public int getIndex() {
        return index;
    }

    public Analytics getAnalytics() {
        return analytics;
    }

    public AnalyticsEvent getAnalyticsEvent() {
        return analyticsEvent;
    }
}
