package ch.local.android.garnish.component;

import java.util.ArrayList;

public final class ActiveFilters {
    /**
     * Kept in ascending compareTo order, with no two entries comparing equal, as long as entries
     * go in through add.
     */
    public final ArrayList<ActiveFilterValue> filters = new ArrayList<>();

    /**
     * Adds the given ActiveFilterValue to the ArrayList of active filters, preserving the sorting.
     * @param activeFilter the ActiveFilterValue to add.
     * @return the index where the new ActiveFilterValue has been added or -1, when it wasn't added.
     */
    public final int add(ActiveFilterValue activeFilter) {
        int size = this.filters.size();

        // Inserts before the first greater entry. For example, adding b to [a, c] returns 1.
        for(int i = 0; i < size; ++i) {
            Object current = this.filters.get(i);
            int comparison = activeFilter.compareTo((ActiveFilterValue)current);
            if (comparison == 0) {
                return -1;
            }

            if (comparison < 0) {
                this.filters.add(i, activeFilter);
                return i;
            }
        }

        this.filters.add(activeFilter);
        return size;
    }

    /**
     * Returns the live list, so changes made through it skip the ordering that add keeps.
     */
    public final ArrayList<ActiveFilterValue> getActiveFilters() {
        return this.filters;
    }

    public final int remove(ActiveFilterValue activeFilter) {
        // Matches by equals, not compareTo. When nothing matches, it returns -1 and leaves the
        // list unchanged.
        int index = this.filters.indexOf(activeFilter);
        if (index > -1) {
            this.filters.remove(index);
        }

        return index;
    }

    public final void removeAll() {
        this.filters.clear();
    }
}
