package ch.local.android.auth;

import android.content.Context;
import android.content.SharedPreferences;

import ch.local.android.utilities.Utilities;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * An SharedPreferences Wrapper for storing Ratings to be used in case of login.
 */
public class RateDraftPreferences {
    private static final String TAG = Utilities.getLogName(RateDraftPreferences.class);
    /**
     * Upper bound on stored drafts. addDraft trims back to this count after each write.
     */
    public static final int MAX_CACHED_ENTRIES = 10;

    private final SharedPreferences preferences;
    private final Gson gson;

    public RateDraftPreferences(Context context) {
        // Drafts are keyed by entryId in their own preferences file. ejectEldest parses every
        // value in this file as draft JSON.
        this.preferences = context.getSharedPreferences("rateDraft", Context.MODE_PRIVATE);
        this.gson = new Gson();
    }

    /**
     * Add a draft entry.
     *
     * @param entryId      the entry id
     * @param title        the entry title
     * @param recommended  the entry recommendation
     * @param ratings      the list of ratings
     * @param reviewTitle  the review title
     * @param reviewText   the review text
     */
    public void addDraft(String entryId, String title, boolean recommended, List<Rating> ratings, String reviewTitle, String reviewText) {
        // The new Entry gets a fresh timestamp, so a draft that is saved again counts as the
        // newest.
        remove(entryId);
        Entry entry = new Entry();
        entry.entryId = entryId;
        entry.title = title;
        entry.recommended = recommended;
        entry.ratings = ratings;
        entry.reviewText = reviewText;
        entry.reviewTitle = reviewTitle;
        this.preferences.edit().putString(entryId, gson.toJson(entry)).apply();
        // Runs after the write so the new draft is counted. With 11 stored, the single oldest one
        // is removed.
        ejectEldest();
    }

    /**
     * Removes the oldest stored ratings if we stored more than MAX_CACHED_ENTRIES.
     */
    private void ejectEldest() {
        Map<String, ?> all = preferences.getAll();
        // Ten or fewer entries need no trimming.
        if(all.size() <= MAX_CACHED_ENTRIES){
            return;
        }
        List<Entry> entries = new ArrayList<>();
        for(Map.Entry<String, ?> mapEntry: all.entrySet()){
            // The cast relies on every value in this file being a JSON string.
            Entry entry = gson.fromJson((String)mapEntry.getValue(), Entry.class);
            entries.add(entry);
        }
        // Sorted by ascending timestamp, so the oldest come first. With 12 entries, subList(0, 2)
        // removes the two oldest.
        Collections.sort(entries, (entry1, entry2) -> Utilities.compareLong(entry1.timeStamp, entry2.timeStamp));
        for(Entry entry: entries.subList(0, entries.size() - MAX_CACHED_ENTRIES) ){
            this.preferences.edit().remove(entry.entryId).apply();
        }
    }

    /**
     * Returns a single entry matching the given entryId.
     * @param entryId the entry id
     * @return the matching entry or null if none found.
     */
    public Entry get(String entryId){
        // Null when no draft is stored for this id.
        String json = this.preferences.getString(entryId, null);
        if(json == null){
            return null;
        }
        return gson.fromJson(json, Entry.class);
    }

    /**
     * Removes a saved rating from the preferences.
     *
     * @param entryId the entry id
     */
    public void remove(String entryId){
        this.preferences.edit().remove(entryId).apply();
    }

    /**
     * All relevant information preserved for opening the RateDialog again after Login.
     */
    public static class Entry {
        public String entryId;
        public String title;
        public boolean recommended;
        public String reviewTitle;
        public String reviewText;
        public List<Rating> ratings;
        public long timeStamp;

        public Entry() {
            // Gson calls this constructor and then overwrites any fields present in the JSON, so
            // loaded entries keep their stored timestamp.
            this.timeStamp = System.currentTimeMillis();
            this.ratings = new ArrayList<>();
        }
    }

    /**
     * The items ratings preserved for opening the RateDialog again after Login.
     */
    public static class Rating {
        public String dimension;
        public String label;
        public int value;

        /**
         * No-arg constructor used by Gson when deserializing.
         */
        public Rating() {
        }

        public Rating(String dimension, String label, int value) {
            this.dimension = dimension;
            this.label = label;
            this.value = value;
        }
    }
}
