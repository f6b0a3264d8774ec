package ch.local.android.adapter.resultlist.holder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Transform indexes from one index space to another when elements are inserted, without knowing
 * the entire index space.
 */
public class IndexTransformer {

    /**
     * One insertion at originalPosition. Ordering and equality use originalPosition only, so
     * several insertions at the same index compare equal.
     */
    private static class Holder implements Comparable<Holder> {
        int originalPosition;
        int newPosition;
        int stolenSoFar;

        public Holder(int originalPosition) {
            this.originalPosition = originalPosition;
        }

        @Override
        public int compareTo(final Holder holder) {
            return this.originalPosition - holder.originalPosition;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Holder holder = (Holder) o;

            return originalPosition == holder.originalPosition;

        }

        @Override
        public int hashCode() {
            return originalPosition;
        }

        @Override
        public String toString() {
            return String.valueOf(originalPosition);
        }
    }

    /**
     * Sorted by originalPosition. After each add, the entry at index i has stolenSoFar i + 1, the
     * number of insertions up to and including it.
     */
    List<Holder> skips = new ArrayList<>();


    /**
     * Records an insertion at original index position and returns where it lands. Example: add(3)
     * gives 3, add(5) gives 6, then add(3) again gives 4.
     */
    public int add(int position) {
        // Find how it will be transformed
        Holder holder = new Holder(position);
        int pos = Collections.binarySearch(skips, holder);

        if (pos >= 0) {
            // A skip is already on this index
            int next = findNextFreePosition(pos, position);
            // Every entry before index next sits at or below position, so each pushes it down by
            // one.
            holder.newPosition = position + next;
            skips.add(next, holder);
        } else {
            // The insertion position is at pos. Get skips above this.
            int skipsAbove = -pos - 2;
            if (skipsAbove >= 0) {
                holder.newPosition = position + skips.get(skipsAbove).stolenSoFar;
            } else {
                holder.newPosition = position;
            }
            skips.add(-pos - 1, holder);
        }
        // Renumbering all entries keeps stolenSoFar equal to index + 1 after the list shifted.
        int stolenSoFar = 0;
        // Now that we have added the new position, iterate over the rest to adjust their
        // stolenSoFar
        for (Holder h : skips) {
            stolenSoFar++;
            h.stolenSoFar = stolenSoFar;
        }
        return holder.newPosition;
    }

    /**
     * Assuming that there is already a new index in the skips with the id <tt>originalPosition</tt>, search forward
     * in <tt>skips</tt> to find the first position where that does not occur.
     *
     * @return The first index from <tt>startFrom</tt> whose <tt>originalPosition</tt> differs, or
     * the size of <tt>skips</tt> if there is none
     */
    private int findNextFreePosition(int startFrom, int originalPosition) {
        for (int next = startFrom; next < skips.size(); next++) {
            if (skips.get(next).originalPosition != originalPosition) {
                return next;
            }
        }
        return skips.size();
    }

    /**
     * Maps an original index past all recorded insertions, with insertions at the same index
     * landing before it. After the add example, transform(3) gives 5 and transform(4) gives 6.
     */
    public int transform(int position) {
        Holder holder = new Holder(position);
        int pos = Collections.binarySearch(skips, holder);
        if (pos >= 0) {
            // A skip is already on this index
            int skipsIndexInclusive = findNextFreePosition(pos, position) - 1;

            position = position + skips.get(skipsIndexInclusive).stolenSoFar;
        } else {
            // The position is at the where the next would be inserted. Check the previous next
            int skipsBelow = -pos - 2;
            if (skipsBelow >= 0) {
                position = position + skips.get(skipsBelow).stolenSoFar;
            }
        }
        return position;
    }

    public void clear() {
        skips.clear();
    }

    /**
     * Equals the number of add calls since the last clear.
     */
    public int totalSkips() {
        if (skips.size() < 1) {
            return 0;
        }
        return skips.get(skips.size() - 1).stolenSoFar;
    }

}
