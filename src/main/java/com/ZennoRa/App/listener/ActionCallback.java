package com.ZennoRa.App.listener;

/**
 * Told when a panel has done its action (a colour panel: when it hides).
 */
public interface ActionCallback {
    /**
     * For a colour panel this comes after it hides, so the caller can show its opener again.
     */
    void onAction();
}
