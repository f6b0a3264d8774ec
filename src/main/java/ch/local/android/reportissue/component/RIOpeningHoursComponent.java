package ch.local.android.reportissue.component;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.databinding.ReportIssueGroupRecyclerViewBinding;
import ch.local.android.reportissue.items.RIOpeningHoursData;
import ch.local.android.reportissue.model.OpeningHoursItem;
import ch.local.android.reportissue.view.helper.OpeningHoursAdapter;
import ch.local.android.ui.component.ComponentLifeCycle;

import nu.annat.beholder.presenter.ComponentData;

public class RIOpeningHoursComponent extends RIBaseComponent<ReportIssueGroupRecyclerViewBinding, RIOpeningHoursData>
        implements ComponentLifeCycle, RIOpeningHoursData.OnOpeningHoursChanged {

    private OpeningHoursAdapter adapter;

    /**
     * Constructor RIOpeningHoursComponent()
     */
    public RIOpeningHoursComponent(ComponentData data) {
        super(data);
    }

    /**
     * Initially called, set up the list.
     */
    @Override
    protected void prepareView() {
        // The superclass runs first because the layout manager is attached to the bound
        // RecyclerView.
        super.prepareView();
        // Add a linear layout
        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.recyclerView.getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Set this component as the listener for opening hours changes.
     */
    @Override
    protected void prepareData() {
        super.prepareData();
        // Callbacks may arrive before onResume builds the adapter; add, update and remove ignore
        // them while adapter is null.
        presenter.setOnOpeningHoursChangedListener(this);
    }

    /**
     * Create a new adapter with an array of opening hours and a list of footers. Set the adapter to the list.
     */
    private void initOHComponent() {
        // The new adapter reads the presenter's current list, so changes dropped while adapter was
        // null still show.
        OpeningHoursAdapter oldAdapter = adapter;
        adapter = new OpeningHoursAdapter(
                presenter.getComponentConverter(),
                presenter.getOpeningHoursItems(), actionHandler);

        adapter.addFooterComponents(presenter.getFooters());
        // Passing true removes and recycles the old adapter's views, so no stale rows stay on
        // screen.
        binding.recyclerView.swapAdapter(adapter, true);
        if (oldAdapter != null) {
            oldAdapter.close();
        }
    }

    /**
     * The presenter has called back with an element to add.
     */
    @Override
    public void add(OpeningHoursItem element) {
        if (adapter != null) {
            adapter.add(element);
        }
    }

    /**
     * The presenter has called back, something has changed. Notify the adapter that it needs to refresh the list.
     */
    @Override
    public void update() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The presenter has called back with an element to remove.
     */
    @Override
    public void remove(OpeningHoursItem element) {
        if (adapter != null) {
            adapter.remove(element);
        }
    }
    /**
     * Set up the OH component.
     */
    @Override
    public void onResume() {
        // A new adapter is built on every resume, so the list always reflects the presenter's data
        // as it is then.
        initOHComponent();
    }

    /**
     * Remove listeners and destroy collection of holders.
     */
    @Override
    public void onDestroy() {
        // The listener is cleared first so no change callbacks reach the adapter while it is being
        // destroyed.
        presenter.setOnOpeningHoursChangedListener(null);
        destroy();
    }

    /**
     * Let the adapter destroy its view holders
     */
    @Override
    public void destroy() {
        // Safe to call before the first onResume; with no adapter this does nothing.
        if (adapter != null) {
            adapter.destroy();
        }
    }

    @Override
    public void onAttached() {
        // Don't care about this event
    }

    @Override
    public void onPause() {
        // Don't care about this event
    }
}
