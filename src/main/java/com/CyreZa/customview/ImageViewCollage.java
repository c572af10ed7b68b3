package com.CyreZa.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The photo of a collage piece, placed by an image matrix that starts fitted to cover the piece.
 * It also keeps the piece's polygon, in its own pixels, for hit tests.
 */
public class ImageViewCollage extends ImageView {
    private final Matrix photoMatrix = new Matrix();
    private PointF[] listPointOfPath;

    public ImageViewCollage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX makes setImageMatrix the only thing that places the photo.
        setScaleType(ScaleType.MATRIX);
    }

    public PointF[] getListPointOfPath() {
        return listPointOfPath;
    }

    public void setListPointOfPath(PointF[] listPointOfPath) {
        // The array is kept as passed, so later changes to it show up in hit tests.
        this.listPointOfPath = listPointOfPath;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        super.setImageBitmap(bitmap);
        // A new photo always starts fitted.
        fitToView();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Any size change refits the photo, dropping the user's zoom, rotation, flip and move.
        fitToView();
    }

    /**
     * Scales the photo to cover the view and centres it, dropping any zoom, rotation or flip.
     */
    public void fitToView() {
        Drawable drawable = getDrawable();
        // With no photo, or before layout, there is nothing to fit; onSizeChanged fits it later.
        if (drawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float dw = drawable.getIntrinsicWidth();
        float dh = drawable.getIntrinsicHeight();
        // The larger factor makes the photo cover the view, and the overflow is cropped. A 400 by
        // 400 photo in a 200 by 100 view gets 0.5, becomes 200 by 200 and is shifted up 50.
        float scale = Math.max(getWidth() / dw, getHeight() / dh);
        photoMatrix.setScale(scale, scale);
        photoMatrix.postTranslate((getWidth() - dw * scale) / 2f, (getHeight() - dh * scale) / 2f);
        setImageMatrix(photoMatrix);
    }

    public void zoom(float factor) {
        // Post-applied about the view's centre, after the current transform.
        photoMatrix.postScale(factor, factor, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(photoMatrix);
    }

    public void rotate(float degrees) {
        photoMatrix.postRotate(degrees, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(photoMatrix);
    }

    public void flip(float scaleX, float scaleY) {
        photoMatrix.postScale(scaleX, scaleY, getWidth() / 2f, getHeight() / 2f);
        setImageMatrix(photoMatrix);
    }

    public void move(float dx, float dy) {
        // Not bounded; endZoom brings the edges back.
        photoMatrix.postTranslate(dx, dy);
        setImageMatrix(photoMatrix);
    }

    private RectF photoBounds() {
        Drawable drawable = getDrawable();
        // Callers must first check that a drawable is set.
        RectF bounds = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        photoMatrix.mapRect(bounds);
        return bounds;
    }

    /**
     * After zooming, scales the photo back up and moves it so that it still covers the view.
     */
    public void endZoom() {
        if (getDrawable() == null) {
            return;
        }
        RectF bounds = photoBounds();
        // Above 1 only when a side falls short: bounds of 150 by 150 in a 200 by 100 view give
        // 200/150, about 1.33, making them 200 by 200.
        float scale = Math.max(getWidth() / bounds.width(), getHeight() / bounds.height());
        if (scale > 1f) {
            photoMatrix.postScale(scale, scale, getWidth() / 2f, getHeight() / 2f);
            bounds = photoBounds();
        }
        // A gap on the left pulls the left edge to 0; otherwise a gap on the right pushes the
        // right edge to the view's width. Left 20 gives -20; right 180 in a 200 view gives 20. The
        // bounds are axis-aligned after mapRect.
        float dx = bounds.left > 0 ? -bounds.left : Math.max(0, getWidth() - bounds.right);
        float dy = bounds.top > 0 ? -bounds.top : Math.max(0, getHeight() - bounds.bottom);
        photoMatrix.postTranslate(dx, dy);
        setImageMatrix(photoMatrix);
    }
}
