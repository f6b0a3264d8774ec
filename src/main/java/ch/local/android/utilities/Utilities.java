package ch.local.android.utilities;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.regex.Matcher;
import java.util.Locale;
import java.util.regex.Pattern;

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

    /** Encodes a query value as UTF-8 form data; null gives "". */
    public static String URLEncode(String value) {
        if (value == null) return "";
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return value;
        }
    }

    public static int compareLong(long a, long b) {
        return Long.compare(a, b);
    }

    /** An ISO 8601 date as a medium date of the default locale; unparsable input is returned as given. */
    public static String formatIsoDate(String isoDate) {
        if (isoDate == null) return "";
        try {
            return DateFormat.getDateInstance(DateFormat.MEDIUM).format(ISO8601Utils.parse(isoDate, new ParsePosition(0)));
        } catch (ParseException e) {
            return isoDate;
        }
    }

    private static final Pattern PHONE_NUMBER = Pattern.compile("\\+?\\d[\\d /.()-]{7,}\\d");

    /** The first phone number in the text with its separators removed (e.g. "+41 44 123 45 67" gives "+41441234567"), or null. */
    public static String extractPhoneNumberFromText(String text) {
        if (text == null) return null;
        Matcher matcher = PHONE_NUMBER.matcher(text);
        if (!matcher.find()) return null;
        return matcher.group().replaceAll("[ /.()-]", "");
    }

    /** The SHA-1 of the text as lower-case hex; signs image render URLs. */
    public static String ssha1(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final String[] LANGUAGES = {"de", "fr", "it", "en"};

    /** The device language when the site has it (de, fr, it, en), else German; the path segment of the API URLs. */
    public static String getLanguage() {
        String language = Locale.getDefault().getLanguage();
        for (String supported : LANGUAGES) {
            if (supported.equals(language)) return supported;
        }
        return LANGUAGES[0];
    }

    /** True when the device can place phone calls. */
    public static boolean hasPhoneAbility(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }
}
