/*
 * A HashMap from language code to text that fixes one language when the class loads.
 */
package ch.local.extapi.model.browseaccess;

import java.util.HashMap;
import java.util.Locale;

public class TranslatedText extends HashMap<String, String> {

    private static String defaultLanguage;

    static {
        // Read once: fr_CH gives "fr", es gives "en". Later locale changes are not seen.
        String lang = Locale.getDefault().getLanguage();
        switch(lang) {
            case "de":
            case "fr":
            case "it":
                defaultLanguage = lang;
                break;
            default:
                defaultLanguage = "en";
                break;
        }
    }

    /**
     * Returns null when the map has no entry for that language.
     */
    public String getText() {
        return get(defaultLanguage);
    }

}
