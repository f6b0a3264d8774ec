/*
 * Retrofit calls for table bookings: the default slot settings for an entry, and the free slots
 * from an earliest date for a seat count, returned as a list of Action.
 */
package ch.local.android.backend.api;

import ch.local.android.model.bookings.Defaults;
import ch.local.android.model.resultlist.Action;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FreeTableSearchApi {
    @GET("bookings/slots/default/{entryId}")
    Call<Defaults> getDefaults(@Path("entryId") String entryId);

    /**
     * merge=unavailable is fixed in the path, and Retrofit appends earliest_date and seats after
     * it; seats is an int, so it is always sent.
     */
    @GET("bookings/slots/{entryId}?merge=unavailable")
    Call<List<Action>> getFreeSlots(@Path("entryId") String entryId, @Query("earliest_date") String earliestDate, @Query("seats") int seats);
}
