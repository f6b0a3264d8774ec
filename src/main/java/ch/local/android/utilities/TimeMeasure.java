/*
 * Records wall-clock samples under string ids and reports, per id, the count, the total and the
 * average in milliseconds. start finds or creates the id's tracker and opens a sample, and stop
 * closes it, so calls for an id must alternate. With requireOrdered set, stops must mirror starts
 * in reverse order, as checked by a stack. While enabled is false, every call is a no-op and
 * getString returns an empty string.
 */
package ch.local.android.utilities;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Stack;

public class TimeMeasure {
    public static boolean enabled = true;
    public static boolean requireOrdered = false;
    private final static Map<String, Tracker> trackers = new HashMap<>();
    private static Stack<Tracker> runningTrackers = new Stack<>();

    public static void start(String id) {
        if (!enabled)
            return;

        Tracker t;
        // Only the map lookup and insert are locked; the sample's own start and stop are not.
        synchronized (trackers) {
            t = trackers.get(id);
            if (t == null) {
                t = new Tracker(id);
                trackers.put(id, t);
            }
        }
        t.startSample();

        if (requireOrdered)
            runningTrackers.push(t);
    }

    public static void stop(String id) {
        if (!enabled)
            return;

        Tracker tracker;
        if (requireOrdered) {
            // Pops the most recently started tracker. An empty stack throws EmptyStackException.
            tracker = runningTrackers.pop();
            // A null id skips the name check and simply closes the last started sample.
            if (id != null && !id.equals(tracker.name)) {
                throw new RuntimeException("Un-ordered call to stop");
            }
        } else
            tracker = trackers.get(id);
        tracker.stopSample();
    }

    public static String getString() {
        if (!enabled)
            return "";

        StringBuilder builder = new StringBuilder();
        synchronized (trackers) {
            for (Tracker t : trackers.values()) {
                t.addStats(builder);
                builder.append("\n");
            }
        }
        return builder.toString();
    }

    private static class Tracker {
        private final List<Sample> samples = new LinkedList<>();
        private final String name;
        private Sample current;

        public Tracker(String name) {
            this.name = name;
        }

        public void startSample() {
            // A second start for the same id before its stop is rejected.
            if (current != null)
                throw new RuntimeException("Created new sample without closing the old one");

            this.current = new Sample();
        }

        public void stopSample() {
            current.stop();
            samples.add(current);
            current = null;
        }

        public void addStats(StringBuilder builder) {

            double total = 0;
            for (int i = 0, count = samples.size(); i < count; i++) {
                total += samples.get(i).getDurationMS();
            }
            // For samples of 2.0 ms and 4.0 ms this prints total 6.00ms and average 3.00. A
            // tracker with no finished samples divides 0 by 0 and prints NaN.
            builder.append(String.format(Locale.US, "%s : count:%d, total: %.2fms, average: %.2f", name, samples.size(), total, total / samples.size()));
        }
    }

    private static class Sample {
        long startTime;
        long stopTime;

        public Sample() {
            this.startTime = System.nanoTime();
        }

        public void stop() {
            this.stopTime = System.nanoTime();
        }

        public double getDurationMS() {
            // Converts nanoseconds to milliseconds, so 1,500,000 ns becomes 1.5.
            return ((double) (stopTime - startTime)) / 1000000;
        }
    }
}
