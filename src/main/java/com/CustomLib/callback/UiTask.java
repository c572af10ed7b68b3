package com.CustomLib.callback;

/**
 * Work for the UI thread.
 */
public interface UiTask {
    /**
     * runOnUi posts this, so it runs later even when posted from the UI thread.
     */
    void run();
}
