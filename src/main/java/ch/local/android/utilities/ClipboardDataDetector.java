package ch.local.android.utilities;

import android.app.Application;

/**
 * Finds phone numbers in the clipboard, with each clip reported at most once per instance.
 */
public interface ClipboardDataDetector {

    /**
     * Configures this instance. Gets and stores reference to ClipboardManager.
     *
     * @param application Application.
     */
    void configure(Application application);

    /**
     * Detects phone number from the clipboard.
     *
     * @return Phone number. Null if not found or already used.
     */
    String detectPhoneNumber();

}
