/*
 * Stand-in for the ad SDK's NativeAppInstallAdView: see NativeAdView.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeAppInstallAdView extends NativeAdView {
    public NativeAppInstallAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconView(View view) {
        setAsset("icon", view);
    }

    public View getIconView() {
        return getAsset("icon");
    }

    public void setStarRatingView(View view) {
        setAsset("starRating", view);
    }

    public View getStarRatingView() {
        return getAsset("starRating");
    }

    public void setStoreView(View view) {
        setAsset("store", view);
    }

    public View getStoreView() {
        return getAsset("store");
    }

    public void setMediaView(MediaView view) {
        setAsset("media", view);
    }

    public MediaView getMediaView() {
        return (MediaView) getAsset("media");
    }
}
