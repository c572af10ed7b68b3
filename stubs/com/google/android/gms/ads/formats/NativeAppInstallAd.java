/*
 * Stand-in for the ad SDK's NativeAppInstallAd: the assets an app install ad carries.
 * b(): headline, f(): call to action, h(): store name.
 */
package com.google.android.gms.ads.formats;

import com.google.android.gms.ads.VideoController;

import java.util.List;

public abstract class NativeAppInstallAd extends NativeAd {
    public abstract CharSequence b();

    public abstract CharSequence f();

    public abstract CharSequence h();

    public abstract Image getIcon();

    public abstract List<Image> getImages();

    public abstract Double getStarRating();

    public abstract VideoController getVideoController();

    public interface OnAppInstallAdLoadedListener {
        void a(NativeAppInstallAd ad);
    }
}
