/*
 * Shows a search result list in a RecyclerView under its own toolbar and rebuilds it whenever the
 * search is refined through filters. onCreate reads the ResultListBundle from saved state or
 * arguments, hands it to the activity-scoped MainViewModel and observes applied filters;
 * onCreateView inflates the binding; onActivityCreated sets up the toolbar, looks up or creates
 * the ResultList and binds a ResultListAdapter. Actions raised by the list go through one cached
 * ActionHandler. The handlers registered here hide the keyboard and either open the filter screen
 * or turn the current Filtering into a "filter" parameter for a RefineAndReloadSearchAction.
 * Actions with no registered handler fall through to MainActionHandler.
 */
package ch.local.android;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import ch.local.android.adapter.resultlist.ResultList;
import ch.local.android.adapter.resultlist.ResultListActionCallback;
import ch.local.android.adapter.resultlist.ResultListAdapter;
import ch.local.android.adapter.resultlist.ResultListFactory;
import ch.local.android.adapter.resultlist.action.ClearAllActiveFilters;
import ch.local.android.adapter.resultlist.action.RefineAndReloadSearchAction;
import ch.local.android.adapter.resultlist.action.RemoveActiveFilterAction;
import ch.local.android.adapter.resultlist.action.ShowFiltersScreenAction;
import ch.local.android.backend.ExtApiBuilder;
import ch.local.android.databinding.ResultList2WithToolbarBinding;
import ch.local.android.model.resultlist.filters.ActiveFilterValue;
import ch.local.android.model.resultlist.filters.Filtering;
import ch.local.android.utilities.AdditionalSearchData;
import ch.local.android.utilities.Appearance;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.MainCoordinator;
import ch.local.android.utilities.Utilities;
import ch.local.android.utilities.bundle.ResultListBundle;
import ch.local.android.utilities.views.AnimatedLinearLayoutManager;
import ch.local.android.viewmodel.MainViewModel;

import java.util.HashMap;
import java.util.Map;

import nu.annat.beholder.action.ActionHandler;

public class ResultListFragment extends BaseAnalyticsFragment implements ResultListActionCallback {
    private static final String TAG = Utilities.getLogName(ResultListFragment.class);

    /**
     * Key for the layout manager state, written in onSaveInstanceState and read back in
     * onActivityCreated so the scroll position survives recreation.
     */
    private static final String BUNDLE_KEY = "recyclerView";

    private ResultList2WithToolbarBinding dataBinding;
    private ResultListAdapter adapter;
    private ResultListBundle bundle;
    /**
     * Built by the first getActionHandler call and reused afterwards, so the MainActionHandler
     * delegate keeps the builder and additional data from that first call even after a refine.
     */
    private ActionHandler<Object> actionHandler = null;

    private MainViewModel viewModel;
    /**
     * Set only on a fresh start and during each refine; it is consumed by the next
     * AnimatedLinearLayoutManager and reset at once, so a list restored from saved state is not
     * animated.
     */
    private boolean animateList;

    @Override
    protected String getWebStatsPageName() {
        return "ResultList";
    }

    @Override
    public void onDataPrepared() {
        // Called once the list data is ready; the loading screen stays up until this point.
        LocalTracker.trackResultListScreen();
        MainCoordinator.get(getActivity()).hideLoadingScreen();
    }

    @Override
    public void onLoadError(boolean hasData) {
        // The toast appears only when nothing is on screen; if results are already shown, the load
        // error is silent.
        if (!hasData) {
            Toast.makeText(getContext(), R.string.connectionerrordescription, Toast.LENGTH_SHORT).show();
        }
    }

    public static Fragment newInstance(ResultListBundle resultListBundle) {
        Fragment fragment = new ResultListFragment();
        // These arguments are read back by onCreate when there is no saved state.
        fragment.setArguments(resultListBundle.build());
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        // Runs after onCreate and onCreateView, so bundle and dataBinding are both set here.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        View view = dataBinding.getRoot().findViewById(R.id.toolbar);
        if (view != null && activity != null) {
            setupActionBar(activity, view);
        }

        // A list already held by the factory for this builder is reused; otherwise a new one is
        // created.
        ResultList resultList = getResultListFromBundle(bundle.getBuilder());

        // The flag is read now and cleared right after, so only this first layout manager can
        // animate.
        dataBinding.recyclerView.setLayoutManager(new AnimatedLinearLayoutManager(getActivity(), animateList));
        animateList = false;

        // Additional data is null here; because the handler is cached, that null stays in its
        // delegate.
        adapter = new ResultListAdapter(resultList, this, getActionHandler(getActivity(), bundle.getBuilder(), null));
        // Passing true makes the RecyclerView remove and recycle the views of any previous
        // adapter.
        dataBinding.recyclerView.swapAdapter(adapter, true);

        // Scroll state is restored after the adapter is attached, so the layout manager has items
        // to position.
        if (savedInstanceState != null) {
            dataBinding.recyclerView.getLayoutManager().onRestoreInstanceState(savedInstanceState.getParcelable(BUNDLE_KEY));
        }
    }

    @Nullable
    private ResultList getResultListFromBundle(ExtApiBuilder builder) {
        ResultListFactory factory = ResultListFactory.getInstance();

        ResultList resultList = factory.findResultList(builder);

        // The factory returns null when it holds no list for this builder.
        if (resultList == null)
            resultList = factory.createResultList(builder);

        return resultList;
    }

    public void refineResultList(ExtApiBuilder builder, AdditionalSearchData additionalSearchData) {
        // The new bundle replaces the old one and goes to the view model, so saved state and later
        // filter screens see the refined search.
        bundle = null;
        bundle = new ResultListBundle(builder, additionalSearchData);
        viewModel.setBundle(bundle);

        ResultList resultList = getResultListFromBundle(builder);

        // Refined results always animate in; the flag is cleared again once the layout manager has
        // it.
        animateList = true;
        dataBinding.recyclerView.setLayoutManager(new AnimatedLinearLayoutManager(getActivity(), animateList));
        animateList = false;

        adapter = new ResultListAdapter(resultList, this, getActionHandler(getActivity(), bundle.getBuilder(), additionalSearchData));
        dataBinding.recyclerView.swapAdapter(adapter, true);


        // Clears the applied filters; the observer in onCreate returns early on null, so this does
        // not start another refine.
        viewModel.applyFilters(null);
    }

    private void setupActionBar(AppCompatActivity activity, View view) {
        activity.setSupportActionBar((Toolbar) view);
        // setSupportActionBar has just been called, so getSupportActionBar returns this toolbar's
        // action bar.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The title is set only when additional search data exists; otherwise the toolbar keeps
        // its default.
        if (bundle.getAdditionalData() != null) {
            activity.getSupportActionBar().setTitle(bundle.getAdditionalData().getTitle());
        }
        Appearance.applyDefaultTypeFaceScan(view);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // Saved state wins over the arguments because refineResultList may have replaced the
        // bundle after the fragment was created.
        if (savedInstanceState != null) {
            bundle = new ResultListBundle(savedInstanceState);
        } else {
            bundle = new ResultListBundle(getArguments());
            animateList = true;
        }

        if (getActivity() != null) {
            // The view model is scoped to the activity, so other fragments of the same activity
            // get this same instance and bundle.
            viewModel = new ViewModelProvider(getActivity()).get(MainViewModel.class);
            viewModel.setBundle(bundle);

            // The observer is bound to the fragment's lifecycle, not its view's; each non-null
            // Filtering triggers a refine.
            viewModel.getAppliedFilters().observe(this, (Filtering filtering) -> {
                        if (filtering == null) return;
                        refineResultListUsingCurrentFilters(filtering);
                    }
            );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears pending filters, releases the adapter's callback and detaches the adapter from
        // the RecyclerView.
        MainCoordinator.get(getActivity()).hideLoadingScreen();
        if (viewModel != null) {
            viewModel.applyFilters(null);
        }
        if (adapter != null) {
            adapter.releaseCallback();
        }
        if (dataBinding != null) {
            dataBinding.recyclerView.setAdapter(null);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.result_list2_with_toolbar, container, false);

        dataBinding.background.setBackgroundColor(Color.WHITE);

        return dataBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (dataBinding != null) {
            // Only the layout manager state is stored under BUNDLE_KEY; the search itself is
            // appended below.
            outState.putParcelable(BUNDLE_KEY, dataBinding.recyclerView.getLayoutManager().onSaveInstanceState());
        }
        // A new bundle from the current builder and additional data is written into outState,
        // which onCreate reads back.
        ResultListBundle savedBundle = new ResultListBundle(bundle.getBuilder(), bundle.getAdditionalData());
        savedBundle.append(outState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow goes back through the coordinator instead of the default up
            // navigation.
            case android.R.id.home:
                MainCoordinator.get(getActivity()).back();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }

    }

    private ActionHandler<Object> getActionHandler(@NonNull final FragmentActivity activity, final ExtApiBuilder builder, final AdditionalSearchData additionalData) {
        // Later calls return the first handler and ignore their arguments.
        if (actionHandler != null) return actionHandler;

        actionHandler = new ActionHandler<Object>() {
            private ActionHandler delegate = new MainActionHandler(activity, builder, additionalData);

            // Actions without a registered handler go to the main action handler
            @Override
            public void handle(Object action) {
                // handlers is the map kept by ActionHandler; a class missing from it means no
                // local handler.
                if (handlers.get(action.getClass()) == null) {
                    delegate.handle(action);
                } else {
                    super.handle(action);
                }
            }
        };

        actionHandler.register(ShowFiltersScreenAction.class, action -> {
            Utilities.hideKeyboard(getActivity());
            // The adapter is null until onActivityCreated has run.
            if (adapter == null) return;

            Filtering filtering = adapter.getFiltering();
            // The filter screen opens only when the list supplies filtering data, and the view
            // model receives it first.
            if (filtering != null) {
                viewModel.updateFiltering(filtering);
                MainCoordinator.get(getActivity()).openResultListFilters();
            }
        });
        actionHandler.register(RemoveActiveFilterAction.class, action -> {
            Utilities.hideKeyboard(getActivity());
            filterRemoved(action.getActiveFilter());
        });
        actionHandler.register(ClearAllActiveFilters.class, action -> {
            Utilities.hideKeyboard(getActivity());
            allFiltersRemoved();
        });
        return actionHandler;
    }

    private void filterRemoved(ActiveFilterValue activeFilterValue) {
        Filtering filtering = adapter.getFiltering();
        if (filtering != null) {
            // The filter is deselected by its id in the adapter's Filtering before the search is
            // rebuilt from it.
            filtering.deselect(activeFilterValue.getFilter().getId());
            refineResultListUsingCurrentFilters(filtering);
        }
    }

    private void allFiltersRemoved() {
        // A null Filtering makes the "filter" parameter null, which drops every active filter.
        refineResultListUsingCurrentFilters(null);
    }

    private void refineResultListUsingCurrentFilters(Filtering filtering) {
        if (bundle != null) {
            Map<String, String> extraParameters = new HashMap<>();
            // For example, a Filtering yields {"filter" -> its getFilteringString()}, while
            // clearing all filters yields {"filter" -> null}.
            extraParameters.put(
                    "filter",
                    filtering != null ? filtering.getFilteringString() : null);
            // Needs actionHandler, which is created in onActivityCreated.
            actionHandler.handle(new RefineAndReloadSearchAction(extraParameters,
                    bundle.getAdditionalData()));
        }
    }
}
