/*
 * Static access to the app's SharedPreferences for permission-prompt flags, rating-question state,
 * dismissed names and call lookup settings. initialize must run before most other members, because
 * it sets the shared preferences field that they read. Writes use apply, so new values show up in
 * memory at once and reach disk asynchronously.
 */
package ch.local.android;

import android.content.Context;
import android.content.SharedPreferences;

import ch.local.android.utilities.RuntimePermissionUtil;

import java.util.HashSet;
import java.util.Set;

public class SharedPrefs {
    private static final String CALL_LOOKUP_ASKED = "CalllookupAsked";
    private static final String LOCATION_ASKED = "LocationAsked";


    private static final String RATING_QUESTION_LAST_TIMESTAMP = "RatingQuestionLastTimestamp";
    private static final String RATING_QUESTION_POSTPONE_COUNT = "RatingQuestionPostponeCount";
    private static final String GENERIC_DISMISS_NAMES = "GenericDismissNames";
    private static final String LAST_INCOMING_CALL_PHONE_NUMBER = "LastIncomingCallPhoneNumber";

    /**
     * Null until initialize runs.
     */
    private static SharedPreferences preferences;

    public static void initialize(Context ctx){
        preferences = LocalApp.getSharedPreferences();

        // For the ones asked previously, take over those results
        setLocationAsked(isLocationAsked() || RuntimePermissionUtil.hasLocation(ctx));
        setCallLookupAsked(isCallLookupAsked() || RuntimePermissionUtil.hasIncomingCallLookupPermission(ctx));
    }

    public static boolean isCallLookupAsked() {
        return preferences.getBoolean(CALL_LOOKUP_ASKED, false);
    }

    public static void setCallLookupAsked(boolean asked) {
        preferences.edit().putBoolean(CALL_LOOKUP_ASKED, asked).apply();
    }

    public static boolean isLocationAsked() {
        return preferences.getBoolean(LOCATION_ASKED, false);
    }

    public static void setLocationAsked(boolean asked) {
        preferences.edit().putBoolean(LOCATION_ASKED, asked).apply();
    }

    public static void setLastIncomingCallPhoneNumber(String phoneNumber){
        preferences.edit().putString(LAST_INCOMING_CALL_PHONE_NUMBER, phoneNumber).apply();
    }

    public static String getLastIncomingCallPhoneNumber(){
        // Returns an empty string when no number has been stored.
        return preferences.getString(LAST_INCOMING_CALL_PHONE_NUMBER, "");
    }

    public static int getRatingQuestionPostponeCount(){
        return preferences.getInt(RATING_QUESTION_POSTPONE_COUNT, 0);
    }

    public static long getRatingQuestionLastTimestamp(){
        // Returns 0 when no timestamp has been stored.
        return preferences.getLong(RATING_QUESTION_LAST_TIMESTAMP, 0L);
    }

    public static boolean isDismissed(String name) {
        // With nothing stored yet the empty default set makes this false for every name.
        return preferences.getStringSet(GENERIC_DISMISS_NAMES, new HashSet<>()).contains(name);
    }

    public static void setPhoneLookupEnabled(boolean enabled) {
        // The same key is read by getPhoneLookup, where it defaults to true when unset.
        preferences.edit().putBoolean("pref_enable_phonelookup", enabled).apply();
    }

    public static boolean getPhoneLookup() {
        // Reads through LocalApp directly instead of the static field, and unlike the other flags
        // it defaults to true.
        return LocalApp.getSharedPreferences().getBoolean("pref_enable_phonelookup",true);
    }

    public static boolean isLookupServiceEnabled(){
        // Shares its key with setLookupService and defaults to false.
        return preferences.getBoolean("lookup_service_enabled", false);
    }

    public static boolean isMuteTelemarktingEnabled() {
        return preferences.getBoolean("pref_mute_telemarketing", false);
    }

    public static void setLookupService(boolean enabled){
        preferences.edit().putBoolean("lookup_service_enabled", enabled).apply();
    }

    public static void setMuteTelemarketing(boolean enabled) {
        preferences.edit().putBoolean("pref_mute_telemarketing", enabled).apply();
    }

    public static void setRatingQuestionLastTimestamp(long timestamp){
        preferences.edit().putLong(RATING_QUESTION_LAST_TIMESTAMP, timestamp).apply();
    }

    public static void setRatingQuestionPostponeCount(int count) {
        preferences.edit().putInt(RATING_QUESTION_POSTPONE_COUNT, count).apply();
    }

    public static void appendDismiss(String name){
        // Copy the stored set; the instance returned by getStringSet must not be modified
        Set<String> dismissedNames = new HashSet<>(preferences.getStringSet(GENERIC_DISMISS_NAMES, new HashSet<>()));
        // Adding a name that is already present leaves the set unchanged.
        dismissedNames.add(name);
        preferences.edit().putStringSet(GENERIC_DISMISS_NAMES, dismissedNames).apply();
    }
}
