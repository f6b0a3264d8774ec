/*
 * Contract for objects that build an intent for a given Context and launch it from an Activity,
 * with an options bundle for the transition.
 */
package ch.local.android.utilities.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public interface IntentCreator {

    Intent getIntent (Context context);

    void startActivity(Activity activity, Bundle activitySwitchTransitionBundle);
}
