/*
 * Android service that shows a lookup result as an overlay popup during a call. onStartCommand
 * reads a PhoneLookupResult extra, goes foreground with the call notification, inflates the popup,
 * binds the result through a CallerIdInfo handler and adds the view to the window manager.
 * dismissHud undoes this: it removes the view, leaves the foreground, unregisters the stop
 * receiver and any telephony callback, then stops the service. receiverRegistered pairs the stop
 * receiver's registration in onCreate with a single unregistration.
 */
package ch.local.android.calllookup;

import binding.BindingBase;
import binding.BindingMapperHolder;
import crashreport.CrashReporter;
import databinding.PopupBinding;
import databinding.PopupBindingImpl;
import listeners.ClickAction;
import receivers.ActionReceiver;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.res.ResourcesCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.local.android.R;
import ch.local.android.utilities.AppLogger;
import ch.local.android.utilities.DeviceInfo;

import java.util.concurrent.atomic.AtomicBoolean;

public class IncomingCallHUDService extends Service {
    public static final String TAG = DeviceInfo.getLogTag(IncomingCallHUDService.class);
    /**
     * Stays set after dismissHud removes its view, so a non-null binding does not mean the popup
     * is on screen.
     */
    public PopupBinding binding;
    /**
     * compareAndSet makes registration and unregistration of stopReceiver happen at most once each
     * per service instance, even if dismissHud runs several times.
     */
    public final AtomicBoolean receiverRegistered = new AtomicBoolean(false);
    /**
     * Receives the local "ch.local.android.IncomingCallHUDService.STOP" broadcast registered in
     * onCreate.
     */
    public final ActionReceiver stopReceiver = new ActionReceiver(4, this);
    /**
     * Not assigned in this class; dismissHud unregisters telephonyCallback only on Android 12 and
     * later, and only when both fields are non-null.
     */
    public TelephonyManager telephonyManager;
    public TelephonyCallStateCallback telephonyCallback;

    public final void dismissHud() {
        BindingBase currentBinding;
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Removes the popup view only when a binding exists and the window manager is available.
        if ((currentBinding = this.binding) != null && windowManager != null) {
            windowManager.removeView(currentBinding.root);
        }
        // The service leaves the foreground but its notification stays on screen.
        stopForeground(STOP_FOREGROUND_DETACH);
        // Flips the flag off in the same atomic step, so a second dismiss does not unregister
        // again.
        if (this.receiverRegistered.compareAndSet(true, false)) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.stopReceiver);
        }
        // TelephonyCallback exists only from API 31 (S) on, so the unregister is skipped on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            TelephonyManager telephonyManager = this.telephonyManager;
            TelephonyCallStateCallback telephonyCallStateCallback = this.telephonyCallback;
            if (telephonyManager != null && telephonyCallStateCallback != null) {
                telephonyManager.unregisterTelephonyCallback(telephonyCallStateCallback);
            }
        }
        // Ends the service; the next start creates a new instance, whose onCreate registers the
        // receiver again.
        stopSelf();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        if (this.receiverRegistered.compareAndSet(false, true)) {
            LocalBroadcastManager.getInstance(this).registerReceiver(this.stopReceiver, new IntentFilter("ch.local.android.IncomingCallHUDService.STOP"));
        }
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts a sticky service it killed; with
        // nothing to show, the popup is dismissed and START_NOT_STICKY prevents another restart.
        if (intent == null || intent.getExtras() == null) {
            dismissHud();
            return START_NOT_STICKY;
        }
        final PhoneLookupResult phoneLookupResult = (PhoneLookupResult) intent.getParcelableExtra("PhoneLookupResult");
        if (phoneLookupResult == null) {
            dismissHud();
            return START_NOT_STICKY;
        }
        // A failure to go foreground is only reported; the popup is still built and shown.
        try {
            startForeground(CallerIdNotification.ALERT_WINDOW_NOTIFICATION_ID, CallNotifications.buildCallNotification(getApplicationContext(), phoneLookupResult));
        } catch (Throwable th) {
            CrashReporter.getInstance().recordException(th);
        }
        AppLogger.INSTANCE.info(TAG, "createWindow() called");
        LayoutInflater inflater = LayoutInflater.from(this);
        Typeface typeface = null;
        // A popup still attached from an earlier start is removed first, so a new call replaces it
        // instead of stacking a second window.
        if (this.binding != null && this.binding.root.isAttachedToWindow()) {
            ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).removeView(this.binding.root);
        }
        this.binding = (PopupBinding) BindingMapperHolder.inflate(R.layout.popup_default, inflater, null);
        this.binding.closeButton.setOnClickListener(new ClickAction(5, this));
        this.binding.fromDbIndicator.setVisibility(phoneLookupResult.isFromDb() ? View.VISIBLE : View.INVISIBLE);
        // In a restricted context the custom font is skipped and typeface stays null, which
        // setTypeface treats as the default font.
        if (!isRestricted()) {
            typeface = ResourcesCompat.getFont(this, R.font.circular_medium_mono);
        }
        this.binding.titleText.setTypeface(typeface);
        this.binding.subtitleText.setTypeface(typeface);
        this.binding.detailText.setTypeface(typeface);
        this.binding.extraText.setTypeface(typeface);
        // From API 26 on, overlays must use TYPE_APPLICATION_OVERLAY; older versions fall back to
        // the system error window type.
        int windowType = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_ERROR;
        // Wrap-content window that shows over the lock screen; FLAG_NOT_TOUCH_MODAL lets touches
        // outside the popup reach the windows behind it.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, windowType, WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        layoutParams.gravity = Gravity.CENTER;
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        // Bind the lookup result to the popup layout and schedule a rebind
        CallerIdInfo handler = new CallerIdInfo(phoneLookupResult);
        PopupBindingImpl bindingImpl = (PopupBindingImpl) this.binding;
        bindingImpl.handler = handler;
        // Setting dirty bit 1 under the binding's lock marks the handler variable as changed, so
        // requestRebind re-evaluates the expressions that use it.
        synchronized (bindingImpl) {
            bindingImpl.dirtyFlags |= 1L;
        }
        synchronized (bindingImpl) {
        }
        bindingImpl.requestRebind();
        // Needs the draw-over-other-apps permission; addView fails without it.
        windowManager.addView(this.binding.root, layoutParams);
        this.binding.root.getViewTreeObserver().addOnGlobalLayoutListener(new HudLayoutListener(this));
        // If the system kills the service, it restarts with a null intent, which the first check
        // in this method turns into a dismiss.
        return START_STICKY;
    }
}
