/*
 * Stand-in for the ad SDK's AdRequest. There is no ad server: a request is answered only with
 * the ad that a test's own call handed to serve(); with none, every load fails with
 * ERROR_CODE_NO_FILL.
 */
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    private static Object servedAd;

    /**
     * For tests only: the ad that later loads are answered with (any object for banner and
     * express views, a NativeAppInstallAd or NativeContentAd for an AdLoader); null means no fill.
     */
    public static void serve(Object ad) {
        servedAd = ad;
    }

    static Object served() {
        return servedAd;
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
