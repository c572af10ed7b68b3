package com.CustomLib.callback;

import java.util.concurrent.Future;

/**
 * A BackgroundWork running on a background thread. A cancelled task does not reach onDone.
 */
public class BackgroundTask {
    private Future<?> future;
    /**
     * Volatile because cancel and the checks in runInBackground run on different threads.
     */
    private volatile boolean cancelled;

    public void setFuture(Future<?> future) {
        this.future = future;
    }

    /**
     * With mayInterruptIfRunning, work that has already started is interrupted too.
     */
    public void cancel(boolean mayInterruptIfRunning) {
        // Set first, so onDone is skipped even when the future is still null or has already
        // finished.
        cancelled = true;
        if (future != null) {
            future.cancel(mayInterruptIfRunning);
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
