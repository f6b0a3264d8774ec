/*
 * Adapts one result-list action, together with the owning entry's id and type, for display and
 * tracking. The label getter rewrites labels that look like 24-hour times or time ranges into the
 * device's short time format. It falls back to the raw label whenever a check or parse fails. The
 * constructor chooses the analytics event: an event passed in is used as is, and otherwise one is
 * built from the action's own analytics data when that data exists.
 */
package ch.local.android.ui.presenter;

import androidx.annotation.NonNull;

import ch.local.android.adapter.resultlist.analytics.AnalyticsEvent;
import ch.local.android.model.resultlist.Action;
import ch.local.android.model.resultlist.PhoneBookEntry;
import ch.local.android.utilities.LocalBarTracker;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class ResultListActionPresenter extends Presenter {

    private final String entryId;
    private final PhoneBookEntry.EntryType entryType;
    private final Action action;
    private final AnalyticsEvent analyticsEvent;

    public ResultListActionPresenter(String entryId, PhoneBookEntry.EntryType entryType, Action action, AnalyticsEvent analyticsEvent) {
        this.entryId = entryId;
        this.entryType = entryType;
        this.action = action;
        // Example: with a null event and an action whose analytics are non-null, the built event's
        // execute() later passes those analytics to LocalBarTracker.prepareAnalytics; with no
        // action or no analytics, the field stays null.
        this.analyticsEvent = analyticsEvent != null || action == null || action.getAnalytics() == null ? analyticsEvent : new AnalyticsEvent() {
            @Override
            public void execute() {
                LocalBarTracker.prepareAnalytics(action.getAnalytics());
            }
        };
    }

    public String getEntryId() {
        return entryId;
    }

    public PhoneBookEntry.EntryType getEntryType() {
        return entryType;
    }

    public String getUri() {
        return action.getUri();
    }

    public String getLabel() {
        String label = action.getLabel();
        // Any exception from the checks is caught and the label is returned unchanged; a null
        // label, for instance, throws inside Pattern.matcher.
        try {
            if (isTime(label)) {
                return convertTimeToLocal(label);
            } else if (isTimeRange(label)) {
                return convertRangeToLocal(label);
            } else {
                return label;
            }
        } catch (Exception ignore) {
        }

        return label;
    }

    private String convertTimeToLocal(String time) {
        try {
            // Parses strict HH:mm and reformats it in the default locale's short time style, so
            // "18:30" may become "6:30 PM" in an English (US) locale; unparseable input comes back
            // unchanged.
            return localTimeFormat.format(serverTimeFormat.parse(time));
        } catch (Exception ignore) {
            return time;
        }
    }

    private String convertRangeToLocal(String range) {
        // Rebuilds the range from only its first and last five characters, joined by the separator
        // with single spaces around it. For example, "09:00-17:00" becomes "09:00 ‒ 17:00" after
        // each end is localized, whatever stood between the two times before.
        return String.format("%s %s %s",
                convertTimeToLocal(getStartRange(range)),
                SEPARATOR,
                convertTimeToLocal(getEndRange(range)));
    }

    public boolean isActive() {
        return action.isActive();
    }

    /*
        Time filters
     */

    private static final String SEPARATOR = "‒";
    private static final Pattern timePattern = Pattern.compile("\\d\\d:\\d\\d");
    private static final int TIME_CHARACTER_SIZE = 5; //HH:mm
    private static final int MIN_CHARACTERS_FOR_RANGE = TIME_CHARACTER_SIZE * 2;

    private static final SimpleDateFormat serverTimeFormat = new SimpleDateFormat("HH:mm");
    private static final DateFormat localTimeFormat = SimpleDateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());

    private boolean isTime(String candidate) {
        return timePattern.matcher(candidate).matches();
    }

    private boolean isTimeRange(@NonNull String candidate) {
        // Needs more than 10 characters, meaning two five-character times plus at least one
        // character between them: "09:00-17:00" (11 characters) passes, but "09:0017:00" (10
        // characters) does not.
        if (candidate.length() > MIN_CHARACTERS_FOR_RANGE) {
            String startDate = getStartRange(candidate);
            String endDate = getEndRange(candidate);
            return isTime(startDate) && isTime(endDate);
        }
        return false;
    }

    @NonNull
    private String getEndRange(@NonNull String candidate) {
        // Takes the last five characters, e.g. "17:00" from "09:00 - 17:00".
        return candidate.substring(candidate.length() - TIME_CHARACTER_SIZE);
    }

    @NonNull
    private String getStartRange(@NonNull String candidate) {
        return candidate.substring(0, TIME_CHARACTER_SIZE);
    }

    public AnalyticsEvent getAnalyticsEvent() {
        return analyticsEvent;
    }
}
