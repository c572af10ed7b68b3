package com.CyreZa.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.CyreZa.CollageConfig;
import com.CyreZa.ManagerCollage;
import com.CyreZa.R;
import com.CyreZa.listener.CollageItemListener;
import com.CyreZa.model.CollageItemLayout;

/**
 * One piece of a collage: its photo, clipped to the piece's shape. A press inside the shape
 * selects the piece, a drag moves the photo and a tap is a click; a press outside the shape is
 * left to the piece beneath.
 */
public class CollageItemContainer extends FrameLayout {
    /**
     * Degrees turned per rotateLeft or rotateRight call.
     */
    private static final float ROTATE_STEP = 1f;

    private ImageViewCollage imageViewCollage;
    private View viewSelected;
    private Path pathDefine;
    private Path pathDefineWithCorner;
    private int space;
    private float realPx;
    private float realPy;
    private float lastX;
    private float lastY;
    private boolean moved;
    private int touchSlop;

    public CollageItemContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init() {
        // Call once the children are inflated; until then the child fields are null.
        imageViewCollage = (ImageViewCollage) findViewById(R.id.lib_collage_image);
        viewSelected = findViewById(R.id.lib_collage_selected);
        // Density-scaled distance a finger must travel before a press becomes a drag.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public ImageViewCollage getImageViewCollage() {
        return imageViewCollage;
    }

    /**
     * A new shape drops the rounded inner path of the previous one.
     */
    public void setPathDefine(Path pathDefine) {
        this.pathDefine = pathDefine;
        // Set a corner path after the shape, never before, because this line drops it.
        this.pathDefineWithCorner = null;
        invalidate();
    }

    public void setPathDefineWithCorner(Path pathDefineWithCorner) {
        this.pathDefineWithCorner = pathDefineWithCorner;
        invalidate();
    }

    /**
     * The rounded inner path is inset by half of this value on each side.
     */
    public void setSpace(int space) {
        // Nothing is redrawn here; the next draw or getClipPath uses the value. A space of 10
        // shifts the rounded path 5 px right and 5 px down.
        this.space = space;
    }

    public void setRadius(int radius) {
        Drawable frame = viewSelected.getBackground();
        if (frame instanceof GradientDrawable) {
            ((GradientDrawable) frame.mutate()).setCornerRadius(radius);
        }
    }

    /**
     * The clip shape in the collage's pixels, or null when the piece has none.
     */
    public Path getClipPath() {
        Path clip = new Path();
        if (pathDefineWithCorner != null) {
            // Offset by getX and getY so the path is in the parent's pixels, where ViewBorder cuts
            // it out. At x 100 with space 10, the rounded path's origin lands at 105.
            clip.addPath(pathDefineWithCorner, getX() + space / 2f, getY() + space / 2f);
        } else if (pathDefine != null) {
            clip.addPath(pathDefine, getX(), getY());
        } else {
            // ViewBorder then leaves this piece covered by its fill.
            return null;
        }
        return clip;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Saved and restored so the clip does not leak into anything drawn after this piece.
        int saved = canvas.save();
        if (pathDefineWithCorner != null) {
            // Translate, clip, then translate back: only the clip moves by half the space, and the
            // children still draw in their own place.
            canvas.translate(space / 2f, space / 2f);
            canvas.clipPath(pathDefineWithCorner);
            canvas.translate(-space / 2f, -space / 2f);
        } else if (pathDefine != null) {
            canvas.clipPath(pathDefine);
        }
        super.dispatchDraw(canvas);
        canvas.restoreToCount(saved);
    }

    /**
     * Positions set directly also become the real position that refreshView applies.
     */
    @Override
    public void setX(float x) {
        super.setX(x);
        // Keeps a position set directly from being reverted by the next refreshView.
        realPx = x;
    }

    @Override
    public void setY(float y) {
        super.setY(y);
        realPy = y;
    }

    public void setRealPx(float realPx) {
        // Takes effect only at the next refreshView.
        this.realPx = realPx;
    }

    public void setRealPy(float realPy) {
        this.realPy = realPy;
    }

    /**
     * Applies the real (padded) position and the size in the layout params.
     */
    public void refreshView() {
        setX(realPx);
        setY(realPy);
        // Picks up a size changed in the layout params.
        requestLayout();
        invalidate();
    }

    /**
     * Re-applies the size and position; the photo is fitted again when its size changes.
     */
    public void resizeContent() {
        // The photo is refitted by ImageViewCollage.onSizeChanged, which also drops its zoom,
        // rotation, flip and move.
        refreshView();
    }

    /**
     * Re-applies the position of the layout kept in the tag.
     */
    public void reloadLayout() {
        // The tag must hold a CollageItemLayout; setX and setY also store its position as the real
        // one.
        CollageItemLayout layout = (CollageItemLayout) getTag();
        setX(layout.getX());
        setY(layout.getY());
        requestLayout();
    }

    /**
     * Shows or hides the selected look; unless instant, showing it fades in.
     */
    public void setStateVisibility(int visibility, boolean instant) {
        viewSelected.setVisibility(visibility);
        // Hiding is always immediate; only showing fades in.
        if (!instant && visibility == View.VISIBLE) {
            viewSelected.startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        }
    }

    /**
     * A piece without a photo waits for one to be added.
     */
    public boolean isAddState() {
        // Judged by the drawable alone.
        return imageViewCollage.getDrawable() == null;
    }

    public void setImageBitmap(Bitmap bitmap) {
        imageViewCollage.setImageBitmap(bitmap);
    }

    public void reset() {
        // Drops every zoom, rotation, flip and move.
        imageViewCollage.fitToView();
    }

    public void flipHorizontal() {
        imageViewCollage.flip(-1f, 1f);
    }

    public void flipVertical() {
        imageViewCollage.flip(1f, -1f);
    }

    public void rotateLeft() {
        imageViewCollage.rotate(-ROTATE_STEP);
    }

    public void rotateRight() {
        imageViewCollage.rotate(ROTATE_STEP);
    }

    public void zoomIn() {
        // Zooming in and then out does not restore the size: with a step of 0.1 the photo ends at
        // 1.1 times 0.9, which is 0.99.
        imageViewCollage.zoom(1f + ManagerCollage.SCALE_STEP);
    }

    public void zoomOut() {
        imageViewCollage.zoom(1f - ManagerCollage.SCALE_STEP);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CollageItemListener listener = CollageConfig.itemListener;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Not consuming the down passes the press to the piece beneath; this view then
                // receives nothing more of that gesture.
                if (!ManagerCollage.isPointInPolygon(imageViewCollage.getListPointOfPath(),
                        new PointF(event.getX(), event.getY()))) {
                    return false;
                }
                lastX = event.getX();
                lastY = event.getY();
                // Reset for each gesture, so one drag does not turn the next tap into a drag.
                moved = false;
                if (listener != null) {
                    // Order matters: select first, then the touch, then this piece's add state.
                    listener.onSelect(this);
                    listener.onTouch(this, event);
                    listener.onAddStateChange(isAddState());
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                // Once past the slop, every move pans, however small. The first pan covers the
                // whole distance from the down point, for example 10 px with a slop of 8.
                if (moved || Math.hypot(dx, dy) > touchSlop) {
                    moved = true;
                    imageViewCollage.move(dx, dy);
                    // Updated only while panning, so moves below the slop add up from the down
                    // point.
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (listener != null) {
                    listener.onTouch(this, event);
                    // A press that panned is not a click.
                    if (!moved) {
                        listener.onClick();
                    }
                }
                return true;
            // ACTION_CANCEL lands here, with no onTouch and no onClick.
            default:
                return true;
        }
    }
}
