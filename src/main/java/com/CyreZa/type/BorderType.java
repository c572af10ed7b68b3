/*
 * Stores, for each collage layout that needs them, the divider lines to stroke over that layout.
 * Each constant holds zero or more polylines, given as flat float arrays of alternating x and y
 * fractions of the collage's width and height. A point can be repeated across arrays, so separate
 * segments meet at one shared joint. The constructor keeps the arrays as given, and getLines hands
 * them out unchanged, so callers scale each pair by the collage size when they draw. Polylines
 * inside one constant can be drawn in any order, because each array stands alone.
 */
package com.CyreZa.type;

/**
 * The dividing lines that ViewBorder strokes over a shaped layout: polylines of x, y pairs in
 * fractions of the collage, lying on the shared edges of the layout's pieces.
 */
public enum BorderType {
    /**
     * NONE passes no arrays, so the varargs constructor gets a zero-length array rather than null,
     * and a caller that loops over getLines simply draws nothing.
     */
    NONE,
    /**
     * One segment from (0.4, 0), on the top edge, to (0.6, 1), on the bottom edge: a single
     * slanted cut that splits the square into two pieces.
     */
    PATH_2_1(new float[]{.4f, 0, .6f, 1}),
    /**
     * The same single cut turned sideways: it runs from the left edge at height 0.35 to the right
     * edge at height 0.65.
     */
    PATH_2_3(new float[]{0, .35f, 1, .65f}),
    PATH_2_7(new float[]{.28333f, 0, .31667f, .33333f, .65f, .33333f, .68333f, .66667f, .35f, .66667f, .38333f, 1}),
    PATH_2_11(new float[]{.40833f, 1, .33333f, .5f, .66667f, .5f, .59167f, 0}),
    /**
     * This polyline is closed because its last point (0.3, 0.1) repeats its first. It walks six
     * distinct corners, (0.3,0.1), (0.7,0.1), (0.9,0.5), (0.7,0.9), (0.3,0.9) and (0.1,0.5), and
     * outlines a hexagon inside the square instead of cutting between edges.
     */
    HEXAGON_SHAPE_2(new float[]{.3f, .1f, .7f, .1f, .9f, .5f, .7f, .9f, .3f, .9f, .1f, .5f, .3f, .1f}),
    /**
     * Three segments that share the joint (0.5, 0.5). They come in from the top edge at x 0.425
     * and leave for the bottom edge at x 0.575 and for the right edge at y 0.55.
     */
    PATH_3_1(new float[]{.425f, 0, .5f, .5f}, new float[]{.5f, .5f, .575f, 1}, new float[]{.5f, .5f, 1, .55f}),
    PATH_3_7(new float[]{0, .55f, .5f, .5f}, new float[]{.5f, .5f, .6f, 1}, new float[]{.5f, .5f, 1, .45f}),
    /**
     * Two near-vertical cuts from the top edge to the bottom edge, each shifted by 0.15 in x, for
     * example 0.25833 to 0.40833.
     */
    PATH_3_15(new float[]{.25833f, 0, .40833f, 1}, new float[]{.59167f, 0, .74167f, 1}),
    /**
     * The same numbers as PATH_3_15 with x and y swapped in every pair. The two cuts therefore run
     * from the left edge to the right edge.
     */
    PATH_3_18(new float[]{0, .25833f, 1, .40833f}, new float[]{0, .59167f, 1, .74167f}),
    PATH_3_21(new float[]{0, .5f, .33333f, .5f}, new float[]{.33333f, .5f, .38333f, 1}, new float[]{.33333f, .5f, .66667f, .5f, .61667f, 0}),
    /**
     * All three segments end or start at the exact point (0.6642, 0.51642). That shared point is
     * what lets the strokes join cleanly at the junction.
     */
    PATH_3_24(new float[]{0, .45f, .6642f, .51642f}, new float[]{.74167f, 0, .6642f, .51642f}, new float[]{.6642f, .51642f, .59167f, 1}),
    PATH_3_27(new float[]{.28333f, 0, .35f, .66667f, .68333f, .66667f}, new float[]{.61667f, 0, .68333f, .66667f}, new float[]{.68333f, .66667f, .71667f, 1}),
    /**
     * The middle array is a four-point polyline, (0.31481,0.31481) to (0.34848,0.65152) to
     * (0.68519,0.68519) to (0.71667,1). One array can therefore carry a bent divider, not just a
     * straight segment.
     */
    PATH_3_30(new float[]{0, .28333f, .31481f, .31481f}, new float[]{.31481f, .31481f, .34848f, .65152f, .68519f, .68519f, .71667f, 1}, new float[]{.31481f, .31481f, 1, .38333f}),
    PATH_3_33(new float[]{0, .66667f, .35f, .66667f, .31667f, .33333f, .65f, .33333f}, new float[]{.61667f, 0, .65f, .33333f}, new float[]{.65f, .33333f, .71667f, 1}),
    PATH_3_36(new float[]{0, .59167f, .46764f, .66181f}, new float[]{.6f, 0, .46764f, .66181f}, new float[]{.46764f, .66181f, 1, .74167f}),
    PATH_3_39(new float[]{0, .5f, .5f, .5f}, new float[]{.5f, .5f, .55f, 1}, new float[]{.5f, .5f, .75f, .5f, .7f, 0}),
    PATH_3_42(new float[]{0, .61667f, .33333f, .65f, .33333f, .31667f}, new float[]{.33333f, 0, .33333f, .31667f}, new float[]{.33333f, .31667f, .66667f, .35f, .66667f, .68333f, 1, .71667f}),
    PATH_3_48(new float[]{0, .33333f, .475f, .33333f}, new float[]{.425f, 0, .475f, .33333f}, new float[]{.475f, .33333f, .525f, .66667f, 1, .66667f}),
    PATH_3_54(new float[]{0, .27333f, .64881f, .35119f}, new float[]{.60667f, 0, .64881f, .35119f}, new float[]{.64881f, .35119f, .72667f, 1}),
    PATH_3_58(new float[]{0, .5f, .33333f, .5f, .38333f, 0}, new float[]{.71667f, 0, .61667f, 1}),
    PATH_3_61(new float[]{0, .28333f, .33333f, .31667f, .33333f, .65f, .66667f, .68333f}, new float[]{.66667f, 0, .66667f, .68333f}, new float[]{.66667f, .68333f, .66667f, 1}),
    PATH_4_4(new float[]{0, .425f, .5f, .5f}, new float[]{.425f, 0, .5f, .5f}, new float[]{.5f, .5f, .575f, 1}, new float[]{.5f, .5f, 1, .575f}),
    PATH_4_5(new float[]{0, .33333f, .31667f, .33333f}, new float[]{.31667f, .33333f, .38333f, 1}, new float[]{.31667f, .33333f, .65f, .33333f}, new float[]{.61667f, 0, .65f, .33333f}, new float[]{.65f, .33333f, .68333f, .66667f, 1, .66667f}),
    PATH_4_20(new float[]{0, .28333f, .25f, .30833f}, new float[]{.25f, .30833f, .25f, .64167f, .5f, .66667f, .5f, 1}, new float[]{.25f, .30833f, .5f, .33333f}, new float[]{.5f, 0, .5f, .33333f}, new float[]{.5f, .33333f, .75f, .35833f, .75f, 1}),
    /**
     * Three parallel slanted cuts from the left edge to the right edge. Each rises 0.1 across the
     * width: 0.2 to 0.3, 0.45 to 0.55 and 0.7 to 0.8.
     */
    PATH_4_21(new float[]{0, .2f, 1, .3f}, new float[]{0, .45f, 1, .55f}, new float[]{0, .7f, 1, .8f}),
    PATH_4_25(new float[]{.45f, 0, .48333f, .33333f}, new float[]{.48333f, .33333f, .51667f, .66667f}, new float[]{.48333f, .33333f, 1, .33333f}, new float[]{.51667f, .66667f, .55f, 1}, new float[]{.51667f, .66667f, 1, .66667f}),
    PATH_4_29(new float[]{.21f, 0, .23497f, .31213f}, new float[]{.23497f, .31213f, .26181f, .64761f, .76503f, .68787f}, new float[]{.23497f, .31213f, .73819f, .35239f}, new float[]{.73819f, .35239f, .76503f, .68787f}, new float[]{.73819f, .35239f, 1, .37333f}, new float[]{.76503f, .68787f, .79f, 1}),
    PATH_4_33(new float[]{0, .66667f, .31667f, .66667f, .35f, .33333f}, new float[]{.38333f, 0, .35f, .33333f}, new float[]{.35f, .33333f, .68333f, .33333f}, new float[]{.71667f, 0, .68333f, .33333f}, new float[]{.68333f, .33333f, .61667f, 1}),
    PATH_4_37(new float[]{0, .38333f, .25f, .35833f}, new float[]{.25f, .35833f, .25f, .69167f, .5f, .66667f, .5f, 1}, new float[]{.25f, .35833f, .75f, .30833f}, new float[]{.75f, 0, .75f, .30833f}, new float[]{.75f, .30833f, .75f, 1}),
    PATH_5_1(new float[]{0, .33333f, .48333f, .33333f}, new float[]{0, .66667f, .51667f, .66667f}, new float[]{.45f, 0, .48333f, .33333f}, new float[]{.48333f, .33333f, .51667f, .66667f}, new float[]{.51667f, .66667f, .76667f, .66667f}, new float[]{.7f, 0, .76667f, .66667f}, new float[]{.76667f, .66667f, .8f, 1}),
    /**
     * These dividers lie on the thirds grid (0.33333 and 0.66667). Several arrays start at
     * (0.33333, 0.33333) or (0.66667, 0.33333), so the segments meet at those grid corners.
     */
    PATH_5_6(new float[]{.33333f, 0, .33333f, .33333f}, new float[]{.33333f, .33333f, .33333f, .66667f, .66667f, .66667f}, new float[]{.33333f, .33333f, .66667f, .33333f}, new float[]{.66667f, 0, .66667f, .33333f}, new float[]{.66667f, .33333f, .66667f, .66667f}, new float[]{.66667f, .33333f, 1, .33333f}, new float[]{.66667f, .66667f, 1, .66667f}),
    PATH_5_7(new float[]{.33333f, 0, .33333f, .66667f, .5f, .66667f}, new float[]{.5f, 0, .5f, .66667f}, new float[]{.5f, .66667f, .66667f, .66667f}, new float[]{.66667f, 0, .66667f, .66667f}, new float[]{.66667f, .66667f, .83333f, .66667f}, new float[]{.83333f, 0, .83333f, .66667f}, new float[]{.83333f, .66667f, 1, .66667f}),
    PATH_5_8(new float[]{.25f, 0, .25f, .33333f}, new float[]{.25f, .33333f, .25f, .66667f, .75f, .66667f}, new float[]{.25f, .33333f, .75f, .33333f}, new float[]{.75f, 0, .75f, .33333f}, new float[]{.75f, .33333f, .75f, .66667f}, new float[]{.75f, .66667f, .75f, 1}, new float[]{.75f, .66667f, 1, .66667f}),
    PATH_5_13(new float[]{0, .33333f, .26667f, .33333f}, new float[]{.26667f, .33333f, .23333f, .66667f}, new float[]{.26667f, .33333f, .51667f, .33333f}, new float[]{.23333f, .66667f, .2f, 1}, new float[]{.23333f, .66667f, .73333f, .66667f}, new float[]{.55f, 0, .51667f, .33333f}, new float[]{.51667f, .33333f, .76667f, .33333f, .73333f, .66667f}, new float[]{.73333f, .66667f, 1, .66667f}),
    PATH_5_18(new float[]{0, .33333f, .33333f, .33333f}, new float[]{0, .66667f, .33333f, .66667f}, new float[]{.33333f, .33333f, .33333f, .66667f}, new float[]{.33333f, .33333f, .66667f, .33333f}, new float[]{.33333f, .66667f, .66667f, .66667f, .66667f, 1}, new float[]{.66667f, 0, .66667f, .33333f}, new float[]{.66667f, .33333f, 1, .33333f}),
    PATH_5_23(new float[]{0, .33333f, .33333f, .33333f, .33333f, .66667f}, new float[]{0, .66667f, .33333f, .66667f}, new float[]{.33333f, .66667f, .33333f, 1}, new float[]{.66667f, .66667f, .66667f, .33333f, 1, .33333f}, new float[]{.66667f, .66667f, .66667f, 1}, new float[]{.66667f, .66667f, 1, .66667f}),
    PATH_5_55(new float[]{.25f, 0, .25f, .33333f}, new float[]{.25f, .33333f, .25f, .66667f, .5f, .66667f}, new float[]{.25f, .33333f, .5f, .33333f}, new float[]{.5f, 0, .5f, .33333f}, new float[]{.5f, .33333f, .5f, .66667f}, new float[]{.5f, .33333f, .75f, .33333f}, new float[]{.5f, .66667f, .75f, .66667f, .75f, .33333f}, new float[]{.75f, 0, .75f, .33333f}),
    PATH_5_66(new float[]{0, .66667f, .33333f, .66667f, .33333f, 1}, new float[]{.33333f, 0, .33333f, .33333f, .66667f, .33333f}, new float[]{.66667f, 0, .66667f, .33333f}, new float[]{.66667f, .33333f, .66667f, .66667f, 1, .66667f}, new float[]{.66667f, .33333f, 1, .33333f}),
    PATH_6_1(new float[]{0, .33333f, .23333f, .33333f}, new float[]{.23333f, .33333f, .3f, 1}, new float[]{.23333f, .33333f, .48333f, .33333f}, new float[]{.45f, 0, .48333f, .33333f}, new float[]{.48333f, .33333f, .51667f, .66667f}, new float[]{.51667f, .66667f, .55f, 1}, new float[]{.51667f, .66667f, .76667f, .66667f}, new float[]{.7f, 0, .76667f, .66667f}, new float[]{.76667f, .66667f, 1, .66667f}),
    PATH_6_7(new float[]{0, .66667f, .25f, .66667f}, new float[]{.25f, 0, .25f, .33333f, .5f, .33333f}, new float[]{.25f, .66667f, .25f, 1}, new float[]{.25f, .66667f, .5f, .66667f}, new float[]{.5f, 0, .5f, .33333f}, new float[]{.5f, .33333f, .75f, .33333f, .75f, .66667f}, new float[]{.5f, .66667f, .5f, 1}, new float[]{.5f, .66667f, .75f, .66667f}, new float[]{.75f, .66667f, .75f, 1}),
    PATH_6_13(new float[]{.25f, 0, .25f, .33333f}, new float[]{.25f, .33333f, .25f, .66667f, .5f, .66667f}, new float[]{.25f, .33333f, .5f, .33333f}, new float[]{.5f, 0, .5f, .33333f}, new float[]{.5f, .33333f, .5f, .66667f}, new float[]{.5f, .33333f, .75f, .33333f, .75f, 0}, new float[]{.5f, .66667f, .5f, 1}, new float[]{.5f, .66667f, .75f, .66667f, .75f, 1}),
    PATH_8_1(new float[]{0, .66667f, .25f, .66667f}, new float[]{.25f, .66667f, .25f, .33333f, .5f, .33333f}, new float[]{.25f, .66667f, .25f, 1}, new float[]{.25f, .66667f, .5f, .66667f}, new float[]{.5f, 0, .5f, .33333f}, new float[]{.5f, .33333f, .5f, .66667f}, new float[]{.5f, .33333f, .75f, .33333f}, new float[]{.5f, .66667f, .5f, 1}, new float[]{.5f, .66667f, .75f, .66667f}, new float[]{.75f, 0, .75f, .33333f}, new float[]{.75f, .33333f, .75f, .66667f}, new float[]{.75f, .66667f, 1, .66667f}),
    /**
     * Twelve segments meet at four inner joints: (0.31481,0.31481), (0.65152,0.34848),
     * (0.34848,0.65152) and (0.68519,0.68519). Each joint sends a segment to the nearest outer
     * edges and to its neighbouring joints, giving a slightly skewed three-by-three grid.
     */
    PATH_9_1(new float[]{0, .28333f, .31481f, .31481f}, new float[]{0, .61667f, .34848f, .65152f}, new float[]{.28333f, 0, .31481f, .31481f}, new float[]{.31481f, .31481f, .34848f, .65152f}, new float[]{.31481f, .31481f, .65152f, .34848f}, new float[]{.34848f, .65152f, .38333f, 1}, new float[]{.34848f, .65152f, .68519f, .68519f}, new float[]{.61667f, 0, .65152f, .34848f}, new float[]{.65152f, .34848f, .68519f, .68519f}, new float[]{.65152f, .34848f, 1, .38333f}, new float[]{.68519f, .68519f, .71667f, 1}, new float[]{.68519f, .68519f, 1, .71667f}),
    /**
     * The first array is a staircase, (0,0.5) to (0.16667,0.5) to (0.16667,0.25) to
     * (0.33333,0.25). It shows that a polyline can turn at right angles within one array.
     */
    PATH_9_10(new float[]{0, .5f, .16667f, .5f, .16667f, .25f, .33333f, .25f}, new float[]{0, .75f, .33333f, .75f}, new float[]{.33333f, 0, .33333f, .25f}, new float[]{.33333f, .25f, .33333f, .5f}, new float[]{.33333f, .5f, .33333f, .75f}, new float[]{.33333f, .5f, .5f, .5f, .5f, .25f, .66667f, .25f}, new float[]{.33333f, .75f, .33333f, 1}, new float[]{.33333f, .75f, .66667f, .75f}, new float[]{.66667f, 0, .66667f, .25f}, new float[]{.66667f, .25f, .66667f, .5f}, new float[]{.66667f, .5f, .66667f, .75f}, new float[]{.66667f, .5f, .83333f, .5f, .83333f, .25f, 1, .25f}, new float[]{.66667f, .75f, .66667f, 1}, new float[]{.66667f, .75f, 1, .75f}),
    PATH_9_29(new float[]{0, .5f, .25f, .5f, .25f, .25f, .5f, .25f}, new float[]{0, .75f, .25f, .75f}, new float[]{.25f, .75f, .25f, 1}, new float[]{.25f, .75f, .5f, .75f}, new float[]{.5f, 0, .5f, .25f}, new float[]{.5f, .25f, .5f, .5f}, new float[]{.5f, .5f, .5f, .75f}, new float[]{.5f, .5f, .75f, .5f}, new float[]{.5f, .75f, .5f, 1}, new float[]{.5f, .75f, .75f, .75f}, new float[]{.75f, .5f, .75f, .25f, 1, .25f}, new float[]{.75f, .5f, .75f, .75f}, new float[]{.75f, .5f, 1, .5f}, new float[]{.75f, .75f, 1, .75f}),
    PATH_9_39(new float[]{0, .5f, .25f, .5f, .25f, .75f}, new float[]{0, .75f, .25f, .75f}, new float[]{.25f, 0, .25f, .25f, .5f, .25f}, new float[]{.25f, .75f, .25f, 1}, new float[]{.5f, 0, .5f, .25f}, new float[]{.5f, .25f, .5f, .5f, .75f, .5f}, new float[]{.5f, .25f, .75f, .25f}, new float[]{.75f, 0, .75f, .25f}, new float[]{.75f, .25f, .75f, .5f}, new float[]{.75f, .25f, 1, .25f}, new float[]{.75f, .5f, .75f, .75f, 1, .75f}, new float[]{.75f, .5f, 1, .5f});

    /**
     * Holds the constant's polylines, one inner array per stroke. For NONE it has length zero.
     */
    private final float[][] lines;

    BorderType(float[]... lines) {
        this.lines = lines;
    }

    /**
     * Returns the stored arrays themselves on every call, with no copy, so a change a caller made
     * to them would be seen by every later caller of the same constant.
     */
    public float[][] getLines() {
        return lines;
    }
}
