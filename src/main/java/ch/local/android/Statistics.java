/*
 * Records elapsed times for three fixed measuring points and formats a summary of count, average
 * and maximum per point. startTime appends a sample to the point's list and stopTime stops the
 * newest sample of that point, so overlapping samples of one point are stopped newest first. The
 * samples live in one static map shared by every caller.
 */
package ch.local.android;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class Statistics {

    public enum StatsPoints {OPEN_CONNECTION, READ_DATA, PARSE_DATA}

    /**
     * Samples per point, in start order.
     */
    static Map<StatsPoints, LinkedList<TimingStat>> timingStats = new HashMap<StatsPoints, LinkedList<TimingStat>>();

    public static void startTime(StatsPoints statsPoints) {
        LinkedList<TimingStat> list = timingStats.get(statsPoints);
        if (list == null) {
            list = new LinkedList<>();
            timingStats.put(statsPoints, list);
        }
        list.add(new TimingStat());
    }

    public static void stopTime(StatsPoints statsPoints) {
        // Needs an earlier startTime for the same point, or the list lookup fails.
        timingStats.get(statsPoints).getLast().stop();
    }

    public static String getOutput() {
        StringBuilder b = new StringBuilder();
        b.append("\n");

        // Points are reported in enum order, and points never started are left out.
        for (StatsPoints point : StatsPoints.values()) {
            LinkedList<TimingStat> v = timingStats.get(point);
            if (v == null) continue;
            // For example, samples of 2,000,000 ns and 4,000,000 ns give "count:2, average:3,
            // max:4".
            long average = getAverageTime(v);
            long max = getMaxTime(v);
            // Times are in nanoseconds, reported in milliseconds
            b.append(point.name()).append(", ").append("count:").append(v.size()).append(", average:").append(average / 1000000).append(", max:").append(max / 1000000).append("\n");
        }

        return b.toString();
    }

    private static long getAverageTime(LinkedList<TimingStat> timingStats) {
        long total = 0;
        int count = 0;
        for (TimingStat stat : timingStats) {
            if (stat.stopTime == 0) continue;
            total += (stat.stopTime - stat.startTime);
            count++;
        }

        // Samples that have not been stopped are left out; if none has been stopped, the average
        // is zero.
        return count == 0 ? 0 : total / count;
    }

    private static long getMaxTime(LinkedList<TimingStat> timingStats) {
        // Starting at 0 means a list whose samples are all unstopped reports a max of 0.
        long max = 0;
        for (TimingStat stat : timingStats) {
            long time = (stat.stopTime - stat.startTime);
            if (time > max)
                max = time;
        }

        return max;
    }


    private static class TimingStat {
        /**
         * The start time is taken when the sample is created, that is, inside startTime.
         */
        final long startTime = System.nanoTime();
        /**
         * Stays 0 until stop runs, which getAverageTime treats as not stopped.
         */
        long stopTime;

        public TimingStat() {
        }

        public void stop() {
            this.stopTime = System.nanoTime();
        }
    }
}
