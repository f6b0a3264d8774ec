/*
 * When run, enqueues a Message2 whose target is this task on the queue of the host's scheduler,
 * rather than doing the work on the calling thread.
 */
package app.tasks;

import messages.Message2;

import services.ServiceHolder;

public final class ScheduledTask implements Runnable {
    public final ServiceHolder host;
    public final long timestamp;
    public final long interval;

    public ScheduledTask(ServiceHolder hostRef, long ts, long intervalMs) {
        host = hostRef;
        timestamp = ts;
        interval = intervalMs;
    }

    @Override
    public final void run() {
        // The cast throws ClassCastException if host.scheduler is not a Scheduler.
        TaskQueue queue = ((Scheduler) host.scheduler).getQueue();
        Message2 msg = new Message2(14);
        msg.target = this;
        queue.enqueue(msg);
    }
}
