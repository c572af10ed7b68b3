/*
 * Checks NativeExpressAd. A served ad puts one NativeExpressAdView of the requested size into the
 * container and marks it loaded. Closing that view makes a fresh view replace it in the container,
 * with a second load. Nothing served leaves it unloaded and reports failed. The static show places
 * an ad view without any listener. Callbacks are appended to one string so that their order is
 * compared exactly. tearDown clears the served ad, which is held statically.
 */
package com.bridenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeExpressAdTest {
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
    }

    private NativeExpressAd expressAd() {
        NativeExpressAd ad = new NativeExpressAd(activity, "express-unit", AdSize.LARGE_BANNER, container);
        ad.setListener(new NativeExpressAd.Listener() {
            public void onAdLoaded() { events.append("loaded "); }
            public void onAdClicked() { events.append("clicked "); }
            public void onAdFailed() { events.append("failed "); }
            public void onAdOpened() { events.append("opened "); }
            public void onAdClosed() { events.append("closed "); }
        });
        return ad;
    }

    @Test
    public void servedAdIsLoadedIntoContainerAndReloadsWhenClosed() {
        AdRequest.serve(new Object());
        NativeExpressAd ad = expressAd();
        ad.load();

        NativeExpressAdView first = ad.getAdView();
        assertTrue(ad.isLoaded());
        assertSame(AdSize.LARGE_BANNER, first.getAdSize());
        assertEquals(1, container.getChildCount());
        assertSame(first, container.getChildAt(0));

        // Calls the view's own listener as the SDK would when the ad is closed.
        first.getAdListener().onAdClosed();

        // A new view replaces the old one, and the container still holds exactly one child.
        assertNotSame(first, ad.getAdView());
        assertEquals(1, container.getChildCount());
        assertSame(ad.getAdView(), container.getChildAt(0));
        // The reload's loaded is reported before closed, giving the order loaded, loaded, closed.
        assertEquals("loaded loaded closed ", events.toString());
    }

    @Test
    public void noFillLeavesItUnloaded() {
        NativeExpressAd ad = expressAd();
        ad.load();

        assertFalse(ad.isLoaded());
        assertEquals(0, container.getChildCount());
        assertEquals("failed ", events.toString());
    }

    @Test
    public void staticShowPlacesTheAd() {
        AdRequest.serve(new Object());
        // The static form takes the size directly and needs no listener.
        NativeExpressAd.show(activity, "express-unit", AdSize.BANNER, container);

        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof NativeExpressAdView);
    }
}
