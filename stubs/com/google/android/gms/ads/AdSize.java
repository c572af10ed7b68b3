/*
 * Stand-in for the ad SDK's AdSize: the two banner sizes the wrappers use
 * (c the standard 320x50 banner, i the large 320x100 one).
 */
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize c = new AdSize();
    public static final AdSize i = new AdSize();

    private AdSize() {
    }
}
