/*
 * Runs a result-list query and, before delivery, wraps each PhoneBookEntry in a
 * DetailEntryPresenter stored in the shared entry cache. The entries are numbered from the page's
 * start index. The ResultListBase itself goes to the result callback unchanged. The request is
 * enqueued in the constructor, and RetrofitFuture pairs the response with the callbacks whichever
 * arrives first.
 */
package ch.local.android.backend.future;

import ch.local.android.backend.ApiFactory;
import ch.local.android.backend.EntryCache;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.backend.ExtApiLoader;
import ch.local.android.model.resultlist.PhoneBookEntry;
import ch.local.android.model.resultlist.ResultListBase;
import ch.local.android.ui.presenter.DetailEntryPresenter;
import ch.local.android.utilities.Utilities;

import retrofit2.Call;

public class ResultListFuture extends RetrofitFuture<ResultListBase, ResultListBase> {

    private final EntryCache        entryCache;

    private final ExtApiBuilder     builder;

    private final Call<ResultListBase>      call;

    public ResultListFuture(final ExtApiBuilder      builder,
                            final EntryCache         entryCache) {
        super(new Converter(entryCache));

        this.entryCache = entryCache;
        this.builder = builder;

        call = ApiFactory.getInstance().getResultListService().query(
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
        // A null call counts as canceled; call is final and assigned once, so this only happens if
        // query returned null.
        return call == null || call.isCanceled();
    }

    private static class Converter implements ExtApiLoader.Converter<ResultListBase, ResultListBase> {

        private final EntryCache entryCache;

        public Converter(final EntryCache    entryCache) {
            this.entryCache = entryCache;
        }

        @Override
        public ResultListBase convert(ResultListBase in) {
            if (in == null)
                return null;

            // Positions continue from the page's start index, so with start index 20 three results
            // become entries 20, 21 and 22.
            int index = in.getStats().getStartIndex();
            if (in.getResults() != null) {
                for (PhoneBookEntry entry : in.getResults()) {
                    // Each presenter creation and put is synchronized on the cache object, so it
                    // cannot interleave with other code that locks the same cache.
                    synchronized (entryCache) {
                        DetailEntryPresenter locEntry =
                                        new DetailEntryPresenter(entry, index, Utilities.getLongDateTimeFormatter());
                        entryCache.put(locEntry.getEntryId(), locEntry);
                        index += 1;
                    }
                }
            }
            return in;
        }
    }
}
