/*
 * Fixed set of screen kinds, with a constructor that adds nothing.
 */
package ch.local.android.utilities;

public enum ScreenType {
    DetailEntry,
    Overall,
    ResultList,
    TelemarketingPage;

    private ScreenType() {
    }
}
