/*
 * A Retrofit GET that fetches the EditableEntry of one entry id, in the given language, from that
 * entry's edit path.
 */
package ch.local.android.backend.api;

import ch.local.android.model.EditableEntry.EditableEntry;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * User updatable data notation
 */
public interface EditableEntryApi {
    @GET("{lang}/v1/entries/{entryId}/edit")
    Call<EditableEntry> query(@Path("lang") String lang, @Path("entryId") String entryId);
}
