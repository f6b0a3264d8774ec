/*
 * Keys and default values for settings, exposed as interface constants so implementing classes
 * such as PreferencesActivity can use them unqualified.
 */
package ch.local.android;

public interface PreferencesConstants {
    boolean LOOKUP_SERVICE_ENABLED_DEFAULT_VALUE = true;

    String CONTACTS_LOOKUP_ENABLED_KEY = "contacts_lookup_enabled";
    boolean CONTACTS_LOOKUP_ENABLED_DEFAULT_VALUE = false;

    String READ_CALL_LOG_ALLOWED = "readCallAllowed";

    String INCOMINGCALL_DIALOG_DISPLAYED_KEY = "icshowed";
    String APPINFO_EXTRA = "";
}
