/*
 * Callbacks for clearing a search and starting voice search, each given the triggering view.
 */
package ch.local.android

import android.view.View

interface SearchHandler {
    fun clearSearch(view: View?)
    fun voiceSearch(view: View?)
}
