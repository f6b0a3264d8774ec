/*
 * Adds category pages to Firebase App Indexing with a name, URL and optional image, and can clear
 * all indexed entries.
 */
package ch.local.android.utilities.appindexing

import com.google.firebase.appindexing.FirebaseAppIndex
import com.google.firebase.appindexing.Indexable

object CategoryIndexing {

    fun indexCategory(title: String, url: String, image: String?) {
        val indexable: Indexable = Indexable.Builder()
            .setName(title)
            .setUrl(url)
            .let {
                // The image is set only when one is given, and otherwise the builder passes
                // through unchanged.
                if (image != null) {
                    it.setImage(image)
                }
                else {
                    it
                }
            }
            .build()
        FirebaseAppIndex.getInstance().update(indexable)
    }

    fun removeAll() {
        FirebaseAppIndex.getInstance().removeAll()
    }

}
