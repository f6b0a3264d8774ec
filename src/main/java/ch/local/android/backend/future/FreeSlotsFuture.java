/*
 * Requests one page of free slots for a query and location from the free-table search API and
 * hands the action list to callbacks unconverted. The call is enqueued as soon as the object is
 * built.
 */
package ch.local.android.backend.future;

import ch.local.android.backend.ApiFactory;
import ch.local.android.model.resultlist.Action;

import java.util.List;

import retrofit2.Call;

public class FreeSlotsFuture extends RetrofitFuture<List<Action>, List<Action>> {

    private final Call<List<Action>> call;

    public FreeSlotsFuture(final String query,
                           final String location,
                           final int page) {
        super(null);

        call = ApiFactory.getInstance().getFreeTableSearchApi()
                .getFreeSlots(query, location, page);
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
