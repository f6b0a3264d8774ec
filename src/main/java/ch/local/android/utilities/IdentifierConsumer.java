/*
 * Stores the fetched advertising id in DeviceInfo.advertisingId. A null result is ignored, so the
 * earlier value stays.
 */
package ch.local.android.utilities;

public final class IdentifierConsumer implements androidx.core.util.Consumer<Object> {
    @Override
    public final void accept(Object str) {
        final String advertisingId = (String) str;
        if (advertisingId != null) {
            DeviceInfo.advertisingId = advertisingId;
        }
    }
}
