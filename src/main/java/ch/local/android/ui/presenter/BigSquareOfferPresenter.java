/*
 * Offer presenter for the big square layout; it passes every argument unchanged to OfferPresenter
 * and adds nothing else.
 */
package ch.local.android.ui.presenter;

import ch.local.android.model.resultlist.Offer;

import java.text.DateFormat;

public class BigSquareOfferPresenter extends OfferPresenter {

    public BigSquareOfferPresenter(Offer data, String entryId, boolean isBusiness, int index, DateFormat dateFormat, int fromResultList) {
        super(data, entryId, isBusiness, index, dateFormat, fromResultList);
    }
}
