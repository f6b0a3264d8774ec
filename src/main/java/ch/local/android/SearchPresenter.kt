/*
 * Holds bindable state for a search field: the results adapter, the text, whether it is empty, and
 * a one-shot move-to-end flag. Setting a different text pushes it to liveText and notifies the
 * binding about text, empty and moveToEnd.
 */
package ch.local.android

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.local.android.ui.presenter.Presenter
import nu.annat.beholder.BeholderAdapter

class SearchPresenter : Presenter() {
    @get:Bindable
    var adapter: BeholderAdapter<*>? = null
        set(adapter) {
            field = adapter
            notifyPropertyChanged(BR.adapter)
        }

    // Reading the value resets it, so the cursor move happens only once
    @get:Bindable
    var moveToEnd = false
        get() {
            // Because reading clears the flag, a true value is seen by at most one read.
            val moveToEnd = field
            field = false
            return moveToEnd
        }

    @get:Bindable
    var text: String = ""
        set(text) {
            // Setting equal text is ignored, so repeated values cause no further notifications.
            if (field != text) {
                field = text
                // Assigning value requires the main thread, so text must only be set there.
                _liveText.value = field
                notifyPropertyChanged(BR.text)
                notifyPropertyChanged(BR.empty)
                notifyPropertyChanged(BR.moveToEnd)
            }
        }

    @get:Bindable
    val empty: Boolean
        get() = text.isEmpty()

    private val _liveText = MutableLiveData<String>()
    val liveText: LiveData<String>
        get() = _liveText
}
