package com.CustomLib.callback;

/**
 * Hands over a background task as soon as it is created, so that it can be cancelled.
 */
public interface TaskCreatedListener {
    /**
     * Called before submission, so the task's future is still null here.
     */
    void onTaskCreated(BackgroundTask task);
}
