/*
 * Stand-in for the ad SDK's AdSize: the two banner sizes the wrappers use
 * (BANNER the standard 320x50 banner, LARGE_BANNER the large 320x100 one).
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Unlike the SDK's sizes, these carry no dimensions.
     */
    public static final AdSize BANNER = new AdSize();
    public static final AdSize LARGE_BANNER = new AdSize();

    private AdSize() {
    }
}
