package app.network;

import jobs.DelayedTask;

import ch.local.android.LocalApp;
import ch.local.android.utilities.DeviceInfo;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class BackgroundTask implements Runnable {
    public final int taskId;

    public BackgroundTask(int i) {
        this.taskId = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Id 0 starts a new thread running id 1. Any id other than 0 or 1 only reads a field.
        switch (this.taskId) {
            case 0:
                new Thread(new BackgroundTask(1)).start();
                return;
            case 1:
                String token = ApiClient.userId;
                LocalApp context = LocalApp.instance;
                // The same userId value is stored in DeviceInfo and passed to the delayed task,
                // which runs on its own thread.
                DeviceInfo.Global_advertisingId = token;
                new Thread(new DelayedTask(context, 18, token)).start();
                ApiClient.userId = token;
                return;
            default:
                int i2 = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }
}
