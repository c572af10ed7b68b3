package com.CustomLib.util;

import android.graphics.Bitmap;

/**
 * Bitmap and view helpers shared by the app's screens.
 */
public class BitmapScaler {
    private static BitmapScaler instance;

    public static BitmapScaler getInstance() {
        if (instance == null) {
            instance = new BitmapScaler();
        }
        return instance;
    }

    /**
     * Height comes before width, as every caller passes them.
     */
    public Bitmap scale(Bitmap bitmap, int height, int width) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
