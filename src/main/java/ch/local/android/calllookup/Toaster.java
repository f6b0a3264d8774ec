/*
 * Shows a caller-ID toast built from a PhoneLookupResult and keeps it on screen by cancelling and
 * re-showing a fresh toast every 1750 ms on the main looper, until the refresh limit is passed or
 * stop is called. Callers get the shared instance from getInstance, pass the data to create, then
 * call start. Only one refresh loop runs at a time: the running flag gates start, run and stop.
 * Calling stop also clears the shared instance, so the next getInstance builds a new one.
 */
package ch.local.android.calllookup;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import ch.local.android.R;
import binding.CallerIdToastBinding;
import ch.local.android.utilities.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class Toaster implements Runnable {

    /**
     * Lazily created by getInstance and set back to null by every stop call, whether or not a loop
     * was running.
     */
    private static Toaster instance;

    public static final int MAX_REFRESH_TIMES = 20;
    private AtomicBoolean running = new AtomicBoolean(false);
    private Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private Toast toast;
    private PhoneLookupResult phoneLookupResult;
    /**
     * Counts refreshes since the last start; run compares it against MAX_REFRESH_TIMES.
     */
    private int counter;

    public Toaster(Context context) {
        // Stores the application context, so the toaster keeps no reference to the caller's
        // Activity.
        this.context = context.getApplicationContext();
    }

    public void create(PhoneLookupResult phoneLookupResult) {
        this.phoneLookupResult = phoneLookupResult;
        // Only drops the reference, so a toast already on screen is not cancelled here; the next
        // run builds a toast from the new data.
        toast = null;
    }

    private Toast createToast() {
        CallerIdToastBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.caller_id_toast, null, false);

        binding.setInfo(new CallerIdInfo(phoneLookupResult));

        // INVISIBLE keeps the label's space in the layout, so rows keep their position whether or
        // not the result came from the database.
        binding.sourceText.setVisibility(phoneLookupResult.isFromDb() ? View.VISIBLE : View.INVISIBLE);

        Toast toast = new Toast(context);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            // The y offset of 70 is in pixels and applies only on versions below Lollipop.
            toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 70);
        }
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(binding.getRoot());
        return toast;
    }

    public void start() {
        // The compare-and-set makes a second start while a loop is running do nothing, so counter
        // is not reset and no second loop is posted.
        if (running.compareAndSet(false, true)) {
            counter = 0;
            // The first show runs directly on the calling thread; later refreshes run on the main
            // looper through handler.
            run();
        }
    }

    /**
     * Re-shows the toast periodically so it stays on screen, up to a fixed number of refreshes.
     */
    @Override
    public void run() {
        if (running.get()) {
            // The post-increment compares the old value: counts 0 to 20 each show a toast, so 21
            // toasts appear before the call with count 21 stops the loop.
            if (counter++ > MAX_REFRESH_TIMES) {
                stop();
            } else {
                Log.d("Toaster", "refresh");
                if (toast != null) {
                    // The old toast is cancelled before a new one is shown, so only one is queued
                    // at a time.
                    toast.cancel();
                }
                toast = createToast();
                toast.show();
                handler.postDelayed(this, 1750);
            }
        }
    }

    public void stop() {
        Log.d("Toaster", "stop");
        // Only the call that flips running from true to false removes pending callbacks and
        // cancels the toast; a callback that still fires sees running false and does nothing.
        if (running.compareAndSet(true, false)) {
            handler.removeCallbacks(this);
            if (toast != null) {
                toast.cancel();
            }
        }
        instance = null;
    }

    /**
     * A context passed while an instance exists is ignored.
     */
    public static Toaster getInstance(Context context) {
        if (instance == null) {
            instance = new Toaster(context);
        }
        return instance;
    }
}
