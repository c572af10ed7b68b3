/*
 * Test helper that inflates the collage layout into a Robolectric activity, takes the first
 * content child as the ManagerCollage and records each CollageCallback event as text in events.
 * Tests make JPEGs with photo or photos, then call init to set up the collage with this fixture as
 * its callback. layout and render run pending main-looper work and force the window to a fixed
 * square. piece and pieceCount reach the item containers through the container tag string.
 */
package com.CyreZa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.CyreZa.customview.CollageItemContainer;
import com.CyreZa.listener.CollageCallback;
import com.CyreZa.type.CollageType;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * A collage in an activity, as a screen holds it, with photo files to show.
 */
class CollageFixture implements CollageCallback {
    /**
     * Side of the square window, collage and rendered bitmap in pixels; layout, render and init
     * all use it.
     */
    static final int SIZE = 600;
    /**
     * One colour per photo index, and photo indexes into it, so at most nine photos can be made.
     */
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW, Color.CYAN,
            Color.MAGENTA, Color.DKGRAY, 0xFF884400, 0xFF004488};

    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    final ManagerCollage collage;
    final StringBuilder events = new StringBuilder();

    CollageFixture() {
        activity.setContentView(R.layout.lib_collage_layout_collage);
        // The layout's root must be the ManagerCollage, or this cast fails.
        collage = (ManagerCollage) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Photo i: 2000x1000, a solid colour with a white top half-stripe; EXIF orientation given. */
    static String photo(File dir, int i, int exifOrientation) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(COLORS[i]);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        // The white stripe covers only the left half of the top 100 rows, so a turned or flipped
        // photo looks different from an upright one.
        canvas.drawRect(0, 0, 1000, 100, paint);
        File file = new File(dir, "photo" + i + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The orientation tag is written into the JPEG after it is saved, because the EXIF data
        // lives in the file.
        ExifInterface exif = new ExifInterface(file.getPath());
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(exifOrientation));
        exif.saveAttributes();
        return file.getPath();
    }

    static ArrayList<String> photos(File dir, int count) throws IOException {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            paths.add(photo(dir, i, ExifInterface.ORIENTATION_NORMAL));
        }
        return paths;
    }

    ManagerCollage init(ArrayList<String> paths, int total, int index, CollageType type) {
        collage.initCollage(activity, SIZE, paths, total, index, type, this);
        layout();
        return collage;
    }

    void layout() {
        // Idling before measuring lets work posted by init land first, and idling again afterwards
        // runs anything the layout pass posted.
        shadowOf(Looper.getMainLooper()).idle();
        View root = activity.getWindow().getDecorView();
        // Both specs are EXACTLY SIZE, so the decor view is 600x600 whatever the test device's
        // screen size is.
        root.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, SIZE, SIZE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    Bitmap render() {
        layout();
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        activity.findViewById(android.R.id.content).draw(new Canvas(bitmap));
        return bitmap;
    }

    CollageItemContainer piece(int i) {
        ViewGroup container = (ViewGroup) collage.findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        // Index i is the container's i-th child, which the tests treat as piece i of the layout.
        return (CollageItemContainer) container.getChildAt(i);
    }

    int pieceCount() {
        return ((ViewGroup) collage.findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER")).getChildCount();
    }

    @Override
    public void onItemClick() {
        // Events are appended with a trailing space, so tests can compare or search the whole
        // string, for example "alpha 0.7 add false alpha 1.0 click ".
        events.append("click ");
    }

    @Override
    public void onAlphaChange(float alpha) {
        events.append("alpha ").append(alpha).append(' ');
    }

    @Override
    public void onSelectionChange() {
        events.append("selection ");
    }

    @Override
    public void onAddStateChange(boolean isAdd) {
        events.append("add ").append(isAdd).append(' ');
    }
}
