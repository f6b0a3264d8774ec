/*
 * Turns a link URI into an in-app navigation by switching on its first path segment: offer opens
 * an offer, while entry and follow open an entry's detail. It returns true only when a coordinator
 * call was made. A null or empty path, an unknown keyword or too few segments return false.
 */
package ch.local.android.utilities;

import android.net.Uri;

import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.utilities.bundle.PhoneBookEntryBundle;

import java.util.List;

public class UriUtil {

    /**
     * These are indexes into the path segment list, and index 0 is the keyword.
     */
    public static final int OFFER_PATH_SEGMENT = 2;
    public static final int ENTRY_PATH_SEGMENT = 1;

    public static boolean navigateOnUri(MainCoordinator coordinator, Uri uri) {
        List<String> paths = uri.getPathSegments();
        if (paths != null && paths.size() > 0) {
            switch (paths.get(0)) {
                case "offer":
                    // Requires at least three segments. For example, /offer/abc/xyz opens offer
                    // xyz of entry abc, and any further segments are ignored.
                    if (paths.size() > OFFER_PATH_SEGMENT) {
                        coordinator.openOffer(paths.get(ENTRY_PATH_SEGMENT), paths.get(OFFER_PATH_SEGMENT), -1, true);
                        return true;
                    }
                    break;
                case "entry":
                    // Entry and follow take the last path segment as the entry id, whatever the
                    // path depth. Both need an id segment after the keyword, else they return false.
                    if (paths.size() > ENTRY_PATH_SEGMENT) {
                        coordinator.openDetail(new PhoneBookEntryBundle(new ExtApiBuilder(), uri.getLastPathSegment(), -1, null));
                        return true;
                    }
                    break;
                case "follow":
                    if (paths.size() > ENTRY_PATH_SEGMENT) {
                        // Identical to entry except for the extra true argument passed to the
                        // bundle.
                        coordinator.openDetail(new PhoneBookEntryBundle(new ExtApiBuilder(), uri.getLastPathSegment(), -1, null, true));
                        return true;
                    }
                    break;
            }
        }
        return false;
    }
}
