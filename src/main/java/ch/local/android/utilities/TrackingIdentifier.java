/*
 * Holds one process-wide tracking identifier in four parts. These are a client id taken from the
 * advertising id when known, a yyMMdd date of first creation kept in the tracking_identifier
 * preferences, a random session id and a random visit id. getInstance builds the single instance
 * lazily from LocalApp's application. Calls to update mark activity, and a gap of more than 30
 * minutes replaces the visit id.
 */
package ch.local.android.utilities;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public final class TrackingIdentifier {
    private static final long CLIENT_ID_TIMEOUT = TimeUnit.MINUTES.toMillis(30);
    public static volatile TrackingIdentifier instance;
    public final long createdAt;
    public final String createdDate;
    public volatile String clientId;
    public volatile String sessionId;
    public volatile String visitId;
    private volatile long lastActivity;

    public TrackingIdentifier(final Context context) {
        String defaultId = "0123456789ffffffffffffffffffff";
        if (context != null) {
            String advertisingId = DeviceInfo.fetchAdvertisingId(context);
            // Uses the fixed default when the advertising id is empty, null or the text "null".
            // Because fetchAdvertisingId may still be running, an instance built before the fetch
            // ends starts with the default.
            this.clientId = (TextUtils.isEmpty(advertisingId) || "null".equals(advertisingId)) ? defaultId : advertisingId;
            SharedPreferences pref = context.getApplicationContext().getSharedPreferences("tracking_identifier", Context.MODE_PRIVATE);
            this.createdAt = pref.getLong("createdAt", System.currentTimeMillis());
            // The first run stores the current time, and later runs read that value back, so
            // createdDate stays the date of the first creation on this device.
            if (!pref.contains("createdAt")) {
                SharedPreferences.Editor editor = pref.edit();
                editor.putLong("createdAt", createdAt);
                editor.apply();
            }
        } else {
            this.clientId = defaultId;
            this.createdAt = System.currentTimeMillis();
        }
        this.createdDate = new SimpleDateFormat("yyMMdd").format(new Date(createdAt));
        this.sessionId = generateHexId();
        this.lastActivity = System.currentTimeMillis();
        this.visitId = generateHexId();
    }

    public static String generateHexId() {
        final Random rnd = new Random();
        // The first hex digit is 1 to 15, so every id has exactly four hex digits and never starts
        // with 0. For example, draws 3, then 10, 0 and 15, give "3a0f".
        int id = rnd.nextInt(0xF) + 1;
        for (int i = 0; i < 0x4 - 1; ++i)
            id = id << 0x4 | rnd.nextInt(0x10);
        return Integer.toHexString(id);
    }

    /** The identifier of this app run, created on first use. */
    public static TrackingIdentifier getInstance() {
        if (instance == null) {
            synchronized (TrackingIdentifier.class) {
                if (instance == null) instance = new TrackingIdentifier(ch.local.android.LocalApp.getSharedApplication());
            }
        }
        return instance;
    }

    /** Client, creation date, session and visit, joined by dots. */
    public String getCurrentIdentifier() {
        return clientId + "." + createdDate + "." + sessionId + "." + visitId;
    }

    /** Marks activity now; after CLIENT_ID_TIMEOUT without any, a new visit starts. */
    public void update() {
        long now = System.currentTimeMillis();
        // Last activity at 10:00 and a call at 10:31 is over the 30-minute limit, so a new visit
        // id is made. A call at 10:29, or at exactly 10:30, keeps the current one.
        if (now - lastActivity > CLIENT_ID_TIMEOUT) visitId = generateHexId();
        lastActivity = now;
    }
}
