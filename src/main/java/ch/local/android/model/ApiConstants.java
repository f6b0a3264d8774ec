/*
 * Holds one constant string naming an API version path segment.
 */
package ch.local.android.model;

public class ApiConstants {
    public final static String VERSION_PATH = "v16";
}
