/*
 * Four named call-handling actions, from muting the call to showing an alert window.
 */
package ch.local.android.calllookup;

public enum CallAction {
    MUTE,
    SHOW_NOTIFICATION,
    SHOW_ALERT_WINDOW_PERMISSION,
    SHOW_ALERT_WINDOW
}
