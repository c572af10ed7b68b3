/*
 * Checks BannerAd against the ad SDK classes on the test path. A served ad becomes the only child
 * of the container, with the requested size and unit id, and reports loaded. Nothing served
 * reports failed. With ads switched off in AdSettings, no view is made and nothing is reported.
 * Listener callbacks are appended to one string, so each test compares their exact order. tearDown
 * clears the served ad and switches ads back on, because both are held statically and would
 * otherwise leak into the next test.
 */
package com.bridenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    private Activity activity;
    private LinearLayout container;
    private final StringBuilder events = new StringBuilder();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new LinearLayout(activity);
    }

    @After
    public void tearDown() {
        AdRequest.serve(null);
        AdSettings.getInstance().setEnabled(true);
    }

    /**
     * large picks LARGE_BANNER over BANNER. The listener records each callback as a word followed
     * by a space.
     */
    private BannerAd banner(boolean large) {
        BannerAd bannerAd = new BannerAd(activity, "banner-unit", large, container);
        bannerAd.setListener(new BannerAd.Listener() {
            public void onAdLoaded() { events.append("loaded "); }
            public void onAdClicked() { events.append("clicked "); }
            public void onAdFailed() { events.append("failed "); }
            public void onAdOpened() { events.append("opened "); }
            public void onAdClosed() { events.append("closed "); }
        });
        return bannerAd;
    }

    @Test
    public void servedBannerIsPlacedInContainerAndToggles() {
        // A plain object is enough to be served and gives a load.
        AdRequest.serve(new Object());
        BannerAd bannerAd = banner(false);
        bannerAd.load();

        assertSame(AdSize.BANNER, bannerAd.getAdView().getAdSize());
        assertEquals("banner-unit", bannerAd.getAdView().getAdUnitId());
        assertEquals(1, container.getChildCount());
        assertSame(bannerAd.getAdView(), container.getChildAt(0));
        assertEquals("loaded ", events.toString());

        // setVisible switches the ad view between GONE and VISIBLE.
        bannerAd.setVisible(false);
        assertEquals(View.GONE, bannerAd.getAdView().getVisibility());
        bannerAd.setVisible(true);
        assertEquals(View.VISIBLE, bannerAd.getAdView().getVisibility());
    }

    @Test
    public void noFillReportsFailureAndLargeBannerUsesLargeSize() {
        // Nothing is served here, so the load fails. The ad view still exists with the large size,
        // but it is never added to the container.
        BannerAd bannerAd = banner(true);
        bannerAd.load();

        assertSame(AdSize.LARGE_BANNER, bannerAd.getAdView().getAdSize());
        assertEquals(0, container.getChildCount());
        assertEquals("failed ", events.toString());
    }

    @Test
    public void disabledAdsMakeNothing() {
        AdSettings.getInstance().setEnabled(false);
        BannerAd bannerAd = banner(false);
        bannerAd.load();
        // setVisible must do nothing without a view rather than throw.
        bannerAd.setVisible(false);

        assertNull(bannerAd.getAdView());
        assertEquals("", events.toString());
    }
}
