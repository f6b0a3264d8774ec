/*
 * Starts the editable-entry request for the given id as soon as it is built, in the current
 * language, with this future as the Retrofit callback. cancel and isCanceled pass straight through
 * to that call.
 */
package ch.local.android.backend.future;

import ch.local.android.backend.ApiFactory;
import ch.local.android.model.EditableEntry.EditableEntry;
import ch.local.android.utilities.Utilities;

import retrofit2.Call;

/** Loads the fields of an entry that a user may suggest changes to. */
public class EditableEntryFuture extends RetrofitFuture<EditableEntry, EditableEntry> {

    private final Call<EditableEntry> call;

    public EditableEntryFuture(final String entryId) {
        super(null);

        call = ApiFactory.getInstance().getEditableEntryApi().query(Utilities.getLanguage(), entryId);
        // Enqueued in the constructor, so the request is already running when a caller receives
        // the future.
        call.enqueue(this);
    }

    @Override
    public void cancel() {
        call.cancel();
    }

    @Override
    public boolean isCanceled() {
        return call.isCanceled();
    }
}
