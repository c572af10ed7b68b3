/*
 * Loads an AdMob native express ad into a fresh view on every load(), tracks whether the latest
 * request succeeded and forwards lifecycle events to an optional listener. Closing an ad
 * immediately starts a new request through the same load(). A successful load replaces the
 * container's contents with the current view.
 */
package com.bridenor;

import android.app.Activity;
import android.widget.LinearLayout;

import com.CustomLib.util.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

/**
 * Wraps a NativeExpressAdView with an optional container, into which the view is placed when
 * onAdLoaded fires.
 */
public class NativeExpressAd {
    private Activity activity;
    private String adUnitId;
    /**
     * Replaced on every load(). The listener callbacks read this field when they fire, so they act
     * on the newest view.
     */
    private NativeExpressAdView adView;
    private LinearLayout container;
    private AdSize adSize;
    /**
     * True only between a successful onAdLoaded and the next load(). For example, after a close
     * triggers a reload, isLoaded() returns false until the new ad arrives.
     */
    private boolean loaded = false;

    public interface Listener {
        void onAdLoaded();
        void onAdClicked();
        void onAdFailed();
        void onAdOpened();
        void onAdClosed();
    }
    private Listener listener;

    public NativeExpressAd(Activity activity, String adUnitId, AdSize adSize) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
    }

    public NativeExpressAd(Activity activity, String adUnitId, AdSize adSize, LinearLayout container) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.adSize = adSize;
        this.container = container;
    }

    /**
     * The instance is not returned, so no listener can be set and isLoaded cannot be queried.
     */
    public static void show(final Activity activity, String adUnitId, AdSize adSize, LinearLayout container) {
        NativeExpressAd nativeExpressAd = new NativeExpressAd(activity, adUnitId, adSize, container);
        nativeExpressAd.load();
    }

    public void load() {
        if (!AdSettings.getInstance().isEnabled()) {
            return;
        }
        // Resets loaded for each request. It is set back to true only in onAdLoaded.
        loaded = false;
        // A new view is created on every load, including the reload triggered from onAdClosed.
        // The old view is destroyed; it stays in the container until onAdLoaded replaces it.
        if (adView != null) {
            adView.destroy();
        }
        adView = new NativeExpressAdView(this.activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Request a fresh ad
                load();
                // The reload above runs before the listener, so inside listener.onAdClosed the new
                // request has already been sent and loaded is false; with ads disabled in
                // AdSettings, no new request is made.
                if (listener != null) {
                    listener.onAdClosed();
                }

            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                if (activity != null) {
                    Logger.error("CustomNativeExpressAdView onAdFailedToLoad keyNativeExpress = " + adUnitId
                            + " CLASS: " + activity.getLocalClassName());
                }
                if(listener!=null) {
                    listener.onAdFailed();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                loaded = true;
                if (container != null) {
                    // Unlike BannerAd, this clears all children, so the container shows only this
                    // view.
                    container.removeAllViews();
                    container.addView(adView);
                }
                if(listener!=null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                if (listener != null) {
                    listener.onAdOpened();
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    public NativeExpressAdView getAdView() {
        return adView;
    }

    public void setAdView(NativeExpressAdView adView) {
        this.adView = adView;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Sets the flag by hand; the next load() or onAdLoaded overwrites it.
     */
    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
