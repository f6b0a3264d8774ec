/*
 * Holds the state of the free table search form as bindable properties and turns it into request
 * parameters. setData copies the search text, seat count and chosen day from the incoming data and
 * hides the header. The component fills timeArray and hoursIndex during prepareData. getParameters
 * combines the day offset and the chosen time into a UTC timestamp and keys all values by the
 * parameter names from the data.
 */
package ch.local.android.ui.prescomp

import androidx.databinding.Bindable
import ch.local.android.component.action.UrlAction
import ch.local.android.garnish.component.FreeTableSearchData
import ch.local.android.ui.presenter.ActionablePresenter
import ch.local.android.utilities.FreeTableSearchUtil
import ch.local.android.utilities.ISO8601Utils
import java.text.DateFormat
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class FreeTableSearchPresenter : ActionablePresenter<FreeTableSearchData, UrlAction>(), ParamProducer {

    // The ids passed to notifyPropertyChanged are the generated data binding property ids.
    @get:Bindable
    var what: String? = null
        get() = field
        set(what) {
            // Binding observers are notified only when the value actually changes.
            if (field != what) {
                field = what
                notifyPropertyChanged(60)
            }
        }

    @get:Bindable
    var where: String? = null
        get() = field
        set(where) {
            if (field != where) {
                field = where
                notifyPropertyChanged(46)
            }
        }

    /**
     * The selected date and time in epoch milliseconds, as set by setData.
     */
    private var dateAndTime: Long = 0
    var isHeaderVisible: Boolean = true
        private set

    @get:Bindable
    var seatsSelectedIndex: Int = 1
        set(seatsSelectedIndex) {
            if (field != seatsSelectedIndex) {
                field = seatsSelectedIndex
                notifyPropertyChanged(14)
            }
        }

    @get:Bindable
    var dayIndex: Int = 0
        set(dayIndex) {
            if (field != dayIndex) {
                field = dayIndex
                notifyPropertyChanged(59)
            }
        }
    var timeArray: Array<String>? = null

    @get:Bindable
    var hoursIndex: Int = 1
        set(hoursIndex) {
            if (hoursIndex != field) {
                field = hoursIndex
                notifyPropertyChanged(51)
            }
        }

    override fun getDataClass(): Class<FreeTableSearchData> {
        return FreeTableSearchData::class.java
    }

    /**
     * Seats are stored as a zero-based spinner index. For example, 2 seats gives index 1, and
     * getNumberOfPeople adds the one back.
     */
    override fun setData(data: FreeTableSearchData?) {
        super.setData(data)
        if (data != null) {
            isHeaderVisible = false
            what = data.what
            where = data.where
            dateAndTime = parseSelectedTime(data.selectedTime)
            seatsSelectedIndex = data.seats - 1
            dayIndex = FreeTableSearchUtil.getDayOffset(dateAndTime)
        }
    }

    /**
     * If parsing throws for any reason, the next suggested time is used instead.
     */
    private fun parseSelectedTime(availableFrom: String?): Long {
        return try {
            val time = ISO8601Utils.parse(availableFrom, ParsePosition(0))
            time.time
        } catch (e: Exception) {
            FreeTableSearchUtil.getNextSuggestedTime()
        }
    }

    /**
     * Formats the stored time in the default locale's short time style, for example "19:30" or
     * "7:30 PM".
     */
    fun getHour(): String {
        val shortFormat = SimpleDateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault())
        return shortFormat.format(Date(dateAndTime))
    }

    fun getNumberOfPeople(): Int {
        return seatsSelectedIndex + 1
    }

    /**
     * Only the hour, minute, second and millisecond are taken from timeStr. The date is today plus
     * daysToAdd in the device's time zone, and the result is printed in UTC with a literal Z. For
     * example, day 1 with "19:30" on a device at UTC+1 gives tomorrow at 18:30:00.000Z.
     */
    private fun getFormattedTime(daysToAdd: Int, timeStr: String): String {
        val customCal = Calendar.getInstance()
        val date = FreeTableSearchUtil.localizedTimeFormatter.parse(timeStr)
        customCal.setTimeInMillis(date.time)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        val timeCal = Calendar.getInstance()
        timeCal.add(Calendar.DATE, daysToAdd)
        timeCal.set(Calendar.HOUR_OF_DAY, customCal.get(Calendar.HOUR_OF_DAY))
        timeCal.set(Calendar.MINUTE, customCal.get(Calendar.MINUTE))
        timeCal.set(Calendar.SECOND, customCal.get(Calendar.SECOND))
        timeCal.set(Calendar.MILLISECOND, customCal.get(Calendar.MILLISECOND))
        return dateFormat.format(timeCal.time)
    }

    /**
     * Falls back to "12:00" while timeArray is unset. hoursIndex must lie within timeArray, or get
     * throws. A parameter name missing from paramNames produces a null key, and with several such
     * keys mapOf keeps only the last value.
     */
    override fun getParameters(): Map<String?, String?> {
        val dateDelta = dayIndex
        val time = getFormattedTime(
                dateDelta,
                timeArray?.get(hoursIndex) ?: "12:00"
        )

        return mapOf(
            data.paramNames["seats"] to getNumberOfPeople().toString(),
            data.paramNames["when"] to time,
            data.paramNames["what"] to what,
            data.paramNames["where"] to where,
        )
    }
}
