/*
 * Hands out futures for entry detail, result list and feedback requests, and keeps detail
 * presenters in one in-memory cache that it shares with the futures it creates. A detail query is
 * answered from that cache when a presenter is present and no reload is forced. Otherwise an
 * EntryFuture is built from the builder and given the same cache; result list futures also get it.
 * Favorite changes go straight to the favorites service, and each outcome that has a callback is
 * posted to a main-looper handler. Clearing the cache on low memory sends later detail queries
 * back to building futures.
 */
package ch.local.android.backend;

import android.os.Handler;
import android.os.Looper;

import ch.local.android.backend.api.FavoritesApi;
import ch.local.android.backend.future.EntryFuture;
import ch.local.android.backend.future.FeedbackFuture;
import ch.local.android.backend.future.Future;
import ch.local.android.backend.future.FutureErrorCallback;
import ch.local.android.backend.future.FutureResultCallback;
import ch.local.android.backend.future.MemoryFuture;
import ch.local.android.backend.future.ResultListFuture;
import ch.local.android.model.feedback.FeedbackResponse;
import ch.local.android.ui.presenter.DetailEntryPresenter;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExtApiLoader {
    private static final String TAG = Utilities.getLogName(ExtApiLoader.class);
    /**
     * Created eagerly; the private constructor keeps this the only instance.
     */
    private static ExtApiLoader instance = new ExtApiLoader();
    /**
     * The one cache shared by queryDetails, queryResultList, queryDetailsFromCache and
     * addEntryCache, keyed by entry id.
     */
    private EntryCache entryCache = new EntryCache();

    /**
     * Bound to the main looper, so anything posted through it runs on the UI thread whichever
     * thread delivers the network callback.
     */
    protected final Handler handler = new Handler(Looper.getMainLooper());

    public enum Source {
        Memory,
        Disk,
        Network
    }

    private ExtApiLoader() {
    }

    public static ExtApiLoader getInstance() {
        return instance;
    }

    /**
     * Same as the three-argument form with cleanHits false, so a cached presenter is used when
     * present.
     */
    public Future<DetailEntryPresenter> queryDetails(ExtApiBuilder builder, String id) {
        return queryDetails(builder, id, false);
    }

    /**
     * Queries the EntryById with id and/or q parameter, through the extapi.
     * The optional query parameter is passed via the ExtApiBuilder parameter.
     *
     * @param builder   Builder with parameter including a query q
     * @param id        id of the entry or null
     * @param cleanHits ignore the memory cache and load the entry again
     */
    public Future<DetailEntryPresenter> queryDetails(ExtApiBuilder builder, String id, boolean cleanHits) {
        Log.d(TAG, id);
        // A hit is wrapped in a MemoryFuture and returned at once, unless cleanHits forces a fresh
        // EntryFuture.
        DetailEntryPresenter entryPresenter = entryCache.get(id);
        if (entryPresenter != null && !cleanHits) {
            return new MemoryFuture<>(entryPresenter, null);
        } else {
            // On a miss or forced reload the id is set as the builder's q before the future is
            // built from that builder.
            builder.setQ(id);
            return new EntryFuture(builder, entryCache);
        }
    }

    /**
     * Queries a ResultList through the extapi
     *
     * @param builder Builder with query and filters
     */
    public ResultListFuture queryResultList(ExtApiBuilder builder) {
        return new ResultListFuture(builder, entryCache);
    }

    public Future<FeedbackResponse> getFeedback(String id) {
        return new FeedbackFuture(id);
    }

    /**
     * Drops every cached presenter, so later queryDetails calls build EntryFutures until the cache
     * fills again.
     */
    public void onLowMemory() {
        Log.d(TAG, "onLowMemory() called");
        entryCache.clear();
    }

    public DetailEntryPresenter queryDetailsFromCache(String entryId) {
        return entryCache.get(entryId);
    }

    /**
     * Stored under the presenter's own entry id, the key that queryDetails and
     * queryDetailsFromCache look up.
     */
    public void addEntryCache(DetailEntryPresenter presenter) {
        entryCache.put(presenter.getEntryId(), presenter);
    }

    /**
     * Callback interface to convert from one data type to another.
     */
    public interface Converter<TO, FROM> {
        TO convert(FROM fromObj);
    }

    /**
     * A 2xx response calls resultCallback with null and Source.Network. Any other status calls
     * errorCallback with null, and a transport failure passes the Throwable. A null callback
     * simply drops that outcome.
     */
    public void setFavorite(String id, boolean like, FutureResultCallback<Void> resultCallback, FutureErrorCallback errorCallback) {
        ApiFactory apiFactory = ApiFactory.getInstance();
        FavoritesApi favoritesService = apiFactory.getFavoritesService();
        String lang = Utilities.getLanguage();

        Callback<Void> callback = new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    if (resultCallback != null) {
                        handler.post(() -> resultCallback.accept(null, Source.Network));
                    }
                } else if (errorCallback != null) {
                    // A null error marks an HTTP error status, as opposed to the Throwable passed
                    // on a transport failure.
                    handler.post(() -> errorCallback.error(null));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                if (errorCallback != null) {
                    handler.post(() -> errorCallback.error(t));
                }
            }
        };

        // Follow and unfollow share one callback, so both report outcomes the same way.
        if (like) {
            favoritesService.follow(lang, id).enqueue(callback);
        } else {
            favoritesService.unFollow(lang, id).enqueue(callback);
        }
    }
}
