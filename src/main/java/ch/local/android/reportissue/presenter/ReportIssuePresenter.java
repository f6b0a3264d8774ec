/*
 * Drives a report-issue form for a listing: it builds the form's components through a converter,
 * optionally prefills them with entry data fetched asynchronously, and hands them to an attached
 * view. Edits flow into a current user input, and save compares it with the original; only when
 * they differ is a payload built and sent. Opening-hours editing runs as a small state machine
 * kept in the bundle (action and flow), moving from day selection through the start and end time
 * dialogs. Tagged components collected while building the form are read back for values and
 * overwritten from a picked location. Bindable getters expose the closed state and loading
 * visibility to data binding.
 */
package ch.local.android.reportissue.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import ch.local.android.R;
import ch.local.android.backend.future.EditableEntryFuture;
import ch.local.android.backend.future.UserInputFuture;
import ch.local.android.map.PickLocationActivity;
import ch.local.android.model.reportissue.UserInput;
import ch.local.android.reportissue.ReportIssueComponentConverter;
import ch.local.android.reportissue.items.RIEditTextData;
import ch.local.android.reportissue.items.RIHeaderData;
import ch.local.android.reportissue.items.RIMapData;
import ch.local.android.reportissue.items.RIOpeningHoursData;
import ch.local.android.reportissue.items.RITaggedData;
import ch.local.android.reportissue.model.DayType;
import ch.local.android.reportissue.model.Hour;
import ch.local.android.reportissue.model.HourGroup;
import ch.local.android.reportissue.model.OpeningHours;
import ch.local.android.reportissue.model.OpeningHoursItem;
import ch.local.android.reportissue.view.ReportIssueView;
import ch.local.android.ui.ViewPresenter;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.bundle.PickLocationBundle;
import ch.local.android.utilities.bundle.ReportIssueBundle;

import java.util.ArrayList;
import java.util.List;

import nu.annat.beholder.presenter.ComponentInfo;

/**
 * setView attaches the view and destroy clears it, so the asynchronous callbacks check view for
 * null because a result can arrive after destroy.
 */
public class ReportIssuePresenter extends BaseObservable implements ViewPresenter<ReportIssueView> {

	private static final String TAG = Utilities.getLogName(ReportIssuePresenter.class);
	private ReportIssueView view;
	/**
	 * Holds both user inputs and the opening-hours edit state (action, flow, item in edit, its
	 * position and the hour in edit), so that state lives in the bundle rather than in presenter
	 * fields.
	 */
	private ReportIssueBundle reportIssueBundle;
	private ReportIssueComponentConverter componentConverter;

	/**
	 * Captured from the address header's children whenever the form is built; onActivityResult
	 * moves its coordinate after a pick and skips it while null.
	 */
	private RIMapData mapData;
	/**
	 * Replaced on each form build and nulled by destroy, which is why updateCurrentValues checks
	 * it first.
	 */
	private RIOpeningHoursData ohData;
		
	/**
	 * Baseline that save compares against the edited currentUserInput with equals.
	 */
	private UserInput originalUserInput;
	private UserInput currentUserInput;

	private boolean switchAlreadyClicked = false;
	
	/**
	 * Only appended to, by cacheTaggedComponents; updateCurrentValues reads values from it and
	 * onActivityResult writes address text into it.
	 */
	private List<RITaggedData> taggedComponents = new ArrayList<>();

	private EditableEntryFuture editableEntryFuture;

	private UserInputFuture userInputFuture;

	public enum Action {
		none,		// Not in an action flow
		add,		// Add a new opening hours item
		edit		// Edit an existing opening hours item
	}
	
	public enum Flow {
		none,		// Not in a flow for adding / editing a opening hours item
		getDays,	// Currently picking one or more days
		getStartTime, // Currently picking 'from'
		getEndTime 	// Currently picking 'to'
	}
	
	public ReportIssuePresenter(ReportIssueComponentConverter componentConverter, ReportIssueBundle reportIssueBundle) {
		this.componentConverter = componentConverter;
		this.reportIssueBundle = reportIssueBundle;
		this.originalUserInput = reportIssueBundle.getOriginalUserInput();
		this.currentUserInput = reportIssueBundle.getCurrentUserInput();

	}
	
	/**
	 * Without prefill (a missing entry being added, or prefill disabled), the form is built at
	 * once from the current input. Otherwise the loading view is shown, and the fetched entry is
	 * copied into both inputs before the form is built. On error, the form is still built from the
	 * existing values and the loading view is hidden.
	 */
	public void loadComponents() {
		String entryId = originalUserInput.getEntryId();
		if (isAddMissingEntry() || !originalUserInput.shouldPrefillWithData()) {
			if (view != null) {
				view.updateFormComponents(getFormComponents());
			}
			return;
		}

		editableEntryFuture = new EditableEntryFuture(entryId);
		setShowLoadingView(View.VISIBLE);
		editableEntryFuture.get((entry, source) -> {
			setShowLoadingView(View.GONE);
			originalUserInput.updateValues(entry);
			currentUserInput.updateValues(entry);

			if (view != null) {
				view.updateFormComponents(getFormComponents());
			}
		}, err -> {
			setShowLoadingView(View.GONE);
			if (view != null) {
				view.updateFormComponents(getFormComponents());
			}
		});
	}
	
	public ReportIssueBundle getReportIssueBundle(){
		return this.reportIssueBundle;
	}


	public boolean isAddMissingEntry() {
		// getEntryId must not return null here, since equals is called on it.
		return originalUserInput.getEntryId().equals("createentry");
	}

	/**
	 * Components are built in order: contact, address header, opening hours, then a message
	 * component with visibility GONE; a null message becomes "".
	 */
	private List<ComponentInfo> getFormComponents(){
		List<ComponentInfo> components = new ArrayList<>();
		
		components.add(componentConverter.createContactPresenter(currentUserInput));
		RIHeaderData addressHeader = componentConverter.createAddressPresenter(currentUserInput);
		for (ComponentInfo info : addressHeader.getChildren()) {
			if (info instanceof RIMapData) {
				mapData = (RIMapData) info;
			}
		}

		components.add(addressHeader);

		ohData = componentConverter.createOpeningHours(
				OpeningHours.createOpeningHours(currentUserInput));
		components.add(ohData);

		String meldungMessage = currentUserInput.getMessage() != null ? currentUserInput.getMessage() : "";
		components.add(componentConverter.createMessagePresenter(View.GONE,meldungMessage != null? meldungMessage : ""));

		cacheTaggedComponents(components);

		return components;
	}

	public List<ComponentInfo> getClosedFormComponents() {
		List<ComponentInfo> components = new ArrayList<>();


		// Falls back to "" when either the closed message or its text is null, so the converter
		// always receives a string.
		String closedMessage = currentUserInput.getClosedMessage() != null ? currentUserInput.getClosedMessage().getMessage() : "";

		components.add(componentConverter.createMessagePresenter(View.VISIBLE, closedMessage != null ? closedMessage : ""));
		cacheTaggedComponents(components);

		return components;
	}

	/**
	 *	Traverse into the group to get the RITaggedData into the list
	 *
	 * @param components: components from converter
	 */
	private void cacheTaggedComponents(List<ComponentInfo> components) {
		// Looks only one level deep: a top-level component that is itself tagged, or a tagged
		// component nested below a child, is not collected.
		for (ComponentInfo infoGroup : components) {
			for (ComponentInfo info : infoGroup.getChildren()) {
				if (info instanceof RITaggedData) {
					taggedComponents.add((RITaggedData) info);
				}
			}
		}
	}
	
	/**
	 * Index i maps to DayType.fromIndex(i); for example, [true, false, true] yields the days for
	 * indexes 0 and 2. In add mode, a fresh item replaces the one in edit, gets the days, and the
	 * start-time dialog opens. In edit mode, the item at the stored position gets the days
	 * (skipped if none is found), then the input and adapter are refreshed.
	 */
	public void daysSelected(boolean daysSelected[]){

		List<DayType> days = new ArrayList<>();

		for (int i = 0; i < daysSelected.length; i++) {
			if (daysSelected[i]) {
				days.add(DayType.fromIndex(i));
			}
		}
		
		if (reportIssueBundle.getCurrentAction() == Action.add) {
			createNewOpeningHours(Flow.getStartTime);
			reportIssueBundle.getOpenHourInEdit().setDays(days);
			view.openStartHourDialog(reportIssueBundle.getOpenHourInEdit().getHourGroup().getStart());
		} else {
			int adapterOhPosition = reportIssueBundle.getOhInEditPosition();
			OpeningHoursItem ohItem = ohData.getOpeningHoursItemAtPosition(adapterOhPosition);
			if (ohItem != null) {
				ohItem.setDays(days);
			}
			updateCurrentOpeningHours();
			notifyOpeningHoursAdapter();
		}
		
	}

	public void setHourInEdit(Hour hour) {
		this.reportIssueBundle.setHourInEdit(hour);
	}

	/**
	 * Writes into the Hour passed to setHourInEdit. In add mode: getStartTime moves to getEndTime
	 * and opens the end dialog with the item's end hour; getEndTime sets flow to none, appends the
	 * item, and refreshes. Any other flow or action only refreshes.
	 */
	public void onHoursPickerTimeSet(int hourOfDay, int minute) {

		reportIssueBundle.getHourInEdit().setHour(hourOfDay);
		reportIssueBundle.getHourInEdit().setMinute(minute);
		
		if (reportIssueBundle.getCurrentAction() == Action.add) {
			if (reportIssueBundle.getCurrentFlow() == Flow.getStartTime) {
				reportIssueBundle.setCurrentFlow(Flow.getEndTime);
				view.openEndHourDialog(reportIssueBundle.getOpenHourInEdit().getHourGroup().getEnd());
			} else if (reportIssueBundle.getCurrentFlow() == Flow.getEndTime) {
				// Add item to list
				reportIssueBundle.setCurrentFlow(Flow.none);
				ohData.add(reportIssueBundle.getOpenHourInEdit());
				updateCurrentOpeningHours();
				notifyOpeningHoursAdapter();
			} else {
				updateCurrentOpeningHours();
				notifyOpeningHoursAdapter();
			}
		} else {
			// Edit
			updateCurrentOpeningHours();
			notifyOpeningHoursAdapter();
		}
		
	}

	/**
	 * The stored position is what daysSelected later uses to find the item; flow is none because
	 * editing does not step through the dialogs.
	 */
	public void editOpeningHours(OpeningHoursItem ohItem) {
		reportIssueBundle.setOpenHourInEdit(ohItem);
		reportIssueBundle.setOhInEditPosition(ohData.getPositionForOpeningHoursItem(ohItem));
		reportIssueBundle.setCurrentAction(Action.edit);
		reportIssueBundle.setCurrentFlow(Flow.none);
	}
	
	/**
	 * Defaults to 09:00 to 19:00, and position -1 marks an item not yet in the list.
	 */
	public OpeningHoursItem createNewOpeningHours(Flow flow) {
		reportIssueBundle.setOpenHourInEdit(new OpeningHoursItem(new HourGroup(new Hour(9, 0), new Hour(19, 0))));
		reportIssueBundle.setOhInEditPosition(-1);
		reportIssueBundle.setCurrentAction(Action.add);
		reportIssueBundle.setCurrentFlow(flow);
		return reportIssueBundle.getOpenHourInEdit();
	}

	private void updateCurrentOpeningHours() {
		currentUserInput.updateOpeningHours(ohData.getOpeningHoursItems());
	}
	
	private void notifyOpeningHoursAdapter() {
		ohData.update();
	}

	/**
	 * After removal, the current input is synced with the remaining items.
	 */
	public void deleteOpeningHoursItem(OpeningHoursItem openingHoursItem) {
		ohData.remove(openingHoursItem);
		updateCurrentOpeningHours();
	}


	public void mapComponentClicked() {
		// Passes the original name but the current coordinates, so the picker starts from any
		// location already chosen.
		view.onChangeLocationClick(originalUserInput.getName(),
				currentUserInput.getLatitude(),
				currentUserInput.getLongitude());
	}

	@Bindable
	public boolean isClosed() {
		return currentUserInput.isClosed();
	}

	public void setClosed(boolean closed) {
		// Marks the switch as touched, and the notifications make bound views reread the changed
		// properties.
		currentUserInput.setClosed(closed);
		setSwitchAlreadyClicked(true);
		notifyPropertyChanged(63);
		notifyPropertyChanged(34);
	}

	@Bindable
	public boolean isSwitchAlreadyClicked() {
		return switchAlreadyClicked;
	}

	private void setSwitchAlreadyClicked(boolean switchAlredyClicked) {
		this.switchAlreadyClicked = switchAlredyClicked;
		notifyPropertyChanged(23);
	}

	@Bindable
	public boolean getClosedFormVisibility() {

		// Same value as isClosed, exposed under a separate bindable name.
		return currentUserInput.isClosed();

	}

	public void save() {

		// Values are collected first, so the equals check below sees the latest edits.
		updateCurrentValues();

		String title = Utilities.isEmpty(currentUserInput.getName()) ? originalUserInput.getName()
				: currentUserInput.getName();

		// Unchanged input finishes with false and sends no request; otherwise a payload built from
		// both inputs is sent. Success finishes with true; an error shows a message and hides the
		// loading view.
		if (originalUserInput.equals(currentUserInput)) {

			view.checkChangesAndFinish(false, title);

		} else {

			UserInput payload = UserInput.createPayload(originalUserInput, currentUserInput);

			userInputFuture = new UserInputFuture(payload);

			setShowLoadingView(View.VISIBLE);
			userInputFuture.get((userInputResponse, from) -> {
				if (view != null) {
					view.checkChangesAndFinish(true, title);
				}
			}, err -> {
				if (view != null) {
					view.showErrorMessage();
					setShowLoadingView(View.GONE);
				}
			});
		}

	}

	public void updateCurrentValues() {

		currentUserInput.updateTaggableValues(taggedComponents);

		// Opening hours are copied only while ohData exists; tagged values are copied regardless.
		if (ohData != null) {
			currentUserInput.updateOpeningHours(ohData.getOpeningHoursItems());

		}

	}

	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {

		// Returns true only when the request code matches, the result is OK and data is present;
		// false means the result was not handled here.
		if (requestCode == PickLocationActivity.PICK_LOCATION_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
			// location picked
			PickLocationBundle locationBundle = new PickLocationBundle(data.getExtras());

			// Both coordinates must be nonzero; for example, latitude 47.37 with longitude 0
			// leaves the location unchanged.
			if (locationBundle.getCurrentLatitude() != 0D && locationBundle.getCurrentLongitude() != 0D) {
				currentUserInput.setLatitude(locationBundle.getCurrentLatitude());
				currentUserInput.setLongitude(locationBundle.getCurrentLongitude());
				if (mapData != null) {
					mapData.setCoordinate(locationBundle.getCurrentLatitude(), locationBundle.getCurrentLongitude());
				}
			}

			// Tags: 4 street, 5 house number, 6 city, 7 postal code
			for (RITaggedData component : taggedComponents) {
				// Text fields are overwritten only with non-empty values, and continue skips the
				// remaining tag checks once one matches.
				if (component instanceof RIEditTextData) {
					if (component.getTag() == 4
							&& !Utilities.isEmpty(locationBundle.getStreet())) {
						((RIEditTextData) component).setText(locationBundle.getStreet());
						continue;
					}
					if (component.getTag() == 5
							&& !Utilities.isEmpty(locationBundle.getHouseNumber())) {
						((RIEditTextData) component).setText(locationBundle.getHouseNumber());
						continue;
					}
					if (component.getTag() == 6
							&& !Utilities.isEmpty(locationBundle.getCity())) {
						((RIEditTextData) component).setText(locationBundle.getCity());
						continue;
					}
					if (component.getTag() == 7
							&& !Utilities.isEmpty(locationBundle.getPostalCode())) {
						((RIEditTextData) component).setText(locationBundle.getPostalCode());
						continue;
					}
				}
			}

			return true;
		}

		return false;
	}

	@Bindable
	public int getShowLoadingView() {
		// Holds View.VISIBLE or View.GONE and starts as GONE.
		return showLoadingView;
	}

	private void setShowLoadingView(int showLoadingView) {
		this.showLoadingView = showLoadingView;
		notifyPropertyChanged(50);
	}

	private int showLoadingView = View.GONE;

	@Override
	public void setView(ReportIssueView view) {
		this.view = view;
	}

	@Override
	public void destroy() {
		// The view is cleared first so late callbacks skip it; then the futures are cancelled, the
		// opening-hours data is destroyed, the tagged cache is cleared, and the converter is
		// destroyed.
		view = null;
		if (editableEntryFuture != null) {
			editableEntryFuture.cancel();
		}

		if (userInputFuture != null) {
			userInputFuture.cancel();
		}

		if(ohData != null) {
			ohData.destroy();
			ohData = null;
		}

		taggedComponents.clear();

		componentConverter.destroy();
	}

	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}


	public int getPermanentlyClosedText() {
		// Returns a string resource id, not the text itself.
		return R.string.user_input_permanently_closed;
	}

}
