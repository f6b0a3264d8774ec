/*
 * Builds a table-availability filter from a people spinner and a date picker. prepareData fetches
 * per-entry booking defaults and falls back to 1–8 guests with a default of 2. setDefaults
 * rebuilds the people labels, restores or resets the selection, and then requests free slots for
 * the chosen date and a guest count of min plus the selected index. Each slot request cancels the
 * one before it. Results arrive in accept, which turns every slot Action into a row in
 * actionsArea; error shows the empty state.
 */
package ch.local.android.ui.component;

import android.view.View;
import android.widget.AdapterView;

import ch.local.android.adapter.resultlist.ResultListComponentFactory;
import ch.local.android.adapter.resultlist.action.ShowDatePickerDialogAction;
import ch.local.android.backend.ExtApiLoader;
import ch.local.android.backend.future.FreeSlotsDefaultsFuture;
import ch.local.android.backend.future.FreeSlotsFuture;
import ch.local.android.backend.future.FutureErrorCallback;
import ch.local.android.backend.future.FutureResultCallback;
import ch.local.android.databinding.FreeTableSearchFiltersBinding;
import ch.local.android.model.bookings.Defaults;
import ch.local.android.model.resultlist.Action;
import ch.local.android.ui.presenter.FreeTableSearchFiltersPresenter;
import ch.local.android.ui.presenter.ResultListActionPresenter;
import ch.local.android.utilities.FreeTableSearchUtil;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.views.AnimatedVerticalLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import nu.annat.beholder.BeholderAdapter;
import nu.annat.beholder.presenter.ComponentData;

public class FreeTableSearchFilterComponent extends BaseComponent<FreeTableSearchFiltersBinding, FreeTableSearchFiltersPresenter>
    implements FutureResultCallback<List<Action>>, FutureErrorCallback {
    private static final String TAG = Utilities.getLogName(FreeTableSearchFilterComponent.class);
    /**
     * Used until the entry's own defaults arrive, and again when fetching them fails.
     */
    private static final Defaults DEFAULT_DEFAULTS = createDefault();
    private FreeSlotsFuture freeSlotsFuture;
    private Defaults defaults = DEFAULT_DEFAULTS;

    private static Defaults createDefault() {
        Defaults defaults = new Defaults();
        defaults.min = 1;
        defaults.max = 8;
        defaults.defaultGuests = 2;
        return defaults;
    }

    public FreeTableSearchFilterComponent(ComponentData presenter) {
        super(presenter);
    }

    @Override
    protected void prepareView() {
        // Drops a slots request from an earlier bind before the view is set up again.
        if (freeSlotsFuture != null) {
            freeSlotsFuture.cancel();
            freeSlotsFuture = null;
        }

        super.prepareView();

        binding.persons.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The spinner can report the position that is already selected, for example on
                // layout. The guard keeps that from starting a second slots request.
                if (presenter.getSelectedPeopleIndex() != position) {
                    presenter.setSelectedPeopleIndex(position);
                    updateFreeSlots();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        AnimatedVerticalLinearLayoutManager layoutManager = new AnimatedVerticalLinearLayoutManager(
            binding.actionsArea.getContext(), true
        );
        binding.actionsArea.setLayoutManager(layoutManager);
    }

    @Override
    protected void prepareData() {
        super.prepareData();
        // Success and failure both end in setDefaults, so a slots request always follows.
        new FreeSlotsDefaultsFuture(presenter.getEntryId())
            .get(
                (defaults, source) -> setDefaults(defaults),
                throwable -> setDefaults(DEFAULT_DEFAULTS)
            );
    }

    private void setDefaults(Defaults defaults) {
        this.defaults = defaults;

        String previousPeopleSelection = null;
        // Keeps the label that was selected before, so it can be found again in the new list. Any
        // failure, such as no list yet or an index past its end, leaves it null.
        try {
            int oldSelected = presenter.getSelectedPeopleIndex();
            String[] peopleList = presenter.getPeople();
            previousPeopleSelection = peopleList[oldSelected];
        } catch (Exception ignore) {
        }

        String[] persons = FreeTableSearchUtil.getPersonsArray(itemView.getContext(), defaults);
        presenter.setPeople(persons);
        if (previousPeopleSelection != null) {
            int selectedPos = presenter.getSelectedPeopleIndex();
            // Valid indices run from 0 to max - min inclusive; with 1–8 that is 0..7. An index
            // outside that range resets to defaultGuests - min, which is 1 (two guests). Otherwise
            // the old label is searched for, and if no label matches, the index is left unchanged.
            if (isOutsideRange(selectedPos, 0, defaults.getMax() - defaults.getMin())) {
                presenter.setSelectedPeopleIndex(defaults.getDefaultGuests() - defaults.getMin());
            } else {
                for (int i = 0; i < persons.length; ++i) {
                    if (persons[i].equals(previousPeopleSelection)) {
                        presenter.setSelectedPeopleIndex(i);
                        break;
                    }
                }
            }
        } else {
            // First load: select the default guest count, for example index 1 when min is 1 and
            // defaultGuests is 2.
            presenter.setSelectedPeopleIndex(defaults.getDefaultGuests() - defaults.getMin());
        }
        updateFreeSlots();
    }

    private void updateFreeSlots() {
        // Shows loading until accept or error clears it.
        presenter.setShowLoading(true);
        String dateIso8601 = presenter.getSelectedTimeIso8601();
        if (freeSlotsFuture != null) {
            freeSlotsFuture.cancel();
        }
        // The guest count is min plus the index: min 1 and index 3 request four guests.
        freeSlotsFuture = new FreeSlotsFuture(
            presenter.getEntryId(),
            dateIso8601,
            defaults.min + presenter.getSelectedPeopleIndex()
        );
        freeSlotsFuture.get(this, this);
    }

    @SuppressWarnings("UnusedArguments")
    public void showDatePicker(View view) {
        // The picker's callback stores the chosen date and then reloads slots for it.
        ShowDatePickerDialogAction action =
            new ShowDatePickerDialogAction(
                presenter.getSelectedDate(),
                calendar -> {
                    presenter.setSelectedDate(calendar);
                    updateFreeSlots();
                });
        act(action);
    }

    @Override
    public void accept(List<Action> slots, ExtApiLoader.Source source) {
        Log.d(TAG, "accept() called with: slots = [" + slots + "], source = [" + source + "]");
        List<ResultListActionPresenter> presenters = new ArrayList<>();
        for (Action slot : slots) {
            ResultListActionPresenter slotPresenter =
                new ResultListActionPresenter(presenter.getEntryId(), presenter.getEntryType(), slot, null);
            presenters.add(slotPresenter);
        }
        // Sets a fresh layout manager for every result. swapAdapter with true removes and recycles
        // the old rows.
        binding.actionsArea.setLayoutManager(new AnimatedVerticalLinearLayoutManager(
            binding.actionsArea.getContext(), true
        ));
        BeholderAdapter<ResultListActionPresenter> slotAdapter = new BeholderAdapter<>(
            ResultListComponentFactory.getInstance(), presenters, actionHandler
        );
        binding.actionsArea.swapAdapter(slotAdapter, true);
        // An empty slot list sets the empty-result flag and clears loading, just as error does.
        presenter.setEmptyResult(presenters.isEmpty());
        presenter.setShowLoading(false);
    }

    @Override
    public void error(Throwable e) {
        presenter.setEmptyResult(true);
        presenter.setShowLoading(false);
    }

    private boolean isOutsideRange(int toCheck, int min, int max) {
        // Both bounds are inclusive.
        return toCheck < min || toCheck > max;
    }
}
