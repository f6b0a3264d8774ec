package ch.local.android.reportissue.action;

/**
 * Action that will call 'Toast' to show a message on the screen.
 */
public class ShowToastAction {
    /**
     * Public and final, so the text is fixed when the action is created.
     */
    public final String text;

    public ShowToastAction(String text) {
        this.text = text;
    }
}
