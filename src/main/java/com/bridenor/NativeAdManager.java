/*
 * Loads AdMob native app install and content ads, fills them into inflated or caller-supplied
 * layouts, and shows them in a given LinearLayout. The public load methods choose a private loader
 * by NativeAdHeight. Each loader builds an AdLoader, prepares the ad view and sends the request.
 * If a non-empty key is given, it also stores the view under that key at once, so destroy(key) can
 * release it later. When an ad arrives, the loader's listener notifies the callback, fills the
 * view through a fill method (optionally applying AdStyle colors) and swaps it into the container.
 * The single shared instance owns the key maps, so reusing a key replaces the earlier view in its
 * map.
 */
package com.bridenor;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.CustomLib.NativeAdHeight;
import com.CustomLib.util.Logger;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.HashMap;
import java.util.List;

public class NativeAdManager {
    /**
     * Tag used for every Logger.e call in this class.
     */
    private final String logTag = "AdMobAdvanced";
    /**
     * Created lazily by getInstance and dropped by reset.
     */
    private static NativeAdManager instance;

    public static NativeAdManager getInstance() {
        if (instance == null) {
            instance = new NativeAdManager();
        }

        return instance;
    }
    /**
     * The next getInstance builds a new manager with empty maps; views held in the old maps are
     * not destroyed by this method.
     */
    public static void reset(){
        instance = null;
    }
    private NativeAdManager() {
        startMuted = true;
        appInstallViews = new HashMap<>();
        contentViews = new HashMap<>();
    }
    /**
     * Used only for the video options of the larger app install layouts; the 100dp and content
     * loaders attach no video options.
     */
    private boolean startMuted = true;
    /**
     * Keyed by the caller's keyMap. destroy(key) checks both maps, so one key can hold an app
     * install view and a content view at the same time.
     */
    private HashMap<String, NativeAppInstallAdView> appInstallViews = new HashMap<>();
    private HashMap<String, NativeContentAdView> contentViews = new HashMap<>();

    /**
     * HEIGHT_100DP goes to the 100dp layout and HEIGHT_LARGER or HEIGHT_LARGER_TINY to the larger
     * layouts; any other value, including null, sends no request. A fresh view is inflated and no
     * style is applied.
     */
    public void loadAppInstallAd(Activity activity, String adUnitId, NativeAdHeight size, LinearLayout container, final AdCallback callback, String keyMap) {
        if (size == NativeAdHeight.HEIGHT_100DP) {
            loadAppInstall100dp(activity, adUnitId, container, null, callback, null, keyMap);
        } else if (size == NativeAdHeight.HEIGHT_LARGER || size == NativeAdHeight.HEIGHT_LARGER_TINY) {
            loadAppInstallLarger(activity, adUnitId, size, container, null, callback, null, keyMap);
        }
    }

    /**
     * Routes like loadAppInstallAd but fills the given view instead of inflating one, so for the
     * larger sizes the layout choice by size is skipped.
     */
    public void loadAppInstallAdInto(Activity activity, String adUnitId, NativeAdHeight size, LinearLayout container, NativeAppInstallAdView nativeAppInstallAdView, final AdCallback callback, String keyMap) {
        if (size == NativeAdHeight.HEIGHT_100DP) {
            loadAppInstall100dp(activity, adUnitId, container, nativeAppInstallAdView, callback, null, keyMap);
        } else if (size == NativeAdHeight.HEIGHT_LARGER || size == NativeAdHeight.HEIGHT_LARGER_TINY) {
            loadAppInstallLarger(activity, adUnitId, size, container, nativeAppInstallAdView, callback, null, keyMap);
        }
    }

    /**
     * Routes the same way and passes an AdStyle, whose non-zero colors and non-null call-to-action
     * background are applied during the fill.
     */
    public void loadAppInstallAdStyled(Activity activity, String adUnitId, NativeAdHeight size, LinearLayout container, final AdCallback callback, AdStyle appInstallOptions, String keyMap) {
        if (size == NativeAdHeight.HEIGHT_100DP) {
            loadAppInstall100dp(activity, adUnitId, container, null, callback, appInstallOptions, keyMap);
        } else if (size == NativeAdHeight.HEIGHT_LARGER || size == NativeAdHeight.HEIGHT_LARGER_TINY) {
            loadAppInstallLarger(activity, adUnitId, size, container, null, callback, appInstallOptions, keyMap);
        }
    }

    /**
     * Combines a caller view with a style; for the larger sizes the style's reset() runs before
     * the request whenever a view is passed.
     */
    public void loadAppInstallAdViewStyled(Activity activity, String adUnitId, NativeAdHeight size, LinearLayout container, NativeAppInstallAdView adView, final AdCallback callback, AdStyle appInstallOptions, String keyMap) {
        if (size == NativeAdHeight.HEIGHT_100DP) {
            loadAppInstall100dp(activity, adUnitId, container, adView, callback, appInstallOptions, keyMap);
        } else if (size == NativeAdHeight.HEIGHT_LARGER || size == NativeAdHeight.HEIGHT_LARGER_TINY) {
            loadAppInstallLarger(activity, adUnitId, size, container, adView, callback, appInstallOptions, keyMap);
        }
    }

    /**
     * Content ads have a single layout, so no size argument is taken.
     */
    public void loadContentAd(Activity activity, String adUnitId, LinearLayout container, final ContentCallback contentCallback, String keyMap) {
        loadContentAd100dp(activity, adUnitId, container, contentCallback, keyMap);
    }

    /**
     * Loads an app install ad in the larger layout with a newly inflated view.
     */
    private void loadAppInstallDefault(final Activity activity, String adUnitId, NativeAdHeight size, final LinearLayout container, final AdCallback callback, final AdStyle appInstallOptions, String keyMap) {
        loadAppInstallLarger(activity, adUnitId, size, container, null, callback, appInstallOptions, keyMap);
    }

    /**
     * App install ad for HEIGHT_LARGER and HEIGHT_LARGER_TINY.
     */
    private void loadAppInstallLarger(final Activity activity, String adUnitId, NativeAdHeight size, final LinearLayout container, NativeAppInstallAdView adView, final AdCallback callback, final AdStyle appInstallOptions, final String keyMap) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
        if (adView != null) {
            // On the caller-view path the style is reset before the request; what reset() clears
            // is defined by AdStyle.
            if(appInstallOptions!=null) {
                appInstallOptions.reset();
                Logger.e(logTag, "Custom nativeAppInstallAdView, appInstallOptions reset");
            }
        } else if (size == NativeAdHeight.HEIGHT_LARGER) {
            adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                    .inflate(R.layout.layout_admob_app_install_larger, null);
        } else {
            adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                    .inflate(R.layout.layout_admob_app_install_larger_tiny, null);
        }
        // The anonymous listener needs an effectively final reference, because adView may be
        // reassigned above.
        final NativeAppInstallAdView finalAdView = adView;
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                // The callback fires before the view is filled and attached, so inside onAdLoaded
                // the container still shows its old content.
                if (callback != null) {
                    callback.onAdLoaded();
                }
                //remove if parent exists
                ViewGroup parent = (ViewGroup) finalAdView.getParent();
                // A view can have only one parent. Detaching it first lets a reused view, for
                // example one already shown by an earlier load, be added to container without an
                // IllegalStateException.
                if (parent != null) {
                    parent.removeView(finalAdView);
                }

                fillAppInstallLarger(nativeAppInstallAd, finalAdView, appInstallOptions);

                // Clears any previous ad or placeholder so the container shows only this view.
                container.removeAllViews();
                container.addView(finalAdView);
            }
        });
        // startMuted is always true here, so video ads in the larger layouts start without sound.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(startMuted).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setImageOrientation(1).build();
        builder.withNativeAdOptions(adOptions);

        // On failure only the callback is told; the view stays stored under keyMap and the
        // container is left unchanged.
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                String messageError = "requestAdAppInstallLarger \t Failed to load native ad: " + i;
                Logger.e(logTag, "messageError = " + messageError);
                if (callback != null) {
                    callback.onAdFailed(messageError);
                }
            }
        }).build().loadAd(new AdRequest.Builder().build());
        // The view is stored when the request is sent, not when it succeeds, so destroy(keyMap)
        // can release it even if no ad ever arrives. An existing entry under the same key is
        // replaced and is not destroyed here.
        if (keyMap != null && keyMap.length() > 0) {
            appInstallViews.put(keyMap, adView);
            Logger.e(logTag, "Add keyManager = " + keyMap + " nativeAppInstallAdViewHashMap.size = " + appInstallViews.size());
        }
    }

    /**
     * Binds the asset views by the larger layouts' ids, writes the ad's text and images into them,
     * applies the optional style and only then registers the ad with setNativeAd.
     */
    private void fillAppInstallLarger(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView, AdStyle style) {
        VideoController vc = nativeAppInstallAd.getVideoController();
        // The registered callback only calls the default onVideoEnd, so the end of a video has no
        // further effect here.
        vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
            @Override
            public void onVideoEnd() {
                super.onVideoEnd();
            }
        });
        // Registering each asset view with the ad view lets the SDK treat touches on it as
        // interactions with the ad.
        adView.setHeadlineView(adView.findViewById(R.id.ads_title));
        adView.setCallToActionView(adView.findViewById(R.id.ads_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ads_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ads_stars));
        adView.setStoreView(adView.findViewById(R.id.ads_store));

        FrameLayout mainView = adView.findViewById(R.id.mainView);

        AppCompatTextView headlineView = (AppCompatTextView) adView.getHeadlineView();
        // If the layout has no ads_title view, the fill ends here, before setNativeAd, so the ad
        // is never bound to the view.
        if (headlineView == null) return;
        headlineView.setText(nativeAppInstallAd.getHeadline());

        TextView calltoactionView = (TextView) adView.getCallToActionView();
        calltoactionView.setText(nativeAppInstallAd.getCallToAction());

        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon()
                .getDrawable());

        MediaView mediaView = adView.findViewById(R.id.ads_media);
        ImageView mainImageView = adView.findViewById(R.id.ads_image);

        // Shows MediaView or the static image depending on vc.hasVideoContent(), and hides the other. With no
        // images, the image view stays visible but keeps its old drawable.
        if (vc.hasVideoContent()) {
            adView.setMediaView(mediaView);
            mediaView.setVisibility(View.VISIBLE);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);

            mainImageView.setVisibility(View.VISIBLE);
            List<NativeAd.Image> images = nativeAppInstallAd.getImages();
            if (images != null && images.size() > 0) {
                mainImageView.setImageDrawable(images.get(0)
                        .getDrawable());
            }
        }

        // INVISIBLE rather than GONE keeps the store slot's space, so the layout does not shift
        // between ads with and without a store.
        TextView store = (TextView) adView.getStoreView();
        if (nativeAppInstallAd.getStore() == null) {
            store.setVisibility(View.INVISIBLE);
        } else {
            store.setVisibility(View.VISIBLE);
            store.setText(nativeAppInstallAd.getStore());
        }
        // The larger layouts always hide the star rating, whatever the ad provides, while keeping
        // its space.
        adView.getStarRatingView().setVisibility(View.INVISIBLE);
        // Zero means unset for every color. For example, headlineColor() returning 0 leaves the
        // layout's own headline color, so a fully transparent color cannot be applied through the
        // style.
        if (style != null) {
            int bgColor = style.backgroundColor();
            if (bgColor != 0) {
                mainView.setBackgroundColor(bgColor);
            }
            int headerCol = style.headlineColor();
            if(headerCol!=0){
                headlineView.setTextColor(headerCol);
            }
            int storeCol = style.storeColor();
            if (storeCol != 0) {
                store.setTextColor(storeCol);
            }

            Drawable ctaBackground = style.ctaBackground();
            if (ctaBackground != null) {
                calltoactionView.setBackground(ctaBackground);
            }

            int ctaTextColor = style.ctaTextColor();
            if(ctaTextColor != 0){
                calltoactionView.setTextColor(ctaTextColor);
            }
        }

        // Registered last, after every asset view is filled and styled.
        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * App install ad in the 100dp layout.
     */
    private void loadAppInstall100dp(final Activity activity, String adUnitId, final LinearLayout container, NativeAppInstallAdView adView, final AdCallback callback, final AdStyle appInstallOptions, final String keyMap) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);
        // A caller view is used as given, and only null is replaced by the inflated 100dp layout;
        // unlike the larger path, no AdStyle reset happens here.
        if (adView == null) {
            adView = (NativeAppInstallAdView) activity.getLayoutInflater()
                    .inflate(R.layout.admob_ad_app_install_100dp, null);
        }
        final NativeAppInstallAdView finalAdView = adView;
        builder.forAppInstallAd(new NativeAppInstallAd.OnAppInstallAdLoadedListener() {
            @Override
            public void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd) {
                if (callback != null) {
                    callback.onAdLoaded();
                }
                //remove if parent exists
                ViewGroup parent = (ViewGroup) finalAdView.getParent();
                if (parent != null) {
                    parent.removeView(finalAdView);
                }

                fillAppInstall100dp(nativeAppInstallAd, finalAdView, appInstallOptions);

                container.removeAllViews();
                container.addView(finalAdView);
            }
        });
        // Unlike the larger variant, no VideoOptions are attached to this request.
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setImageOrientation(1).build();
        builder.withNativeAdOptions(adOptions);
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                String messageError = "requestAdAppInstall100dp \t Failed to load native ad: " + i;
                Logger.e(logTag, "messageError = " + messageError);
                if (callback != null) {
                    callback.onAdFailed(messageError);
                }
            }
        }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        if (keyMap != null && keyMap.length() > 0) {
            appInstallViews.put(keyMap, adView);
            Logger.e(logTag, "Add keyManager = " + keyMap + " nativeAppInstallAdViewHashMap.size = " + appInstallViews.size());
        }
    }

    /**
     * Always inflates a new 100dp content layout; content ads take neither a caller view nor a
     * style.
     */
    private void loadContentAd100dp(final Activity activity, String adUnitId, final LinearLayout container, final ContentCallback contentCallback, final String keyMap) {
        AdLoader.Builder builder = new AdLoader.Builder(activity, adUnitId);

        final NativeContentAdView adContent = (NativeContentAdView) activity.getLayoutInflater()
                .inflate(R.layout.admob_ad_content_100dp, null);
        // Unlike the app install loaders, the view is not detached first; it is freshly inflated
        // on each call, so its only parent is the container it is added to below.
        builder.forContentAd(new NativeContentAd.OnContentAdLoadedListener() {
            @Override
            public void onContentAdLoaded(NativeContentAd nativeContentAd) {

                if (contentCallback != null) {
                    contentCallback.onAdLoaded();
                }

                fillContentAd(nativeContentAd, adContent);

                container.removeAllViews();
                container.addView(adContent);
            }

        });

        NativeAdOptions adOptions = new NativeAdOptions.Builder().setImageOrientation(1).build();
        builder.withNativeAdOptions(adOptions);
        builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                String messageError = "requestAdContent100dp \t Failed to load native ad: " + i;
                Logger.e(logTag, "messageError = " + messageError);
                if (contentCallback != null) {
                    contentCallback.onAdFailed(messageError);
                }

            }
        }).build().loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
        // Stored in contentViews, so destroy(keyMap) finds it under the same key used for app
        // install views.
        if (keyMap != null && keyMap.length() > 0) {
            contentViews.put(keyMap, adContent);
            Logger.e(logTag, "Add keyManager = " + keyMap + " nativeContentAdViewHashMap.size = " + contentViews.size());
        }
    }

    /**
     * Binds five asset views from the content layout, copies the headline, body, call-to-action
     * and advertiser text, shows the first image, then registers the ad.
     */
    private void fillContentAd(NativeContentAd nca,
                               NativeContentAdView adView) {
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline));
        adView.setImageView(adView.findViewById(R.id.contentad_image));
        adView.setBodyView(adView.findViewById(R.id.contentad_body));
        adView.setCallToActionView(adView.findViewById(R.id.contentad_call_to_action));
        adView.setAdvertiserView(adView.findViewById(R.id.contentad_advertiser));

        TextView headline = (TextView) adView.getHeadlineView();
        // Same early exit as the app install fills: without a headline view nothing else is filled
        // and the ad is not registered.
        if (headline == null) return;

        headline.setText(nca.getHeadline());
        ((TextView) adView.getBodyView()).setText(nca.getBody());
        ((TextView) adView.getCallToActionView()).setText(nca.getCallToAction());
        ((TextView) adView.getAdvertiserView()).setText(nca.getAdvertiser());

        List<NativeAd.Image> images = nca.getImages();

        // Only the first image is shown; with an empty list the image view keeps whatever it held
        // before.
        if (images.size() > 0) {
            ((ImageView) adView.getImageView()).setImageDrawable(images.get(0)
                    .getDrawable());
        }

        // Register the ad with the view once all asset views are set.
        adView.setNativeAd(nca);
    }


    /**
     * Unlike fillAppInstallLarger, this fill shows the star rating and a store icon, and reads the
     * call-to-action view from its own id.
     */
    private void fillAppInstall100dp(NativeAppInstallAd nativeAppInstallAd, NativeAppInstallAdView adView, AdStyle starsOptions) {
        // Each null argument is logged by name before the fill starts.
        if (nativeAppInstallAd == null)
            Logger.e(logTag, "fillDataAppInstallAdView100dp nativeAppInstallAd = " + nativeAppInstallAd);
        if (adView == null)
            Logger.e(logTag, "fillDataAppInstallAdView100dp adView = " + adView);
        if (starsOptions == null)
            Logger.e(logTag, "fillDataAppInstallAdView100dp appInstallOptions = " + starsOptions);

        adView.setHeadlineView(adView.findViewById(R.id.ads_title));
        adView.setCallToActionView(adView.findViewById(R.id.appinstall_call_to_action_100dp));
        adView.setIconView(adView.findViewById(R.id.ads_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ads_stars));
        adView.setStoreView(adView.findViewById(R.id.ads_store));

        FrameLayout mainView = adView.findViewById(R.id.mainView);

        TextView headlineView = (TextView) adView.getHeadlineView();
        if (headlineView == null) return;
        headlineView.setText(nativeAppInstallAd.getHeadline());

        TextView calltoactionView = (TextView) adView.getCallToActionView();
        calltoactionView.setText(nativeAppInstallAd.getCallToAction());

        ((ImageView) adView.getIconView()).setImageDrawable(nativeAppInstallAd.getIcon()
                .getDrawable());

        // This icon is hidden together with the store text when the store value is null, and
        // shown with it again otherwise.
        ImageView adsGoogleStore = adView.findViewById(R.id.advanced_icon_google_store);

        TextView googlePlay = (TextView) adView.getStoreView();
        if (nativeAppInstallAd.getStore() == null) {
            googlePlay.setVisibility(View.INVISIBLE);
            adsGoogleStore.setVisibility(View.INVISIBLE);
        } else {
            googlePlay.setVisibility(View.VISIBLE);
            adsGoogleStore.setVisibility(View.VISIBLE);
            googlePlay.setText(nativeAppInstallAd.getStore());
        }
        // The rating bar receives the star value as a float (for example 4.5 becomes 4.5f) and is
        // hidden with its space kept when the ad has no rating.
        RatingBar rating = (RatingBar) adView.getStarRatingView();
        if (nativeAppInstallAd.getStarRating() == null) {
            rating.setVisibility(View.INVISIBLE);
        } else {
            rating.setRating(nativeAppInstallAd.getStarRating()
                    .floatValue());
            rating.setVisibility(View.VISIBLE);
        }

        // Follows the same zero-means-unset rule as the larger fill; storeColor tints only the
        // store text, not the store icon.
        if (starsOptions != null) {
            int bgColor = starsOptions.backgroundColor();
            if (bgColor != 0) {
                mainView.setBackgroundColor(bgColor);
            }
            int headerCol = starsOptions.headlineColor();
            if(headerCol!=0){
                headlineView.setTextColor(headerCol);
            }
            int storeCol = starsOptions.storeColor();
            if (storeCol != 0) {
                googlePlay.setTextColor(storeCol);
            }

            Drawable ctaBackground = starsOptions.ctaBackground();
            if (ctaBackground != null) {
                calltoactionView.setBackground(ctaBackground);
            }

            int ctaTextColor = starsOptions.ctaTextColor();
            if(ctaTextColor != 0){
                calltoactionView.setTextColor(ctaTextColor);
            }
        }

        adView.setNativeAd(nativeAppInstallAd);
    }

    /**
     * Removes the key from both maps and destroys each stored view. Unknown keys are ignored,
     * so calling twice is harmless.
     */
    public void destroy(String key) {
        // Both lookups happen before any removal, so a key used for both kinds of ad destroys both
        // views.
        NativeAppInstallAdView nativeAppInstallAdView = appInstallViews.get(key);
        NativeContentAdView nativeContentAdView = contentViews.get(key);
        if (nativeAppInstallAdView != null) {
            // The size is logged before removal. With two stored app install views this reports 2,
            // although one remains afterwards.
            Logger.e(logTag, "");
            Logger.e(logTag, "destroy keyManager = " + key + " \t nativeAppInstallAdViewHashMap.size = " + appInstallViews.size());
            appInstallViews.remove(key);
            // Releases the ad bound to the view; this method does not remove the view from its
            // container.
            nativeAppInstallAdView.destroy();
        }

        if (nativeContentAdView != null) {
            contentViews.remove(key);
            Logger.e(logTag, "");
            // Unlike the app install branch, the size here is logged after removal.
            Logger.e(logTag, "destroy keyManager = " + key + "\t nativeContentAdViewHashMap.size = " + contentViews.size());
            nativeContentAdView.destroy();
        }
    }
}
