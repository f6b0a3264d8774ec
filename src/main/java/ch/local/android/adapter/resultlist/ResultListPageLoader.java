/*
 * Loads result-list pages one at a time, lowest page first, and reports each one through
 * Callbacks. addPageToQueue hands work to a background executor, which queues every page up to the
 * one needed, sorts the queue and starts loading. Each finished request frees the single permit
 * and starts the next queued page. Both page collections change only while the requestedPages lock
 * is held, and a loading or loaded page is never queued again unless its request failed.
 */
package ch.local.android.adapter.resultlist;

import android.os.AsyncTask;

import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.backend.ExtApiLoader;
import ch.local.android.backend.FutureRequestManager;
import ch.local.android.backend.future.Future;
import ch.local.android.backend.future.FutureErrorCallback;
import ch.local.android.backend.future.FutureResultCallback;
import ch.local.android.model.resultlist.ResultListBase;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;

public class ResultListPageLoader {
    private static final String TAG = Utilities.getLogName(ResultListPageLoader.class);

    private final ExtApiBuilder builder;
    private final Callbacks callbacks;
    private final List<Integer> requestedPages=new ArrayList<>();
    private final int pageSize;

    /**
     * One fair permit allows a single request in flight. load takes it and LoaderHandler gives it
     * back on success or error, which is what lets loadNext start the following page.
     */
    private Semaphore concurrentDownloads = new Semaphore(1, true);
    /**
     * A page leaves this set only when its request fails, so each successful page is fetched once
     * per loader.
     */
    private Set<Integer> loadedAndLoadingPages = new HashSet<>();
    public static final int MAX_WAITING_PAGES = Integer.MAX_VALUE;



    public ResultListPageLoader(ExtApiBuilder builder, ResultListPageLoader.Callbacks callbacks) {
        this.builder = builder;
        this.callbacks = callbacks;
        pageSize=builder.getLimitResultsPerQuery();
    }

    public void resort(int currentPosition){
        Log.d(TAG,"resort() called with: currentPosition = [" + currentPosition + "]"+toString());

        Log.d(TAG,"resort() "+requestedPages.toString());

        synchronized (requestedPages){
            // Subtraction is a valid comparator here because innerAdd admits only non-negative
            // pages. Ascending order matters because load always takes index 0, so earlier pages
            // are fetched first.
            Collections.sort(requestedPages, (lhs,  rhs)->{
                Log.d(TAG,"compare() called with: lhs = [" + lhs + "], rhs = [" + rhs + "]");
                return lhs-rhs;
            });

            // trim number of requests
            while (requestedPages.size() > MAX_WAITING_PAGES) {
                requestedPages.remove(requestedPages.size()-1);
            }

            if (requestedPages.size()>0) Log.d(TAG,"Load order "+requestedPages.toString());
        }
    }

    boolean isLoadedOrLoading(int page){
        return loadedAndLoadingPages.contains(page);
    }



    public void addPageToQueue(int firstVisibleItem,boolean preFetch) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(()->
           addPages(firstVisibleItem, preFetch)
        );
    }

    private void addPages(int firstVisibleItem, boolean preFetch) {
        synchronized (requestedPages){
            // Without prefetch, one page past the visible one is queued as well. Example:
            // firstVisibleItem 45 with pageSize 20 gives currentPage 2, so pages 0 to 3 are
            // offered when preFetch is false and pages 0 to 2 when it is true. Earlier pages are
            // offered too, so a page whose load failed gets queued again.
            int preFetchAdjust=preFetch?0:1;
            int currentPage=firstVisibleItem/pageSize;
            boolean added=false;
            for (int i = 0; i <= currentPage+preFetchAdjust; i++) {
                added|=innerAdd(i);
            }
            // Sorting and loading run only when a new page was actually queued.
            if (added){
                resort(currentPage);
                loadNext();
            }

        }
    }



    public void loadNext() {
        synchronized (requestedPages){
            Log.d(TAG,"loadNext() called, "+ "pages to load: "+requestedPages.size());
            // The permit check keeps load from blocking. Only load acquires the permit, and it
            // runs under this lock, so a permit seen free here is still free when load takes it.
            while (requestedPages.size()>0 && concurrentDownloads.availablePermits()>0) {
                load();
            }
        }
    }

    private void load() {
        Log.d(TAG,"load() called, free permits : "+this.concurrentDownloads.availablePermits());
        this.concurrentDownloads.acquireUninterruptibly();
        Integer page = requestedPages.remove(0);
        Log.d(TAG,"Removed page "+page);
        loadedAndLoadingPages.add(page);

        // The shared builder's start is set to the page number itself before the query is made.
        this.builder.setStart(page);
        LoaderHandler handler =new LoaderHandler(page);

        Future<ResultListBase> future = ExtApiLoader.getInstance().queryResultList(this.builder);

        Future finalFuture = future
                .getOnMain(handler,handler);

        FutureRequestManager.getInstance().addRequest(finalFuture,false);

    }

    private class LoaderHandler implements FutureResultCallback<ResultListBase> , FutureErrorCallback {

        private final Integer pageToLoad;

        public LoaderHandler(Integer pageToLoad) {
            this.pageToLoad = pageToLoad;
        }

        @Override
        public void accept(ResultListBase resultList, ExtApiLoader.Source networkRequestSource) {
            Log.d(TAG,"accept() called with: resultList = [" + resultList + "], source = [" + networkRequestSource + "]");
            // A page whose start index exceeds the total is dropped without calling dataLoaded,
            // but it stays marked as loaded and the permit is still released.
            if (resultList.getStats().getTotalResults()>=resultList.getStats().getStartIndex()){
                callbacks.dataLoaded(resultList);
            }
            concurrentDownloads.release();
            Log.d(TAG,"released Semaphore, current count = "+concurrentDownloads.availablePermits());
            loadNext();
        }

        @Override
        public void error(Throwable error) {
            Log.d(TAG,"error() called with: error = [" + error + "]");

            // Allow the failed page to be requested again
            synchronized (requestedPages) {
                // The page is not requeued here; it loads again only when a later addPageToQueue
                // call covers it.
                loadedAndLoadingPages.remove(pageToLoad);
            }
            concurrentDownloads.release();
            Log.d(TAG,"released Semaphore, current count = "+concurrentDownloads.availablePermits());
            callbacks.onDataError();
            loadNext();
        }
    }

    /**
     * Callers must hold the requestedPages lock, as addPages does, since this reads and changes
     * both shared collections.
     */
    private boolean innerAdd(int page) {
        if (page >= 0 && loadedAndLoadingPages.contains(page) == false && requestedPages.contains(page) == false) {
            Log.d(TAG,"added page "+page);
            requestedPages.add(page);
            return true;
        }
        return false;
    }

    public interface Callbacks {
        void dataLoaded(ResultListBase resultList);
        void onDataError();
    }


}
