/*
 * Regroups a week of opening hours by time range: each distinct HourGroup becomes one
 * OpeningHoursItem collecting every day type that shares it, in the order days and groups are
 * first met. The public add, remove and update only forward to a registered OnOpeningHoursChanged
 * listener and leave the item list untouched. destroy clears both lists and tears down the
 * listener and component converter.
 */
package ch.local.android.reportissue.items;

import ch.local.android.reportissue.ReportIssueComponentConverter;
import ch.local.android.reportissue.model.Day;
import ch.local.android.reportissue.model.DayType;
import ch.local.android.reportissue.model.HourGroup;
import ch.local.android.reportissue.model.OpeningHours;
import ch.local.android.reportissue.model.OpeningHoursItem;

import java.util.ArrayList;
import java.util.List;

import nu.annat.beholder.presenter.ComponentInfo;

public class RIOpeningHoursData extends RIHeaderData {

    public interface OnOpeningHoursChanged {
        void add(OpeningHoursItem openingHoursItem);
        void remove(OpeningHoursItem openingHoursItem);
        void update();
        void destroy();
    }

    private ReportIssueComponentConverter componentConverter;

    /**
     * Filled once by the constructor; getOpeningHoursItems hands out this same list.
     */
    private List<OpeningHoursItem> openingHoursItems = new ArrayList<>();
    private List<ComponentInfo> footers = new ArrayList<>();

    private OnOpeningHoursChanged listener = null;

    public RIOpeningHoursData(String headerText, OpeningHours openingHours, ReportIssueComponentConverter componentConverter) {
        super(headerText);
        this.componentConverter = componentConverter;
        initOpeningHours(openingHours);
    }

    public List<OpeningHoursItem> getOpeningHoursItems() {
        return openingHoursItems;
    }

    public OpeningHoursItem getOpeningHoursItemAtPosition(int position) {
        // Out-of-range positions, including negative ones, give null instead of throwing.
        if (position >= 0 && position < openingHoursItems.size()) {
            return openingHoursItems.get(position);
        }
        return null;
    }

    public int getPositionForOpeningHoursItem(OpeningHoursItem openingHoursItem) {
        // Matches by equals, which compares both hour group and day list; returns -1 when no item
        // matches.
        return openingHoursItems.indexOf(openingHoursItem);
    }

    public ReportIssueComponentConverter getComponentConverter() {
        return componentConverter;
    }

    public void setOnOpeningHoursChangedListener(OnOpeningHoursChanged listener) {
        this.listener = listener;
    }

    public void addFooters(List<ComponentInfo> footers) {
        this.footers.addAll(footers);
    }

    public List<ComponentInfo> getFooters() {
        return footers;
    }

    /*
     * Delegate interface.
     */
    public void add(OpeningHoursItem openingHoursItem) {
        // Nothing happens when no listener is registered; the same holds for remove and update.
        if (listener != null) {
            listener.add(openingHoursItem);
        }
    }

    public void remove(OpeningHoursItem openingHoursItem) {
        if (listener != null) {
            listener.remove(openingHoursItem);
        }
    }

    public void update() {
        if (listener != null) {
            listener.update();
        }
    }

    public void destroy() {
        openingHoursItems.clear();
        footers.clear();
        // The listener and converter are nulled after their destroy calls, so a second destroy
        // only clears the already empty lists.
        if (listener != null) {
            listener.destroy();
            listener = null;
        }
        if (componentConverter != null) {
            componentConverter.destroy();
            componentConverter = null;
        }
    }

    private void add(HourGroup hourGroup, DayType dayType) {
        // Linear search by HourGroup equality; for example, Monday and Tuesday both at 08:00-12:00
        // end up in one item whose days are [MONDAY, TUESDAY].
        OpeningHoursItem item = getOHGroup(hourGroup);
        if (item == null) {
            item = new OpeningHoursItem(hourGroup);
            openingHoursItems.add(item);
        }
        // OpeningHoursItem.add skips a day type already present, so a day listing the same range
        // twice is recorded once.
        item.add(dayType);
    }

    private OpeningHoursItem getOHGroup(HourGroup hourGroup) {
        for (OpeningHoursItem item : openingHoursItems) {
            if (item.getHourGroup().equals(hourGroup)) {
                return item;
            }
        }
        return null;
    }

    private void initOpeningHours(OpeningHours oh) {
        for (Day day : oh.getDays()) {
            for (HourGroup group : day.getHoursGroups()) {
                add(group, day.getType());
            }
        }
    }
}
