package com.ZennoRa.App.Util;

/**
 * The screen's size in pixels, set by the first screen when it starts.
 */
public class ScreenMetrics {
    /**
     * Stays 0 until the first screen sets it, so read it only after that.
     */
    public static int screenHeight;
}
