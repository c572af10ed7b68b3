/*
 * Creates and loads an AdMob banner on demand and passes its lifecycle events to one optional
 * listener. load() checks the global AdSettings switch, replaces any earlier AdView, sizes the new
 * one from largeBanner and sends a request. The AdListener it installs forwards each event and, on
 * a successful load, moves the view into the container when one was given. The setters for unit id
 * and size only affect the next load().
 */
package com.bridenor;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.CustomLib.util.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Wraps a single AdMob banner view. An optional container is used to re-attach the view from
 * onAdLoaded.
 */
public class BannerAd {
    /**
     * Used to build each AdView and, in the failure log, to name the calling activity class.
     */
    private Activity activity;
    private String adUnitId;
    private boolean largeBanner;
    /**
     * Null until the first load() that passes the AdSettings check; setVisible does nothing while
     * it is null.
     */
    private AdView adView;
    /**
     * Null when built with the three-argument constructor, in which case the caller must add
     * getAdView() to a layout itself.
     */
    private LinearLayout container;
    /**
     * Each callback mirrors one AdListener event; onAdFailed does not receive the SDK error code,
     * which only goes to the log.
     */
    public interface Listener {
        void onAdLoaded();
        void onAdClicked();
        void onAdFailed();
        void onAdOpened();
        void onAdClosed();
    }
    /**
     * Read when each event fires, not when load() runs, so a listener set after load() still
     * receives that request's events.
     */
    private Listener listener;

    public BannerAd(Activity activity, String adUnitId, boolean largeBanner) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.largeBanner = largeBanner;
    }

    public BannerAd(Activity activity, String adUnitId, boolean largeBanner, LinearLayout container) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.largeBanner = largeBanner;
        this.container = container;
    }

    public void load() {
        // With ads disabled nothing changes: an earlier AdView, if any, stays as it is and no
        // request is sent.
        if (!AdSettings.getInstance().isEnabled()) {
            return;
        }

        // Each call creates a new AdView; the previous one is destroyed but not detached.
        if (adView != null) {
            adView.destroy();
        }
        adView = new AdView(this.activity);
        // largeBanner selects between AdSize.LARGE_BANNER and AdSize.BANNER.
        if (!largeBanner) {
            adView.setAdSize(AdSize.BANNER);
        } else {
            adView.setAdSize(AdSize.LARGE_BANNER);
        }
        adView.setAdUnitId(adUnitId);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                if (activity != null) {
                    Logger.error("CustomAdView onAdFailedToLoad keyAdView = " + adUnitId
                            + " CLASS: " + activity.getLocalClassName());
                }
                if (listener != null) {
                    listener.onAdFailed();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                if (listener != null) {
                    listener.onAdOpened();
                }
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Removing first stops addView from failing on a view that is already in this
                // container, and leaves the banner as the last child; if the view was not there,
                // removeView does nothing.
                if(container!=null){
                    container.removeView(adView);
                    container.addView(adView);
                }
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * GONE rather than INVISIBLE, so a hidden banner takes no layout space.
     */
    public void setVisible(boolean visible) {
        if (this.adView != null) {
            this.adView.setVisibility(visible?View.VISIBLE:View.GONE);
        }
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Takes effect on the next load(); the current AdView keeps the unit id it was built with.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean isLargeBanner() {
        return largeBanner;
    }

    public void setLargeBanner(boolean largeBanner) {
        this.largeBanner = largeBanner;
    }

    public AdView getAdView() {
        return adView;
    }

    /**
     * A view set here is destroyed by the next load(), which always builds its own.
     */
    public void setAdView(AdView adView) {
        this.adView = adView;
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
