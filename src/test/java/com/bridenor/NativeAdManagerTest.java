/*
 * Exercises NativeAdManager's native ad loading. The ad a test passes to AdRequest.serve reaches
 * the manager through the SDK's AdLoader. The manager inflates a layout or reuses a given ad view,
 * fills its headline, call to action, icon, store, rating and media or image, applies an optional
 * AdStyle, and places the view in the container before reporting to a callback. With nothing
 * served, the callback gets the manager's failure message. setUp resets the singleton manager so
 * views kept under a key do not reach the next test, and tearDown clears the served ad.
 */
package com.bridenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.CustomLib.NativeAdHeight;
import com.books.photoframes.photocollage.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NativeAdManagerTest {
    private Activity activity;
    private LinearLayout container;
    private NativeAdManager manager;
    private final StringBuilder events = new StringBuilder();
    /**
     * The icon and the image get distinct drawables, so assertSame shows which one landed in which
     * view.
     */
    private final Drawable icon = new ColorDrawable(0xFF00FF00);
    private final Drawable image = new ColorDrawable(0xFF0000FF);

    private final AdCallback callback = new AdCallback() {
        public void onAdLoaded() { events.append("loaded "); }
        public void onAdFailed(String message) { events.append(message); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new LinearLayout(activity);
        NativeAdManager.reset();
        manager = NativeAdManager.getInstance();
    }

    @After
    public void tearDown() {
        AdRequest.serve(null);
    }

    private static NativeAd.Image image(final Drawable drawable) {
        return new NativeAd.Image() {
            public Drawable getDrawable() { return drawable; }
        };
    }

    /**
     * A null store or rating lets the tests check hiding. The video flag goes to the ad's
     * VideoController, and the larger layouts show media or the image depending on it.
     */
    private NativeAppInstallAd appInstallAd(final String store, final Double rating, final boolean video) {
        return new NativeAppInstallAd() {
            public CharSequence getHeadline() { return "Headline"; }
            public CharSequence getCallToAction() { return "Get it"; }
            public CharSequence getStore() { return store; }
            public Image getIcon() { return image(icon); }
            public List<Image> getImages() { return Collections.singletonList(image(image)); }
            public Double getStarRating() { return rating; }
            public VideoController getVideoController() { return new VideoController(video); }
        };
    }

    /**
     * Asserts that exactly one view sits in the container before returning it.
     */
    private NativeAppInstallAdView shown() {
        assertEquals(1, container.getChildCount());
        return (NativeAppInstallAdView) container.getChildAt(0);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void appInstall100dpFillsFreshLayoutAndReshowsStoreIconOnReuse() {
        NativeAppInstallAd ad = appInstallAd("Store", 4.5, false);
        AdRequest.serve(ad);
        // A leftover view in the container must be gone after the load, because shown() expects a
        // single child.
        container.addView(new View(activity));
        manager.loadAppInstallAd(activity, "unit", NativeAdHeight.HEIGHT_100DP, container, callback, "k");

        NativeAppInstallAdView view = shown();
        assertEquals("loaded ", events.toString());
        assertSame(ad, view.getNativeAd());
        assertEquals("Headline", text(view.getHeadlineView()));
        assertEquals("Get it", text(view.findViewById(R.id.appinstall_call_to_action_100dp)));
        assertSame(icon, ((ImageView) view.getIconView()).getDrawable());
        assertEquals("Store", text(view.getStoreView()));
        assertEquals(4.5f, ((RatingBar) view.getStarRatingView()).getRating(), 0.01f);

        View storeIcon = view.findViewById(R.id.advanced_icon_google_store);
        // Refilling the same view with an ad that has no store and no rating makes the store icon,
        // the store and the rating INVISIBLE, not GONE.
        AdRequest.serve(appInstallAd(null, null, false));
        manager.loadAppInstallAdInto(activity, "unit", NativeAdHeight.HEIGHT_100DP, container, view, callback, "k");
        assertEquals(View.INVISIBLE, storeIcon.getVisibility());
        assertEquals(View.INVISIBLE, view.getStoreView().getVisibility());
        assertEquals(View.INVISIBLE, view.getStarRatingView().getVisibility());

        // Serving the full ad again makes them visible, so each fill sets their visibility both
        // ways. The reused view stays the only child.
        AdRequest.serve(ad);
        manager.loadAppInstallAdInto(activity, "unit", NativeAdHeight.HEIGHT_100DP, container, view, callback, "k");
        assertEquals(View.VISIBLE, storeIcon.getVisibility());
        assertEquals(View.VISIBLE, view.getStoreView().getVisibility());
        assertSame(view, shown());
    }

    @Test
    public void largerLayoutsShowMediaOrImageAndApplyStyle() {
        Drawable ctaBackground = new ColorDrawable(0xFF123456);
        // The arguments map, in order, to the main view background, the headline colour, the store
        // colour, the call-to-action background and the call-to-action text colour, as the asserts
        // below check.
        AdStyle style = new AdStyle(0xFF111111, 0xFF222222, 0xFF333333, ctaBackground, 0xFF444444);
        AdRequest.serve(appInstallAd("Store", 3.0, true));
        // The ad has video, so the media view is shown and the image view is GONE.
        manager.loadAppInstallAdStyled(activity, "unit", NativeAdHeight.HEIGHT_LARGER, container, callback, style, "k");

        NativeAppInstallAdView view = shown();
        assertEquals("Headline", text(view.getHeadlineView()));
        assertEquals("Get it", text(view.getCallToActionView()));
        assertSame(icon, ((ImageView) view.getIconView()).getDrawable());
        assertEquals("Store", text(view.getStoreView()));
        assertSame(view.findViewById(R.id.ads_media), view.getMediaView());
        assertEquals(View.VISIBLE, view.getMediaView().getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.ads_image).getVisibility());
        FrameLayout mainView = (FrameLayout) view.findViewById(R.id.mainView);
        assertEquals(0xFF111111, ((ColorDrawable) mainView.getBackground()).getColor());
        assertEquals(0xFF222222, ((TextView) view.getHeadlineView()).getCurrentTextColor());
        assertEquals(0xFF333333, ((TextView) view.getStoreView()).getCurrentTextColor());
        assertSame(ctaBackground, view.getCallToActionView().getBackground());
        assertEquals(0xFF444444, ((TextView) view.getCallToActionView()).getCurrentTextColor());

        // A caller's own view on the larger path resets the style to the layout defaults.
        AdRequest.serve(appInstallAd(null, null, false));
        NativeAppInstallAdView own = (NativeAppInstallAdView) activity.getLayoutInflater()
                .inflate(R.layout.layout_admob_app_install_larger_tiny, null);
        int defaultHeadlineColor = ((TextView) own.findViewById(R.id.ads_title)).getCurrentTextColor();
        manager.loadAppInstallAdViewStyled(activity, "unit", NativeAdHeight.HEIGHT_LARGER_TINY, container, own, callback, style, "k");

        assertSame(own, shown());
        // The passed style object itself is changed: its headline colour reads 0 afterwards, while
        // the view keeps its layout's own colour.
        assertEquals(0, style.headlineColor());
        assertEquals(defaultHeadlineColor, ((TextView) own.getHeadlineView()).getCurrentTextColor());
        // Without video, the image drawable is shown and the media view is GONE. The null store
        // leaves the store view INVISIBLE.
        assertSame(image, ((ImageView) own.getImageView()).getDrawable());
        assertEquals(View.GONE, own.findViewById(R.id.ads_media).getVisibility());
        assertEquals(View.INVISIBLE, own.getStoreView().getVisibility());
    }

    @Test
    public void contentAdFillsItsViews() {
        final NativeContentAd ad = new NativeContentAd() {
            public CharSequence getHeadline() { return "Content headline"; }
            public CharSequence getBody() { return "Body"; }
            public CharSequence getCallToAction() { return "Open"; }
            public CharSequence getAdvertiser() { return "Advertiser"; }
            public List<Image> getImages() { return Collections.singletonList(image(image)); }
        };
        AdRequest.serve(ad);
        manager.loadContentAd(activity, "unit", container, new ContentCallback() {
            public void onAdLoaded() { events.append("loaded "); }
            public void onAdFailed(String message) { events.append(message); }
        }, "c");

        NativeContentAdView view = (NativeContentAdView) container.getChildAt(0);
        assertEquals("loaded ", events.toString());
        assertSame(ad, view.getNativeAd());
        assertEquals("Content headline", text(view.getHeadlineView()));
        assertEquals("Body", text(view.getBodyView()));
        assertEquals("Open", text(view.getCallToActionView()));
        assertEquals("Advertiser", text(view.getAdvertiserView()));
        assertSame(image, ((ImageView) view.getImageView()).getDrawable());
    }

    @Test
    public void failedLoadReachesCallbackWithItsMessage() {
        // With nothing served and a null key, the callback gets exactly this message with the
        // no-fill code appended, no loaded event, and the container stays empty.
        manager.loadAppInstallAd(activity, "unit", NativeAdHeight.HEIGHT_LARGER_TINY, container, callback, null);
        assertEquals("requestAdAppInstallLarger \t Failed to load native ad: " + AdRequest.ERROR_CODE_NO_FILL,
                events.toString());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void destroyDestroysTheViewsKeptUnderTheKey() {
        AdRequest.serve(appInstallAd("Store", null, false));
        manager.loadAppInstallAd(activity, "unit", NativeAdHeight.HEIGHT_100DP, container, callback, "k");
        NativeAppInstallAdView view = shown();
        AdRequest.serve(null);
        LinearLayout other = new LinearLayout(activity);
        // A failed load under another key runs before destroy, so destroy("k") works next to other
        // keys.
        manager.loadAppInstallAd(activity, "unit", NativeAdHeight.HEIGHT_100DP, other, callback, "other");

        // Calling destroy twice for the same key must not throw.
        manager.destroy("k");
        manager.destroy("k");

        // After destroy, the view kept under "k" has lost its ad and its headline view binding.
        assertNull(view.getNativeAd());
        assertNull(view.getHeadlineView());
        assertTrue(events.toString().startsWith("loaded "));
    }
}
