/*
 * All work happens in the constructor. A lookup result drives performActions, while a null result
 * removes the overlay and toast and restores the saved sound setting. getActions turns the call
 * type, the lock screen state and the overlay permission into a set of actions, which are then run
 * one by one. doMute and resetRingerMode share the "lastRingerMode" entry in a private preferences
 * file, so a later instance built with a null result restores what an earlier instance muted.
 */
package ch.local.android.calllookup;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.settings.INotificationPreferences;

import ch.local.android.LocalApp;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.NotificationHelper;
import ch.local.android.utilities.SavedStats;
import ch.local.android.utilities.Utilities;

import java.util.HashSet;
import java.util.Set;

/**
 * Reacts to the lookup result of an incoming call: shows the caller information as toast, notification
 * or, on the lock screen, via {@link IncomingCallHUDService}, and optionally mutes verified spam calls.
 * A null result cleans up again and restores the ringer mode.
 */
public class CallNotifier {

    /**
     * Cap on how often the overlay permission notification is shown. It is checked against a
     * counter stored in the app-wide preferences.
     */
    public static final int MAX_OVERDRAW_PERMISSION_NUDGES = 2;

    private enum Action {
        MUTE,
        SHOW_NOTIFICATION,
        SHOW_TOAST,
        SHOW_ALERT_WINDOW_PERMISSION,
        SHOW_ALERT_WINDOW,
    }

    /**
     * Sentinel returned by getInt when no mode was saved. resetRingerMode restores nothing when it
     * sees this value.
     */
    private final int RINGERMODE_NOT_FOUND_DEFAULT_VALUE = 2457;
    private static final String LAST_RINGER_MODE = "lastRingerMode";
    private static final String TAG = Utilities.getLogName(CallNotifier.class);
    private final Context context;
    private final PhoneLookupResult phoneLookupResult;
    private final SharedPreferences prefs;
    private final AudioManager audioManager;


    public CallNotifier(Context context, PhoneLookupResult phoneLookupResult) {
        this.context = context;
        this.phoneLookupResult = phoneLookupResult;
        // The "call_notifier" file holds only the saved mode. The nudge counter and the mute
        // setting live in the app-wide preferences instead.
        this.prefs = context.getSharedPreferences("call_notifier", Context.MODE_PRIVATE);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        if (phoneLookupResult == null) {
            cleanup();
        } else {
            performActions();
        }
    }


    /**
     * Removes the overlay and toast first, then restores the mode. Any failure while restoring is
     * caught and logged, so it never escapes the constructor.
     */
    private void cleanup() {
        removeAlertWindow();
        removeToast();
        Log.d(TAG, "try to restore ringer mode");
        try {
            resetRingerMode();
        } catch (Throwable e) {
            Log.e(TAG, "Failed to restore ringer mode", e);
        }
    }


    /**
     * Uses the interruption filter on M or later, as doMute saves it, and
     * the ringer mode otherwise. The saved key is removed in every case, so a value is restored at
     * most once.
     */
    private void resetRingerMode() {
        Log.d(TAG, "try to restore ringer mode");
        int lastRingerMode = this.prefs.getInt(LAST_RINGER_MODE, RINGERMODE_NOT_FOUND_DEFAULT_VALUE);
        if (lastRingerMode != RINGERMODE_NOT_FOUND_DEFAULT_VALUE) {
            Log.d(TAG, "restore ringer mode to " + lastRingerMode);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.setInterruptionFilter(lastRingerMode);
                }
            } else {
                // fall back: pre marshmallow
                audioManager.setRingerMode(lastRingerMode);
            }
            Log.d(TAG, "ringer mode restored");
        } else {
            Log.d(TAG, "no saved ringer mode exists");
        }
        // reset
        this.prefs.edit().remove(LAST_RINGER_MODE).apply();
    }


    /**
     * Actions come from a HashSet, whose iteration order is not defined. No action may rely on
     * another having run before it.
     */
    private void performActions() {
        Set<Action> actions = getActions();
        for (Action action : actions) {
            switch (action) {
                case MUTE:
                    doMute();
                    break;
                case SHOW_NOTIFICATION:
                    // SHOW_NOTIFICATION sends the Pebble broadcast. The status-bar call
                    // notification is posted by doShowToast instead.
                    doShowOnPebble();
                    break;
                case SHOW_TOAST:
                    doShowToast();
                    break;
                case SHOW_ALERT_WINDOW:
                    doShowAlertWindow();
                    break;
                case SHOW_ALERT_WINDOW_PERMISSION:
                    // This case falls through to default, which only breaks, so nothing else runs
                    // for it.
                    doShowAlertWindowPermission();
                default:
                    break;
            }
        }
    }


    private void doShowOnPebble() {
        PebbleNotification.show(this.context, phoneLookupResult);
    }


    /**
     * Shows a notification leading to the "Draw over other apps" system setting,
     * at most {@link #MAX_OVERDRAW_PERMISSION_NUDGES} times.
     */
    private void doShowAlertWindowPermission() {
        // The counter is pre-incremented before it is saved. With a cap of 2 the nudge appears on
        // the first two eligible calls: 0 becomes 1, 1 becomes 2, and then 2 fails the check.
        int overdrawPermissionCount = LocalApp.getSharedPreferences().
                getInt("OVERDRAW_PERMISSION_SHOWN_COUNT", 0);
        if (overdrawPermissionCount < MAX_OVERDRAW_PERMISSION_NUDGES) {
            LocalApp.getSharedPreferences().edit().putInt("OVERDRAW_PERMISSION_SHOWN_COUNT",
                    ++overdrawPermissionCount).apply();
            createOverdrawPermissionNotification();
        }
    }


    private void createOverdrawPermissionNotification() {
        // The "package:" URI opens the overlay setting for this app. FLAG_ACTIVITY_NEW_TASK is
        // needed because the context here is not an activity.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.getPackageName()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Log.d(TAG, "createOverdrawNotification() called ");
        Notification notification = NotificationHelper.getInformationalNotification(context, intent);
        NotificationHelper.notify(context, CallerIdNotification.OVERLAY_PERMISSION_NOTIF_ID, notification);
    }


    private void doShowToast() {
        // removeToast stops the toast through the same Toaster.getInstance call, which lets a
        // later cleanup instance reach it.
        Toaster toaster = Toaster.getInstance(context);
        toaster.create(this.phoneLookupResult);
        toaster.start();
        // The status-bar call notification is posted together with the toast, under
        // ALERT_WINDOW_NOTIFICATION_ID.
        NotificationHelper.notify(context, CallerIdNotification.ALERT_WINDOW_NOTIFICATION_ID, CallNotifications.buildCallNotification(context, this.phoneLookupResult));
    }


    private void removeToast() {
        Toaster.getInstance(context).stop();
    }


    private void doShowAlertWindow() {
        Intent showIntent = new Intent(this.context, IncomingCallHUDService.class);
        showIntent.putExtra("PhoneLookupResult", this.phoneLookupResult);
        // Started as a foreground service, so on Android O and later the service must call
        // startForeground soon after it starts.
        ContextCompat.startForegroundService(this.context, showIntent);
    }


    private void removeAlertWindow() {
        // Sent through LocalBroadcastManager, so only receivers registered with it inside this app
        // get the stop request.
        Intent intent = new Intent("ch.local.android.IncomingCallHUDService.STOP");
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }


    private void doMute() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // The current filter is saved before it is switched to NONE, so resetRingerMode can
            // put it back. On older versions the ringer mode is saved instead, and it is restored
            // the same way.
            int currentInterruptionFilter = notificationManager.getCurrentInterruptionFilter();
            this.prefs.edit().putInt(LAST_RINGER_MODE, currentInterruptionFilter).apply();

            notificationManager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE);
        } else {
            final int currentRingerMode = audioManager.getRingerMode();
            prefs.edit().putInt(LAST_RINGER_MODE, currentRingerMode).apply();
            audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
        }
        // count the muted call
        new SavedStats(this.context).incBlockedCallsCount();
    }


    /**
     * SHOW_NOTIFICATION is always included. Example: verified spam with muting enabled, a locked
     * phone and no overlay permission gives {SHOW_NOTIFICATION, MUTE,
     * SHOW_ALERT_WINDOW_PERMISSION, SHOW_TOAST}. An unlocked phone with any other call type gives
     * {SHOW_NOTIFICATION, SHOW_TOAST}.
     */
    private Set<Action> getActions() {
        Set<Action> actions = new HashSet<>();
        actions.add(Action.SHOW_NOTIFICATION);
        if (this.phoneLookupResult.getCallType().equals(PhoneLookupResult.CallType.VerifiedSpam)) {
            Log.d(TAG, "Is verified spam, mute the phone");
            if (this.muteSpam()) {
                actions.add(Action.MUTE);
            }
        }
        if (isPhoneLocked()) {
            if (canDrawOverlay()) {
                actions.add(Action.SHOW_ALERT_WINDOW);
            } else {   // If cannot draw the overlay, nudge the user towards the permission setting
                actions.add(Action.SHOW_ALERT_WINDOW_PERMISSION);
                actions.add(Action.SHOW_TOAST);
            }
        } else {
            actions.add(Action.SHOW_TOAST);
        }
        Log.d(TAG, String.format("selected strategy=%s for input: calltype: %s, lockscreen: %b, sdkVersion:%d", actions, this.phoneLookupResult.getCallType().name(), isPhoneLocked(), Build.VERSION.SDK_INT));
        return actions;
    }


    private boolean muteSpam() {
        SharedPreferences sharedPreference = LocalApp.getSharedPreferences();
        // Defaults to false, so spam is muted only after the user turns the setting on.
        return sharedPreference.getBoolean("pref_mute_telemarketing", false);
    }


    private boolean canDrawOverlay() {
        // Below Android M there is no runtime overlay permission, so drawing counts as allowed.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ||
                Settings.canDrawOverlays(this.context);
    }


    private boolean isPhoneLocked() {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // With no keyguard service the phone counts as unlocked, which leads to the toast path.
        if (keyguardManager != null) {
            return keyguardManager.isKeyguardLocked();
        }
        return false;
    }

}
