/*
 * Pairs an etag with a parsed Bartender for the repository's memory and disk caches. JSON that
 * Gson cannot parse leaves bartender null, which isValid reports as unusable.
 */
package ch.local.android.repository;

import ch.local.android.garnish.model.input.Bartender;
import ch.local.android.utilities.Utilities;

import com.google.gson.Gson;

class CacheObject {
    private static final String TAG = Utilities.getLogName(CacheObject.class);

    private String etag = null;
    private Bartender bartender = null;

    CacheObject() {
    }

    CacheObject(String etag, Bartender bartender) {
        this.etag = etag;
        this.bartender = bartender;
    }

    CacheObject(String etag, String response) {
        this.etag = etag;

        try {
            this.bartender = new Gson().fromJson(response, Bartender.class);
        }
        catch (Exception t) {
        }
    }

    public String getEtag() {
        return etag;
    }

    public String getJson() {
        if (bartender == null)
            return null;

        try {
            return new Gson().toJson(bartender, Bartender.class);
        } catch (Exception e) {
            return null;
        }
    }

    public Bartender getBartender() {
        return bartender;
    }

    /**
     * Valid only when a Bartender is present and Gson can serialize it back to JSON.
     */
    public boolean isValid() {
        return bartender != null && getJson() != null;
    }

    /**
     * Null-safe form, so callers can test a cache lookup that may have missed.
     */
    public static boolean isValid(CacheObject object) {
        return object != null && object.isValid();
    }
}
