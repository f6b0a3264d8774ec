package ch.local.android.utilities;

import android.content.Context;

import androidx.core.util.Consumer;

/**
 * Hands the advertising id to the consumer. The id comes from Google Play services, a host that is
 * not part of this app; without it the consumer gets null and the cached id stays as it is.
 */
final class AdvertisingIdFetcher implements Runnable {
    private final Context context;
    private final Consumer<Object> consumer;

    AdvertisingIdFetcher(Context context, Consumer<Object> consumer) {
        this.context = context;
        this.consumer = consumer;
    }

    @Override
    public void run() {
        consumer.accept(null);
    }
}
