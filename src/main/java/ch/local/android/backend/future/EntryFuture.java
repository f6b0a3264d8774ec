/*
 * Fetches a single phone-book entry through the result-list query service and converts it into a
 * DetailEntryPresenter, which is also stored in the entry cache. The request is enqueued in the
 * constructor, so the response may arrive before or after get() registers callbacks;
 * RetrofitFuture pairs the two either way.
 */
package ch.local.android.backend.future;

import ch.local.android.backend.ApiFactory;
import ch.local.android.backend.EntryCache;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.model.resultlist.PhoneBookEntry;
import ch.local.android.model.resultlist.ResultListBase;
import ch.local.android.ui.presenter.DetailEntryPresenter;
import ch.local.android.utilities.Utilities;

import retrofit2.Call;

public class EntryFuture extends RetrofitFuture<DetailEntryPresenter, ResultListBase> {

    private final Call<ResultListBase>  call;

    public EntryFuture(final ExtApiBuilder    builder,
                       final EntryCache       entryCache) {
        super(mapBase -> {
            if (mapBase == null)
                return null;

            // Only the first result is used; an empty or missing result list throws here, and
            // onResponse turns that into a failure.
            PhoneBookEntry entry = mapBase.getResults().get(0);
            DetailEntryPresenter locEntry = new DetailEntryPresenter(
                            entry, 0, Utilities.getLongDateTimeFormatter());
            entryCache.put(locEntry.getEntryId(), locEntry);
            return locEntry;
        });

        call = ApiFactory.getInstance().getResultListService().query(
                Utilities.getLanguage(),
                "v16",
                builder.buildMap());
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
