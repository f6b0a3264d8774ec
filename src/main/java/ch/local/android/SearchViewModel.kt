/*
 * Fetches search suggestions for typed text and publishes them to the presenter as a new adapter.
 * search posts a message to a conflated actor, which cancels any running search and starts a new
 * one. Each search waits 250 ms, then fetches and converts components on the IO dispatcher and
 * swaps the adapter on the main thread. Clearing the view model cancels the running search and the
 * whole scope.
 */
package ch.local.android

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import ch.local.android.backend.ApiFactory
import ch.local.android.component.action.PresenterAction
import ch.local.android.component.factory.MainComponentFactory
import ch.local.android.garnish.JsonConverter
import ch.local.android.garnish.model.input.BaseAction
import ch.local.android.jsoncnverter.GarnishToPresenterConverter
import ch.local.android.repository.MainRepository
import ch.local.android.utilities.Log
import ch.local.android.utilities.LocalBarTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.channels.consumeEach

import nu.annat.beholder.BeholderAdapter
import nu.annat.beholder.action.ActionHandler

class SearchViewModel(application: Application) : AndroidViewModel(application), CoroutineScope by MainScope() {

    val presenter = SearchPresenter()
    internal lateinit var handler: ActionHandler<BaseAction>
    internal var deferred: Deferred<Unit>? = null
    var analyticsSent = false

    /**
     * Conflated capacity keeps only the newest unprocessed message, so fast typing never queues
     * stale queries; each message cancels the previous search job before starting its own.
     */
    val searchChannel: SendChannel<SearchMessage> = actor<SearchMessage>(capacity = Channel.CONFLATED) {
        consumeEach { msg ->
            deferred?.cancel()
            deferred = async {
                try {
                    searchInternal(msg)
                } catch (t: Throwable) {
                    Log.e("SearchViewModel", "could not get search result", t)
                }
            }
        }
    }

    suspend fun searchInternal(message: SearchMessage) {
        // Works as a debounce: a newer message cancels this job during the wait, so only text left
        // unchanged for 250 ms reaches the network.
        delay(250)
        val query = message.text
        val actionHandler = message.actionHandler
        // A null text drops the q entry, so the request then carries only hl and limit.
        val params = mapOf("hl" to "none", "q" to query, "limit" to "20").filterValues { it != null }
        val sync = withContext(Dispatchers.IO) {
            val mainRepository = MainRepository.getInstance(getApplication<Application>())
            val sync = mainRepository.getBartenderSync("/search/suggestions", params)
            val gson = ApiFactory.getInstance().gson
            val models = JsonConverter().convert(gson, sync.components)
            return@withContext GarnishToPresenterConverter.INSTANCE.convert(models)
                    .also {
                        // Analytics are prepared only once, from the first converted response this
                        // view model gets.
                        if (!analyticsSent) {
                            analyticsSent = true
                            LocalBarTracker.prepareAnalytics(sync.analytics)
                        }
                    }
        }
        // Runs on the main dispatcher of MainScope and replaces the whole adapter rather than
        // updating the old one.
        presenter.adapter = BeholderAdapter(MainComponentFactory, sync, actionHandler, true)
    }

    fun search(handler: ActionHandler<PresenterAction>, text: String?) {
        searchChannel.trySend(SearchMessage(text, handler))
    }

    override fun onCleared() {
        super.onCleared()
        deferred?.cancel()
        cancel()
    }
}
