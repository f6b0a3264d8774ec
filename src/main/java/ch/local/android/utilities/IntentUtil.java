/*
 * Renders a Bundle as one readable string of "key:value" pairs joined by "; ", in keySet order. A
 * null Bundle gives the text "null" and an empty one gives an empty string.
 */
package ch.local.android.utilities;

import android.os.Bundle;

public class IntentUtil {

    public static String getString(Bundle intentData) {

        if (intentData == null) {
            return "null";
        }
        StringBuilder intentDataBuilder = new StringBuilder();
        for (String key : intentData.keySet()) {
            if(intentDataBuilder.length()>0){
                intentDataBuilder.append("; ");
            }
            intentDataBuilder.append(key);
            intentDataBuilder.append(":");
            intentDataBuilder.append(intentData.get(key));
        }

        return intentDataBuilder.toString();
    }
}
