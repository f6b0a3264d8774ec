package ch.local.android.backend.api;

import androidx.annotation.Keep;

import http.HttpGet;
import http.PathParam;
import http.QueryParam;
import network.ApiCall;

@Keep
public interface SyncApi {
    /**
     * apiVersion fills the path segment; version, changeid and limit go in the query next to
     * format=json.
     */
    @HttpGet("v{apiVersion}/sync/callerids?format=json")
    ApiCall callerIds(@PathParam("apiVersion") int apiVersion, @QueryParam("version") int version, @QueryParam("changeid") String changeId, @QueryParam("limit") Integer limit);

    @HttpGet("v{apiVersion}/sync/categories?format=json")
    ApiCall categories(@PathParam("apiVersion") int apiVersion, @QueryParam("version") int version, @QueryParam("changeid") String changeId, @QueryParam("limit") Integer limit);
}
