package app.callerid;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ch.local.android.LocalApp;

/**
 * Broadcasts that the caller IDs were cleared.
 */
public final class ClearCallerIdsJob
{
    /**
     * The application whose context sends the broadcast.
     */
    public final LocalApp app;

    public ClearCallerIdsJob(LocalApp app)
    {
        this.app = app;
    }

    public final Object invokeSuspend(Object result)
    {
        // Receivers must register for exactly the "caller_ids_cleared" action string to be
        // notified.
        LocalBroadcastManager.getInstance(this.app.getApplicationContext()).sendBroadcast(new Intent("caller_ids_cleared"));
        return result;
    }
}
