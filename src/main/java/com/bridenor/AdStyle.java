package com.bridenor;

import android.graphics.drawable.Drawable;

/**
 * Colours and call-to-action background applied to an app install ad view; 0 for a colour and
 * null for the drawable keep the layout's default.
 */
public class AdStyle {
    private int backgroundColor;
    private int headlineColor;
    private int storeColor;
    private Drawable ctaBackground;
    private int ctaTextColor;

    /**
     * Pass 0 for any colour, or null for the drawable, to keep that part of the layout's own look.
     */
    public AdStyle(int backgroundColor, int headlineColor, int storeColor, Drawable ctaBackground, int ctaTextColor) {
        this.backgroundColor = backgroundColor;
        this.headlineColor = headlineColor;
        this.storeColor = storeColor;
        this.ctaBackground = ctaBackground;
        this.ctaTextColor = ctaTextColor;
    }

    public int backgroundColor() {
        return backgroundColor;
    }

    public int headlineColor() {
        return headlineColor;
    }

    public int storeColor() {
        return storeColor;
    }

    public Drawable ctaBackground() {
        return ctaBackground;
    }

    public int ctaTextColor() {
        return ctaTextColor;
    }

    /**
     * Back to every layout default.
     */
    public void reset() {
        // Same as a style built from zeros and null. Since 0 means "default", a fully transparent
        // colour cannot be asked for.
        backgroundColor = 0;
        headlineColor = 0;
        storeColor = 0;
        ctaBackground = null;
        ctaTextColor = 0;
    }
}
