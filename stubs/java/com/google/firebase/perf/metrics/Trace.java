// Stand-in for Firebase Performance Monitoring (not served): a named timer with counters, kept locally.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public final class Trace {
    private final String name;
    private final Map<String, Long> metrics = new HashMap<>();
    private final Map<String, String> attributes = new HashMap<>();
    private long startMillis;
    private long durationMillis;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startMillis = System.currentTimeMillis();
    }

    public void stop() {
        durationMillis = System.currentTimeMillis() - startMillis;
    }

    public void incrementMetric(String metric, long by) {
        Long current = metrics.get(metric);
        metrics.put(metric, (current == null ? 0 : current) + by);
    }

    /**
     * Keeps any attribute, unlike Firebase Performance, which ignores attributes over its name,
     * value or count limits.
     */
    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public long getLongMetric(String metric) {
        Long value = metrics.get(metric);
        return value == null ? 0 : value;
    }

    public String getName() {
        return name;
    }
}
