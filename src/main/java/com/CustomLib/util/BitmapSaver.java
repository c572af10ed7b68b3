/*
 * Fetches colour resources and turns photos upright; the rotation comes from the EXIF tag read
 * from path, not from the bitmap itself.
 */
package com.CustomLib.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

/**
 * Bitmap and resource helpers for photos read from files.
 */
public class BitmapSaver {
    public static int getColor(Context context, int colorResId) {
        return context.getResources().getColor(colorResId);
    }

    /**
     * Turns a photo decoded from path upright by its file's EXIF orientation.
     */
    public static Bitmap processBitmap(Bitmap bitmap, String path) {
        int degrees = 0;
        try {
            // A missing tag reads as normal; mirrored or transposed orientations match no case and
            // leave degrees at 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
            }
        } catch (IOException e) {
            // An unreadable file is logged and leaves degrees at 0, so the bitmap comes back
            // unrotated.
            Logger.exception("processBitmap " + e);
        }
        if (degrees == 0) {
            // The same object comes back, not a copy.
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // Filtered rotation of the whole bitmap; at 90 or 270 a 400 by 300 bitmap comes back 300
        // by 400.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
