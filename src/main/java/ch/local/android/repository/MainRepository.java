/*
 * Loads Bartender data for a request from three tiers: an in-memory LRU cache, a disk cache
 * reached through StaticServices, and the network through Retrofit. getBartender returns a
 * LiveData that first receives any usable cached copy. It then always starts a network request
 * carrying that copy's etag and posts the network result to the same LiveData. Successful
 * responses that name a cache key are merged with the memory entry by applyActionOperation and
 * written to memory and disk by updateCache.
 */
package ch.local.android.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.LruCache;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.local.android.Config;
import ch.local.android.StaticServices;
import ch.local.android.backend.ApiFactory;
import ch.local.android.backend.ExtApiLoader;
import ch.local.android.backend.future.RetrofitFuture;
import ch.local.android.garnish.action.Operation;
import ch.local.android.garnish.model.input.Bartender;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.io.IOException;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class MainRepository {
    private static final String TAG = Utilities.getLogName(MainRepository.class);
    private static final String ALL_CACHE_KEYS = "all_cache_keys";

    private static MainRepository instance;
    /**
     * Holds at most 10 entries, since LruCache counts each entry as size 1 unless sizeOf is
     * overridden.
     */
    private LruCache<String, CacheObject> cache = new LruCache<>(10);
    private Context context;

    private MainRepository(Context context) {
        this.context = context;
    }

    public static MainRepository getInstance(Context context) {
        if (instance == null) {
            // Only the application context is kept, so the singleton does not hold on to an
            // activity.
            instance = new MainRepository(context.getApplicationContext());
        }
        return instance;
    }

    public LiveData<RepoResponse<Bartender>> getBartender(final BartenderRequest request, boolean forceRefresh) {
        MutableLiveData<RepoResponse<Bartender>> bartenderTransform = new MutableLiveData<>();
        String cacheName = request.getCacheName();
        CacheObject cacheObject = null;

        if (cacheName != null) {
            cacheObject = cache.get(cacheName);
        }

        // forceRefresh skips both cache tiers, so the LiveData then gets only the network result.
        if (CacheObject.isValid(cacheObject) && !forceRefresh) {
            bartenderTransform.setValue(RepoResponse.success(ExtApiLoader.Source.Memory, cacheObject.getBartender()));
        } else {
            if (cacheName != null && !forceRefresh) {
                // getLocalStorageData returns an empty, invalid object on a miss rather than null,
                // so isValid can be called directly. A disk hit is promoted into memory.
                cacheObject = getLocalStorageData(cacheName);
                if (cacheObject.isValid()) {
                    cache.put(cacheName, cacheObject);
                    bartenderTransform.setValue(RepoResponse.success(ExtApiLoader.Source.Disk, cacheObject.getBartender()));
                }
            }
        }

        // send the etag of a usable cached copy, otherwise none
        request.setEtag(CacheObject.isValid(cacheObject) ? cacheObject.getEtag() : null);
        BartenderRequest finalRequest = request;

        // Building the future enqueues the call, so the network request starts here even after a
        // cache hit. Its success or failure replaces the LiveData value.
        BartenderCacheFuture future = new BartenderCacheFuture(finalRequest);
        future.get(
                (bartender, src) -> bartenderTransform.setValue(RepoResponse.success(src, bartender)),
                throwable ->        bartenderTransform.setValue(RepoResponse.error(ExtApiLoader.Source.Network, null) )
        );

        return bartenderTransform;
    }

    private class BartenderCacheFuture extends RetrofitFuture<Bartender, Bartender> {
        private final Call<Bartender> call;
        private final BartenderRequest request;

        BartenderCacheFuture(BartenderRequest request) {
            super(null);
            this.request = request;
            // The URL is built from the host, the current language, the bartender path and the
            // request's own path. The etag chosen in getBartender is sent with it.
            this.call = ApiFactory.getInstance().getBartenderApi().get(
                    Config.EXTAPI_HOST + Utilities.getLanguage() + "/v2/bartender" + this.request.getPath(),
                    this.request.getEtag(),
                    this.request.getQuery()
            );
            call.enqueue(this);
        }

        @Override
        public void onResponse(Call<Bartender> call, Response<Bartender> response) {
            if (response.isSuccessful()) {
                String etag = null;
                if (response.headers() != null) etag = response.headers().get("ETag");

                try {
                    // The cache key comes from the response's meta, not from the request. Any
                    // missing part throws and is swallowed, so a caching failure never blocks
                    // delivery of the response.
                    String cacheName = response.body().getMeta().getCacheControl().getName();
                    CacheObject cacheObject = new CacheObject(etag, response.body());
                    if (!TextUtils.isEmpty(cacheName) && cacheObject.isValid()) {
                        applyActionOperation(cacheName, request.getBehaviour().getOperation(), cacheObject);
                        updateCache(cacheName, cacheObject);
                    }
                }
                catch (Throwable t) {
                    // do nothing
                }
            }
            // Set for every response, successful or not, before the superclass handles it.
            source = ExtApiLoader.Source.Network;
            super.onResponse(call, response);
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

    /**
     * Fetches directly with no etag and no caching. Retrofit's execute blocks the calling thread,
     * and errors are logged and rethrown.
     */
    public Bartender getBartenderSync(String url, Map<String, String> query) throws IOException {
        try {
            Bartender bartender = ApiFactory.getInstance().getBartenderApi().get(
                    Config.EXTAPI_HOST + Utilities.getLanguage() + "/v2/bartender" + url,
                    null,
                    query
            ).execute().body();
            return bartender;
        }
        catch (Exception e) {
            Log.d("REPO", "error", e);
            throw(e);
        }
    }

    public void clearAllCachedData() {
        if (cache != null)
            cache.evictAll();

        if (context != null) {
            SharedPreferences prefs = context.getSharedPreferences(ALL_CACHE_KEYS, Context.MODE_PRIVATE);
            Map<String, ?> keys = prefs.getAll();
            // Each key stored in the all_cache_keys preferences names another preferences file,
            // which is emptied in turn.
            for(String k : keys.keySet()) {
                context.getSharedPreferences(k, Context.MODE_PRIVATE).edit().clear().apply();
            }
        }

        StaticServices.getInstance().getDataCache().clearAll();
    }

    private void updateCache(String key, CacheObject cacheObject) {
        if (cache != null)
            cache.put(key, cacheObject);

        // Memory is updated at once. The disk write runs on the database's query executor, so
        // serialization and saving stay off the calling thread.
        StaticServices.getInstance().getDb().getQueryExecutor().execute(() -> {
            DataCache data = new DataCache(key, cacheObject.getEtag(),
                    ApiFactory.getInstance().getGson().toJson(cacheObject.getBartender())
            );
            StaticServices.getInstance().getDataCache().save(data);
        });
    }

    private CacheObject getLocalStorageData(String cacheKey) {
        DataCache data = StaticServices.getInstance().getDataCache().find(cacheKey);
        if (data != null) {
            return new CacheObject(data.getEtag(), data.getData());
        }
        return new CacheObject();
    }

    private void applyActionOperation(String key, final Operation operation, CacheObject cacheObject) {
        if (cache != null) {
            CacheObject obj = cache.get(key);
            // With no earlier memory entry there is nothing to merge, and updateCache still stores
            // the new object afterwards.
            if (obj == null) return;

            if (operation == Operation.Append) {
                try {
                    // Append passes the cached copy's components into the new Bartender at
                    // position 0. A failure is logged, and the new object is stored unmerged.
                    cacheObject.getBartender().append(0, obj.getBartender().getComponents());
                }
                catch (Exception e) {
                    Log.e(TAG, "Exception thrown updating bartender cache -- Append failed", e);
                }
            }

            cache.put(key, cacheObject);
        }
    }

}
