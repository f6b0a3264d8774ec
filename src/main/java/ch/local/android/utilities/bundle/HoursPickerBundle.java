/*
 * Passes a dialog title and a serializable Hour into and out of a Bundle; setHour lets the hour be
 * replaced before the bundle is built again.
 */
package ch.local.android.utilities.bundle;

import android.os.Bundle;

import ch.local.android.reportissue.model.Hour;

public class HoursPickerBundle extends BundleWrapper {

    private static final String EXTRA_DIALOG_TITLE = "ch.local.android.DIALOG_TITLE";
    private static final String EXTRA_HOUR = "ch.local.android.HOUR";

    private String title;
    private Hour hour;

    public HoursPickerBundle(String title, Hour hour) {
        this.title = title;
        this.hour = hour;
    }

    public HoursPickerBundle(Bundle bundle) {
        // Validation runs first, so a bundle lacking either key throws before the title or hour is
        // read.
        super(bundle);
        title = bundle.getString(EXTRA_DIALOG_TITLE);
        hour = (Hour) bundle.getSerializable(EXTRA_HOUR);
    }

    @Override
    protected boolean isValid(Bundle bundle) {
        return bundle.containsKey(EXTRA_DIALOG_TITLE) && bundle.containsKey(EXTRA_HOUR);
    }

    @Override
    public Bundle append(Bundle bundle) {
        bundle.putString(EXTRA_DIALOG_TITLE, title);
        // A null hour still stores its key, so the build-time check passes.
        bundle.putSerializable(EXTRA_HOUR, hour);

        return bundle;
    }

    public String getTitle() {
        return title;
    }

    public Hour getHour() {
        return hour;
    }

    public void setHour(Hour hour) {
        this.hour = hour;
    }
}
