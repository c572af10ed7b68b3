package com.ZennoRa.App;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.MainUiActivity.TextEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Starts the app's screens the way their host would and renders each window to a PNG under
 * target/ (see the README): the photo editor with the photos in -Dphotos (comma separated), or
 * the two sample photos, then the text editor. Not part of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static void render(Activity activity, String name) throws Exception {
        // Fifty rounds of idle and a 20 ms sleep, about 1 s in all, let background loads post
        // their results before drawing.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        View window = activity.getWindow().getDecorView();
        // Uses the window size setup() laid out; a zero size would make createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // target/ must already exist, and is taken relative to the working directory.
        File png = new File("target", name + ".png").getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Printed so the run's output shows where each PNG went.
        System.out.println(png);
    }

    @Test
    public void photoEditor() throws Exception {
        String given = System.getProperty("photos", "");
        ArrayList<String> photos = new ArrayList<>();
        // An empty -Dphotos falls back to the samples; every path is made absolute against the
        // working directory.
        for (String path : given.isEmpty() ? new String[]{"src/test/samples/sample1.jpg", "src/test/samples/sample2.jpg"} : given.split(",")) {
            photos.add(new File(path).getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class)
                .putStringArrayListExtra(PhotoEditorActivity.EXTRA_PHOTOS, photos)
                .putExtra(PhotoEditorActivity.EXTRA_LAYOUT_INDEX, Integer.getInteger("layout", 0));
        // Built from an Intent, as a host would start the screen, so the extras reach it.
        render(Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get(), "photo-editor");
    }

    @Test
    public void textEditor() throws Exception {
        render(Robolectric.buildActivity(TextEditorActivity.class).setup().get(), "text-editor");
    }
}
