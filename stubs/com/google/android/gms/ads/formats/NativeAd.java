/*
 * Stand-in for the ad SDK's NativeAd: the base of the native ad kinds, with its Image asset.
 * There is no ad server, so only tests make ads (by subclassing) and hand them to
 * AdRequest.serve().
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
