/*
 * Collects guidance for a result list as three lists of GuidanceItem (informationals, primaries
 * and secondaries) plus a GuidancesDescription title. The getters hand back the stored list
 * objects themselves, so a caller that changes a returned list changes this object too. Every
 * field stays null until assigned.
 */
package ch.local.extapi.model.resultlist.guidances;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class Guidance {

    @c_2(a = "informationals")
    public ArrayList<GuidanceItem> informationals;

    @c_2(a = "title")
    public GuidancesDescription title;

    @c_2(a = "primaries")
    public ArrayList<GuidanceItem> primaries;

    @c_2(a = "secondaries")
    public ArrayList<GuidanceItem> secondaries;

    public ArrayList<GuidanceItem> getInformationals() {
        return informationals;
    }

    public ArrayList<GuidanceItem> getPrimaries() {
        return primaries;
    }

    public ArrayList<GuidanceItem> getSecondaries() {
        return secondaries;
    }

    public GuidancesDescription getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Fields print in the order informationals, title, primaries, secondaries, not in
        // declaration order.
        return "Guidance{" +
                "informationals=" + informationals +
                ", title=" + title +
                ", primaries=" + primaries +
                ", secondaries=" + secondaries +
                '}';
    }
}
