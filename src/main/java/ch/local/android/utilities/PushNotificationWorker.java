/*
 * Sends a push token to a server, either at once through a helper block or later through a
 * background WorkManager job. Scheduler.schedule enqueues one unique one-time request that carries
 * the token as input data, needs a network connection and retries with exponential backoff. doWork
 * reads the token back, retries until an access token is present, then registers the token with
 * the push API under the "HCM" type. sendPushToken runs the helper block on a thread pool when
 * called on the main thread, and otherwise runs it on the caller's thread.
 */
package ch.local.android.utilities;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;

import ch.local.android.BaseWorker;

import app.base.common.api.ApiConfig;
import app.base.common.api.ApiFactory;
import app.base.common.util.AppLogger;
import app.base.common.util.AppUtils;
import app.base.common.util.BlockRunnable;
import app.base.common.util.SendPushTokenBlock;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import okhttp3.ResponseBody;

import retrofit2.Response;

public final class PushNotificationWorker extends BaseWorker {

    public static final Scheduler scheduler = new Scheduler();

    public static final class Scheduler {

        private Scheduler() {

        }

        public static void schedule(Scheduler scheduler, @NonNull String token) {
            AppLogger.debug(TAG, "Schedule push token send " + token);

            WorkManager workManager = BaseWorker.getWorkManager();
            // REPLACE cancels any unfinished request queued under the same unique name, so only
            // the most recently scheduled token is sent.
            ExistingWorkPolicy concatPolicy = ExistingWorkPolicy.REPLACE;
            OneTimeWorkRequest.Builder workRequestBuilder = new OneTimeWorkRequest.Builder(PushNotificationWorker.class);

            Data data = new Data.Builder()
                    .put(NOTIFICATION_TOKEN, token)
                    .build();

            Constraints constraints = new Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build();

            OneTimeWorkRequest workRequest = workRequestBuilder
                    .setInputData(data)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.MINUTES)
                    .addTag(REQUEST_TAG)
                    .build();

            // REQUEST_TAG serves as both the unique work name and the tag, so replacing by name
            // also applies to anything found by that tag.
            workManager.enqueueUniqueWork(REQUEST_TAG, concatPolicy, workRequest);
        }
    }

    private static final String TAG = PushNotificationWorker.class.getSimpleName();
    private static final String NOTIFICATION_TOKEN = "push_notif_token";
    private static final String REQUEST_TAG = "push_notif_worker";

    public static void sendPushToken(
            @NonNull Context context,
            String token,
            @NonNull Function1<? super Context, String> tokenFetcher) {

        AppLogger.debug(TAG, "Prepare push token send");

        SendPushTokenBlock task = new SendPushTokenBlock(token, tokenFetcher, context);
        Looper looper = Looper.getMainLooper();
        // Keep the work off the main thread
        if (Thread.currentThread() == looper.getThread()) {
            Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
            executor.execute(new BlockRunnable(task));
        }
        else {
            task.invoke();
        }
    }

    public PushNotificationWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    @NonNull
    public ListenableWorker.Result doWork() {
        try {
            AppLogger.debug(TAG, "sending push token to server");

            String token = getInputData().getString(NOTIFICATION_TOKEN);
            // A missing or empty token yields failure rather than retry, because retrying with the
            // same input data could never succeed.
            if (TextUtils.isEmpty(token)) {
                return ListenableWorker.Result.failure();
            }

            // While no access token is set the job keeps retrying through the backoff schedule
            // instead of sending an unauthenticated request.
            if (TextUtils.isEmpty(ApiConfig.accessToken)) {
                return ListenableWorker.Result.retry();
            }

            ApiFactory apiFactory = ApiFactory.getInstance();
            String page = AppUtils.getPage();
            // execute() performs the call synchronously, which is acceptable because WorkManager
            // already runs doWork on a background thread.
            Response<?> response = apiFactory.pushApi.register(page, token, "HCM").execute();
            if (!response.isSuccessful()) {
                ResponseBody errorBody = response.errorBody();
                // errorBody.string() reads the body and can throw an IOException, which the catch
                // below turns into a retry.
                AppLogger.error(TAG, "Failed to save HCM token",
                        new IllegalArgumentException(errorBody != null ? errorBody.string() : null));
                return ListenableWorker.Result.retry();
            }

            return ListenableWorker.Result.success();
        }
        catch (Exception exception) {
            // Any exception, such as a network I/O error, is logged and retried rather than
            // treated as a permanent failure.
            AppLogger.error(TAG, "Failed to save HCM token", exception);
            return ListenableWorker.Result.retry();
        }
    }
}
