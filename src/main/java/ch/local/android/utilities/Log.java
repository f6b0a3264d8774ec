/*
 * Static wrappers over android.util.Log, one for each level, passing the tag and throwable on
 * unchanged; each message goes through String.valueOf first.
 */
package ch.local.android.utilities;

/**
 * The app's log: hands each message to android.util.Log under the given tag.
 */
public final class Log {
    /**
     * Private, so the class is used only through its static methods.
     */
    private Log() {
    }

    public static void v(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so a null message is logged as
        // that text instead of being passed on as null.
        android.util.Log.v(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        android.util.Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, String message, Throwable t) {
        android.util.Log.d(tag, String.valueOf(message), t);
    }

    public static void i(String tag, String message) {
        android.util.Log.i(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        android.util.Log.w(tag, String.valueOf(message));
    }

    public static void w(String tag, String message, Throwable t) {
        android.util.Log.w(tag, String.valueOf(message), t);
    }

    public static void e(String tag, String message) {
        android.util.Log.e(tag, String.valueOf(message));
    }

    public static void e(String tag, String message, Throwable t) {
        android.util.Log.e(tag, String.valueOf(message), t);
    }
}
