package com.CyreZa.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.CyreZa.type.BorderType;

import java.util.ArrayList;

/**
 * Lies over the collage pieces and paints the collage's background outside their clip shapes,
 * so gaps and rounded corners show it; over a shaped layout it also strokes the layout's
 * dividing lines with the background at the space's width.
 */
public class ViewBorder extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both paints get the same colour and shader from updatePaint.
     */
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayList<CollageItemContainer> listItemCollage;
    private BorderType typeBorderDraw = BorderType.NONE;
    private float borderScaleX = 1f;
    private float borderScaleY = 1f;
    private float borderRotation = 0f;
    private int viewWidth;
    private int viewHeight;
    private int corner;
    private int space;
    private int backgroundColorBorder = Color.WHITE;
    private Bitmap backgroundBitmapBorder;

    public ViewBorder(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        // Round caps and joins, so line ends and bends show no square corners.
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
        // White with no shader until a size is set.
        updatePaint();
    }

    public void initSize(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        // The shader's scale depends on the size, so it is rebuilt here.
        updatePaint();
    }

    /**
     * Sets the corner of the dividing lines' joints and re-applies the space.
     */
    public void setCorner(int corner) {
        setCornerNotCallSetSpace(corner);
        // The corner takes effect on the paint here; setSpace only re-applies the same stroke
        // width.
        applyCorner();
        setSpace(space);
    }

    public void setCornerNotCallSetSpace(int corner) {
        // Only stores the value; call applyCorner afterwards to change the paint.
        this.corner = corner;
    }

    public void applyCorner() {
        // A value of 0 or less draws sharp joints.
        linePaint.setPathEffect(corner > 0 ? new CornerPathEffect(corner) : null);
    }

    public void setSpace(int space) {
        this.space = space;
        // The stroke is centred on the line, so a space of 10 covers 5 px on each side, the same
        // inset as a piece's rounded path. Nothing is redrawn here.
        linePaint.setStrokeWidth(space);
    }

    /**
     * The collage's size percentage. Nothing to do here: the collage scales itself, and this
     * view with it.
     */
    public void setSize(int size) {
    }

    public void refresh() {
        invalidate();
    }

    public void setListItemCollage(ArrayList<CollageItemContainer> listItemCollage) {
        this.listItemCollage = listItemCollage;
        invalidate();
    }

    public BorderType getTypeBorderDraw() {
        return typeBorderDraw;
    }

    public void setTypeBorderDraw(BorderType typeBorderDraw) {
        this.typeBorderDraw = typeBorderDraw;
        invalidate();
    }

    /**
     * Scale (-1 mirrors) and rotation of the dividing lines about the collage's centre.
     */
    public void setBorderTransform(float scaleX, float scaleY, float rotation) {
        borderScaleX = scaleX;
        borderScaleY = scaleY;
        borderRotation = rotation;
        invalidate();
    }

    public void setBackgroundColorBorder(int color) {
        backgroundColorBorder = color;
        updatePaint();
    }

    public void setBackgroundBitmapBorder(Bitmap bitmap) {
        backgroundBitmapBorder = bitmap;
        updatePaint();
    }

    /**
     * The bitmap, stretched over the collage, when one is set; else the colour.
     */
    private void updatePaint() {
        Shader shader = null;
        // Until initSize gives a positive size, the bitmap is ignored and the colour fills.
        if (backgroundBitmapBorder != null && viewWidth > 0 && viewHeight > 0) {
            shader = new BitmapShader(backgroundBitmapBorder, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Stretched, not kept in proportion: a 300 by 200 bitmap on a 600 by 600 view scales
            // by 2 and 3.
            matrix.setScale(viewWidth / (float) backgroundBitmapBorder.getWidth(),
                    viewHeight / (float) backgroundBitmapBorder.getHeight());
            shader.setLocalMatrix(matrix);
        }
        for (Paint paint : new Paint[]{fillPaint, linePaint}) {
            paint.setColor(backgroundColorBorder);
            paint.setShader(shader);
        }
        invalidate();
    }

    /**
     * The dividing lines of the current border type, in this view's pixels.
     */
    public Path getBorderPath() {
        Path path = new Path();
        for (float[] line : typeBorderDraw.getLines()) {
            // Each array is one polyline of x, y fraction pairs: {0.5, 0, 0.5, 1} on 600 by 400
            // runs from (300, 0) to (300, 400).
            path.moveTo(line[0] * viewWidth, line[1] * viewHeight);
            for (int i = 2; i < line.length; i += 2) {
                path.lineTo(line[i] * viewWidth, line[i + 1] * viewHeight);
            }
        }
        Matrix matrix = new Matrix();
        // Scale first, then rotate, both about the centre.
        matrix.setScale(borderScaleX, borderScaleY, viewWidth / 2f, viewHeight / 2f);
        matrix.postRotate(borderRotation, viewWidth / 2f, viewHeight / 2f);
        path.transform(matrix);
        return path;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path outside = new Path();
        outside.addRect(0, 0, viewWidth, viewHeight, Path.Direction.CW);
        if (listItemCollage != null) {
            for (CollageItemContainer item : listItemCollage) {
                Path clip = item.getClipPath();
                if (clip != null) {
                    // Cuts the piece out so its photo shows through; gaps between pieces keep the
                    // fill.
                    outside.op(clip, Path.Op.DIFFERENCE);
                }
            }
        }
        canvas.drawPath(outside, fillPaint);
        // With a width of 0, the stroke would still draw as a hairline.
        if (space > 0) {
            canvas.drawPath(getBorderPath(), linePaint);
        }
    }
}
