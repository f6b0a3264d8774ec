/*
 * Wraps a list of CustomDimension entries under the dimensions key; the getter returns that same
 * list, or null when unset.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class AnalyticsParameter {

    @c_2(a = "dimensions") public ArrayList<CustomDimension> dimensions;

    public ArrayList<CustomDimension> getDimensions() {
        return dimensions;
    }

    @Override public String toString() {
        return "AnalyticsParameter{" + "dimensions=" + dimensions + '}';
    }
}
