/*
 * A JSONObject whose optBoolean also reads the strings on/off and yes/no, in any case, as
 * booleans.
 */
package ch.local.android.utilities;

import org.json.JSONException;
import org.json.JSONObject;

public class LCLJSONObject extends JSONObject {

    public LCLJSONObject(String json) throws JSONException {super(json);}

    @Override
    public boolean optBoolean(String name, boolean fallback) {
        // optString gives an empty string for a missing key, which matches none of these words, so
        // that case falls through to JSONObject's parsing and then to the fallback.
        String result = optString(name);
        if("off".equalsIgnoreCase(result) || "no".equalsIgnoreCase(result)){
            return false;
        }
        if("on".equalsIgnoreCase(result) || "yes".equalsIgnoreCase(result)){
            return true;
        }
        return super.optBoolean(name, fallback);
    }
}
