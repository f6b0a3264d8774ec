package com.google.firebase.perf.metrics;

/** Stand-in for a Firebase Performance trace: keeps its times in memory only. */
public final class Trace {
    public final String name;
    public long startedAt;
    public long stoppedAt;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = System.nanoTime();
    }

    public void stop() {
        stoppedAt = System.nanoTime();
    }
}
