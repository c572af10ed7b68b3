package com.CustomLib;

/**
 * Layout height of a native app install ad: the 100dp layout, or the larger one in its full or
 * tiny form.
 */
public enum NativeAdHeight {
    /**
     * The constants carry no sizes; each one only names a layout.
     */
    HEIGHT_100DP,
    HEIGHT_LARGER,
    HEIGHT_LARGER_TINY
}
