/*
 * Builds an explicit intent that opens MainActivity with the SEARCH_ENTRY_AND_OFFER action and
 * carries phone book entry data held by the inherited bundle class. Callers either wrap an
 * existing Bundle or pass search filters, then call getIntent or startActivity from the
 * IntentCreator contract.
 */
package ch.local.android.utilities.intent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import ch.local.android.MainActivity;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.utilities.bundle.PhoneBookEntryBundle;

public class EntryIntent extends PhoneBookEntryBundle implements IntentCreator {

    public static final String SEARCH_ENTRY_AND_OFFER = "SEARCH_ENTRY_AND_OFFER";

    public EntryIntent (Bundle phoneBookEntryBundle) {
        super(phoneBookEntryBundle);
    }

    public EntryIntent (ExtApiBuilder builder, String searchPhrase, String filterLocation, int filterCategory, String filterEntryId) {
        super(builder, filterLocation, filterCategory, filterEntryId);
    }

    @Override
    public Intent getIntent (Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setAction(SEARCH_ENTRY_AND_OFFER);
        append(intent);
        return intent;
    }

    @Override
    public void startActivity (Activity activity, Bundle activitySwitchTransitionBundle) {
        // Only the intent is passed on, without the transition bundle, so the activity starts with
        // the default transition.
        activity.startActivity(getIntent(activity));
    }
}
