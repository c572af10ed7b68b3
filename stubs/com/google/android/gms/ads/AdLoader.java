/*
 * Stand-in for the ad SDK's native AdLoader. There is no ad server: loadAd hands the ad that a
 * test's own call passed to AdRequest.serve() to the listener of its kind, and otherwise ends in
 * onAdFailedToLoad with the no-fill code.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;

public class AdLoader {
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        Object ad = AdRequest.served();
        if (ad instanceof NativeAppInstallAd && builder.appInstallListener != null) {
            builder.appInstallListener.onAppInstallAdLoaded((NativeAppInstallAd) ad);
        } else if (ad instanceof NativeContentAd && builder.contentListener != null) {
            builder.contentListener.onContentAdLoaded((NativeContentAd) ad);
        } else if (builder.adListener != null) {
            builder.adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public static class Builder {
        private NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        private NativeContentAd.OnContentAdLoadedListener contentListener;
        private AdListener adListener;

        /**
         * The context and ad unit id are ignored here, unlike the SDK, where the unit id chooses
         * which ads are requested. withNativeAdOptions likewise drops its options.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallListener = listener;
            return this;
        }

        public Builder forContentAd(NativeContentAd.OnContentAdLoadedListener listener) {
            contentListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
