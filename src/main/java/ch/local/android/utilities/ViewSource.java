package ch.local.android.utilities;

/**
 * The kind of screen a custom dimension belongs to.
 */
public enum ViewSource {
    Overall,
    ResultList,
    DetailEntry,
    TelemarketingPage
}
