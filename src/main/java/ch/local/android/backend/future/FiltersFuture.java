/*
 * Enqueues a filtering query built from the builder's parameter map and delivers the
 * FilteringResponse unconverted through RetrofitFuture's callbacks.
 */
package ch.local.android.backend.future;

import ch.local.android.backend.ApiFactory;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.model.resultlist.filters.FilteringResponse;
import ch.local.android.utilities.Utilities;

import retrofit2.Call;

public class FiltersFuture extends RetrofitFuture<FilteringResponse,FilteringResponse> {

    private final Call<FilteringResponse> call;

    public FiltersFuture(final ExtApiBuilder    builder) {
        super(null);

        call = ApiFactory.getInstance().getFilteringService().query(
                Utilities.getLanguage(),
                "v16",
                builder.buildMap());
        call.enqueue(this);
    }

    @Override
    public void cancel() {
        if (call!=null) {
            call.cancel();
        }
    }

    @Override
    public boolean isCanceled() {
        // A null call counts as canceled; call is final and set in the constructor, so it is null
        // only if query returned null.
        return call == null || call.isCanceled();
    }


}
