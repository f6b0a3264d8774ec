/*
 * Collects analytics events as JSON objects in a shared buffer and posts them to an analytics
 * endpoint. Callers normally use the singleton from getSharedTracker. The track helpers supply a
 * category, action, label and extra fields, and trackAction adds location and time, appends the
 * event to jsonActions and calls dispatch. dispatch swaps in a new buffer and sends the old one on
 * a background thread. As an IntentService it also turns an intent's value extra into one
 * APP_ANALYTICS event. The request URL fixes key, platform, version and user when a tracker is
 * built and adds the current tracking identifier at each send.
 */
package ch.local.android;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.AsyncTask;

import ch.local.android.utilities.Log;
import ch.local.android.utilities.MBAUtils;
import ch.local.android.utilities.SafeCallKt;
import ch.local.android.utilities.TrackingIdentifier;
import ch.local.android.utilities.Utilities;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MMKPITrackerService extends IntentService {

  /**
   * Set together with user in getSharedTracker before the first instance is built. The constructor
   * copies both into the base URL, so an instance created directly beforehand gets the text null
   * for them.
   */
  private static String version;

  private static String user;

  public enum TrackingCategory {

    Matchmaking_KPI,

    APP_ANALYTICS,

    MBA_in_BA,

    MBA_ON_MOF,

    MBA_OFFER,

    MBA_ON_RESULT_LIST;

    /**
     * Returns null instead of throwing IllegalArgumentException for a name that matches no
     * constant; TrackingAction.getValue does the same.
     */
    public static TrackingCategory getValue(String name) {
      try {
        return TrackingCategory.valueOf(name);
      } catch (IllegalArgumentException e) {
        return null;
      }
    }
  }

  public enum TrackingAction {

    // a general tracking event
    track,

    // when saving into contacts
    addToContacts,

    // when saving into calendar
    addToCalendar,

    // when viewing a detail entry
    view,

    // when clicking on a link
    click,

    share;

    public static TrackingAction getValue(String name) {
      try {
        return TrackingAction.valueOf(name);
      } catch (IllegalArgumentException e) {
        return null;
      }
    }
  }

  private static final String TAG = Utilities.getLogName(MMKPITrackerService.class);

  private static MMKPITrackerService tracker = null;
  private Context mContext;
  private JSONArray jsonActions;
  private String trackingBaseUrl;

  public static MMKPITrackerService getSharedTracker() {
    return getSharedTracker(LocalApp.getSharedApplication().getApplicationContext());
  }

  /**
   * Lazily creates the singleton, checking for null again inside the class lock. version and user
   * are read before the lock is taken. If no tracker exists yet and the context is null, it
   * returns null.
   */
  public static MMKPITrackerService getSharedTracker(Context c) {
    if (tracker == null && c != null) {
      version = Utilities.getVersion();
      user = Utilities.readUserId(c);
      synchronized (MMKPITrackerService.class) {
        if (tracker == null) {
          tracker = new MMKPITrackerService(c);
        }
      }
    }
    return tracker;
  }

  /**
   * No-argument constructor, as the platform needs when it instantiates the service. It builds the
   * tracker from the application context.
   */
  public MMKPITrackerService() {
	  this(LocalApp.getSharedApplication().getApplicationContext());
  }

  public MMKPITrackerService(Context c) {
    super("MMKPITrackerService");
    mContext = c;

    jsonActions = new JSONArray();
    final String platform = "android";

    // HashMap iteration decides the order of the parameters, and the values are appended as they
    // are, without URL encoding.
    final Map<String, String> paramMap = new HashMap<String, String>();
    paramMap.put("key", "YOUR_ANALYTICS_KEY");
    paramMap.put("platform", platform);
    paramMap.put("v", version);
    paramMap.put("user", user);

    StringBuffer buffer = null;

    // create query String
    for (Map.Entry<String, String> entry : paramMap.entrySet()) {
      // buffer stays null until the first entry, so no & comes before it.
      if (buffer == null) {
        buffer = new StringBuffer();
      } else {
        buffer.append("&");
      }
      buffer.append(entry.getKey());
      buffer.append("=");
      buffer.append(entry.getValue());
    }
    this.trackingBaseUrl = Config.EXTAPI_ANALYTICS_URL + "?" + buffer.toString();
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    // Works on the shared tracker rather than this service instance. trackAction already hands the
    // buffer to dispatch, so dispatchSync afterwards sends only events queued in between.
    MMKPITrackerService tracker = MMKPITrackerService.getSharedTracker();
    intent.getLongExtra("idle", -1);
    String value = intent.getStringExtra("value");

    JSONArray q = new JSONArray();
    tracker.trackAction(TrackingCategory.APP_ANALYTICS, TrackingAction.track, value, null, q);
    tracker.dispatchSync();
  }

  /**
   * creates a map holding the 1-based rank
   */
  private HashMap<String, String> createRankMap(int rank) {
    HashMap<String, String> map = new HashMap<String, String>();
    // Turns the zero-based index into the 1-based rank, so index 0 is stored as "1".
    map.put("rank", Integer.toString(rank + 1));
    return map;
  }

  public void trackAddToContacts(String phoneNumber, int index) {
    HashMap<String, String> indexMap = createRankMap(index);
    trackMatchmaking(TrackingAction.addToContacts, phoneNumber, null, indexMap);
  }

  public void trackAddToCalendar(String phoneNumber, int index) {
    HashMap<String, String> indexMap = createRankMap(index);
    trackMatchmaking(TrackingAction.addToCalendar, phoneNumber, null, indexMap);
  }

  public void trackMBAOffer(TrackingAction action, String offerId) {
    trackAction(TrackingCategory.MBA_OFFER, action, offerId, null);
  }

  public void trackClick(String businessId, String url) {
    // A null url returns without tracking anything.
    if (url == null) return;
    Log.v(TAG, "trackClick:" + url);
    trackMatchmaking(TrackingAction.click, businessId, url, null);
  }

  public void trackDetailEntryView(String businessId) {
    trackMatchmaking(TrackingAction.view, businessId, null, null);
  }

  public void trackMatchmaking(TrackingAction action, String lblValue, String url, Map<String, String> additionalParams) {
    Map<String, String> newParams = new HashMap<String, String>();

    if (additionalParams != null) {
      // Copied, so the url and query entries added below do not change the caller's map.
      newParams = new HashMap<String, String>(additionalParams);
    }
    if (url != null || Config.lastUrlString != null) {
      if (url != null) {
        newParams.put("url", url);
      }
      if (Config.lastUrlString != null) {
        newParams.put("query", Config.lastUrlString);
      }
    }
    trackAction(TrackingCategory.Matchmaking_KPI, action, lblValue, newParams);
  }

  public void putMap(JSONObject obj, Map<String, ?> map) throws JSONException {
    for (Map.Entry<String, ?> entry : map.entrySet()) {
      Object val = entry.getValue();
      obj.put(entry.getKey(), val);
    }
  }

  public void trackAction(TrackingCategory category, TrackingAction action, String lblValue, Map<String, ?> additional) {
    trackAction(category, action, lblValue, additional, null);
  }

  /**
   * tracks an user action
   *
   * @param qList      , optional, the queryList
   */
  public void trackAction(TrackingCategory category, TrackingAction action, String lblValue,
                          Map<String, ?> additional, JSONArray qList) {
    JSONObject jsonObj = new JSONObject();
    try {
      jsonObj.put("category", category.toString());
      jsonObj.put("action", action.toString());
      jsonObj.put("value", lblValue);

      // Extra fields are put after category, action and value, so an extra with one of those keys
      // replaces it.
      if (additional != null && !additional.isEmpty()) {
        putMap(jsonObj, additional);
      }
      if (qList != null && qList.length() > 0) {
        jsonObj.put("q", qList);
      }
      // Read from MainActivity's static field. When it is null the latlng field is left out.
      Location location = MainActivity.currentLocation;
      if (location != null) {
        jsonObj.put("latlng", Double.toString(location.getLatitude()) + "," + Double.toString(location.getLongitude()));
      }
      // Whole seconds since the epoch.
      jsonObj.put("ts", System.currentTimeMillis() / 1000);

      Log.v(TAG, "stored req " + jsonObj.toString());
      // Appends while holding this tracker's lock, which dispatch and dispatchSync also take.
      synchronized (this) {
        jsonActions.put(jsonObj);
      }

      dispatch();
    } catch (Exception e) {
      // Any failure is only logged.
      Log.e(TAG, "Exception while trying to do analytic tracking");
    }
  }

  /**
   * posts given data to the tracking backend
   *
   * @return success (code 200 returned)
   */
  private final boolean putCall(String putData, String address) {
    boolean success = false;
    try {
      // With no connection the request is skipped and false is returned.
      if (MBAUtils.isConnected(mContext)) {

        URL url = new URL(address);
        HttpURLConnection httpCon = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

        OutputStream os = null;
        InputStream is = null;
        try {
          httpCon.setRequestMethod("POST");
          httpCon.setDoOutput(true);
          os = httpCon.getOutputStream();
          os.write(putData.getBytes());
          os.close();
          // Only status 200 counts as success. The body is then read from the input stream, or
          // from the error stream otherwise, just to be logged.
          success = httpCon.getResponseCode() == 200;
          is = success ? httpCon.getInputStream() : httpCon.getErrorStream();

          BufferedReader reader = new BufferedReader(new InputStreamReader(is));
          StringBuilder sb = new StringBuilder();
          String line = null;
          while ((line = reader.readLine()) != null) {
            sb.append(line + '\n');
          }
          Log.d(TAG, "Response: " + sb);

        } catch (Exception e) {
          Log.e(TAG, "Dispatch error", e);
        } finally {
          // Streams are closed and the connection is released even if writing or reading failed.
          // An exception raised while closing reaches the outer catch.
          if (os != null) os.close();
          if (is != null) is.close();
          httpCon.disconnect();
        }
      }
    } catch (Exception e) {
      Log.e(TAG, "Exception on putCall", e);
    }

    return success;
  }

  private String getTrackingUrl() {
    // Adds the identifier current at send time, not at the time the event was queued.
    return trackingBaseUrl + "&tid=" + TrackingIdentifier.getInstance().getCurrentIdentifier();
  }

  /**
   * tries to send the data
   */
  private synchronized void dispatch() {
    SafeCallKt.call(() -> {
      // Serialises the batch, then swaps in an empty buffer so events queued during the upload go
      // into the next batch. The POST runs on AsyncTask's thread pool, and its result is ignored,
      // so a failed batch is not queued again.
      if (jsonActions.length() > 0) {
        String json = jsonActions.toString();
        Log.v(TAG, "dispatch : Sending mmkpi data: " + json);

        jsonActions = new JSONArray();
        AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
          putCall(json, getTrackingUrl());
        });
      }
    });
  }

  /**
   * Swaps the buffer under the lock like dispatch, but posts on the calling thread and returns
   * whether the send succeeded. It returns false when nothing was queued.
   */
  public boolean dispatchSync() {
    boolean suc = false;
    String data = null;
    synchronized (this) {
      if (jsonActions.length() > 0) {
        data = jsonActions.toString();
        jsonActions = new JSONArray();
      }
    }
    if (data != null) {
      suc = putCall(data, getTrackingUrl());
    }
    return suc;
  }


}
