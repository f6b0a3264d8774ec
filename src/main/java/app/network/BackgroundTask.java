/*
 * Runnable that, on its own thread, copies the static ApiClient.userId into
 * DeviceInfo.advertisingId and starts a DelayedTask carrying that value.
 */
package app.network;

import app.tasks.DelayedTask;

import ch.local.android.LocalApp;
import ch.local.android.utilities.DeviceInfo;

public final class BackgroundTask implements Runnable {
    public final int taskId;

    public BackgroundTask(int taskId) {
        this.taskId = taskId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 starts a new thread running id 1. Any other id does nothing.
        switch (this.taskId) {
            case 0:
                new Thread(new BackgroundTask(1)).start();
                return;
            case 1:
                // Read once, so the advertising id and the delayed task get the same value even if
                // userId changes meanwhile.
                String token = ApiClient.userId;
                LocalApp context = LocalApp.instance;
                DeviceInfo.advertisingId = token;
                new Thread(new DelayedTask(context, 18, token)).start();
                ApiClient.userId = token;
                return;
            default:
                return;
        }
    }
}
