/*
 * Static helpers for device-level values: a UI language code limited to a supported set, a log tag
 * built from a class, the deviceid stored in the device_info preferences, and an advertising id
 * that a background thread fills in.
 */
package ch.local.android.utilities;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public abstract class DeviceInfo {
    public static String advertisingId = null;
    private static final Random rnd = new Random();
    private static final SimpleDateFormat dateFormatIso8601 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    public static String getLanguageCode() {
        final String languageCode = Locale.getDefault().getLanguage();
        // For example, "fr" is returned as is, while "es" falls back to "en".
        final boolean supported = "de|fr|it|en".contains(languageCode);
        return (supported) ? languageCode : "en";
    }

    public static String getLogTag(Class<?> cls) {
        String simpleName = cls.getSimpleName();

        if (simpleName.length() != 0) {
            return simpleName;
        }

        String name = cls.getName();

        // Long names become "..." plus their last 20 characters, 23 characters in all. For
        // example, a 30-character name keeps only its characters 10 to 29.
        return (name.length() > 23) ? "..." + name.substring(name.length() - 20) : name;
    }

    /** The device id the site set as cookie "deviceid", stored by DelayedTask kind 18. */
    public static String readUserId(Context context) {
        return context.getSharedPreferences("device_info", Context.MODE_PRIVATE).getString("deviceid", null);
    }

    public static void writeUserId(Context context, String userId) {
        context.getSharedPreferences("device_info", Context.MODE_PRIVATE).edit().putString("deviceid", userId).apply();
    }

    /**
     * Returns the value cached so far, which is null until a fetch has stored one. Every call made
     * while it is null starts another fetch thread.
     */
    public static String fetchAdvertisingId(Context context) {
        if (advertisingId == null) {
            IdentifierConsumer consumer = new IdentifierConsumer();
            new Thread(new AdvertisingIdFetcher(context, consumer)).start();
        }
        return advertisingId;
    }
}
