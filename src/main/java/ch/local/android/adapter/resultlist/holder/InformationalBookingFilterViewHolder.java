/*
 * Shows a filter row where the user picks a party size, a day and a time, plus free-text what and
 * where terms, and turns them into a refined search. prepareView binds this holder as the layout's
 * handler and builds the two autocomplete adapters once. update runs on each data bind, fills the
 * three spinners and restores their selections from the presenter. A click calls refineSearch,
 * which reads the widgets back, converts day and time to a UTC timestamp through getFormattedTime,
 * tracks the search and sends a refine-and-reload action with the collected parameters.
 */
package ch.local.android.adapter.resultlist.holder;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;

import ch.local.android.R;
import ch.local.android.adapter.resultlist.AutoCompleteAdapter;
import ch.local.android.adapter.resultlist.action.RefineAndReloadSearchAction;
import ch.local.android.databinding.ResultListRowInfomationalBookingFilterItemBinding;
import ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter;
import ch.local.android.utilities.FreeTableSearchUtil;
import ch.local.android.utilities.LocalTracker;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import nu.annat.beholder.presenter.ComponentData;

/**
 * View holder for the informational booking filter. Lets the user select persons, day and time
 * and refines the search with them.
 */
public class InformationalBookingFilterViewHolder
        extends ResultListItemViewHolder<ResultListRowInfomationalBookingFilterItemBinding, ResultListInformationalBookingFilterPresenter>
        implements View.OnClickListener {

    private static final String TAG = Utilities.getLogName(InformationalBookingFilterViewHolder.class);
    public static final int START_HOUR = 6;

    /**
     * Created once in prepareView and reattached on every update, so the dropdown adapters carry
     * over when the holder is rebound to a new presenter.
     */
    private AutoCompleteAdapter whereAdapter;
    private AutoCompleteAdapter whatAdapter;

    public InformationalBookingFilterViewHolder(ComponentData componentData) {
        super(componentData);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        binding.setHandler(this);
        Context context = binding.getRoot().getContext();
        whatAdapter = new AutoCompleteAdapter(context, android.R.layout.simple_dropdown_item_1line, "what");
        whereAdapter = new AutoCompleteAdapter(context, android.R.layout.simple_dropdown_item_1line, "where");
    }

    @Override
    protected void update() {
        binding.setEntry(presenter);
        Context context = binding.getRoot().getContext();
        // Spinner adapters are rebuilt on every bind; they must be set before the setSelection
        // calls below, which index into them.
        ArrayAdapter<String> personsAdapter =
                new ArrayAdapter<String>(context, R.layout.bookable_persons_spinner_item,
                        FreeTableSearchUtil.getPersonsArray(context));
        personsAdapter.setDropDownViewResource(R.layout.bookable_persons_dropdown_item);
        binding.persons.setAdapter(personsAdapter);
        ArrayAdapter<String> timesAdapter =
                new ArrayAdapter<String>(context, R.layout.bookable_time_spinner_item,
                        FreeTableSearchUtil.getTimeArray());
        timesAdapter.setDropDownViewResource(R.layout.bookable_persons_dropdown_item);
        binding.times.setAdapter(timesAdapter);
        ArrayAdapter<String> dayAdapter =
                new ArrayAdapter<String>(context, R.layout.bookable_date_spinner_item,
                        FreeTableSearchUtil.getDayArray(context));
        dayAdapter.setDropDownViewResource(R.layout.bookable_persons_dropdown_item);
        binding.day.setAdapter(dayAdapter);
        // Positions are zero-based while party sizes start at one, so 2 persons selects position
        // 1; the day position equals the day offset. Passing false applies the selection without
        // animation.
        binding.persons.setSelection(presenter.getSelectedPersons() - 1, false);
        binding.times.setSelection(findHour(presenter.getSelectedHour()), false);
        binding.day.setSelection(presenter.getSelectedDayOffset(), false);

        binding.what.setAdapter(whatAdapter);
        binding.where.setAdapter(whereAdapter);
    }

    /**
     * Returns the index of the exact matching string in the time list, or 0 when it is absent, so
     * an unknown hour falls back to the first time slot.
     */
    private int findHour(String hour) {
        String[] timeArray = FreeTableSearchUtil.getTimeArray();
        for (int idx = 0; idx < timeArray.length; idx++) {
            if (hour.equals(timeArray[idx])) {
                return idx;
            }
        }
        return 0;
    }

    /**
     * Perform refined search request
     */
    public void refineSearch() {
        // Any exception in this block, including a failed time parse, is only logged, and no
        // search action is sent.
        try {
            String what = binding.what.getText().toString();
            String where = binding.where.getText().toString();

            // Reverses the mapping in update: position 0 means one seat, and the day position is
            // the offset from today.
            int seats = binding.persons.getSelectedItemPosition() + 1;
            int day = binding.day.getSelectedItemPosition();
            String hour = (String) binding.times.getSelectedItem();
            String time = getFormattedTime(day, hour);

            // The tracker receives the time without colons, so "19:30" becomes "1930".
            LocalTracker.resultListBookableSearch(seats, hour.replace(":", ""), day);

            Map<String, String> refineParams = new HashMap<>();
            refineParams.put("bookings.when", time);
            refineParams.put("bookings.seats", String.valueOf(seats));
            refineParams.put("what", what);
            refineParams.put("where", where);
            act(new RefineAndReloadSearchAction(refineParams, null));

        } catch (Exception e) {
            Log.e(TAG, "parse error", e);
        }
    }

    /**
     * Format "dayOffset" + "hh:mm" to a calendar and return its UTC formatted presentation
     *
     * @param dayOffset dayOffset
     * @param time      hh:mm
     * @return utc formatted date-time
     */
    private String getFormattedTime(int dayOffset, String time) throws ParseException {
        // Only the clock fields of the parsed time are used below; its date part is dropped.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(FreeTableSearchUtil.localizedTimeFormatter.parse(time).getTime());

        // The trailing Z is a literal, which matches the output only because this formatter's zone
        // is set to UTC on the next line.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));

        // Starts from now in the device time zone, moves forward dayOffset days and overwrites
        // hour, minute, second and millisecond; for offset 1 and a time reading 19:30 on a device
        // at UTC+1 this yields tomorrow's date at 18:30:00.000Z.
        Calendar ret = Calendar.getInstance();
        ret.add(Calendar.DAY_OF_MONTH, dayOffset);
        ret.set(Calendar.HOUR_OF_DAY, cal.get(Calendar.HOUR_OF_DAY));
        ret.set(Calendar.MINUTE, cal.get(Calendar.MINUTE));
        ret.set(Calendar.SECOND, cal.get(Calendar.SECOND));
        ret.set(Calendar.MILLISECOND, cal.get(Calendar.MILLISECOND));

        return format.format(ret.getTime());
    }

    @Override
    public void onClick(View view) {
        refineSearch();
    }

    @Override
    public View getIconView() {
        return null;
    }
}
