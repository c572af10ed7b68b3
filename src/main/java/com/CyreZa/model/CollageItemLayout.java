package com.CyreZa.model;

import com.CyreZa.type.ShapeType;

/**
 * One piece of a collage layout: its box, its shape, whether the collage's spacing pads it, and
 * the share of the spacing that each of its edges takes (1 on the collage's outer edge, 0.5
 * where it meets another piece).
 */
public class CollageItemLayout {
    /**
     * The box and shape are fixed once constructed; only the edge factors can change afterwards.
     */
    private final float x;
    private final float y;
    private final float width;
    private final float height;
    private final ShapeType shapeType;
    private final boolean spaceEnabled;
    /**
     * Every factor starts at 1, the outer-edge share, so a piece whose factors are never set gets
     * the full spacing on all four sides. Set an edge to 0.5 where it meets another piece, so the
     * two halves add up to one spacing between them.
     */
    private float leftFactor = 1f;
    private float topFactor = 1f;
    private float rightFactor = 1f;
    private float bottomFactor = 1f;

    public CollageItemLayout(float x, float y, float width, float height, ShapeType shapeType, boolean spaceEnabled) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.shapeType = shapeType;
        this.spaceEnabled = spaceEnabled;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public ShapeType getShapeType() {
        return shapeType;
    }

    public boolean isSpaceEnabled() {
        return spaceEnabled;
    }

    public float getLeftFactor() {
        return leftFactor;
    }

    public void setLeftFactor(float leftFactor) {
        this.leftFactor = leftFactor;
    }

    public float getTopFactor() {
        return topFactor;
    }

    public void setTopFactor(float topFactor) {
        this.topFactor = topFactor;
    }

    public float getRightFactor() {
        return rightFactor;
    }

    public void setRightFactor(float rightFactor) {
        this.rightFactor = rightFactor;
    }

    public float getBottomFactor() {
        return bottomFactor;
    }

    public void setBottomFactor(float bottomFactor) {
        this.bottomFactor = bottomFactor;
    }
}
