/*
 * Stand-in for the ad SDK's NativeContentAd: the assets a content ad carries.
 * b(): headline, d(): body, f(): call to action, g(): advertiser.
 */
package com.google.android.gms.ads.formats;

import java.util.List;

public abstract class NativeContentAd extends NativeAd {
    public abstract CharSequence b();

    public abstract CharSequence d();

    public abstract CharSequence f();

    public abstract CharSequence g();

    public abstract List<Image> getImages();

    public interface OnContentAdLoadedListener {
        void a(NativeContentAd ad);
    }
}
