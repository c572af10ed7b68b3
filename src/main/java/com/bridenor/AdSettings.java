package com.bridenor;

/**
 * Process-wide switch for the ad wrappers: while disabled, BannerAd and NativeExpressAd load
 * nothing.
 */
public class AdSettings {
    private static AdSettings instance;
    /**
     * Starts enabled, so ads load until setEnabled(false) is called.
     */
    private boolean enabled = true;

    public static AdSettings getInstance() {
        // Created on the first call; every later caller shares this one instance.
        if (instance == null) {
            instance = new AdSettings();
        }
        return instance;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
