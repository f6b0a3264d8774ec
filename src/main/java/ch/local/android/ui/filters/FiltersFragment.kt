/*
 * Shows the filter options for the current search, lets the user change them, and fetches updated
 * options from the backend after each change. Components in the list and header send actions to
 * the MainActionHandler set up in onCreate. Each handler updates the adapter and FiltersViewModel,
 * then calls reloadFilters. reloadFilters merges the activity-wide search with the selected
 * filters, cancels any pending FiltersFuture and starts a new one whose result goes to
 * loadComponents. onCreate must run before onCreateView, because the adapter and header are built
 * with the action handler; onDestroy cancels the request and clears the references.
 */
package ch.local.android.ui.filters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import ch.local.android.BaseAnalyticsFragment
import ch.local.android.MainActionHandler
import ch.local.android.R
import ch.local.android.adapter.resultlist.ResultListComponentFactory
import ch.local.android.adapter.resultlist.action.AnimatedViewTransitionAction
import ch.local.android.adapter.resultlist.action.ClearAllActiveFilters
import ch.local.android.adapter.resultlist.action.RemoveActiveFilterAction
import ch.local.android.adapter.resultlist.action.UpdateSelectedFiltersAction
import ch.local.android.backend.ExtApiBuilder
import ch.local.android.backend.future.FiltersFuture
import ch.local.android.backend.future.FutureErrorCallback
import ch.local.android.backend.future.FutureResultCallback
import ch.local.android.databinding.FiltersFragmentBinding
import ch.local.android.model.resultlist.filters.ActiveFilterValue
import ch.local.android.model.resultlist.filters.Filtering
import ch.local.android.model.resultlist.filters.FilteringResponse
import ch.local.android.ui.DividerItemDecoration
import ch.local.android.ui.prescomp.ResultListActiveFiltersComponent
import ch.local.android.ui.prescomp.ResultListActiveFiltersPresenter
import ch.local.android.utilities.Appearance
import ch.local.android.utilities.MainCoordinator
import ch.local.android.utilities.Utilities
import ch.local.android.viewmodel.MainViewModel

import nu.annat.beholder.ComponentFactory
import nu.annat.beholder.presenter.ComponentInfo

/**
 * Filters screen
 */
class FiltersFragment : BaseAnalyticsFragment(), View.OnClickListener {

    /**
     * The only filter request kept by the fragment. It is replaced on each reload, and the error
     * callback compares against it so errors from older requests are ignored.
     */
    private var futureFiltering: FiltersFuture? = null

    // Adapter
    private var adapter: FiltersRecyclerViewAdapter? = null

    /**
     * Created in onCreate and passed to the header and adapter in onCreateView, so it must exist
     * before the view is built; cleared in onDestroy.
     */
    private var actionHandler: MainActionHandler? = null

    // Databinding
    private lateinit var binding: FiltersFragmentBinding

    // View models
    private lateinit var mainViewModel: MainViewModel
    /**
     * Scoped to this fragment, unlike mainViewModel, which is scoped to the activity and shared.
     * It holds this screen's filtering, expanded groups and active filters.
     */
    private lateinit var filtersViewModel: FiltersViewModel
    // Component
    private var header: ResultListActiveFiltersComponent? = null


    /**
     * The apply button returns to the previous screen, then copies this screen's filtering into
     * the activity-wide view model (back() cancels the current request: closed first, that is not
     * the refined search).
     */
    override fun onClick(v: View) {
        MainCoordinator.get(activity).back()
        mainViewModel.applyFilters(filtersViewModel.filtering)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setHasOptionsMenu(true)

        filtersViewModel = ViewModelProvider(this).get(FiltersViewModel::class.java!!)

        activity?.let {
            mainViewModel = ViewModelProvider(it).get(MainViewModel::class.java!!)
        }

        actionHandler = MainActionHandler(activity, ExtApiBuilder(), null)
        // Expanding or collapsing a filter group stores the new state by typeId and redraws only
        // that row. A collapsing row is also scrolled to, so the shortened group stays on screen.
        actionHandler?.register(AnimatedViewTransitionAction::class.java!!) { action ->
            Utilities.hideKeyboard(activity)

            // Update the ViewModel
            filtersViewModel.expanded(action.typeId, !action.isCollapsed)

            // Update the ui
            if (adapter != null) {
                adapter!!.notifyItemChanged(action.position)
            }

            if (action.isCollapsed) {
                binding.recyclerView.smoothScrollToPosition(action.position)
            }
        }

        // The action's filter already carries its new active flag. An active value is added to the
        // adapter's active set and an inactive one is removed, then the options are fetched again
        // for the new selection.
        actionHandler?.register(UpdateSelectedFiltersAction::class.java!!) { action ->
            val activeFilterValue = ActiveFilterValue(action.typeId, action.filter)
            if (action.filter.active) {
                if (adapter != null) {
                    adapter!!.addActiveFilter(activeFilterValue)
                }
            } else {
                if (adapter != null) {
                    adapter!!.removeActiveFilter(activeFilterValue)
                }
            }
            reloadFilters()
        }

        // The action object is not used; every active filter is cleared before the reload.
        actionHandler?.register(ClearAllActiveFilters::class.java!!) { filters ->
            if (adapter != null) {
                adapter!!.clearAllActiveFilters()
            }
            reloadFilters()
        }

        // Removing a value from the header updates the adapter, redraws the whole list rather than
        // a single row, then reloads.
        actionHandler?.register(RemoveActiveFilterAction::class.java!!) { action ->
            if (adapter != null) {
                adapter!!.removeActiveFilter(action.activeFilter)
            }
            if (adapter != null) {
                adapter!!.notifyDataSetChanged()
            }
            reloadFilters()
        }
    }

    private fun reloadFilters() {
        // The builder for the request holds the main search's parameters with the keys of the
        // current filter selection merged in, so the response describes the refined search.
        val extApiBuilder = filtersViewModel.extApiBuilderForCurrentFilters
        // Current search parameters combined with the selected filters
        val extApiBuilderForAll = ExtApiBuilder(mainViewModel.bundle?.getBuilder())
                .merge(extApiBuilder.buildMap())

        // The previous request is cancelled before it is replaced, so only the latest selection is
        // being fetched.
        if (futureFiltering != null) {
            futureFiltering!!.cancel()
        }

        futureFiltering = FiltersFuture(extApiBuilderForAll)


        futureFiltering?.let {

            // A result is dropped when the fragment is not resumed or the response is null. A
            // response without filtering leaves the list unchanged.
            it.get(
                    FutureResultCallback<FilteringResponse> { response, source ->
                        if (!isResumed || response == null) {
                            return@FutureResultCallback
                        }

                        val filtering = response.filtering

                        if (filtering != null) {
                            loadComponents(filtering)
                        }
                    },
                    FutureErrorCallback { e ->
                        // Errors from a replaced request or a hidden screen are ignored
                        if (!isResumed || it !== futureFiltering) {
                            return@FutureErrorCallback
                        }
                        Toast.makeText(context, R.string.sorry_connection_error, Toast.LENGTH_SHORT).show()
                    })


        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.filters_fragment, container, false)
        binding.setHandler(this)

        // Init presenter
        val filtersPresenter = FiltersPresenter(0)

        // A presenter with zero total results is shown until loadComponents replaces it with the
        // view model's presenter.
        binding.setPresenter(filtersPresenter)

        // Init recycler view
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)

        val dividerItemDecoration = DividerItemDecoration(binding.recyclerView.context,
                DividerItemDecoration.VERTICAL)
        val drawable = ContextCompat.getDrawable(binding.recyclerView.context,
                R.drawable.horizontal_divider_no_padding)
        dividerItemDecoration.setDrawable(drawable!!)
        binding.recyclerView.addItemDecoration(dividerItemDecoration)

        // The header lists the active filters. It shares actionHandler, so removals made in the
        // header reach the RemoveActiveFilterAction handler. It is also passed to the adapter.
        header = ResultListComponentFactory.getInstance()
                .create(ResultListActiveFiltersPresenter(), binding.recyclerView, actionHandler) as ResultListActiveFiltersComponent


        // The adapter starts with no rows; loadComponents fills it. It shares filtersViewModel and
        // the header with this fragment.
        adapter = FiltersRecyclerViewAdapter(
                ResultListComponentFactory.getInstance() as ComponentFactory,
                0, ArrayList<ComponentInfo>(), actionHandler, true, filtersViewModel, header)
        binding.recyclerView.adapter = adapter

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Init toolbar
        activity?.let {
            val toolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
            val activityCompat = activity as AppCompatActivity
            setupActionBar(activityCompat, toolbar!!)
        }

        // The filtering already held by the activity-wide view model fills the list, so no request
        // is needed when the screen first opens.
        var filtering: Filtering? = mainViewModel.data.value as Filtering?

        filtering?.let {
            loadComponents(it)
            // The active filters saved in filtersViewModel are put back into the header at their
            // list index; for example, two saved values become entries 0 and 1. This way the
            // header matches the selection after the view is recreated.
            var i = 0
            var l = filtersViewModel.getActiveFiltersList().size
            while (i < l) {
                val activeFilterValue = filtersViewModel.getActiveFiltersList()[i] as ActiveFilterValue

                val activeFilterItemPresenter = adapter?.createActiveFilterItemPresenter(activeFilterValue)
                val activeFilterItemView = adapter?.createActiveFilterItemView(activeFilterItemPresenter)

                header?.addAt(activeFilterItemPresenter!!, activeFilterItemView!!, i)

                i++
            }
        }

    }

    private fun loadComponents(filtering: Filtering) {
        if (adapter != null) {
            // The view model turns the filtering into component rows for the adapter. Its
            // presenter then replaces the one set in onCreateView.
            adapter!!.setData(filtersViewModel.loadComponents(filtering))
        }

        binding.setPresenter(filtersViewModel.getFiltersPresenter())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar's home (close) button is handled here. It goes back without copying the
        // filters into mainViewModel, unlike onClick.
        if (item.itemId != android.R.id.home) {
            return super.onOptionsItemSelected(item)
        }

        MainCoordinator.get(activity).back()

        return true
    }

    private fun setupActionBar(activity: AppCompatActivity, toolbar: View) {
        // Makes the fragment's toolbar the activity's action bar, with a close icon in place of
        // the up arrow.
        activity!!.setSupportActionBar(toolbar as Toolbar)

        activity.supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar!!.setTitle("Filters".toString())
        activity.supportActionBar!!.setHomeAsUpIndicator(R.drawable.ic_close_white_24dp)

        Appearance.applyDefaultTypeFaceScan(toolbar)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending request when the fragment is destroyed. The handler, adapter and
        // header are then set to null so none of them are reached again.
        if (futureFiltering != null) {
            futureFiltering!!.cancel()
        }
        actionHandler = null
        adapter = null
        header = null
    }

    override fun getWebStatsPageName(): String {
        // Page name reported for this screen by the analytics base class.
        return "ResultListFilters"
    }

    companion object {

        @JvmStatic
        fun newInstance(): FiltersFragment {
            return FiltersFragment()
        }
    }

}
