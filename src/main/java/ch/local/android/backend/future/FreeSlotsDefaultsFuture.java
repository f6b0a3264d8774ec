/*
 * Starts the booking-defaults request for an entry from the constructor and receives the answer as
 * its own Retrofit callback. Cancel state is read from, and set on, that call.
 */
package ch.local.android.backend.future;

import ch.local.android.backend.ApiFactory;
import ch.local.android.model.bookings.Defaults;

import retrofit2.Call;

/** Loads an entry's booking defaults (guest range and preselected guests). */
public class FreeSlotsDefaultsFuture extends RetrofitFuture<Defaults, Defaults> {

    private final Call<Defaults> call;

    public FreeSlotsDefaultsFuture(final String entryId) {
        super(null);

        call = ApiFactory.getInstance().getFreeTableSearchApi().getDefaults(entryId);
        // Runs asynchronously from here; no later call is needed to start it.
        call.enqueue(this);
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }
}
