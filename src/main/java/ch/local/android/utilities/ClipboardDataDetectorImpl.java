/*
 * Reads the first item of the system clipboard and extracts a phone number from its trimmed text
 * via Utilities. The instance form needs configure first and remembers the last clip, so the same
 * text yields a result only once. The static form takes the manager and context directly, keeps no
 * state, and reads the item with coerceToText, falling back to getText.
 */
package ch.local.android.utilities;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardDataDetectorImpl implements ClipboardDataDetector {

    private ClipboardManager clipboardManager;
    private String lastClip;

    @Override
    public void configure(Application application) {
        clipboardManager = (ClipboardManager) application.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public String detectPhoneNumber() {
        // Before configure, clipboardManager is null and null is returned.
        if (clipboardManager == null || !clipboardManager.hasPrimaryClip()) {
            return null;
        }

        final ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0) {
            return null;
        }

        final CharSequence text = clipData.getItemAt(0).getText();
        if (text != null) {
            final String clip = text.toString().trim();
            // lastClip is updated before extraction, so a clip without a number is not examined
            // again either. A repeat call with unchanged text returns null.
            if (!clip.equals(lastClip)) {
                lastClip = clip;
                return Utilities.extractPhoneNumberFromText(clip);
            }
        }

        return null;
    }

    public static String detectPhoneNumber(ClipboardManager clipboardManager, Context context) {
        if (clipboardManager == null || !clipboardManager.hasPrimaryClip()) {
            return null;
        }

        final ClipData clipData = clipboardManager.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0) {
            return null;
        }

        // coerceToText can turn non-plain-text items into text. When this attempt yields null, the
        // item's plain text is tried next.
        CharSequence text = SafeCallKt.call(() -> clipData.getItemAt(0).coerceToText(context), null);
        if (text == null) {
            text = SafeCallKt.call(() -> clipData.getItemAt(0).getText(), null);
        }

        if (text != null) {
            final String clip = text.toString().trim();
            // Extraction runs on every call here, so unchanged clipboard text returns the same
            // number each time.
            return Utilities.extractPhoneNumberFromText(clip);
        }

        return null;
    }
}
