/*
 * Stand-in for the ad SDK's AdListener (the SDK is not served here and is an ad service): the
 * callbacks the wrappers override, each doing nothing.
 */
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
