/*
 * Shows a weather page in a WebView inside a pull-to-refresh container. The page address is built
 * from the last known location held by MainActivity, or from a fixed postcode chosen by language
 * when no location is known. onViewCreated configures the WebView and starts the load, and the
 * lifecycle methods pause, resume, save and restore the WebView along with the fragment. Load
 * errors swap in a bundled error page and pass the error title and text through the user-agent
 * string, so each normal load first restores the original user agent.
 */
package ch.local.android;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.RuntimePermissionUtil;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.WebViewSwipeToRefresh;

import java.lang.ref.WeakReference;

public class WeatherFragment extends LocalBaseFragment {

    private static final String TAG = "WeatherFragment";

    private static final String EXTRA_LOCATION = "location";

    private WebViewSwipeToRefresh swipeRefreshLayout;
    public WebView webView;
    private ProgressDialog progressDialog;
    /**
     * Last JavaScript alert result seen by the chrome client; onDestroyView confirms it if one is
     * held.
     */
    private JsResult jsResult;
    /**
     * Computed by findUrlByLocation when still null and replaced on each refresh; the geolocation
     * prompt compares origins against its host.
     */
    protected String webViewUrl;
    /**
     * User agent the WebView started with; it is restored before each normal load because the
     * error handler overwrites it.
     */
    private String origUserAgent;
    private RuntimePermissionUtil permissionUtil;

    public static WeatherFragment newInstance() {
        return new WeatherFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        if (null != jsResult)
        {
            jsResult.confirm();
        }

        if (null != swipeRefreshLayout) {
            swipeRefreshLayout.setOnRefreshListener(null);
        }


        // Detaching the clients stops their callbacks, which use getActivity, swipeRefreshLayout
        // and getResources, from running after the view is gone.
        if (null != webView)
        {
            webView.stopLoading();
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.weather_view, container, false);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls the private onResume(View) overload, not the lifecycle onResume; that overload
        // builds the WebView and starts the first load.
        onResume(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        // webView stays null until onViewCreated has run; after that, the WebView's pause state
        // and timers follow the fragment.
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                webView.onResume();
            }
            webView.resumeTimers();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the saved WebView history is restored over the page that
        // initUI has just begun loading.
        if (webView != null && savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        View v = getView();

        // Requires the host to be MainActivity and the view to exist; the toolbar is set up again
        // on every start.
        Toolbar barView = v.findViewById(R.id.toolbar);

        MainActivity activity = (MainActivity) getActivity();
        activity.setSupportActionBar(barView);
        activity.setTitle(R.string.weather);
        activity.getSupportActionBar().setDisplayShowHomeEnabled(true);

        ((MainActivity) getActivity()).prepareToolbar(barView);

        Appearance.applyDefaultTypeFaceScan(barView);
        LocalTracker.trackWeatherScreenView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void onResume(View v) {
        // The address is computed only when none is set yet, so an existing value carries into
        // initUI.
        if (null == webViewUrl) {
            webViewUrl = findUrlByLocation();
        }
        initUI(v);

        swipeRefreshLayout = v.findViewById(R.id.swipe_container);
        // The refresh layout holds the WebView through a weak reference, so that reference alone
        // does not keep the WebView alive.
        swipeRefreshLayout.mWebView = new WeakReference<>(webView);
        swipeRefreshLayout.setEnabled(true);
        // Pull-to-refresh recomputes the address from the current location; onPageFinished stops
        // the spinner.
        swipeRefreshLayout.setOnRefreshListener(this::refreshWebView);
        swipeRefreshLayout.setColorSchemeResources(
                R.color.localPrimary,
                R.color.localGrey,
                R.color.red_primary,
                R.color.white
        );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            webView.onResume();
        }
        webView.resumeTimers();
    }

    private void refreshWebView() {
        this.webViewUrl = findUrlByLocation();
        if (webView != null && webViewUrl != null) {
            // Restores the user agent that the error handler may have replaced.
            webView.getSettings().setUserAgentString(origUserAgent);
            webView.loadUrl(this.webViewUrl);
        }
    }

    private String findUrlByLocation() {
        String url;
        // Reads the shared location held by MainActivity; null means no position is known, and the
        // postcode branch is used.
        Location location = MainActivity.currentLocation;
        String lang = Utilities.getLanguage();
        if (location != null) {
            // For example, latitude 46.95 and longitude 7.44 give the parameter value
            // "46.95,7.44".
            String latLng = location.getLatitude() + "," + location.getLongitude();
            url = "https://weather.example/meteo/?disable-logo&lang=" + lang + "&latlng=" + latLng;
        } else {
            String zipCode;
            // Each of the three language codes maps to its own fixed postcode; any other language,
            // including null, falls through to the last branch.
            if ("de".equals(Utilities.getLanguage())) {
                zipCode = "8000";
            } else if ("fr".equals(Utilities.getLanguage())) {
                zipCode = "1200";
            } else if ("it".equals(Utilities.getLanguage())) {
                zipCode = "6900";
            } else {
                zipCode = "3000"; //Default BERN
            }

            url = "https://weather.example/meteo/?postcode=" + zipCode;
        }

        return url;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // Up pops the fragment back stack rather than going through the activity.
            getFragmentManager().popBackStack();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** @noinspection deprecation*/
    public void initUI(View v) {
        webView = v.findViewById(R.id.webView);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(true);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setAppCacheEnabled(true);

        settings.setDomStorageEnabled(true);
        origUserAgent = settings.getUserAgentString();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Requests whose URL contains this text get an empty response instead of reaching
                // the network; returning null lets every other request load normally.
                if (url.contains("wemfbox")) {
                    return new WebResourceResponse("", "", null);
                }

                return null;
            }

            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Hides the progress bar and ends the pull-to-refresh spinner once any page
                // finishes, including the error page.
                getActivity().setProgressBarVisibility(false);
                swipeRefreshLayout.setRefreshing(false);
            }

            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                String errorTitle = getResources().getString(R.string.connectionerrortitle);
                String errorMessage = getResources().getString(R.string.connectionerrordescription);
                // The error title and message travel to the bundled error page in the user-agent
                // string, joined by a vertical bar; refreshWebView and initUI set the original
                // agent back before loading real pages.
                view.getSettings().setUserAgentString(errorTitle + "|" + errorMessage);
                view.loadUrl("file:///android_asset/webview_load_error.html");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // The result is only stored; the superclass's default handling decides how the
                // alert is shown.
                jsResult = result;
                return super.onJsAlert(view, url, message, result);
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
                new AlertDialog.Builder(getActivity()).setMessage(message)
                        .setPositiveButton(R.string.mobile_yes, (dialog, which) -> result.confirm())
                        .setNegativeButton(R.string.mobile_no, (dialog, which) -> result.cancel())
                        .create()
                        .show();
                // Returning true tells the WebView that the answer will come from the dialog's yes
                // and no buttons.
                return true;
            }
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Grants geolocation only to the HTTPS origin of the weather page's host, without
                // retaining the grant (third argument false).
                Uri page = Uri.parse(webViewUrl == null ? "" : webViewUrl);
                Uri asking = Uri.parse(origin == null ? "" : origin);
                // For example, an origin with the same host but the http scheme, or with any other
                // host, is denied. A null page address or origin parses to an address without a
                // host and is denied too.
                boolean allowed = page.getHost() != null && page.getHost().equals(asking.getHost())
                        && "https".equals(asking.getScheme());
                callback.invoke(origin, allowed, false);
            }
        });
        if (null != webViewUrl) {
            // An address starting with the lcl prefix has that prefix removed before it is loaded.
            if (webViewUrl.startsWith("lcl")) {
                webViewUrl = webViewUrl.substring("lcl".length());
            }
            webView.getSettings().setUserAgentString(origUserAgent);
            webView.loadUrl(webViewUrl);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            // pauseTimers affects all WebViews in the process and is matched by resumeTimers in
            // onResume.
            webView.pauseTimers();
            if (Build.VERSION.SDK_INT >= 11) {
                webView.onPause();
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            // Saves the WebView's history into the fragment state so that onActivityCreated can
            // restore it.
            webView.saveState(outState);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Permission results go to permissionUtil when it exists and handles them; otherwise the
        // default handling runs.
        boolean handled = (this.permissionUtil != null) && this.permissionUtil.handleRequestPermissionResult(requestCode, permissions, grantResults);
        if (!handled) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

}
