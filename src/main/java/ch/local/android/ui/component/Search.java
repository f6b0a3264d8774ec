/*
 * Callback for starting a new faceted search from a prepared ExtApiBuilder and a source label.
 */
package ch.local.android.ui.component;

import ch.local.android.backend.ExtApiBuilder;

public interface Search {
    void onNewFacetSearch(ExtApiBuilder builder, String source);
}
