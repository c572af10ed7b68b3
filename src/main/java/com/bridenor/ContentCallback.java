package com.bridenor;

/**
 * Result of a native content ad load.
 */
public interface ContentCallback {
    void onAdLoaded();

    /**
     * Same shape as AdCallback, but for native content ad loads.
     */
    void onAdFailed(String message);
}
