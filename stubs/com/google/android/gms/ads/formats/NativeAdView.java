/*
 * Stand-in for the ad SDK's native ad view base: keeps the asset views set on it and the ad
 * registered with it; destroy() forgets both.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;

public class NativeAdView extends FrameLayout {
    private final HashMap<String, View> assets = new HashMap<>();
    private NativeAd nativeAd;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    void setAsset(String name, View view) {
        assets.put(name, view);
    }

    View getAsset(String name) {
        return assets.get(name);
    }

    public void setHeadlineView(View view) {
        setAsset("headline", view);
    }

    public View getHeadlineView() {
        return getAsset("headline");
    }

    public void setCallToActionView(View view) {
        setAsset("callToAction", view);
    }

    public View getCallToActionView() {
        return getAsset("callToAction");
    }

    public void setImageView(View view) {
        setAsset("image", view);
    }

    public View getImageView() {
        return getAsset("image");
    }

    /**
     * Only stores the ad, unlike the SDK, where setting it registers the ad with this view for
     * impression and click tracking.
     */
    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void destroy() {
        assets.clear();
        nativeAd = null;
    }
}
