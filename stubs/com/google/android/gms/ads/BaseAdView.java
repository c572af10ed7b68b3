/*
 * Stand-in for the ad SDK's banner-type views (AdView, NativeExpressAdView). A load is answered
 * from AdRequest: a served ad calls the listener's onAdLoaded; otherwise onAdFailedToLoad with
 * the no-fill code. destroy() drops the listener, so a destroyed view reports nothing more.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void destroy() {
        adListener = null;
    }

    /**
     * Unlike the SDK, which loads asynchronously, this calls the listener at once, inside loadAd.
     */
    public void loadAd(AdRequest request) {
        if (adListener == null) {
            return;
        }
        if (AdRequest.served() != null) {
            adListener.onAdLoaded();
        } else {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }
}
