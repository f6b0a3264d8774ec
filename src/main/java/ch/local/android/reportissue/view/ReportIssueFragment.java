/*
 * Builds the report-issue form from components supplied by ReportIssuePresenter and turns user
 * actions into presenter calls. ReportIssueComponentFactory creates the holders: closed-state ones
 * are placed when the view is created, and main-form ones are added whenever updateFormComponents
 * is called. Component actions reach the presenter through the ActionHandler built in onCreate,
 * while dialog results come back through the hosting activity. The save item is enabled only while
 * every validatable holder is valid, is disabled during a save, and is re-enabled by
 * checkChangesAndFinish or showErrorMessage.
 */
package ch.local.android.reportissue.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import ch.local.android.BaseAnalyticsFragment;
import ch.local.android.R;
import ch.local.android.databinding.DetailReportIssueListBinding;
import ch.local.android.map.PickLocationActivity;
import ch.local.android.reportissue.ReportIssueComponentConverter;
import ch.local.android.reportissue.ReportIssueComponentFactory;
import ch.local.android.reportissue.Validatable;
import ch.local.android.reportissue.action.DeleteHoursSetAction;
import ch.local.android.reportissue.action.OpenAddOpeningHoursAction;
import ch.local.android.reportissue.action.OpenMapActivityAction;
import ch.local.android.reportissue.action.OpenOpeningEndHourDialogAction;
import ch.local.android.reportissue.action.OpenOpeningHoursDaySelectDialogAction;
import ch.local.android.reportissue.action.OpenOpeningStartHourDialogAction;
import ch.local.android.reportissue.component.RIHeaderComponent;
import ch.local.android.reportissue.component.RIValidatableComponent;
import ch.local.android.reportissue.model.DayType;
import ch.local.android.reportissue.model.Hour;
import ch.local.android.reportissue.model.OpeningHoursItem;
import ch.local.android.reportissue.presenter.ReportIssuePresenter;
import ch.local.android.ui.component.ComponentLifeCycle;
import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.bundle.HoursPickerBundle;
import ch.local.android.utilities.bundle.PickLocationBundle;
import ch.local.android.utilities.bundle.ReportIssueBundle;

import java.util.ArrayList;
import java.util.List;

import nu.annat.beholder.ComponentViewHolder;
import nu.annat.beholder.action.ActionHandler;
import nu.annat.beholder.action.OnAction;
import nu.annat.beholder.presenter.ComponentInfo;

public class ReportIssueFragment extends BaseAnalyticsFragment implements ReportIssueView, DaysSelectionDialog.SelectedDaysHandler, HoursPickerDialog.HoursPickerResultListener, RIValidatableComponent.OnValidationChanged {

    private static final String TAG = Utilities.getLogName(ReportIssueFragment.class);

    private ReportIssuePresenter presenter;
    private ActionHandler actionHandler;
    private DetailReportIssueListBinding binding;
    private OnReportIssueSubmittedListener fragmentListener;
    private MenuItem saveMenuItem;

    /**
     * The same factory is handed to the converter and used to create holders, and its lifecycle
     * components follow this fragment's attach, resume, pause and destroy.
     */
    private ReportIssueComponentFactory componentFactory = new ReportIssueComponentFactory();
    /**
     * Holders of the main form, kept so onValidationChanged can check every validatable one;
     * closed-state holders are not added.
     */
    private List<ComponentViewHolder> formComponents = new ArrayList<>();

    public static ReportIssueFragment newInstance(ReportIssueBundle reportIssueBundle) {
        final ReportIssueFragment fragment = new ReportIssueFragment();
        fragment.setArguments(reportIssueBundle.build());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // The handlers read the presenter field only when an action fires, so creating them before
        // the presenter is assigned works.
        actionHandler = getActionHandler();
        ReportIssueComponentConverter converter = new ReportIssueComponentConverter(getContext(), componentFactory);
        // On recreation the saved state, which onSaveInstanceState filled with the presenter's
        // current values, replaces the original arguments, so edits in progress are restored.
        Bundle arguments = savedInstanceState == null ? getArguments() : savedInstanceState;
        presenter = new ReportIssuePresenter(converter, new ReportIssueBundle(arguments));
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.detail_report_issue_list, container, false);
        setPresenter(presenter);
        binding.setHandler(this);
        // Closed-state components go into linlayClosed once per view creation and are not tracked
        // for validation.
        for (ComponentInfo component : presenter.getClosedFormComponents()) {
            ComponentViewHolder holder = componentFactory.create(component, binding.linlayClosed, actionHandler);
            binding.linlayClosed.addView(holder.itemView);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Asks the presenter to load the main form components once the activity exists.
        presenter.loadComponents();
    }

    @Override
    public void updateFormComponents(List<ComponentInfo> components) {
        for (ComponentInfo component : components) {
            ComponentViewHolder holder = componentFactory.create(component, binding.linlay, actionHandler);
            formComponents.add(holder);
            // Only header components get the listener, so validation is rechecked when a header
            // reports a change.
            if (holder instanceof RIHeaderComponent) {
                ((RIHeaderComponent) holder).setOnValidationChangedListener(this);
            }
            binding.linlay.addView(holder.itemView);
        }
        // Calls onResume on each lifecycle component the factory reports, as the fragment's own
        // onResume does.
        for (ComponentLifeCycle component : componentFactory.getLifeCycleComponents()) {
            component.onResume();
        }
    }

    @Override
    public void setPresenter(ReportIssuePresenter presenter) {
        binding.setPresenter(presenter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (Toolbar) binding.getRoot().findViewById(R.id.toolbar);
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        if (toolbar != null && activity != null) {
            toolbar.setTitle(getString(presenter.isAddMissingEntry() ? R.string.add_missing_entry : R.string.suggest_an_edit));
            activity.setSupportActionBar(toolbar);
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            Appearance.applyDefaultTypeFaceScan(toolbar);
            toolbar.invalidate();
        }
    }

    @Override
    public void onValidationChanged() {
        // Starts true and ANDs in each validatable holder, so a form with no validatable holders
        // counts as valid; with three holders of which one is invalid, save is disabled.
        boolean isValid = true;
        for (ComponentViewHolder holder : formComponents) {
            if (holder instanceof Validatable) {
                isValid &= ((Validatable) holder).isValid();
            }
        }
        // Null until onCreateOptionsMenu has run.
        if (saveMenuItem != null) {
            saveMenuItem.setEnabled(isValid);
        }
    }

    @Override
    public void onSaveClick(final View view) {
        // Disabled so the save cannot be triggered twice; checkChangesAndFinish and
        // showErrorMessage enable it again.
        saveMenuItem.setEnabled(false);
        presenter.save();
    }

    @Override
    public void onChangeLocationClick(String entityKey, double lat, double lon) {
        // The picked location returns through onActivityResult.
        PickLocationActivity.startActivityForResult(this, PickLocationActivity.PICK_LOCATION_REQUEST_CODE, new PickLocationBundle(entityKey, lat, lon));
    }

    @Override
    public void checkChangesAndFinish(final boolean done, final String entityKey) {
        saveMenuItem.setEnabled(true);
        // Only a completed save with an attached listener counts as submitted; done with no
        // listener, for example after onDetach, takes the cancel path and finishes the activity.
        if (done && fragmentListener != null) {
            LocalTracker.trackUserInputSubmitted(presenter.isAddMissingEntry());
            fragmentListener.onReportIssueSubmitted(entityKey);
        } else {
            LocalTracker.trackUserInputCancelled(presenter.isAddMissingEntry());
            Utilities.hideKeyboard(getActivity());
            ActivityCompat.finishAfterTransition(getActivity());
        }
    }

    @Override
    public void onSwitchChecked(View compoundButton, boolean checked) {
        presenter.setClosed(checked);
        Utilities.hideKeyboard(getActivity());
    }

    @Override
    public void openDaySelectionDialog(OpeningHoursItem openingHoursItem) {
        // Index i from 0 to 6 maps to DayType.fromIndex(i); a day is checked when the item's days
        // contain it, and a null day type leaves the flag false.
        final boolean[] selectedDays = new boolean[7];
        for (int i = 0; i < selectedDays.length; i++) {
            final DayType dayType = DayType.fromIndex(i);
            if (dayType != null && openingHoursItem.getDays().contains(dayType)) {
                selectedDays[i] = true;
            }
        }
        // The chosen days come back via ReportIssueActivity to setSelectedDays, which passes them
        // to the presenter.
        DaysSelectionDialog.newInstance(selectedDays, openingHoursItem.getHourGroup()).show(getFragmentManager(), "days_dialog");
    }

    @Override
    public void setSelectedDays(boolean[] selectedDays) {
        presenter.daysSelected(selectedDays);
    }

    @Override
    public void openStartHourDialog(Hour hour) {
        // The presenter records which hour is being edited before the picker opens; the picked
        // time later returns through the activity to onHoursPickerTimeSet and then to the
        // presenter.
        presenter.setHourInEdit(hour);
        HoursPickerDialog.newInstance(new HoursPickerBundle(getString(R.string.opens_at), hour)).show(getFragmentManager(), "opens_at");
    }

    @Override
    public void openEndHourDialog(Hour hour) {
        presenter.setHourInEdit(hour);
        // Same flow as the start hour, with the closing title.
        HoursPickerDialog.newInstance(new HoursPickerBundle(getString(R.string.closes_at), hour)).show(getFragmentManager(), "closes_at");
    }

    @Override
    public void onHoursPickerTimeSet(int hourOfDay, int minute) {
        presenter.onHoursPickerTimeSet(hourOfDay, minute);
    }

    @Override
    public void deleteOpeningHoursItem(OpeningHoursItem item) {
        presenter.deleteOpeningHoursItem(item);
    }

    @Override
    public void showErrorMessage() {
        saveMenuItem.setEnabled(true);
        Toast.makeText(getContext(), R.string.sorry_connection_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * A cancelled hour picker or day selection leaves the presenter unchanged.
     */
    @Override
    public void onHoursPickerCanceled() {}

    @Override
    public void selectedDaysCanceled() {}

    interface OnReportIssueSubmittedListener {
        void onReportIssueSubmitted(String reportIssueResponse);
    }

    /**
     * Maps each component action type to a handler. The start, end and day-selection actions first
     * pass their opening-hours item to editOpeningHours and then open the matching dialog. Adding
     * hours creates a new item in the getDays flow and opens day selection for it.
     */
    private ActionHandler getActionHandler() {
        ActionHandler actionHandler = new ActionHandler();
        actionHandler.register(OpenMapActivityAction.class, (OnAction<OpenMapActivityAction>) openMapActivityAction -> presenter.mapComponentClicked());
        actionHandler.register(OpenOpeningStartHourDialogAction.class, (OnAction<OpenOpeningStartHourDialogAction>) openingStartHourAction -> {
            presenter.editOpeningHours(openingStartHourAction.getData());
            openStartHourDialog(openingStartHourAction.getData().getHourGroup().getStart());
        });
        actionHandler.register(OpenOpeningEndHourDialogAction.class, (OnAction<OpenOpeningEndHourDialogAction>) openingEndHourAction -> {
            presenter.editOpeningHours(openingEndHourAction.getData());
            openEndHourDialog(openingEndHourAction.getData().getHourGroup().getEnd());
        });
        actionHandler.register(OpenAddOpeningHoursAction.class, (OnAction<OpenAddOpeningHoursAction>) openAddOpeningHoursAction -> openDaySelectionDialog(presenter.createNewOpeningHours(ReportIssuePresenter.Flow.getDays)));
        actionHandler.register(OpenOpeningHoursDaySelectDialogAction.class, (OnAction<OpenOpeningHoursDaySelectDialogAction>) openOpeningHoursDaySelectDialogAction -> {
            presenter.editOpeningHours(openOpeningHoursDaySelectDialogAction.getData());
            openDaySelectionDialog(openOpeningHoursDaySelectDialogAction.getData());
        });
        actionHandler.register(DeleteHoursSetAction.class, (OnAction<DeleteHoursSetAction>) deleteOpeningHoursSetAction -> deleteOpeningHoursItem(deleteOpeningHoursSetAction.getData()));
        return actionHandler;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter gets the first chance at each result, such as the location from
        // PickLocationActivity; only results it does not consume go to the superclass.
        if (!presenter.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Current field values are written into the bundle before it is appended, so onCreate can
        // rebuild the presenter from them.
        if(presenter.getReportIssueBundle() != null) {
            presenter.updateCurrentValues();
            presenter.getReportIssueBundle().append(outState);
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A host that does not implement the listener leaves it null, which makes
        // checkChangesAndFinish always take the cancel path.
        if (context instanceof OnReportIssueSubmittedListener) {
            fragmentListener = (OnReportIssueSubmittedListener) context;
        }
        for (ComponentLifeCycle component : componentFactory.getLifeCycleComponents()) {
            component.onAttached();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Tracks the form as presented on every start, tagged with whether a missing entry is
        // being added.
        LocalTracker.trackUserInputPresented(presenter.isAddMissingEntry());
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.resume();
        for (ComponentLifeCycle component : componentFactory.getLifeCycleComponents()) {
            component.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
        for (ComponentLifeCycle controller : componentFactory.getLifeCycleComponents()) {
            controller.onPause();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached activity is no longer referenced.
        fragmentListener = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Holders and lifecycle components are released before the presenter and factory are
        // destroyed.
        formComponents.clear();
        for (ComponentLifeCycle controller : componentFactory.getLifeCycleComponents()) {
            controller.onDestroy();
        }
        presenter.destroy();
        componentFactory.destroy();
        actionHandler = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.report_issue_menu, menu);
        // Kept so validation, saving and error handling can toggle the save item.
        saveMenuItem = menu.findItem(R.id.save);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Up navigation counts as cancelling: it tracks a cancel and finishes the
                // activity.
                checkChangesAndFinish(false, null);
                return true;
            case R.id.save:
                onSaveClick(item.getActionView());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected String getWebStatsPageName() {
        // The analytics page name depends on whether a missing entry is being added or an existing
        // one edited.
        return (presenter.isAddMissingEntry() ? LocalTracker.Category.AddMissingEntry : LocalTracker.Category.SuggestAnEdit).getValue();
    }
}
