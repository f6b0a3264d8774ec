/*
 * Hosts a WebView inside a fragment and builds it lazily from a resumed view, loading the URL from
 * the fragment arguments or from the launching intent's data. Custom-scheme links open a
 * camera-or-album picker or a dialog that returns to MainActivity, and other non-web links go to
 * other apps. A photo returned to onActivityResult is decoded on a background task at half size,
 * rotated by its EXIF orientation, narrowed to 756 px, compressed to JPEG and, after a one-second
 * timer, passed as base64 to a JavaScript callback in the page. The static imageToLoad lets a
 * chosen image wait until the page reports full progress. The mRefreshing flag is written by the
 * page clients and polled every second to stop the swipe-to-refresh spinner.
 */
package ch.local.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;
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
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.loader.content.CursorLoader;

import ch.local.android.utilities.Log;
import ch.local.android.utilities.RuntimePermissionUtil;
import ch.local.android.utilities.SafeCallKt;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.WebViewSwipeToRefresh;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The lifecycle drives the web view: onCreateView or a delayed onResume builds it through initUI,
 * onPause and onResume pause and resume its timers, and onDestroyView tears it down so the next
 * view builds a fresh one.
 */
public class WebViewFragment extends Fragment {

    /**
     * Created in onCreateView for the read-external-storage permission and used by the gallery
     * picker; onRequestPermissionsResult forwards results to it only while it is non-null.
     */
    private RuntimePermissionUtil permissionUtil;

    /**
     * The three request codes are what onActivityResult dispatches on.
     */
    protected static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 9000;
    protected static final int GALLERY_IMAGE_ACTIVITY_REQUEST_CODE = 9001;
    protected static final int ACTION_REQUEST_FEATHER = 9002;
    private static final String TAG = "WebViewFragment";
    /**
     * Reassigned on every initUI call from the view passed in, so it always refers to the frame of
     * the latest view.
     */
    protected FrameLayout webViewPlaceholder;
    /**
     * Starts as the "webViewUrl" argument, can then be replaced by the launching intent's data in
     * initUI. Pull-to-refresh reloads it, and the geolocation check compares hosts against it.
     */
    protected String webViewUrl;
    /**
     * Created with the fragment, so it posts to the main thread; the timer thread and the refresh
     * poll use it to get back onto that thread.
     */
    private Handler uiHandler = new Handler();
    public WebView webView;
    /**
     * Read only when initUI first builds the WebView, so it has to be set before the view is
     * built.
     */
    public boolean pluginsEnabled = true;
    /**
     * When true, onCreateView skips building and onResume posts the build 250 ms later; when
     * false, the web view is built during onCreateView.
     */
    public boolean delayedCreate = true;

    /**
     * Holds the latest image task; it is replaced whenever a new image is started and cancelled on
     * teardown, on rebuild and when the progress dialog is cancelled.
     */
    private WaitForWebViewToFinishLoadingTask loadingTask;
    private ProgressDialog progressDialog;
    private WebViewSwipeToRefresh swipeRefreshLayout;
    /**
     * Captured before any override. onReceivedError replaces the user agent with the error text,
     * so every later load sets this value back first.
     */
    private String origUserAgent;

    @Override
    public void onDestroyView() {
        // Clears the refresh listener and the WebView clients before destroying, so that neither
        // can call back into this fragment afterwards. Nulling webView makes the next onResume
        // rebuild it.
        super.onDestroyView();

        if (swipeRefreshLayout != null) this.swipeRefreshLayout.setOnRefreshListener(null);
        this.swipeRefreshLayout = null;

        if (webView != null) {
            this.webView.setWebViewClient(null);
            this.webView.setWebChromeClient(null);
            this.webView.stopLoading();
            if (webViewPlaceholder != null) webViewPlaceholder.removeView(this.webView);
            this.webView.destroy();
        }
        this.webView = null;

        if (this.progressDialog != null) {
            this.progressDialog.dismiss();
        }
        this.progressDialog = null;

        // cancel(true) interrupts the worker thread; the task's onCancelled then closes its byte
        // stream.
        if (this.loadingTask != null) this.loadingTask.cancel(true);
        this.loadingTask = null;

        webViewPlaceholder = null;

        permissionUtil = null;
    }

    public static WebViewFragment newInstance(String webViewUrl) {
        // Shorthand for a fragment with pull-to-refresh disabled.
        return newInstance(webViewUrl, false);
    }

    public static WebViewFragment newInstance(String webViewUrl, boolean refreshable) {
        // The URL and refresh flag go into the arguments bundle under "reloadable" and
        // "webViewUrl", where onResume(View) reads them back.
        WebViewFragment instance = new WebViewFragment();
        Bundle b = new Bundle();
        b.putBoolean("reloadable", refreshable);
        b.putString("webViewUrl", webViewUrl);
        instance.setArguments(b);
        return instance;
    }

    /**
     * Inflates the layout; builds the web view right away unless delayedCreate is set
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates and sets up permissions; the WebView itself is created in initUI.
        View view = inflater.inflate(R.layout.web_view, container, false);

        this.permissionUtil = new RuntimePermissionUtil(this, RuntimePermissionUtil.getReadExternalStorage());

        // A WebView left over from an earlier view is dropped and the old frame cleared, so initUI
        // builds a new one for this layout.
        if (webView != null && webViewPlaceholder != null) {
            webView = null;
            webViewPlaceholder.removeAllViews();
        }
        // getView() is still null inside onCreateView, so the freshly inflated view is passed
        // directly.
        if (!delayedCreate) {
            onResume(view);
        }
        return view;
    }

    @Override
    public void onResume() {
        // An existing WebView is resumed. Otherwise, with delayedCreate, the build is posted for
        // 250 ms later. getView() is read only when that post runs, and onResume(View) returns if
        // the view is gone by then.
        super.onResume();
        if (webView != null) {
            webView.onResume();
            webView.resumeTimers();
        } else if (delayedCreate) {
            new Handler().postDelayed(() -> onResume(getView()), 250);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Restores history only when a WebView exists at this point, which is the case when
        // delayedCreate is false and onCreateView has already built it.
        super.onActivityCreated(savedInstanceState);
        if (webView != null && savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        }
    }

    private void onResume(View view) {

        // Arguments are read again on each call, so webViewUrl starts from the argument before
        // initUI may replace it with intent data.
        if (view == null) return;

        boolean refreshable = false;
        Bundle b = this.getArguments();
        if (b != null) {
            if (b.containsKey("reloadable")) {
                refreshable = b.getBoolean("reloadable");
            }
            if (b.containsKey("webViewUrl")) {
                webViewUrl = b.getString("webViewUrl");
            }
        }

        initUI(view);

        swipeRefreshLayout = (WebViewSwipeToRefresh) view.findViewById(R.id.swipe_container);
        // Passed as a WeakReference, so this reference alone does not keep the WebView reachable
        // after it is destroyed.
        swipeRefreshLayout.mWebView = new WeakReference<>(webView);
        swipeRefreshLayout.setEnabled(refreshable);
        // Refresh reloads the root URL rather than the current page. It sets mRefreshing before
        // loading so the poll does not stop the spinner at once, and it restores the user agent
        // that an error page may have replaced.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (webView != null && webViewUrl != null && uiHandler != null) {
                mRefreshing = true;
                webView.getSettings().setUserAgentString(origUserAgent);
                webView.loadUrl(webViewUrl);
                uiHandler.post(refreshing);
            }
        });

        swipeRefreshLayout.setColorSchemeResources(
                R.color.localPrimary,
                R.color.localGrey,
                R.color.red_primary,
                R.color.white);

        // Resumes the web view and its timers, since an earlier onPause may have paused them.
        webView.onResume();
        webView.resumeTimers();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Menu handling is delegated to Utilities, but the super result is still what gets
        // returned.
        Utilities.onOptionsItemSelected(getActivity(), item);
        return super.onOptionsItemSelected(item);
    }

    /**
     * Static, so one value is shared by every instance. It holds an image path waiting to be sent
     * to the page, and onProgressChanged consumes it and sets it back to null at 100% progress.
     */
    private static String imageToLoad;

    public void initUI(View view) {

        // A WebView still attached to this same frame is destroyed and rebuilt.
        // onConfigurationChanged detaches it first, so there getParent() is null and the existing
        // WebView is reused with its page.
        this.webViewPlaceholder = (FrameLayout) view.findViewById(R.id.webViewPlaceholder);

        if (this.webView != null && this.webView.getParent() == this.webViewPlaceholder) {
            destroyWebView();
        }

        if (this.webView == null) {
            this.webView = new WebView(getActivity());
            this.webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            this.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            this.webView.setScrollbarFadingEnabled(true);

            WebSettings settings = webView.getSettings();
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setJavaScriptEnabled(true);
            settings.setLoadsImagesAutomatically(true);
            settings.setAppCacheEnabled(true);
            settings.setDomStorageEnabled(true);
            // Saved before any override so it can be restored later.
            this.origUserAgent = settings.getUserAgentString();

            if (pluginsEnabled) {
                settings.setPluginState(WebSettings.PluginState.ON);
            }

            this.webView.setWebViewClient(new WebViewClient() {
                public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                    if (url.startsWith("localch://photo")) {
                        handleCameraUrl();
                        return true;
                    } else if (url.startsWith("localch://refreshmodels")) {
                        handleRefreshModels();
                        return true;
                    }
                    // hand all non-http(s) URLs to another app
                    else if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        try {
                            // This will check for an app that is registered for VIEW on this URL
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                            startActivity(i);
                            return true;
                        } catch (Exception e) {
                            // if can't find any application for this URL, just go on
                            Log.e(TAG, "could not find activity to handle non-http(s) intent", e);
                        }
                    }

                    return super.shouldOverrideUrlLoading(view, url);
                }

                @Override
                public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                    // Exit early so we don't over process
                    if (url.contains("wemfbox")) {
                        return new WebResourceResponse("", "", null);
                    }

                    return null;
                }

                private void handleRefreshModels() {
                    // The dialog cannot be cancelled, so only OK closes it. OK restarts
                    // MainActivity with SINGLE_TOP and CLEAR_TOP, which brings a running instance
                    // forward and clears activities above it.
                    final AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
                    Handler handler = new Handler();
                    alert.setMessage(getString(R.string.special_offer_created)).setCancelable(false)
                            .setPositiveButton(R.string.ok, (dialog, id) -> handler.post(() -> {
                                Intent modelInt = new Intent(getActivity(), MainActivity.class);
                                modelInt.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                modelInt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                startActivity(modelInt);
                            }));
                    final AlertDialog success = alert.create();
                    success.show();
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    // Hides the activity progress bar and clears mRefreshing, so the refresh poll
                    // stops the spinner on its next run.
                    getActivity().setProgressBarVisibility(false);
                    mRefreshing = false;
                    super.onPageFinished(view, url);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // The localized title and description are joined with "|" into the user agent
                    // before the bundled error page loads. Because later loads restore
                    // origUserAgent, this value lasts only while the error page is shown.
                    String title = getResources().getString(R.string.connectionerrortitle);
                    String desc = getResources().getString(R.string.connectionerrordescription);

                    //Send useragent to webview for processing
                    view.getSettings().setUserAgentString(title + "|" + desc);
                    view.loadUrl("file:///android_asset/webview_load_error.html");
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            });

            // A task from an earlier WebView is cancelled before new clients are attached.
            if (this.loadingTask != null && !loadingTask.isCancelled()) {
                this.loadingTask.cancel(true);
            }
            this.webView.setWebChromeClient(new WebChromeClient() {
                // WebView progress runs 0 to 100, while the activity scale runs to 10000, so 37
                // becomes 3700. At 100 the bar is hidden, refreshing ends and any pending
                // imageToLoad starts a task; below 100 mRefreshing is held true.
                public void onProgressChanged(WebView view, int progress) {

                    super.onProgressChanged(view, progress);

                    Activity a = getActivity();
                    if (a == null) return;
                    a.setProgress(progress * 100);

                    if (progress == 100) {
                        getActivity().setProgressBarVisibility(false);
                        mRefreshing = false;
                        if (imageToLoad != null) {
                            loadingTask = new WaitForWebViewToFinishLoadingTask(imageToLoad);
                            imageToLoad = null;
                            loadingTask.execute(null, null, null);
                        }
                    } else {
                        mRefreshing = true;
                    }
                }

                @Override
                public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {

                    new AlertDialog.Builder(getActivity())
                            .setMessage(message)
                            .setPositiveButton(R.string.mobile_yes, (dialog, which) -> result.confirm())
                            .setNegativeButton(R.string.mobile_no, (dialog, which) -> result.cancel())
                            .create()
                            .show();

                    return true; // I have handled the alert
                }

                @Override
                public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                    // Grants geolocation only to the HTTPS origin of the shown page's host.
                    Uri page = Uri.parse(webViewUrl == null ? "" : webViewUrl);
                    Uri asking = Uri.parse(origin == null ? "" : origin);
                    boolean allowed = page.getHost() != null && page.getHost().equals(asking.getHost())
                            && "https".equals(asking.getScheme());
                    callback.invoke(origin, allowed, false);
                }
            });

            // Data on the activity's launching intent overrides the URL from the arguments.
            Intent i = getActivity().getIntent();
            if (i != null) {
                Uri data = i.getData();
                if (data != null) {
                    webViewUrl = data.toString();
                }
            }

            if (webViewUrl != null) {
                if (webViewUrl.startsWith("lcl")) {
                    webViewUrl = webViewUrl.substring(3);
                }

                // Clears the cache, including disk files, before each initial load; the call runs
                // through SafeCallKt.call and checks that the WebView still exists.
                SafeCallKt.call(() -> {
                    if (WebViewFragment.this.webView != null)
                        WebViewFragment.this.webView.clearCache(true);
                });

                imageToLoad = null;
                // With the image-viewer extra set, the URL is shown as a single image, centered on
                // black. htmlEncode escapes quotes and angle brackets, so the URL stays inside the
                // src attribute.
                if (i.getBooleanExtra("____image__viewer_key____", false)) {
                    //load images within the mobile websites by throwing them into a new HTML shell
                    String html = "<html><body style=\"padding:0;margin:0;background-color:#000;\"><table height=100% width=100%><tr>" +
                            "<td align=center valign=middle><img src=\"" +
                            TextUtils.htmlEncode(webViewUrl) + "\"</td></tr></table></body></html>";
                    this.webView.loadDataWithBaseURL(null, html, "text/html", null, null);
                } else {
                    // Restores the original user agent before loading, in case an error page
                    // replaced it.
                    this.webView.getSettings().setUserAgentString(origUserAgent);
                    this.webView.loadUrl(webViewUrl);
                }
            }
        }

        // add to view
        webViewPlaceholder.addView(this.webView);
    }

    public void destroyWebView() {
        // Detaches, destroys and nulls the WebView through SafeCallKt.call. onDestroy reaches this
        // after onDestroyView has already nulled webView.
        SafeCallKt.call(() -> {
            this.webViewPlaceholder.removeView(this.webView);
            this.webView.destroy();
            this.webView = null;
        });
    }

    @Override
    public void onDestroy() {
        destroyWebView();
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Detaching before initUI makes getParent() null, so initUI keeps the same WebView and its
        // loaded page instead of destroying it.
        if (this.webView != null) {
            webViewPlaceholder.removeView(this.webView);
        }
        super.onConfigurationChanged(newConfig);
        this.initUI(getView());
    }

    @Override
    public void onPause() {
        super.onPause();
        if (this.webView != null) {
            // pauseTimers is process-wide and pauses JavaScript timers for all WebViews, not just
            // this one; onResume resumes them.
            webView.pauseTimers();
            webView.onPause();
        }
    }

    private void handleCameraUrl() {
        // The photo always goes to the same file in the app's files directory. Deleting it first
        // means that if the camera writes nothing, decoding finds no file and nothing is sent to
        // the page.
        final File mba = new File(getActivity().getFilesDir(), "mba.jpg");
        deletePreviousCapturedPhoto(mba);

        try {
            //Setup camera intent
            final Uri extMba = FileProvider.getUriForFile(getActivity(), "ch.local.android.photofileprovider", mba);

            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getResources().getString(R.string.select));
            // Item 0 is the camera and item 1 is the photo album.
            builder.setItems(new CharSequence[]{getResources().getString(R.string.camera), getResources().getString(R.string.photo_album)}, (dialog, which) -> {
                if (which == 0) {
                    captureImage(extMba);
                } else if (which == 1) {
                    selectPhotoFromGallery();
                }
                dialog.dismiss();
            });
            builder.show();
        } catch (Throwable e) {
            Log.e(TAG, "Problem capturing/loading image from gallery", e);
        }
    }

    private void selectPhotoFromGallery() {
        // The gallery is reached only after the storage permission is granted; a denial shows a
        // toast instead.
        permissionUtil.checkPermission(true, new RuntimePermissionUtil.PermissionCallbacks() {
            @Override
            public void permissionsGranted() {
                // Let the user choose an application to get image from -- gallery or something else
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                startActivityForResult(Intent.createChooser(intent, "Complete action using"), GALLERY_IMAGE_ACTIVITY_REQUEST_CODE);
            }

            @Override
            public void permissionsDenied() {
                Toast.makeText(getContext(), R.string.not_all_permissions_granted, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void captureImage(Uri extMba) {
        Intent intentCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full-size image to the FileProvider URI. Before Lollipop the grant
        // flags are not carried over from EXTRA_OUTPUT, so ClipData and the read/write flags are
        // set by hand.
        intentCamera.putExtra(MediaStore.EXTRA_OUTPUT, extMba);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            intentCamera.setClipData(ClipData.newRawUri("", extMba));
            intentCamera.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        startActivityForResult(intentCamera, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    private void deletePreviousCapturedPhoto(File mba) {
        try {
            //First delete previous mba file
            if (mba.exists()) mba.delete();
        } catch (Exception e) {
            Log.e(TAG, "Could not delete mba file", e);
        }
    }

    private void handBitmapToWebViewForm(final byte[] bytes) {
        // The JavaScript function name comes from Utilities.lastCallback and defaults to
        // "updateImage", giving for example javascript:updateImage('data:image/jpeg;base64,...');.
        // Base64.DEFAULT wraps lines every 76 characters, and those newlines are removed so the
        // string literal stays on one line.
        String lastCallback = Utilities.lastCallback;
        if (lastCallback == null) lastCallback = "updateImage";
        final String callBackJs = "javascript:" + lastCallback + "('data:image/jpeg;base64," +
                Base64.encodeToString(bytes, Base64.DEFAULT).replace("\n", "") + "');";

        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {

            //Delay javascript execution to allow loading image from memory cache first
            @Override
            public void run() {
                // Cancelling inside run ends the timer's thread after its single run. The WebView
                // work is then posted to the main thread, since this callback runs on the timer
                // thread.
                timer.cancel();
                if (uiHandler == null) return;
                uiHandler.post(() -> {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                    try {
                        webView.getSettings().setUserAgentString(origUserAgent);
                        webView.loadUrl(callBackJs);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        }, 1000);
    }

    /**
     * Scales to a fixed width of 756 px. Example: 2000x1500 gives a ratio of 0.378 and a height of
     * 567, so it is resized to 756x567 with the rotation, and the source is recycled. Bitmaps 756
     * px wide or narrower are returned as they are.
     */
    private Bitmap getScaledBitmap(final Bitmap bitmap, int rotate) {
        Bitmap scaledBitmap;
        int width = bitmap.getWidth();
        float mWidth = 756.0f;
        float rat = mWidth / width;
        if (rat < 1) {
            float mHeight = bitmap.getHeight() * rat;
            scaledBitmap = Utilities.getResizedBitmap(bitmap, (int) mHeight, (int) mWidth, rotate);
            bitmap.recycle();
        } else {
            scaledBitmap = bitmap;
        }
        return scaledBitmap;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (this.webView != null) {
            // Saves the WebView's back/forward history into the fragment state for restoreState in
            // onActivityCreated.
            webView.saveState(savedInstanceState);
        }
    }

    /**
     * Helper method for retrieving the image file path
     */
    public String getPath(Uri data) {
        // Reads the DATA column from the first row. managedQuery leaves the cursor's lifecycle to
        // the activity, so it is not closed here.
        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        String path = null;
        Cursor cursor = getActivity().managedQuery(data, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            path = cursor.getString(column_index);
        }
        return path;
    }

    /**
     * Queries the "_data" column with an optional selection, synchronously on the calling thread.
     * With no cursor, the URI's own path is returned; the cursor is closed in every other case.
     */
    private String getRealPathFromURI(Uri contentUri, String selection) {
        String[] proj = {"_data"};

        CursorLoader loader = new CursorLoader(getActivity(), contentUri, proj, selection, null, null);
        Cursor cursor = loader.loadInBackground();

        if (cursor == null) {
            return contentUri.getPath();
        }

        try {
            int column_index = cursor.getColumnIndexOrThrow("_data");
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }

    /**
     * NOTE: This will throw NullPointerException if activity is null
     *
     * @param contentUri url returned from selecting file type
     */
    @SuppressWarnings("deprecation")
    private String getRealPathFromURI(Uri contentUri) {

        // Tries a direct query first. On KitKat and later, if that yields null and the last
        // segment is like "image:1234", it queries MediaStore images with "_id=1234": external
        // storage if mounted, internal otherwise.
        String res = getRealPathFromURI(contentUri, null);
        String lastPath = contentUri.getLastPathSegment();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && res == null && lastPath.contains(":")) {
            String id = lastPath.split(":")[1];

            final String CONTENT_TYPE_IMAGE = "_id=";
            final Uri CONTENT_EXTERNAL = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            final Uri CONTENT_INTERNAL = MediaStore.Images.Media.INTERNAL_CONTENT_URI;

            boolean internal = !Environment.getExternalStorageState().equalsIgnoreCase(Environment.MEDIA_MOUNTED);
            contentUri = internal ? CONTENT_INTERNAL : CONTENT_EXTERNAL;

            res = getRealPathFromURI(contentUri, CONTENT_TYPE_IMAGE + id);
        }
        return res;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        File mbaFile;

        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {

            // If image available
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Get bitmap
                    mbaFile = new File(getActivity().getFilesDir(), "mba.jpg");
                    loadImageForWebView(mbaFile.getAbsolutePath());
                } catch (Exception ignored) {
                }
            }
        } else if (requestCode == GALLERY_IMAGE_ACTIVITY_REQUEST_CODE) {

            // If image available
            if (resultCode == Activity.RESULT_OK) {
                try {
                    String filePath;
                    if (data.getData() != null) {
                        filePath = getRealPathFromURI(data.getData());
                    } else {
                        String uriFilePath = data.getAction();
                        if (uriFilePath.startsWith("file:")) {
                            URI u = new URI(uriFilePath);
                            filePath = new File(u).getAbsolutePath();
                        } else {
                            filePath = uriFilePath;
                        }
                    }

                    loadImageForWebView(filePath);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else if (requestCode == ACTION_REQUEST_FEATHER) {

            if (data != null && data.getData() != null) {
                Uri imageUri = data.getData();
                try {
                    imageToLoad = getPath(imageUri);
                    loadingTask = new WaitForWebViewToFinishLoadingTask(imageToLoad);
                    loadingTask.execute(null, null, null);
                } catch (Exception ignored) {
                }
            }
        }
    }

    private void loadImageForWebView(String filePath) {
        // The dialog can be cancelled, and cancelling it cancels the running task. The dialog is
        // dismissed by the JavaScript hand-off, or by onPostExecute when nothing was handed over.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.loading_image));
        progressDialog.setOnCancelListener(dialog -> {
            if (loadingTask != null) loadingTask.cancel(true);
        });
        progressDialog.show();

        //Set new loaded file
        imageToLoad = filePath;

        // Start async task to create small filesize image and hand off to webview
        loadingTask = new WaitForWebViewToFinishLoadingTask(imageToLoad);
        loadingTask.execute(null, null, null);
    }

    /**
     * Task to be executed after webview finishes being initialized
     * Useful for async loading something that's needed to be displayed in webview
     */
    private class WaitForWebViewToFinishLoadingTask extends AsyncTask<Void, Void, Void> {

        private String mFileName;
        /**
         * Per-task buffer for the compressed JPEG, closed in cleanup whether the task finishes or
         * is cancelled.
         */
        private ByteArrayOutputStream bos = new ByteArrayOutputStream();
        /**
         * Set on the worker thread before the hand-off; onPostExecute reads it to know the timer
         * will dismiss the dialog.
         */
        private boolean mHanded = false;


        WaitForWebViewToFinishLoadingTask(String fileName) {
            mFileName = fileName;
        }

        @Override
        protected Void doInBackground(Void... params) {

            try {

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = false;
                options.inDither = false;
                options.inScaled = false;
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                // A sample size of 2 halves each dimension while decoding, so 4000x3000 decodes as
                // 2000x1500, a quarter of the pixels, before the 756 px scaling.
                options.inSampleSize = 2;    // Do some down sampling right away
                Bitmap bitmap = BitmapFactory.decodeFile(mFileName, options);

                if (bitmap != null) {

                    // Load exif to rotate bitmap
                    ExifInterface ei = new ExifInterface(mFileName);
                    int rotation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

                    // Only the three plain rotations map to degrees; normal, missing and mirrored
                    // orientations all become 0.
                    switch (rotation) {
                        case ExifInterface.ORIENTATION_ROTATE_90:
                            rotation = 90;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_180:
                            rotation = 180;
                            break;
                        case ExifInterface.ORIENTATION_ROTATE_270:
                            rotation = 270;
                            break;
                        default:
                            rotation = 0;
                    }

                    final Bitmap photo = getScaledBitmap(bitmap, rotation);

                    // Do some compression
                    photo.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                    photo.recycle();

                    byte[] bytes = bos.toByteArray();
                    if (bytes != null) {
                        mHanded = true;
                        handBitmapToWebViewForm(bytes);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            cleanup();
        }

        @Override
        protected void onPostExecute(Void result) {
            // Requests garbage collection after the large bitmaps. The dialog is dismissed here
            // only when nothing was handed over, for example when decoding returned null.
            System.gc();
            if (!mHanded && progressDialog != null) progressDialog.dismiss();
            cleanup();
        }

        private void cleanup() {
            try {
                bos.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Set true by pull-to-refresh and by partial progress; cleared at 100% progress and in
     * onPageFinished.
     */
    boolean mRefreshing = false;

    boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * Polls once a second while a load is in progress. Example: a refresh taking 2.5 s is checked
     * at about 0, 1, 2 and 3 s, and the spinner stops at the 3 s check.
     */
    private final Runnable refreshing = new Runnable() {

        @Override
        public void run() {
            try {
                if (!isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    uiHandler.postDelayed(this, 1000);
                }
            } catch (Exception e) {
                Log.e(TAG, "Refresh failed", e);
            }
        }

    };

    /* Passing the onRequestPermissionsResult directly to the util */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results go to permissionUtil first; super handles them when the util is gone or does not
        // claim the request.
        if (this.permissionUtil == null || !this.permissionUtil.handleRequestPermissionResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
