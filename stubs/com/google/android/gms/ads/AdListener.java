/*
 * Stand-in for the ad SDK's AdListener (the SDK is not served here and is an ad service): the
 * callbacks the wrappers override, each doing nothing.
 * a(): closed, b(): opened, c(): clicked, d(): loaded.
 */
package com.google.android.gms.ads;

public class AdListener {
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
