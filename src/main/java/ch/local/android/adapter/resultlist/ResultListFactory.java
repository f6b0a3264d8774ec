/*
 * Hands out ResultList objects keyed by the builder's cache key, so builders with equal keys share
 * one list from a process-wide cache. getInstance creates the single factory on first call, and
 * createResultList builds or reuses lists through findResultList.
 */
package ch.local.android.adapter.resultlist;

import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.backend.ResultListCache;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

public class ResultListFactory {

    private static ResultListFactory instance;
    private static final String TAG =Utilities.getLogName(ResultListFactory.class);
    ResultListCache resultListCache =new ResultListCache();

    public static ResultListFactory getInstance() {
        if (instance==null){
            instance=new ResultListFactory();
        }
        return instance;
    }

    public ResultList findResultList(final ExtApiBuilder builder) {
        // A null result means no list is cached for this key, which createResultList treats as a
        // miss.
        ResultList resultList = resultListCache.get(builder.cacheKey());
        return resultList;
    }

    public ResultList createResultList(ExtApiBuilder builder) {
        ResultList resultList=findResultList(builder);
        if (resultList ==null) {
            Log.d(TAG,"Create new resultlist");
            resultList =new ResultList(builder);
            // Because favorite searches are never stored, each call for one builds a new
            // ResultList unless the cache already holds a list under the same key.
            if (false==builder.isFavoriteSearch()){
                // In case we are in favorite search,
                // never cache the result
                Log.d(TAG,builder.cacheKeyItems());
                resultListCache.put(builder.cacheKey(),resultList);
            }
        }
        else{
            Log.d(TAG,"Reusing old resultlist");
        }
        return resultList;
    }
}
