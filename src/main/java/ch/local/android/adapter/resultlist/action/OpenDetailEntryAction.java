/*
 * Requests the detail view of one entry, giving its id, its index in the result list and optional
 * free-table search information.
 */
package ch.local.android.adapter.resultlist.action;

import ch.local.android.component.action.PresenterAction;
import ch.local.android.model.FreeTableSearchInformation;

import com.google.gson.annotations.SerializedName;

public class OpenDetailEntryAction extends PresenterAction {
    /**
     * Gson reads and writes this field under the JSON key entry_id.
     */
    @SerializedName("entry_id")
    private String entryId;
    /**
     * Stays -1 when the no-argument constructor is used, for example when Gson builds the object.
     */
    private int index = -1;
    private FreeTableSearchInformation freeTableSearchInformation = null;

    /**
     * Leaves entryId null, index -1 and the free-table information null.
     */
    public OpenDetailEntryAction() {
    }

    /**
     * @param index The index the entry has in the entire result list.
     */
    public OpenDetailEntryAction(final String entryId, final int index, final FreeTableSearchInformation freeTableSearchInformation) {
        this.entryId = entryId;
        this.index = index;
        this.freeTableSearchInformation = freeTableSearchInformation;
    }

    /**
     * Delegates with null free-table information.
     */
    public OpenDetailEntryAction(final String entryId, final int index) {
        this(entryId, index, null);
    }

    public String getEntryId() {
        return entryId;
    }

    public int getIndex() {
        return index;
    }

    public FreeTableSearchInformation getFreeTableSearchInformation() {
        return freeTableSearchInformation;
    }
}
