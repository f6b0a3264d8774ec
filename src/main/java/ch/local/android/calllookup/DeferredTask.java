/*
 * Runnable whose mode is fixed by the constructor used: mode 0 (text only) runs
 * IncomingCallTask.lookupNumber on the text, and mode 1 (with an IdentifierConsumer) stores the
 * text in DeviceInfo.advertisingId.
 */
package ch.local.android.calllookup;

import ch.local.android.utilities.IdentifierConsumer;
import ch.local.android.utilities.DeviceInfo;

public final class DeferredTask implements Runnable {
    public final int mode;
    public final String text;

    public DeferredTask(IdentifierConsumer identifierConsumer, String text) {
        this.mode = 1;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                IncomingCallTask.lookupNumber(this.text);
                return;
            default:
                String value = this.text;
                // A null text leaves the stored advertisingId unchanged.
                if (value != null) {
                    DeviceInfo.advertisingId = value;
                    return;
                }
                return;
        }
    }

    public DeferredTask(String text) {
        this.mode = 0;
        this.text = text;
    }
}
