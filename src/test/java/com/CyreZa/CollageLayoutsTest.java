/*
 * Checks, for every photo count from 1 to 9 and every layout index the calculator reports, that
 * the pieces cover the collage with no gaps or overlaps, and that every border line runs between
 * at least two pieces. Coverage is sampled on a 24 by 24 grid, and piecesAt finds each point's
 * pieces through their layout box and then their polygon. Border paths are walked contour by
 * contour every 10 px, and each point is probed at eight spots 4 px around it.
 */
package com.CyreZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PathMeasure;
import android.graphics.PointF;

import com.CyreZa.customview.CollageItemContainer;
import com.CyreZa.helper.CollageLayoutCalculator;
import com.CyreZa.model.CollageItemLayout;
import com.CyreZa.type.BorderType;
import com.CyreZa.type.CollageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CollageLayoutsTest {
    /** The pieces whose layout box and polygon (scaled from the piece's whole pixels) hold the point. */
    private static Set<Integer> piecesAt(CollageFixture f, float x, float y) {
        Set<Integer> found = new HashSet<>();
        for (int i = 0; i < f.pieceCount(); i++) {
            CollageItemContainer piece = f.piece(i);
            CollageItemLayout box = (CollageItemLayout) piece.getTag();
            // The box is in collage pixels but the polygon is in the piece's own pixels, so the
            // offset in the box is scaled by layout width over box width; for example, a box 300
            // wide with layout width 292 maps an offset of 150 to 146.
            if (x >= box.getX() && x < box.getX() + box.getWidth() && y >= box.getY() && y < box.getY() + box.getHeight()
                    && ManagerCollage.isPointInPolygon(piece.getImageViewCollage().getListPointOfPath(),
                    new PointF((x - box.getX()) * piece.getLayoutParams().width / box.getWidth(),
                            (y - box.getY()) * piece.getLayoutParams().height / box.getHeight()))) {
                found.add(i);
            }
        }
        return found;
    }

    @Test
    public void everyLayoutTilesTheCollageAndItsLinesLieOnSharedEdges() {
        for (int total = 1; total <= 9; total++) {
            CollageFixture f = new CollageFixture();
            ArrayList<String> paths = new ArrayList<>();
            for (int i = 0; i < total; i++) {
                // Paths to no file at all: these checks only look at piece geometry.
                paths.add("missing" + i + ".jpg");
            }
            ManagerCollage collage = f.init(paths, total, 0, CollageType.PHOTO_COLLAGE);
            for (int index = 0; index < CollageLayoutCalculator.getLayoutCount(total); index++) {
                collage.changeIndexDefine(index);
                f.layout();
                String where = total + " photos, layout " + index;
                assertEquals(where, total, f.pieceCount());
                // The step is 25 px, and the odd offsets .37 and .61 keep sample points off cell
                // edges, where a point could lie on a shared boundary.
                float step = CollageFixture.SIZE / 24f;
                for (float x = step / 2 + .37f; x < CollageFixture.SIZE; x += step) {
                    for (float y = step / 2 + .61f; y < CollageFixture.SIZE; y += step) {
                        // Exactly one piece per sample point means the layout has no gaps and no
                        // overlaps there.
                        assertEquals(where + " at " + x + "," + y, 1, piecesAt(f, x, y).size());
                    }
                }
                BorderType border = collage.getViewBorder().getTypeBorderDraw();
                PathMeasure measure = new PathMeasure(collage.getViewBorder().getBorderPath(), false);
                float[] point = new float[2];
                do {
                    // A line with fewer than two pieces around it would lie inside one piece or
                    // along the collage's outer edge.
                    for (float d = 0; d < measure.getLength(); d += 10) {
                        measure.getPosTan(d, point, null);
                        Set<Integer> around = new HashSet<>();
                        for (int a = 0; a < 8; a++) {
                            around.addAll(piecesAt(f, point[0] + 4 * (float) Math.cos(a * Math.PI / 4),
                                    point[1] + 4 * (float) Math.sin(a * Math.PI / 4)));
                        }
                        assertTrue(where + " " + border + " at " + point[0] + "," + point[1], around.size() >= 2);
                    }
                } while (measure.nextContour());
            }
        }
    }
}
