package ch.local.android.utilities;

/**
 * Helpers shared by the native screens.
 */
public final class Utilities {
    private Utilities() {
    }

    /** The tag a class logs under: its simple name. */
    public static String getLogName(Class<?> cls) {
        return cls.getSimpleName();
    }
}
