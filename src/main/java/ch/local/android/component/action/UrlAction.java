/*
 * Action holding UrlData, either set through setData or built by the constructors from a URL and
 * page name. It exposes the URL, optionally with its query parameters replaced, and reads the
 * cache control, behavior and page name from that data. The no-argument constructor leaves data
 * null until setData is called.
 */
package ch.local.android.component.action;

import android.net.Uri;

import ch.local.android.garnish.action.Behavior;
import ch.local.android.garnish.action.UrlData;
import ch.local.android.garnish.model.CacheControl;
import ch.local.android.garnish.model.analytics.Analytics;

import java.util.HashMap;
import java.util.Map;

public class UrlAction extends GarnishAction<UrlData> {

	public UrlAction() {
	}

	public UrlAction(String url, String pageName, Analytics analytics) {
		// The third UrlData argument is always null from these constructors, so getCacheName
		// returns null unless data is replaced through setData.
		data = new UrlData(url, pageName, null, null);
		setAnalytics(analytics);
	}

	public UrlAction(String url, String pageName, Analytics analytics, Behavior behavior) {
		data = new UrlData(url, pageName, null, behavior);
		setAnalytics(analytics);
	}

	@Override
    public Class<UrlData> getDataClass() {
        return UrlData.class;
    }

    public String getUrl() {
        return data.getUrl();
    }

	/**
	 * For a URL with query a=1&b=2 and newQueryParams {b=3, a=null}, the merged map is {a=null,
	 * b=3} and the result's query is b=3. Key order follows HashMap iteration, so the original
	 * parameter order is not kept.
	 */
	public String getUrl(Map<String, String> newQueryParams) {
		Uri uri = replaceUriParameter(Uri.parse(data.getUrl()), newQueryParams);
		return uri.toString();
	}

	/**
	 * Merges the given parameters into the uri's query, overriding existing keys; null values are dropped.
	 */
	private static Uri replaceUriParameter(Uri uri, Map<String, String> newQueryParams) {
		final Map<String, String> params = new HashMap<>();
		for (String key : uri.getQueryParameterNames()) {
			// getQueryParameter returns only the first value of a repeated key, so duplicates
			// collapse to one.
			params.put(key, uri.getQueryParameter(key));
		}
		params.putAll(newQueryParams);

		final Uri.Builder uriBuilder = uri.buildUpon().clearQuery();
		for (Map.Entry<String, String> param : params.entrySet()) {
			if (param.getValue() != null) {
				uriBuilder.appendQueryParameter(param.getKey(), param.getValue());
			}
		}
		return uriBuilder.build();
	}

    public String getCacheName() {
		if (data.getCacheControl() != null) {
			return data.getCacheControl().getName();
		}
		return null;
    }

	public CacheControl getCacheControl() {
		return data.getCacheControl();
	}


	public Behavior getBehavior() {
		return data.getBehavior();
	}

	public String getPageName() {
		return data.getPageName();
	}
}
