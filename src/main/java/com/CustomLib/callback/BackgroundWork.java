package com.CustomLib.callback;

/**
 * Work for a background thread (doWork), then for the UI thread once it is done (onDone).
 */
public interface BackgroundWork {
    /**
     * runInBackground passes true and calls this on its executor thread.
     */
    void doWork(boolean isBackgroundThread);

    /**
     * Not called when the task is cancelled or doWork throws.
     */
    void onDone(BackgroundTask task);
}
