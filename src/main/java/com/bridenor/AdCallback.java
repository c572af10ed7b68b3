package com.bridenor;

/**
 * Result of a native app install ad load.
 */
public interface AdCallback {
    void onAdLoaded();

    /**
     * A failed load reports only a message, with no error code.
     */
    void onAdFailed(String message);
}
