/*
 * Offer presenter that adds nothing to OfferPresenter. Its constructor passes all six arguments
 * through unchanged.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.Offer;

import java.text.DateFormat;

public class SquareOfferPresenter extends OfferPresenter {

    public SquareOfferPresenter(Offer offer, String title, boolean hasOfferCard, int offerCount, DateFormat dateFormat, int flags) {
        super(offer, title, hasOfferCard, offerCount, dateFormat, flags);
    }

}
