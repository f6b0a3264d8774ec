package ch.local.android.reportissue.action;

/**
 * Action that asks for the map to be opened.
 */
public class OpenMapActivityAction {
    /**
     * Carries no data; the action handler needs only the type to open the map.
     */
    public OpenMapActivityAction() {
        super();
    }
}
