/*
 * Stand-in for the ad SDK's NativeContentAdView: see NativeAdView.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeContentAdView extends NativeAdView {
    public NativeContentAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBodyView(View view) {
        setAsset("body", view);
    }

    public View getBodyView() {
        return getAsset("body");
    }

    public void setAdvertiserView(View view) {
        setAsset("advertiser", view);
    }

    public View getAdvertiserView() {
        return getAsset("advertiser");
    }
}
