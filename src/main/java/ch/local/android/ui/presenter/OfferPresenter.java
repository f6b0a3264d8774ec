/*
 * Adapts one Offer for display along with the entry id, entry index and whether to show a link to
 * the entry; the description is styled once at construction and the expiry is formatted on demand
 * with the supplied DateFormat.
 */
package ch.local.android.ui.presenter;

import android.text.Spannable;
import android.text.Spanned;

import ch.local.android.model.resultlist.Offer;
import ch.local.android.utilities.SpannableUtils;

import java.text.DateFormat;
import java.util.Date;

public class OfferPresenter extends Presenter {
	private final Offer offer;
	private String entryId;
	private Spannable description;
	private final boolean showEntryLink;
	private final int entryIndex;
	private final DateFormat dateFormatter;

	public OfferPresenter(Offer offer, String entryId, boolean showEntryLink, int entryIndex, DateFormat formatter, int color) {
		this.offer = offer;
		this.entryId = entryId;
		this.showEntryLink = showEntryLink;
		this.entryIndex = entryIndex;
		this.dateFormatter = formatter;
		// Computed once here with the given color, so getDescription returns the same Spannable on
		// every call.
		description = SpannableUtils.stripUnderlines(offer.getDescription(), color);
	}

	public boolean hasPhoto() {
		return getPhotoUrl() != null;
	}

	public String getPhotoUrl() {
		return offer.getPhotoUrl();
	}

	public String getTitle() {
		return offer.getTitle();
	}

	public Spanned getDescription() {
		return description;
	}

	public String getEntryId() {
		return entryId;
	}

	public String getOfferId() {
		return offer.getId();
	}

	public String getEndTime() {
		try {
			// The timestamp is read as seconds, e.g. 1,500 becomes 1,500,000 ms, and the long
			// literal keeps the product in long arithmetic; any Throwable, such as from a null
			// formatter, yields an empty string.
			long millis = offer.getExpiryTimeStamp() * 1000L;
			Date expiry = new Date(millis);
			return dateFormatter.format(expiry);
		} catch (Throwable t) {
			return "";
		}
	}

	public int getViews() {
		return offer.getViewsCount();
	}

	public boolean isShowingEntryLink() {
		return showEntryLink;
	}

	public int getEntryIndex() {
		return entryIndex;
	}
}
