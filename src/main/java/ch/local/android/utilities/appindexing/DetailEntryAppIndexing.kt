/*
 * Indexes a business detail entry with Firebase App Indexing and starts a matching view action
 * tied to the owner's lifecycle. register stores the presenter and indexes at once when the owner
 * is at least STARTED, and otherwise sets a flag so that onStart does the work. internalRegister
 * builds a local-business indexable from whichever optional fields are present, sends it to
 * FirebaseAppIndex, and then starts the action that the parent class ends in onStop.
 */
package ch.local.android.utilities.appindexing

import android.text.Html
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import ch.local.android.ui.presenter.DetailEntryPresenter
import ch.local.android.ui.presenter.RatingSummaryPresenter
import ch.local.android.utilities.Log
import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.builders.Actions
import com.google.firebase.appindexing.builders.Indexables

/**
 * DetailEntryAppIndexing indexes business detail entries with Firebase App Indexing
 */
class DetailEntryAppIndexing(lifecycleOwner: LifecycleOwner): InAppIndexing(lifecycleOwner) {
    lateinit var entry: DetailEntryPresenter
    /**
     * This is set when register runs before the owner has started, and onStart clears it so that
     * the deferred indexing runs only once.
     */
    var deferToStarted = false

    fun register(entry: DetailEntryPresenter) {
        this.entry = entry
        val lifecycle: Lifecycle = lifecycleOwner.lifecycle
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            internalRegister()
        }
        else {
            deferToStarted = true
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        if (deferToStarted) {
            deferToStarted = false
            internalRegister()
        }
    }

    private fun internalRegister() {
        try {
            // Returning here comes before the action is set, so non-business entries are not
            // indexed.
            if (!entry.isBusiness) {
                return
            }
            val url = entry.webPermaLink
            // The action must be assigned before start(), because start() only starts a non-null
            // action.
            action = Actions.newView(entry.title, url)
            val indexable = Indexables.localBusinessBuilder()
                .setName(entry.title)
                .setUrl(url)
                .let {
                    // Each let step adds a field only when its source is non-null and otherwise
                    // returns the builder unchanged. Here the first contact's display value
                    // becomes the telephone.
                    entry.mainContact.contacts.firstOrNull()?.display?.let { number ->
                        return@let it.setTelephone(number)
                    }
                    it
                }
                .let {
                    entry.phoneBookEntry?.description?.let { description ->
                        return@let it.setDescription(Html.fromHtml(description).toString())
                    }
                    it
                }
                .let {
                    entry.phoneBookEntry?.icons?.resultList?.src?.let { image ->
                        return@let it.setImage(image)
                    }
                    it
                }
                .let {
                    val ratingPresenter: RatingSummaryPresenter? = entry.ratingSummary
                    // A rating is added only when the summary exists and is valid. For example, an
                    // average of 4.5 is formatted with two decimals as 4.50 in the default locale.
                    if (ratingPresenter != null && ratingPresenter.isValid) {
                        val ratingBuilder = Indexables.aggregateRatingBuilder()
                            .setRatingValue(String.format("%.2f", ratingPresenter.averageRating))
                            .setRatingCount(ratingPresenter.ratingCount.toLong())
                        return@let it.setAggregateRating(ratingBuilder)
                    }
                    it
                }
                .let {
                    entry.phoneBookEntry?.location?.address?.let { address ->
                        return@let it.setAddress(Indexables.postalAddressBuilder()
                            .setStreetAddress(address.street + " " + address.houseNumber)
                            .setPostalCode(address.zipcode)
                            .setAddressLocality(address.city)
                        )
                    }
                    it
                }
                .build()
            FirebaseAppIndex.getInstance().update(indexable)
            start()
        }
        catch (e: Exception) {
            // Any exception while building or updating is logged here, and start() is then never
            // reached.
            Log.e("InAppIndexing", "Could not index ${entry.entryId}", e)
        }
    }

}
