/*
 * Holds a target activity class and its extras as a PresenterAction; it only carries them, and
 * starting the screen is up to whatever handles the action.
 */
package ch.local.android.adapter.resultlist.action;

import android.app.Activity;
import android.os.Bundle;

import ch.local.android.component.action.PresenterAction;

/** Opens one of the app's screens with the given extras. */
public class StartActivityAction extends PresenterAction {
    private final Class<? extends Activity> activityClass;
    private final Bundle extras;

    public StartActivityAction(Class<? extends Activity> activityClass, Bundle extras) {
        this.activityClass = activityClass;
        // Stored as passed, not copied, so later changes by the caller show through; the extras
        // may be null.
        this.extras = extras;
    }

    public Class<? extends Activity> getActivityClass() {
        return activityClass;
    }

    public Bundle getExtras() {
        return extras;
    }
}
