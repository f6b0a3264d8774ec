/*
 * Asks for a URL to be opened in one of the three ways given by ViewType.
 */
package ch.local.android.adapter.resultlist.action;

import ch.local.android.component.action.PresenterAction;

public class OpenWebAction extends PresenterAction {

    public enum ViewType {
        internal, external, customTab,
    }

    /**
     * The constructor always overwrites this default, so passing a null type leaves type null.
     */
    private ViewType type = ViewType.external;
    private String url;

    public OpenWebAction(String url, ViewType type) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public ViewType getType() {
        return type;
    }
}
