/*
 * Binds the free table search form to its presenter. prepareView creates the two autocomplete
 * adapters, and prepareData fills the people, time and day spinners and attaches those adapters.
 * prepareData also stores the time list and the index of the current hour in the presenter. A
 * click builds the request URL from the presenter's parameters, tracks the search and hands the
 * action on.
 */
package ch.local.android.ui.prescomp

import android.view.View
import android.widget.ArrayAdapter
import ch.local.android.R
import ch.local.android.adapter.resultlist.AutoCompleteAdapter
import ch.local.android.databinding.FreeTableSearchCompBinding
import ch.local.android.garnish.action.UrlData
import ch.local.android.ui.component.BaseComponent
import ch.local.android.utilities.Appearance
import ch.local.android.utilities.FreeTableSearchUtil
import ch.local.android.utilities.LocalTracker
import nu.annat.beholder.presenter.ComponentData

class FreeTableSearchComponent(componentData: ComponentData) : BaseComponent<FreeTableSearchCompBinding, FreeTableSearchPresenter>(componentData), View.OnClickListener {

    private lateinit var whatAdapter: AutoCompleteAdapter
    private lateinit var whereAdapter: AutoCompleteAdapter

    /**
     * Applies the default typeface to every view under the root once, when the component is built.
     */
    init {
        Appearance.applyDefaultTypeFaceScan(binding.root)
    }

    /**
     * The lateinit adapters are created here and only attached in prepareData, so this must run
     * first.
     */
    override fun prepareView() {
        super.prepareView()
        val context = binding.root.context
        whatAdapter = AutoCompleteAdapter(context, android.R.layout.simple_dropdown_item_1line, "what")
        whereAdapter = AutoCompleteAdapter(context, android.R.layout.simple_dropdown_item_1line, "where")
    }

    override fun prepareData() {
        super.prepareData()
        val context = binding.root.context
        val personsAdapter = ArrayAdapter(
                context,
                R.layout.bookable_persons_spinner_item,
                FreeTableSearchUtil.getPersonsArray(context)
        )
        personsAdapter.setDropDownViewResource(R.layout.bookable_persons_dropdown_item)
        binding.persons.adapter = personsAdapter

        val timeAdapter = ArrayAdapter(
                context,
                R.layout.bookable_time_spinner_item,
                FreeTableSearchUtil.getTimeArray()
        )
        timeAdapter.setDropDownViewResource(R.layout.bookable_persons_dropdown_item)
        binding.times.adapter = timeAdapter
        // The presenter keeps this list so that getParameters can turn hoursIndex back into a time
        // string.
        presenter.timeArray = FreeTableSearchUtil.getTimeArray()
        val dateAdapter = ArrayAdapter(
                context,
                R.layout.bookable_date_spinner_item,
                FreeTableSearchUtil.getDayArray(context)
        )
        dateAdapter.setDropDownViewResource(R.layout.bookable_persons_dropdown_item)
        binding.day.adapter = dateAdapter
        // The spinner starts on the entry matching the presenter's current hour, or on the first
        // entry if none matches.
        presenter.hoursIndex = findHour(presenter.getHour())
        binding.what.setAdapter(whatAdapter)
        binding.where.setAdapter(whereAdapter)
    }

    /**
     * Finds an exact string match in the time list. For example, "19:30" at position 5 gives 5.
     * Any text not in the list, such as a differently formatted hour, gives 0.
     */
    private fun findHour(selectedHour: String): Int {
        val hours = FreeTableSearchUtil.getTimeArray()
        for (i in hours.indices) {
            if (selectedHour == hours[i]) {
                return i
            }
        }
        return 0
    }

    /**
     * Does nothing when the presenter has no action.
     */
    override fun onClick(v: View?) {
        val action = presenter.action
        if (action != null) {
            val url = action.getUrl(presenter.getParameters())
            val description = action.pageName
            val cacheControl = action.cacheControl
            val behavior = action.behavior
            // The URL data is built and set on the action before act, so the action carries the
            // current form values.
            val data = UrlData(url, description, cacheControl, behavior)
            action.setData(data)
            // The hour is tracked without its colon, so "19:30" becomes "1930".
            LocalTracker.resultListBookableSearch(
                presenter.getNumberOfPeople(),
                presenter.getHour().replace(":", ""),
                presenter.dayIndex
            )
            act(action)
        }
    }
}
