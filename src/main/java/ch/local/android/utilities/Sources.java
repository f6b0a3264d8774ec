/*
 * Declares four fixed constants; the enum holds no other state or behavior.
 */
package ch.local.android.utilities;

public enum Sources {
    DetailEntry,
    Overall,
    ResultList,
    TelemarketingPage,
}
