/*
 * Builds android.graphics.Path outlines sized to a piece whose box is w by h pixels. The heart,
 * circle and rounded-rectangle factories draw their outlines directly and touch nothing else.
 * Every other public factory passes a fixed list of fractional corners to polygon. polygon scales
 * each pair by w and h, joins the points with straight lines into one closed even-odd contour, and
 * gives the same scaled points to the item's image view. Calling any polygon factory therefore
 * changes state on the CollageItemContainer passed in, as well as returning a Path. The class has
 * no fields, so calls do not depend on one another or on their order.
 */
package com.CyreZa.helper;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.CyreZa.customview.CollageItemContainer;

/**
 * Clip paths of the collage pieces, in the piece's own pixels. A polygon shape is listed as
 * x, y pairs in fractions of the piece's box; its points also go to the piece's image view for
 * hit tests.
 */
public class ShapePathFactory {
    /**
     * Draws a heart that fills the w by h box using four cubic Bézier curves. The control points
     * on the right mirror those on the left about x = w/2 (.35 against .65, .3 against .7), so the
     * shape is symmetric. For w = h = 100 the outline runs from the notch (50,25) to the left edge
     * at (0,35), down to the tip (50,100), up to the right edge at (100,35) and back to the notch.
     * Unlike the polygon factories, it takes no item and stores no points.
     */
    public static Path createHeartPath(float w, float h) {
        Path path = new Path();
        // Starts at the dip between the two lobes, a quarter of the height down the centre line;
        // the last curve ends back here.
        path.moveTo(w * .5f, h * .25f);
        // Upper left lobe: the control points pull the curve up toward the top edge (y = 0) before
        // it meets the left edge at 35% of the height.
        path.cubicTo(w * .35f, 0, 0, h * .05f, 0, h * .35f);
        // Left flank: bends down to the bottom tip at (w/2, h), the lowest point of the shape.
        path.cubicTo(0, h * .6f, w * .3f, h * .8f, w * .5f, h);
        // Right flank: mirrors the left flank back up to the right edge at 35% of the height.
        path.cubicTo(w * .7f, h * .8f, w, h * .6f, w, h * .35f);
        // Upper right lobe: mirrors the first curve and ends exactly on the starting notch.
        path.cubicTo(w, h * .05f, w * .65f, 0, w * .5f, h * .25f);
        // The last curve already ends on the start point, so close adds a zero-length edge. It
        // still marks the contour as closed, so a stroke joins the ends instead of capping them.
        path.close();
        return path;
    }

    /**
     * Adds an oval inscribed in the box from (0,0) to (w,h). It is a true circle only when w
     * equals h; a 200 by 100 box gives an ellipse with radii 100 and 50. direction sets which way
     * the single contour runs. That changes the filled area only if the path is later combined
     * with other contours under a winding fill rule.
     */
    public static Path createCirclePath(float w, float h, Path.Direction direction) {
        Path path = new Path();
        path.addOval(new RectF(0, 0, w, h), direction);
        return path;
    }

    /**
     * corner is used as both the x and y radius, so each corner is a circular arc even when w and
     * h differ. A corner of 0 gives a plain rectangle with square corners.
     */
    public static Path createRoundRectPath(float w, float h, float corner, Path.Direction direction) {
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, w, h), corner, corner, direction);
        return path;
    }

    /**
     * Turns a flat list x0, y0, x1, y1, … of box fractions into one closed straight-edged contour
     * in pixels. The points array has fractions.length / 2 entries by integer division, so an
     * odd-length list silently drops its last value. An empty list gives an empty path and an
     * empty point array. item must not be null, because it is dereferenced only after the path is
     * built; a null item throws and no path is returned.
     */
    private static Path polygon(float w, float h, CollageItemContainer item, float... fractions) {
        PointF[] points = new PointF[fractions.length / 2];
        Path path = new Path();
        // Under the even-odd rule, a region enclosed twice is left unfilled whatever direction its
        // edges run. With this rule the inner hexagon traced by createHexagonShape7 comes out as a
        // hole. Convex outlines fill the same under either rule.
        path.setFillType(Path.FillType.EVEN_ODD);
        for (int i = 0; i < points.length; i++) {
            // Scales pair i to pixels. With w = 300 and h = 200 the pair (.75, .5) becomes (225,
            // 100). Every list in this class keeps its values between 0 and 1, so all corners lie
            // on or inside the box.
            points[i] = new PointF(fractions[2 * i] * w, fractions[2 * i + 1] * h);
            // The first point starts the contour; each later point adds a straight edge from the
            // point before it.
            if (i == 0) {
                path.moveTo(points[i].x, points[i].y);
            } else {
                path.lineTo(points[i].x, points[i].y);
            }
        }
        // Adds the final edge from the last point back to the first, so a list does not need to
        // repeat its starting point at the end.
        path.close();
        // Runs only after the path is complete. The view receives the points for this particular w
        // and h, so they match the outline returned below.
        item.getImageViewCollage().setListPointOfPath(points);
        return path;
    }

    /**
     * Hexagon with flat top and bottom edges running from .25w to .75w, and its side corners at
     * mid-height on the left and right edges. A 400 by 200 box gives the corners (100,0), (300,0),
     * (400,100), (300,200), (100,200) and (0,100).
     */
    public static Path createHexagonShape2(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, .25f, 0, .75f, 0, 1, .5f, .75f, 1, .25f, 1, 0, .5f);
    }

    /**
     * Square frame with a hexagonal window. After the four box corners, the path steps in from (0,
     * h/2) to (.1w, h/2), runs round a hexagon, and returns along the same slit before closing to
     * (0,0). Under the even-odd rule the hexagon's inside is enclosed twice and stays unfilled.
     * The slit has zero width and adds no area.
     */
    public static Path createHexagonShape7(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1, 0, .5f, .1f, .5f, .3f, .9f, .7f, .9f, .9f, .5f, .7f, .1f, .3f, .1f, .1f, .5f, 0, .5f);
    }

    /**
     * The top edge stops at two thirds of the width while the bottom edge spans the full width, so
     * the right side slants outward. A 300 by 200 box gives (0,0), (200,0), (300,200) and (0,200).
     */
    public static Path createPath2_1(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .66667f, 0, 1, 1, 0, 1);
    }

    /**
     * Full top and right edges; the bottom edge starts a third of the way in, so the left side
     * slants from (0,0) to (w/3, h).
     */
    public static Path createPath2_2(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .33333f, 1);
    }

    /**
     * The left side stops at .53846h, so the bottom edge rises from (w,h) toward the left.
     */
    public static Path createPath2_3(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, .53846f);
    }

    /**
     * The right side starts at .46154h, so the top edge falls from the top-left corner toward the
     * right.
     */
    public static Path createPath2_4(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, .46154f, 1, 1, 0, 1);
    }

    /**
     * Mirror of createPath2_3 across the vertical centre line. The corners are listed starting
     * from the top-right, which does not change the area filled under even-odd.
     */
    public static Path createPath2_5(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 1, 0, 0, 0, 0, 1, 1, .53846f);
    }

    public static Path createPath2_6(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 1, 0, 0, .46154f, 0, 1, 1, 1);
    }

    /**
     * Stepped outline. The top edge stops at .41463w, then a slant runs down to one third of the
     * height, a ledge runs out to .95122w, another slant reaches two thirds of the height, a ledge
     * runs back to .5122w, and a final slant meets the bottom at .56098w.
     */
    public static Path createPath2_7(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .41463f, 0, .46341f, .33333f, .95122f, .33333f, 1, .66667f, .5122f, .66667f, .56098f, 1, 0, 1);
    }

    /**
     * Full top and right edges; the left boundary steps twice, with ledges at one third and two
     * thirds of the height and short slants between them.
     */
    public static Path createPath2_8(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .13953f, 1, .09302f, .66667f, .55814f, .66667f, .51163f, .33333f, .04651f, .33333f);
    }

    public static Path createPath2_9(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 1, 0, .58537f, 0, .53659f, .33333f, .04878f, .33333f, 0, .66667f, .4878f, .66667f, .43902f, 1, 1, 1);
    }

    public static Path createPath2_10(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 1, 0, 0, 0, 0, 1, .86047f, 1, .90698f, .66667f, .44186f, .66667f, .48837f, .33333f, .95349f, .33333f);
    }

    /**
     * The right side slants from (.8875w, 0) out to (w, h/2), steps back along the middle to w/2,
     * then slants again to (.6125w, h).
     */
    public static Path createPath2_11(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .8875f, 0, 1, .5f, .5f, .5f, .6125f, 1, 0, 1);
    }

    /**
     * Starts at mid-height on the left edge, so the top-left half-width block is left out; the
     * slanted inner edge runs from (w/2, h/2) up to (.3875w, 0).
     */
    public static Path createPath2_12(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, .5f, .5f, .5f, .3875f, 0, 1, 0, 1, 1, .1125f, 1);
    }

    public static Path createPath3_1(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .73913f, 0, 1, 1, 0, 1);
    }

    /**
     * The bottom-left corner is moved in and up. For a 230 by 110 box that corner becomes
     * (30,100), so both the left and bottom edges slant.
     */
    public static Path createPath3_2(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .13043f, .90909f);
    }

    public static Path createPath3_3(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, .1f, 1, 1, .15f, 1);
    }

    public static Path createPath3_4(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 1, .73913f, 1, 1, 0, 0, 0);
    }

    public static Path createPath3_5(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 1, 1, 1, 1, 0, .13043f, .09091f);
    }

    public static Path createPath3_6(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 1, 1, .9f, 1, 0, .15f, 0);
    }

    public static Path createPath3_7(float w, float h, CollageItemContainer item) {
        // The right side stops at .81818h, so the bottom edge rises from the bottom-left corner
        // toward the right.
        return polygon(w, h, item, 0, 0, 1, 0, 1, .81818f, 0, 1);
    }

    public static Path createPath3_8(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, .1f, .83333f, 0, 1, 1, 0, 1);
    }

    public static Path createPath3_9(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, .09091f, 1, 0, 1, 1, .2f, 1);
    }

    public static Path createPath3_10(float w, float h, CollageItemContainer item) {
        // Mirror of createPath3_7 across the vertical centre line, listed from the top-right
        // corner.
        return polygon(w, h, item, 1, 0, 0, 0, 0, .81818f, 1, 1);
    }

    public static Path createPath3_11(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 1, .1f, .16667f, 0, 0, 1, 1, 1);
    }

    public static Path createPath3_12(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 1, .09091f, 0, 0, 0, 1, .8f, 1);
    }

    public static Path createPath3_13(float w, float h, CollageItemContainer item) {
        // Full bottom and right edges; the top edge starts at .30508w, so the left side slants
        // down to (0, h).
        return polygon(w, h, item, 0, 1, 1, 1, 1, 0, .30508f, 0);
    }

    public static Path createPath3_14(float w, float h, CollageItemContainer item) {
        // The bottom-right corner is pulled inward along the diagonal to (.89286w, .89286h), so
        // the bottom and right edges both tilt toward it.
        return polygon(w, h, item, 0, 1, .89286f, .89286f, 1, 0, 0, 0);
    }

    public static Path createPath3_15(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .63265f, 0, 1, 1, 0, 1);
    }

    public static Path createPath3_16(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .68966f, 0, 1, 1, .31034f, 1);
    }

    public static Path createPath3_17(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .36735f, 1);
    }

    public static Path createPath3_18(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, .63265f);
    }

    public static Path createPath3_19(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, .31034f, 1, 1, 0, .68966f);
    }

    public static Path createPath3_20(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, .36735f, 1, 1, 0, 1);
    }

    public static Path createPath3_21(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .925f, 0, 1, 1, 0, 1);
    }

    public static Path createPath3_22(float w, float h, CollageItemContainer item) {
        // Starts at mid-height on the left, leaving out the top-left block. Its inner edges run
        // along y = h/2 to the centre, then slant up to (.425w, 0). The bottom edge stops at
        // .075w, so the lower left side also slants.
        return polygon(w, h, item, 0, .5f, .5f, .5f, .425f, 0, 1, 0, 1, 1, .075f, 1);
    }

    public static Path createPath3_23(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .86957f, 0, 1, 1, 0, 1);
    }

    public static Path createPath3_24(float w, float h, CollageItemContainer item) {
        // The right side slants in to .89556w at the bottom, and the left side stops at .87138h,
        // so three of the four edges are angled.
        return polygon(w, h, item, 0, 0, 1, 0, .89556f, 1, 0, .87138f);
    }

    public static Path createPath3_25(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, .36735f, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath3_26(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, .12076f, .89079f, 1, 0, 1);
    }

    public static Path createPath3_27(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .39535f, 0, .48837f, .66667f, .95349f, .66667f, 1, 1, 0, 1);
    }

    public static Path createPath3_28(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .83333f, 0, 1, 1, .16667f, 1);
    }

    public static Path createPath3_29(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .26087f, 1);
    }

    public static Path createPath3_30(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, .73913f);
    }

    public static Path createPath3_31(float w, float h, CollageItemContainer item) {
        // Zig-zag upper boundary: the edge falls slightly to (.43928w, .04393h), drops to near the
        // centre, then runs out to the right edge just below mid-height before going down to the
        // bottom-right corner.
        return polygon(w, h, item, 0, 0, .43928f, .04393f, .48626f, .51374f, .95607f, .56072f, 1, 1, 0, 1);
    }

    public static Path createPath3_32(float w, float h, CollageItemContainer item) {
        // The top edge tilts down to (w, .1h). The left boundary comes back through (.54054w,
        // .54054h), so the bottom-left region is cut out along two slanted edges.
        return polygon(w, h, item, 0, 0, 1, .1f, 1, 1, .58649f, 1, .54054f, .54054f, .04914f, .4914f);
    }

    public static Path createPath3_33(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .94872f, 0, 1, .5f, .48718f, .5f, .53846f, 1, 0, 1);
    }

    public static Path createPath3_34(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .26087f, 1);
    }

    public static Path createPath3_35(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, .5f, .48837f, .5f, .44186f, 0, .90698f, 0, 1, 1, 0, 1);
    }

    public static Path createPath3_36(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, .7794f, 1, 0, .89401f);
    }

    public static Path createPath3_37(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, .24863f, 0, 1, 0, 1, 1, 0, .89233f);
    }

    public static Path createPath3_38(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, .36735f, 1, 1, 0, 1);
    }

    public static Path createPath3_39(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .93333f, 0, 1, 1, 0, 1);
    }

    public static Path createPath3_40(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, .5f, .5f, .5f, .4f, 0, 1, 0, 1, 1, .1f, 1);
    }

    public static Path createPath3_41(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .90909f, 0, 1, 1, 0, 1);
    }

    public static Path createPath3_42(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, .94872f);
    }

    public static Path createPath3_43(float w, float h, CollageItemContainer item) {
        // L shape with the bottom-left block missing. The inner vertical edge sits at x = w/2, and
        // the lower edges tilt slightly: the left part's bottom runs from .44186h to .48837h, and
        // the right column's foot dips to .95349h at the centre.
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .5f, .95349f, .5f, .48837f, 0, .44186f);
    }

    public static Path createPath3_44(float w, float h, CollageItemContainer item) {
        // Bottom band plus a middle tab, between one and two thirds of the width, that reaches the
        // top edge. Each horizontal edge of the tab and the shoulders slopes gently downward
        // toward the right.
        return polygon(w, h, item, 0, .43902f, .33333f, .4878f, .33333f, 0, .66667f, .04878f, .66667f, .53659f, 1, .58537f, 1, 1, 0, 1);
    }

    public static Path createPath3_45(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 1, 0, 0, 0, 0, 1, 1, .94872f);
    }

    public static Path createPath3_46(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 1, 0, 0, 0, 0, 1, .5f, .95349f, .5f, .48837f, 1, .44186f);
    }

    public static Path createPath3_47(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 1, .43902f, .66667f, .4878f, .66667f, 0, .33333f, .04878f, .33333f, .53659f, 0, .58537f, 0, 1, 1, 1);
    }

    public static Path createPath3_48(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .89474f, 0, 1, 1, 0, 1);
    }

    public static Path createPath3_49(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .17391f, 1);
    }

    public static Path createPath3_50(float w, float h, CollageItemContainer item) {
        // Bottom half at full width, plus a left block whose right side slants from .475w at the
        // top to .525w at mid-height. A 200 by 100 box gives the inner corners (95,0), (105,50)
        // and (200,50).
        return polygon(w, h, item, 0, 0, .475f, 0, .525f, .5f, 1, .5f, 1, 1, 0, 1);
    }

    public static Path createPath3_51(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 1, 0, .10526f, 0, 0, 1, 1, 1);
    }

    public static Path createPath3_52(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 1, 0, 0, 0, 0, 1, .82609f, 1);
    }

    public static Path createPath3_53(float w, float h, CollageItemContainer item) {
        // Mirror of createPath3_50 across the vertical centre line, listed from the top-right
        // corner.
        return polygon(w, h, item, 1, 0, .525f, 0, .475f, .5f, 0, .5f, 0, 1, 1, 1);
    }

    public static Path createPath3_54(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .93505f, 0, 1, 1, 0, .77831f);
    }

    public static Path createPath3_55(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .30508f, 1);
    }

    public static Path createPath3_56(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .89286f, .10714f, 1, 1, 0, 1);
    }

    public static Path createPath3_57(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 1, .93505f, 1, 1, 0, 0, .22169f);
    }

    public static Path createPath3_58(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, .86957f, 1, 0, 1);
    }

    public static Path createPath3_59(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, .5f, .46512f, .5f, .53488f, 0, 1, 0, .86047f, 1, 0, 1);
    }

    public static Path createPath3_60(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, .26087f, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath3_61(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .5f, .95122f, .5f, .46341f, 0, .41463f);
    }

    public static Path createPath3_62(float w, float h, CollageItemContainer item) {
        // Plain full-box rectangle, the same four corners that createPathRect uses.
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath3_63(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .5f, .04651f, .5f, .51163f, 1, .55814f, 1, 1, 0, 1);
    }

    public static Path createPath4_1(float w, float h, CollageItemContainer item) {
        // Top edge stops at .85w and left edge at .85h; the two slanted edges meet at the
        // bottom-right corner.
        return polygon(w, h, item, 0, 0, .85f, 0, 1, 1, 0, .85f);
    }

    public static Path createPath4_2(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .13043f, .86957f);
    }

    public static Path createPath4_3(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .86957f, .13043f, 1, 1, 0, 1);
    }

    public static Path createPath4_4(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, .15f, 1, 1, .15f, 1);
    }

    public static Path createPath4_5(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .94872f, 0, 1, 1, 0, 1);
    }

    public static Path createPath4_6(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .17391f, 1);
    }

    public static Path createPath4_7(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .82609f, 0, 1, 1, 0, 1);
    }

    public static Path createPath4_8(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .4878f, 0, .53659f, .5f, 1, .5f, 1, 1, .09756f, 1);
    }

    public static Path createPath4_9(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .66667f, 0, 1, 1, 0, 1);
    }

    public static Path createPath4_11(float w, float h, CollageItemContainer item) {
        // Parallelogram-like quadrilateral: the top spans 0 to .71429w and the bottom spans
        // .28571w to w, so both sides lean right by the same offset.
        return polygon(w, h, item, 0, 0, .71429f, 0, 1, 1, .28571f, 1);
    }

    public static Path createPath4_14(float w, float h, CollageItemContainer item) {
        // Produces the same outline as createPath4_11.
        return polygon(w, h, item, 0, 0, .71429f, 0, 1, 1, .28571f, 1);
    }

    public static Path createPath4_16(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .33333f, 1);
    }

    public static Path createPath4_17(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, .85f);
    }

    public static Path createPath4_18(float w, float h, CollageItemContainer item) {
        // Full top strip and right half. The left block below the strip is left out, and its upper
        // boundary slopes from .33333h at the left edge to .35833h at the centre line.
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .5f, 1, .5f, .35833f, 0, .33333f);
    }

    public static Path createPath4_19(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .5f, .03488f, .5f, .5f, 1, .53488f, 1, 1, 0, 1);
    }

    public static Path createPath4_20(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, .07229f, 1, 1, .5f, 1, .5f, .51807f, 0, .48193f);
    }

    public static Path createPath4_21(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, .66667f);
    }

    public static Path createPath4_22(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, .28571f, 1, 1, 0, .71429f);
    }

    public static Path createPath4_23(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, .28571f, 1, 1, 0, .71429f);
    }

    public static Path createPath4_24(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, .33333f, 1, 1, 0, 1);
    }

    public static Path createPath4_25(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .81818f, 0, 1, 1, 0, 1);
    }

    public static Path createPath4_26(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .06061f, 1);
    }

    public static Path createPath4_27(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .06452f, 1);
    }

    public static Path createPath4_28(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .06897f, 1);
    }

    public static Path createPath4_29(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .26582f, 0, .3314f, .64761f, .96839f, .68787f, 1, 1, 0, 1);
    }

    public static Path createPath4_30(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .03161f, .83607f);
    }

    public static Path createPath4_31(float w, float h, CollageItemContainer item) {
        // Every edge slants. For a 79 by 28 box the corners are (0,0), (75,3), (79,28) and (4,25).
        return polygon(w, h, item, 0, 0, .94937f, .10714f, 1, 1, .05063f, .89286f);
    }

    public static Path createPath4_32(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, .03234f, 1, 1, .19789f, 1);
    }

    public static Path createPath4_33(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, .82609f, 1, 0, 1);
    }

    public static Path createPath4_34(float w, float h, CollageItemContainer item) {
        // Parallelogram leaning right: top and bottom both have length .90909w. A 110-pixel-wide
        // box puts the top at 10..110 and the bottom at 0..100.
        return polygon(w, h, item, .09091f, 0, 1, 0, .90909f, 1, 0, 1);
    }

    public static Path createPath4_35(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, .26087f, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath4_36(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, .5f, .46341f, .5f, .5122f, 0, 1, 0, .90244f, 1, 0, 1);
    }

    public static Path createPath4_37(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, .80435f, 0, 1);
    }

    public static Path createPath4_38(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath4_39(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, .03896f, .5f, 0, .5f, .51948f, 1, .48052f, 1, 1, 0, 1);
    }

    public static Path createPath4_40(float w, float h, CollageItemContainer item) {
        // Right half at full height, plus a left part whose top falls from .07229h at the left
        // edge to 0 at the right. The bottom boundary of that left part runs from .55422h at the
        // left edge to .51807h at the centre line.
        return polygon(w, h, item, 0, .07229f, 1, 0, 1, 1, .5f, 1, .5f, .51807f, 0, .55422f);
    }

    public static Path createPath5_1(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .93103f, 0, 1, 1, 0, 1);
    }

    public static Path createPath5_2(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .78947f, 0, 1, 1, .21053f, 1);
    }

    public static Path createPath5_3(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .33333f, 1);
    }

    public static Path createPath5_4(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .93548f, 0, 1, 1, 0, 1);
    }

    public static Path createPath5_5(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .95833f, 0, 1, 1, 0, 1);
    }

    public static Path createPath5_6(float w, float h, CollageItemContainer item) {
        // L shape: a left column one third wide plus a bottom band one third high. A 300 by 300
        // box gives the inner corners (100,0), (100,200) and (300,200).
        return polygon(w, h, item, 0, 0, .33333f, 0, .33333f, .66667f, 1, .66667f, 1, 1, 0, 1);
    }

    public static Path createPath5_8(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath5_9(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath5_10(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath5_11(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath5_13(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, .93939f, 1, 0, 1);
    }

    public static Path createPath5_14(float w, float h, CollageItemContainer item) {
        // Full top half, except that the top-left corner is moved in to .06897w. The lower half
        // keeps only the right part, and its left edge slants from (.51724w, h/2) to (.44828w, h).
        return polygon(w, h, item, .06897f, 0, 1, 0, 1, 1, .44828f, 1, .51724f, .5f, 0, .5f);
    }

    public static Path createPath5_15(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, .75f, 1, 0, 1);
    }

    public static Path createPath5_16(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, .0625f, 0, 1, 0, .9375f, 1, 0, 1);
    }

    public static Path createPath5_17(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, .04167f, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath5_18(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath5_19(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath5_20(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath5_21(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath5_22(float w, float h, CollageItemContainer item) {
        // L shape: the whole top half plus the right half of the bottom half.
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .5f, 1, .5f, .5f, 0, .5f);
    }

    public static Path createPath5_23(float w, float h, CollageItemContainer item) {
        // T shape: a full-width bar over the top third and a stem filling the middle third of the
        // width down to the bottom.
        return polygon(w, h, item, 0, 0, 1, 0, 1, .33333f, .66667f, .33333f, .66667f, 1, .33333f, 1, .33333f, .33333f, 0, .33333f);
    }

    public static Path createPath5_55(float w, float h, CollageItemContainer item) {
        // U shape: a notch from .25w to .75w is cut down from the top edge to two thirds of the
        // height.
        return polygon(w, h, item, 0, 0, .25f, 0, .25f, .66667f, .75f, .66667f, .75f, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath5_66(float w, float h, CollageItemContainer item) {
        // Staircase on a three by three grid that covers five of the nine cells. The top-left two
        // cells are stacked in the left column, then the band steps down one row per column to the
        // bottom-right cell.
        return polygon(w, h, item, 0, 0, .33333f, 0, .33333f, .33333f, .66667f, .33333f, .66667f, .66667f, 1, .66667f, 1, 1, .33333f, 1, .33333f, .66667f, 0, .66667f);
    }

    public static Path createPath6_1(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .93103f, 0, 1, 1, 0, 1);
    }

    public static Path createPath6_2(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .78947f, 0, 1, 1, .21053f, 1);
    }

    public static Path createPath6_3(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .22222f, 1);
    }

    public static Path createPath6_4(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .77778f, 0, 1, 1, 0, 1);
    }

    /**
     * Same corners as createPath6_2 and createPath5_2.
     */
    public static Path createPath6_5(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .78947f, 0, 1, 1, .21053f, 1);
    }

    public static Path createPath6_6(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .06897f, 1);
    }

    public static Path createPath6_7(float w, float h, CollageItemContainer item) {
        // L shape: a left column one third wide plus the full bottom half.
        return polygon(w, h, item, 0, 0, .33333f, 0, .33333f, .5f, 1, .5f, 1, 1, 0, 1);
    }

    public static Path createPath6_8(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .5f, 1, .5f, .33333f, 0, .33333f);
    }

    public static Path createPath6_13(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .5f, 0, .5f, .66667f, 1, .66667f, 1, 1, 0, 1);
    }

    public static Path createPath6_14(float w, float h, CollageItemContainer item) {
        // The whole right half plus a middle-third band on the left, so the left side has notches
        // above and below the band.
        return polygon(w, h, item, 0, .33333f, .5f, .33333f, .5f, 0, 1, 0, 1, 1, .5f, 1, .5f, .66667f, 0, .66667f);
    }

    public static Path createPath8_1(float w, float h, CollageItemContainer item) {
        // Square with the bottom-right quarter missing; createPath9_11, 9_22, 9_29 and 9_34 list
        // the same corners.
        return polygon(w, h, item, 0, 0, 1, 0, 1, .5f, .5f, .5f, .5f, 1, 0, 1);
    }

    public static Path createPath8_2(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath8_3(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath8_4(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath8_5(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath8_6(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath8_7(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath8_8(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath9_1(float w, float h, CollageItemContainer item) {
        // Top edge stops at .9w and left edge at .9h, and the two slanted edges meet at the
        // bottom-right corner. A 100 by 100 box gives (0,0), (90,0), (100,100) and (0,90).
        return polygon(w, h, item, 0, 0, .9f, 0, 1, 1, 0, .9f);
    }

    public static Path createPath9_2(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .90535f, 0, 1, 1, .08551f, .90338f);
    }

    public static Path createPath9_3(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, .09091f, .90909f);
    }

    public static Path createPath9_4(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .90338f, .08551f, 1, 1, 0, .90535f);
    }

    public static Path createPath9_5(float w, float h, CollageItemContainer item) {
        // Quadrilateral symmetric about the line y = x when w equals h. A 110 by 110 box gives
        // (0,0), (100,10), (110,110) and (10,100).
        return polygon(w, h, item, 0, 0, .90909f, .09091f, 1, 1, .09091f, .90909f);
    }

    public static Path createPath9_6(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, .09465f, 1, 1, .09662f, .91449f);
    }

    public static Path createPath9_7(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .90909f, .09091f, 1, 1, 0, 1);
    }

    public static Path createPath9_8(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, .91449f, .09662f, 1, 1, .09465f, 1);
    }

    public static Path createPath9_9(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, .1f, 1, 1, .1f, 1);
    }

    public static Path createPath9_11(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, .5f, .5f, .5f, .5f, 1, 0, 1);
    }

    public static Path createPath9_22(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, .5f, .5f, .5f, .5f, 1, 0, 1);
    }

    public static Path createPath9_24(float w, float h, CollageItemContainer item) {
        // Square with the top-left quarter missing; createPath9_26, 9_28 and 9_38 list the same
        // corners.
        return polygon(w, h, item, 0, .5f, .5f, .5f, .5f, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath9_26(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, .5f, .5f, .5f, .5f, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath9_28(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, .5f, .5f, .5f, .5f, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath9_29(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, .5f, .5f, .5f, .5f, 1, 0, 1);
    }

    public static Path createPath9_34(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, .5f, .5f, .5f, .5f, 1, 0, 1);
    }

    public static Path createPath9_38(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, .5f, .5f, .5f, .5f, 0, 1, 0, 1, 1, 0, 1);
    }

    public static Path createPath9_39(float w, float h, CollageItemContainer item) {
        // Staircase on a four by four grid that covers eight of the sixteen cells. The left column
        // fills the top half, and each column to its right starts one row lower and reaches the
        // bottom.
        return polygon(w, h, item, 0, 0, .25f, 0, .25f, .25f, .5f, .25f, .5f, .5f, .75f, .5f, .75f, .75f, 1, .75f, 1, 1, .25f, 1, .25f, .5f, 0, .5f);
    }

    /**
     * Full-box rectangle built through polygon rather than addRect, so even a plain piece gets its
     * four pixel corners stored on the image view. Several numbered factories above list the same
     * four corners.
     */
    public static Path createPathRect(float w, float h, CollageItemContainer item) {
        return polygon(w, h, item, 0, 0, 1, 0, 1, 1, 0, 1);
    }
}
