/*
 * Wraps a list of display features as a value object whose equality, hash code and text form all
 * come from that list alone, so two instances are equal exactly when their lists are equal.
 */
package androidx.window.layout;

import java.util.Collection;
import java.util.List;

import collections.CollectionUtils;

public final class WindowLayoutInfo {
    public final Object displayFeatures;

    public WindowLayoutInfo(List list) {
        this.displayFeatures = list;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing exact classes makes null and every other type unequal.
        if (other != null && WindowLayoutInfo.class.equals(other.getClass())) {
            return this.displayFeatures.equals(((WindowLayoutInfo) other).displayFeatures);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.displayFeatures.hashCode();
    }

    @Override
    public final String toString() {
        // The cast holds because the only constructor stores a List.
        return CollectionUtils.joinToString((Collection) (Iterable) this.displayFeatures, ", ", "WindowLayoutInfo{ DisplayFeatures[", "] }", null, 56);
    }
}
