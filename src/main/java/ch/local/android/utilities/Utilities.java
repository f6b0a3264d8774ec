package ch.local.android.utilities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;
import java.util.Date;
import java.util.UUID;

import ch.local.android.LocalApp;
import ch.local.android.SharedPrefs;
import ch.local.android.model.resultlist.Address;
import ch.local.android.model.resultlist.Contact;
import ch.local.android.model.resultlist.ContactGroup;
import ch.local.android.model.resultlist.Coordinate;
import ch.local.android.model.resultlist.PhoneBookEntry;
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

    /** The name of the JavaScript function a web form last asked to receive a picked image with. */
    public static String lastCallback;

    /** One id for each request the app makes, sent as "rid". */
    public static String getRid() {
        return UUID.randomUUID().toString();
    }

    /** The app version the backend is told about. */
    public static String getVersion() {
        return "9.5.6";
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** The device id the backend gave (its device_id cookie), kept by DeviceInfo. */
    public static String readUserId(Context context) {
        return DeviceInfo.readUserId(context);
    }

    public static void saveUserId(String userId, Context context) {
        DeviceInfo.writeUserId(context, userId);
    }

    /** The customer id a localch://auth link brought, sent with backend calls. */
    public static String readCustomerId() {
        return LocalApp.getSharedPreferences().getString("customer_id", null);
    }

    public static void saveCustomerId(String customerId) {
        LocalApp.getSharedPreferences().edit().putString("customer_id", customerId).apply();
        ch.local.android.backend.ClientFactory.customerId = customerId;
    }

    /** The query string every plain backend call carries (the parameters ClientFactory adds to Retrofit calls). */
    public static String appendRequiredQueryParamsForQueryString(String query) {
        StringBuilder b = new StringBuilder(isEmpty(query) ? "" : query + "&");
        b.append("platform=android&key=YOUR_API_KEY&ver=").append(getVersion());
        String user = readUserId(LocalApp.getSharedApplication());
        if (!isEmpty(user)) b.append("&user=").append(URLEncode(user));
        return b.toString();
    }

    public static DateFormat getLongDateTimeFormatter() {
        return DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.SHORT);
    }

    /** A distance in metres as shown beside a result: "350 m" or "1.2 km"; none for 0 or less. */
    public static String formatDistance(int meters) {
        if (meters <= 0) return null;
        if (meters < 1000) return meters + " m";
        return String.format(Locale.getDefault(), "%.1f km", meters / 1000f);
    }

    /** The contacts of an entry of one type ("phone", "mobile", "email", "fax", "website"). */
    public static List<Contact> getContactTypes(PhoneBookEntry entry, String type) {
        List<Contact> found = new ArrayList<>();
        if (entry.getContactGroups() == null) return found;
        for (ContactGroup group : entry.getContactGroups()) {
            if (group.contacts == null) continue;
            for (Contact contact : group.contacts) {
                if (type.equals(contact.getType())) found.add(contact);
            }
        }
        return found;
    }

    /** Appends one "label: value" line for each contact. */
    public static String addDetail(String text, int labelRes, List<Contact> contacts, Context context) {
        StringBuilder b = new StringBuilder(text == null ? "" : text);
        for (Contact contact : contacts) {
            b.append(context.getString(labelRes)).append(": ").append(contact.getContactValue()).append("\n");
        }
        return b.toString();
    }

    /** The lines of an entry's address: street with number, then postcode with city. */
    public static List<String> getAddressComponents(PhoneBookEntry entry) {
        List<String> lines = new ArrayList<>();
        Address a = entry.getLocation() == null ? null : entry.getLocation().getAddress();
        if (a == null) return lines;
        String street = TextUtils.join(" ", nonEmpty(a.getStreet(), a.getHouseNumber()));
        if (!street.isEmpty()) lines.add(street);
        String city = TextUtils.join(" ", nonEmpty(a.getZipcode(), a.getCity()));
        if (!city.isEmpty()) lines.add(city);
        return lines;
    }

    private static List<String> nonEmpty(String... parts) {
        List<String> out = new ArrayList<>();
        for (String p : parts) if (!isEmpty(p)) out.add(p);
        return out;
    }

    public static String getMapUrlFromCoordinates(double latitude, double longitude, String title) {
        return "geo:0,0?q=" + latitude + "," + longitude + "(" + URLEncode(title) + ")";
    }

    public static String getMapUrlFromLocation(ch.local.android.model.resultlist.Location location, String title) {
        Coordinate c = location.getCoordinate();
        if (c != null) return getMapUrlFromCoordinates(c.getLatitude(), c.getLongitude(), title);
        return "geo:0,0?q=" + URLEncode(TextUtils.join(", ", location.getAddress().getPrecomposedLines()));
    }

    /** Roughly the country's bounding box. */
    public static boolean isOutsideSwitzerland(android.location.Location location) {
        double lat = location.getLatitude(), lng = location.getLongitude();
        return lat < 45.8 || lat > 47.9 || lng < 5.9 || lng > 10.6;
    }

    /** Places the call directly when the app may, else opens the dialer. */
    public static String getCallIntentAction(Context context) {
        return context.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
                ? Intent.ACTION_CALL : Intent.ACTION_DIAL;
    }

    public static boolean isAvailable(Context context, Intent intent) {
        return canResolve(context, intent);
    }

    public static boolean canResolve(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static void startIntent(Intent intent, Context context) {
        if (canResolve(context, intent)) context.startActivity(intent);
    }

    public static void startAnimatedIntent(Intent intent, Activity activity) {
        startIntent(intent, activity);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static Intent createSmsIntent(Context context, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", body);
        return intent;
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        if (focus == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public static void showCenteredToast(Context context, String text, int duration) {
        Toast toast = Toast.makeText(context, text, duration);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /** The toolbar's up button closes the screen. */
    public static void onOptionsItemSelected(Activity activity, MenuItem item) {
        if (activity != null && item.getItemId() == android.R.id.home) activity.finish();
    }

    /** The caller lookup is on when the setting is on and its permissions are held. */
    public static boolean incomingCallLookupEnabled() {
        return SharedPrefs.isLookupServiceEnabled()
                && RuntimePermissionUtil.hasIncomingCallLookupPermission(LocalApp.getSharedApplication());
    }

    /** Device-specific window settings: the code names none, so nothing is configured. */
    public static void configureDeviceSpecificFeatures(WindowManager windowManager) {
    }

    public static Bitmap getResizedBitmap(Bitmap bitmap, int newHeight, int newWidth, int rotate) {
        Matrix matrix = new Matrix();
        matrix.postScale(newWidth / (float) bitmap.getWidth(), newHeight / (float) bitmap.getHeight());
        matrix.postRotate(rotate);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Density-independent pixels in pixels of this screen. */
    public static int dpToPx(int dp) {
        return Math.round(dp * LocalApp.getSharedApplication().getResources().getDisplayMetrics().density);
    }

    /** A date as the user's locale writes it, e.g. a review's date. */
    public static String formatDate(Date date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM).format(date);
    }

    /** A Swiss phone number: 0, +41 or 0041, then nine digits, spaced as "044 123 45 67" or not. */
    public static Pattern getSwissPhoneNumberPattern() {
        return Pattern.compile("(\\+41|0041|0) ?\\d{2} ?\\d{3} ?\\d{2} ?\\d{2}");
    }

    public static Pattern getEmailPattern() {
        return android.util.Patterns.EMAIL_ADDRESS;
    }
}
