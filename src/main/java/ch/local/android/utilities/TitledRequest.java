package ch.local.android.utilities;

/**
 * Options of a search opened from a browse element: the title the result list shows.
 */
public class TitledRequest {

    public String title;

    public static TitledRequest create() {
        return new TitledRequest();
    }
}
