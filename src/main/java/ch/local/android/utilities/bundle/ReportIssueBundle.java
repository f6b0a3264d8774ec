/*
 * Holds the state of a report-issue flow for one entry, and saves it to or restores it from an
 * Android Bundle. It keeps two user inputs, the opening-hours item and hour being edited, a
 * position and the current flow and action. Both constructors finish with setup, which makes sure
 * each user input exists and belongs to the current entry id, and that the flow and action are
 * never null. Unlike the other bundles, the edit state can be changed through setters before
 * append writes it out.
 */
package ch.local.android.utilities.bundle;

import android.os.Bundle;

import ch.local.android.model.reportissue.UserInput;
import ch.local.android.reportissue.model.Hour;
import ch.local.android.reportissue.model.OpeningHoursItem;
import ch.local.android.reportissue.presenter.ReportIssuePresenter;

public class ReportIssueBundle extends BundleWrapper {

    private static final String EXTRA_ENTRY_ID="ch.local.android.ENTRY_ID";
    private static final String EXTRA_CURRENT_FLOW="ch.local.android.CURRENT_FLOW";
    private static final String EXTRA_CURRENT_ACTION="ch.local.android.CURRENT_ACTION";
    private static final String EXTRA_ORIGINAL_USER_INPUT="ch.local.android.ORIGINAL_USER_INPUT";
    private static final String EXTRA_CURRENT_USER_INPUT="ch.local.android.CURRENT_USER_INPUT";
    private static final String EXTRA_OPENING_HOUR_IN_EDIT="ch.local.android.OH_IN_EDIT";
    private static final String EXTRA_HOUR_IN_EDIT="ch.local.android.HOUR_IN_EDIT";
    private static final String EXTRA_OH_IN_EDIT_POSITION="ch.local.android.OH_IN_EDIT_POSITION";

    private String entryId;
    private UserInput originalUserInput;
    private UserInput currentUserInput;
    private OpeningHoursItem openHourInEdit;
    private Hour hourInEdit;
    /**
     * -1 is both the starting value and the fallback when the Bundle has no position key.
     */
    private int ohInEditPosition = -1;
    private ReportIssuePresenter.Flow currentFlow = ReportIssuePresenter.Flow.none;
    private ReportIssuePresenter.Action currentAction = ReportIssuePresenter.Action.none;

    public ReportIssueBundle(String entryId) {
        this.entryId = entryId;
        // There are no restored inputs here, so setup always creates two new inputs for this entry
        // id.
        setup();
    }

    public ReportIssueBundle(Bundle bundle) {
        super(bundle);

        this.entryId = bundle.getString(EXTRA_ENTRY_ID);
        this.originalUserInput = bundle.getParcelable(EXTRA_ORIGINAL_USER_INPUT);
        this.currentUserInput = bundle.getParcelable(EXTRA_CURRENT_USER_INPUT);
        this.openHourInEdit = bundle.getParcelable(EXTRA_OPENING_HOUR_IN_EDIT);
        this.hourInEdit = (Hour) bundle.getSerializable(EXTRA_HOUR_IN_EDIT);
        // getSerializable returns null for a missing action or flow key, and the setup call below
        // then replaces that null with none.
        this.ohInEditPosition = bundle.getInt(EXTRA_OH_IN_EDIT_POSITION,-1);
        this.currentAction = (ReportIssuePresenter.Action) bundle.getSerializable(EXTRA_CURRENT_ACTION);
        this.currentFlow = (ReportIssuePresenter.Flow) bundle.getSerializable(EXTRA_CURRENT_FLOW);
        // Must run after all fields are read, because it checks the restored inputs and enums.
        setup();
    }

    private void setup() {
        // A restored input made for a different entry is thrown away and replaced, so old edits
        // never carry over to another entry.
        if (originalUserInput == null || !originalUserInput.entryId.equals(this.entryId)) {
            originalUserInput = new UserInput();
            originalUserInput.entryId = this.entryId;
        }
        if (currentUserInput == null || !currentUserInput.entryId.equals(this.entryId)) {
            currentUserInput = new UserInput();
            currentUserInput.entryId = this.entryId;
        }
        if (currentAction == null) {
            currentAction = ReportIssuePresenter.Action.none;
        }
        if (currentFlow == null) {
            currentFlow = ReportIssuePresenter.Flow.none;
        }
    }

    @Override
    protected boolean isValid(Bundle bundle) {
        // Only the entry id is required, since setup can fill in the inputs, the action and the
        // flow.
        return bundle.containsKey(EXTRA_ENTRY_ID);
    }

    @Override
    public Bundle append(Bundle bundle) {
        bundle.putString(EXTRA_ENTRY_ID, this.entryId);
        // Null fields are written as well, so the Bundle constructor reads them back as null and
        // setup then fills in the inputs.
        bundle.putParcelable(EXTRA_ORIGINAL_USER_INPUT, this.originalUserInput);
        bundle.putParcelable(EXTRA_CURRENT_USER_INPUT, this.currentUserInput);
        bundle.putParcelable(EXTRA_OPENING_HOUR_IN_EDIT,this.openHourInEdit);
        bundle.putSerializable(EXTRA_HOUR_IN_EDIT,this.hourInEdit);
        bundle.putInt(EXTRA_OH_IN_EDIT_POSITION,this.ohInEditPosition);
        bundle.putSerializable(EXTRA_CURRENT_ACTION, this.currentAction);
        bundle.putSerializable(EXTRA_CURRENT_FLOW,this.currentFlow);
        return bundle;
    }

    public String getEntryId() {
        return entryId;
    }

    /**
     * Both inputs have no setters, so only setup ever replaces them; callers get the instances
     * held here.
     */
    public UserInput getOriginalUserInput() {
        return originalUserInput;
    }

    public UserInput getCurrentUserInput() {
        return currentUserInput;
    }

    public OpeningHoursItem getOpenHourInEdit() {
        return openHourInEdit;
    }

    public void setOpenHourInEdit(OpeningHoursItem openHourInEdit) {
        this.openHourInEdit = openHourInEdit;
    }

    public Hour getHourInEdit() {
        return hourInEdit;
    }

    public void setHourInEdit(Hour hourInEdit) {
        this.hourInEdit = hourInEdit;
    }

    public int getOhInEditPosition() {
        return ohInEditPosition;
    }

    public void setOhInEditPosition(int ohInEditPosition) {
        this.ohInEditPosition = ohInEditPosition;
    }

    public ReportIssuePresenter.Flow getCurrentFlow() {
        return currentFlow;
    }

    public void setCurrentFlow(ReportIssuePresenter.Flow currentFlow) {
        this.currentFlow = currentFlow;
    }
    public ReportIssuePresenter.Action getCurrentAction() {
        return currentAction;
    }

    public void setCurrentAction(ReportIssuePresenter.Action currentAction) {
        this.currentAction = currentAction;
    }
}
