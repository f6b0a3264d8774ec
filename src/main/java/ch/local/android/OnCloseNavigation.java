/*
 * Contract for a component whose navigation can be closed on request.
 */
package ch.local.android;

public interface OnCloseNavigation {
    void closeNavigation();
}
