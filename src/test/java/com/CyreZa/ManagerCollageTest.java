/*
 * Robolectric tests of ManagerCollage driven through CollageFixture. They cover photo decoding and
 * placement; how space, corner, size and background change the rendered pixels; touch selection
 * and the tools that act on the selected piece; layout and count changes; the photo-frame add
 * state; and the point-in-polygon check. Each test gets a fresh fixture and a temporary folder for
 * the generated JPEGs. Animations are advanced by idling the main looper for set times and then
 * stopped, and image matrix values are compared before and after.
 */
package com.CyreZa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.CyreZa.customview.CollageItemContainer;
import com.CyreZa.customview.ImageViewCollage;
import com.CyreZa.type.CollageType;
import com.CyreZa.type.RotateDirection;
import com.CyreZa.type.ZoomDirection;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ManagerCollageTest {
    /** Index of the layout of two photos made of a hexagon over a frame: boxes that overlap. */
    private static final int HEXAGON_LAYOUT = 3;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final CollageFixture f = new CollageFixture();

    private static Bitmap photoOf(CollageItemContainer piece) {
        return ((BitmapDrawable) piece.getImageViewCollage().getDrawable()).getBitmap();
    }

    /**
     * Down time and event time are both now, with meta state 0; the event enters at the content
     * view, so the collage receives it as a real touch.
     */
    private void touch(int action, float x, float y) {
        f.activity.findViewById(android.R.id.content).dispatchTouchEvent(
                MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private static float[] values(ImageViewCollage view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values;
    }

    /** Photos pass through JPEG, so their colours are near, not equal. */
    private static void assertColor(int expected, int actual) {
        // Compares the blue, green and red bytes in turn, allowing a difference of up to 8; the
        // alpha byte is never checked.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(Integer.toHexString(actual), (expected >> shift) & 0xFF, (actual >> shift) & 0xFF, 8);
        }
    }

    @Test
    public void initCollageShowsEachPhotoInItsCellUpright() throws Exception {
        ArrayList<String> paths = CollageFixture.photos(folder.getRoot(), 4);
        // Only the last photo is tagged rotate-90, so its decoded bitmap should come out taller
        // than it is wide.
        paths.set(3, CollageFixture.photo(folder.getRoot(), 3, ExifInterface.ORIENTATION_ROTATE_90));
        ManagerCollage collage = f.init(paths, 4, 0, CollageType.PHOTO_COLLAGE);

        assertEquals(4, f.pieceCount());
        // The default space is a tenth of the maximum; the grid positions below expect it to be 5.
        assertEquals(collage.getMaxProgressSpace() / 10, collage.getSpace());
        assertEquals(0, collage.getCorner());
        // A 2x2 grid of 300 px cells, padded by the space (5) on outer edges and half of it inside.
        for (int i = 0; i < 4; i++) {
            CollageItemContainer piece = f.piece(i);
            // Worked numbers: cell 0 starts at 0 + 5 and cell 1 at 300 + 2.5, and 300 − 5 − 2.5 =
            // 292.5 is expected as 292 px.
            assertEquals(i % 2 == 0 ? 5f : 302.5f, piece.getX(), 0.01f);
            assertEquals(i < 2 ? 5f : 302.5f, piece.getY(), 0.01f);
            assertEquals(292, piece.getWidth());
            assertEquals(292, piece.getHeight());
            Bitmap photo = photoOf(piece);
            assertColor(CollageFixture.COLORS[i], photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2));
        }
        // 2000x1000 is halved on decode, fitted to cover the 600 px collage, then turned upright.
        assertEquals(1200, photoOf(f.piece(0)).getWidth());
        // The rotate-90 photo's 1200x600 bitmap becomes 600x1200.
        assertEquals(600, photoOf(f.piece(3)).getWidth());
        assertEquals(1200, photoOf(f.piece(3)).getHeight());
    }

    @Test
    public void spaceCornerSizeAndBackgroundChangeThePicture() throws Exception {
        ManagerCollage collage = f.init(CollageFixture.photos(folder.getRoot(), 4), 4, 0, CollageType.PHOTO_COLLAGE);
        // (290,150) lies in cell 0 near its right edge, which is still photo at the default space.
        assertColor(Color.RED, f.render().getPixel(290, 150));

        collage.applySpace(30);
        // A wider space opens the gap over (290,150) and shows the white background, while (65,65)
        // stays inside the photo.
        assertEquals(Color.WHITE, f.render().getPixel(290, 150));
        assertColor(Color.RED, f.render().getPixel(65, 65));

        collage.applyCorner(100);
        // A full corner radius rounds the cell's corner away from (65,65).
        assertEquals(Color.WHITE, f.render().getPixel(65, 65));

        collage.setBackgroundColorCollage(Color.BLUE);
        assertEquals(Color.BLUE, f.render().getPixel(290, 150));

        Bitmap background = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        background.eraseColor(Color.GREEN);
        collage.setBackgroundBitmapCollage(background);
        assertEquals(Color.GREEN, f.render().getPixel(290, 150));
        // The background bitmap is stretched over the whole collage, so it shows in the gap and in
        // the rounded-off corner alike.
        assertEquals(Color.GREEN, f.render().getPixel(20, 20));

        collage.applySizeScale(50);
        // Size 50 shrinks the collage, so (20,20) no longer shows the background bitmap, while
        // (300,160) in the middle gap still does.
        assertNotEquals(Color.GREEN, f.render().getPixel(20, 20));
        assertEquals(Color.GREEN, f.render().getPixel(300, 160));
    }

    @Test
    public void pressingSelectsByPolygonAndToolsActOnTheSelectedPiece() throws Exception {
        ArrayList<String> paths = CollageFixture.photos(folder.getRoot(), 3);
        // Only the first two photos fill the layout; the third is kept for setItemImage.
        ManagerCollage collage = f.init(new ArrayList<>(paths.subList(0, 2)), 2, HEXAGON_LAYOUT, CollageType.PHOTO_COLLAGE);
        CollageItemContainer hexagon = f.piece(0);
        CollageItemContainer frame = f.piece(1);

        // The centre lies in both pieces' boxes, so selecting the hexagon shows that the press is
        // resolved by polygon and not by box.
        touch(MotionEvent.ACTION_DOWN, 300, 300);
        touch(MotionEvent.ACTION_UP, 300, 300);
        assertSame(hexagon, collage.getCollageItemContainerIsSelected());
        assertEquals(View.VISIBLE, hexagon.findViewById(R.id.lib_collage_selected).getVisibility());
        // The press dims the piece to 0.7 and reports that it is not in the add state; lifting the
        // finger restores 1.0 and reports a click.
        assertEquals("alpha 0.7 add false alpha 1.0 click ", f.events.toString());

        f.events.setLength(0);
        // (20,20) is inside the frame's box but outside the hexagon.
        touch(MotionEvent.ACTION_DOWN, 20, 20);
        assertSame(frame, collage.getCollageItemContainerIsSelected());
        assertEquals(View.GONE, hexagon.findViewById(R.id.lib_collage_selected).getVisibility());
        // Pressing another piece reports the selection change before it dims that piece.
        assertTrue(f.events.toString().startsWith("selection alpha 0.7"));

        // A drag moves the photo and is no click.
        ImageViewCollage image = frame.getImageViewCollage();
        float startX = values(image)[Matrix.MTRANS_X];
        // Moving 60 px right before lifting pans the photo, and the ACTION_UP that follows must
        // not count as a click.
        touch(MotionEvent.ACTION_MOVE, 80, 20);
        touch(MotionEvent.ACTION_UP, 80, 20);
        assertTrue(values(image)[Matrix.MTRANS_X] > startX);
        assertFalse(f.events.toString().contains("click"));

        Bitmap before = photoOf(frame);
        collage.setItemImage(paths.get(2));
        assertNotSame(before, photoOf(frame));

        // Each tool is checked against the fitted matrix, which resetSelectedItem restores between
        // checks.
        collage.resetSelectedItem();
        float[] fitted = values(image);
        collage.flipSelectedItemX();
        // Flipping on X negates only the horizontal scale, and flipping on Y only the vertical
        // scale.
        assertEquals(-fitted[Matrix.MSCALE_X], values(image)[Matrix.MSCALE_X], 1e-4f);
        collage.resetSelectedItem();
        collage.flipSelectedItemY();
        assertEquals(-fitted[Matrix.MSCALE_Y], values(image)[Matrix.MSCALE_Y], 1e-4f);
        collage.resetSelectedItem();
        collage.scaleSelectedItem();
        assertTrue(values(image)[Matrix.MSKEW_Y] > 0);

        collage.resetSelectedItem();
        collage.setZoomMode(ZoomDirection.ZOOM_IN);
        // 55 ms of zoom-in frames, then a stop; the scale must have grown by more than 5% over the
        // fit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(55));
        collage.stopZoomAnimation();
        float zoomed = values(image)[Matrix.MSCALE_X];
        assertTrue(zoomed > fitted[Matrix.MSCALE_X] * 1.05f);

        collage.setZoomMode(ZoomDirection.ZOOM_OUT);
        // 300 ms of zooming out must end no smaller than the fit, so the mapped photo still covers
        // the whole view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        collage.stopZoomAnimation();
        RectF shown = new RectF(0, 0, image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
        image.getImageMatrix().mapRect(shown);
        assertTrue(shown.left <= 0.01f && shown.top <= 0.01f);
        assertTrue(shown.right >= image.getWidth() - 0.01f && shown.bottom >= image.getHeight() - 0.01f);
        // The photo must not move in the 100 ms after the stop, which shows the zoom really
        // stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(shown.left, mapLeft(image), 1e-3f);

        collage.resetSelectedItem();
        collage.setRotateMode(RotateDirection.ROTATE_L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(55));
        collage.stopRotateAnimation();
        float skew = values(image)[Matrix.MSKEW_Y];
        // Rotating left gives a negative skew term, and it stays exactly the same after the stop.
        assertTrue(skew < 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(skew, values(image)[Matrix.MSKEW_Y], 0f);
    }

    @Test
    public void withoutACallbackOrASelectionTheToolsStillRun() throws Exception {
        // initCollage is called directly, with a null callback, instead of through init.
        ManagerCollage collage = f.collage;
        collage.initCollage(f.activity, CollageFixture.SIZE, CollageFixture.photos(folder.getRoot(), 4), 4, 0,
                CollageType.PHOTO_COLLAGE, null);
        f.layout();
        collage.setZoomMode(ZoomDirection.ZOOM_IN);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(55));
        collage.stopZoomAnimation();

        touch(MotionEvent.ACTION_DOWN, 150, 150);
        touch(MotionEvent.ACTION_UP, 150, 150);
        touch(MotionEvent.ACTION_DOWN, 450, 150);
        touch(MotionEvent.ACTION_UP, 450, 150);
        // Zooming and tapping run with no callback and no earlier selection; the second tap, in
        // the top-right cell, selects piece 1.
        assertSame(f.piece(1), collage.getCollageItemContainerIsSelected());
    }

    private static float mapLeft(ImageViewCollage image) {
        RectF shown = new RectF(0, 0, image.getDrawable().getIntrinsicWidth(), image.getDrawable().getIntrinsicHeight());
        image.getImageMatrix().mapRect(shown);
        return shown.left;
    }

    @Test
    public void layoutCountAndSizeChangesKeepThePhotos() throws Exception {
        ManagerCollage collage = f.init(CollageFixture.photos(folder.getRoot(), 3), 3, 0, CollageType.PHOTO_COLLAGE);
        Bitmap first = photoOf(f.piece(0));
        // The size is set before the layout change, so the test can check that it survives the
        // change.
        collage.applySizeScale(80);

        // Three photos, layout 1: three rows of 200 px.
        collage.changeIndexDefine(1);
        f.layout();
        assertEquals(80, collage.getSize());
        assertEquals(5f, f.piece(0).getX(), 0.01f);
        // Worked numbers: rows are 600 / 3 = 200 px, so row two starts at 200 + 2.5, and the width
        // is 600 − 2 × 5 = 590.
        assertEquals(202.5f, f.piece(1).getY(), 0.01f);
        assertEquals(590, f.piece(1).getWidth());
        // The same Bitmap object shows that changing the layout reuses the decoded photos.
        assertSame(first, photoOf(f.piece(0)));

        // Growing to five pieces keeps the photos in the first three; the two new pieces start in
        // the add state.
        collage.changeTotalItems(5, 0);
        f.layout();
        assertEquals(5, f.pieceCount());
        assertSame(first, photoOf(f.piece(0)));
        assertFalse(f.piece(2).isAddState());
        assertTrue(f.piece(4).isAddState());

        collage.changeTotalItems(1, 0);
        f.layout();
        assertEquals(1, f.pieceCount());
        assertSame(first, photoOf(f.piece(0)));
        // A single piece is expected to span the full 600 px.
        assertEquals(600, f.piece(0).getWidth());

        // setViewSize resizes the collage, its piece and the border view together.
        collage.setViewSize(400, 400);
        f.layout();
        assertEquals(400, collage.getWidth());
        assertEquals(400, f.piece(0).getWidth());
        assertEquals(400, collage.getViewBorder().getWidth());
    }

    @Test
    public void photoFrameStartsWithEmptyPiecesInTheAddState() {
        // Null paths: a photo frame starts with every piece empty.
        f.init(null, 3, 0, CollageType.PHOTO_FRAME);

        assertEquals(3, f.pieceCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(f.piece(i).isAddState());
        }
        // Pressing an empty piece reports the add state as true.
        touch(MotionEvent.ACTION_DOWN, 100, 300);
        assertTrue(f.events.toString().contains("add true"));
    }

    @Test
    public void pointInPolygonFollowsTheOutlineAndNoPointsMeanTheWholeBox() {
        // A square with a V-shaped notch cut from the bottom edge up to (5,5): (2,6) is left of
        // the notch, (5,8) is inside the notch, and (12,2) is outside the square; a null outline
        // counts any point as inside.
        PointF[] notch = {new PointF(0, 0), new PointF(10, 0), new PointF(10, 10), new PointF(5, 5), new PointF(0, 10)};
        assertTrue(ManagerCollage.isPointInPolygon(notch, new PointF(2, 6)));
        assertFalse(ManagerCollage.isPointInPolygon(notch, new PointF(5, 8)));
        assertFalse(ManagerCollage.isPointInPolygon(notch, new PointF(12, 2)));
        assertTrue(ManagerCollage.isPointInPolygon(null, new PointF(500, 500)));
    }
}
