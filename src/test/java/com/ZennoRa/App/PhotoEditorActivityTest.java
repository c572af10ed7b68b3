package com.ZennoRa.App;

import static com.ZennoRa.App.EditorFixture.pickColor;
import static com.ZennoRa.App.EditorFixture.tap;
import static com.ZennoRa.App.EditorFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.CyreZa.ManagerCollage;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.UiTab.TabFilter;
import com.books.photoframes.photocollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PhotoEditorActivityTest {
    private static PhotoEditorActivity start(String... photos) {
        ArrayList<String> paths = new ArrayList<>();
        for (String photo : photos) {
            paths.add(new File("src/test/samples", photo).getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class)
                .putStringArrayListExtra(PhotoEditorActivity.EXTRA_PHOTOS, paths);
        return Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
    }

    private static Bitmap overlay(PhotoEditorActivity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageFilter)).getDrawable()).getBitmap();
    }

    @Test
    public void startsWithTheCollageOfItsPhotosAndItsButtons() {
        PhotoEditorActivity activity = start("sample1.jpg", "sample2.jpg");
        ManagerCollage collage = (ManagerCollage) activity.findViewById(R.id.collage);
        ViewGroup pieces = (ViewGroup) collage.findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");

        assertEquals(2, pieces.getChildCount());
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, collage.getLayoutParams().width);
        assertEquals("Filter", ((Button) activity.findViewById(R.id.btnFilter)).getText().toString());
        assertEquals("Colour", ((Button) activity.findViewById(R.id.btnColor)).getText().toString());
        assertEquals("Text", ((Button) activity.findViewById(R.id.btnText)).getText().toString());

        PhotoEditorActivity empty = start();
        assertEquals(0, ((ViewGroup) empty.findViewById(R.id.collage)
                .findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER")).getChildCount());
    }

    @Test
    public void aPickedFilterShowsOverTheCollageUntilOriginalRemovesIt() throws Exception {
        final PhotoEditorActivity activity = start("sample1.jpg", "sample2.jpg");
        final LinearLayout list = (LinearLayout) activity.findViewById(R.id.listFilter);
        View panel = activity.findViewById(R.id.layoutListFilter);
        ImageView filter = (ImageView) activity.findViewById(R.id.imageFilter);
        activity.findViewById(R.id.btnFilter).performClick();
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(View.VISIBLE, panel.getVisibility());
        final ViewGroup thumbnails = (ViewGroup) list.getChildAt(0);
        assertEquals(activity.getAssets().list("filter").length, thumbnails.getChildCount());
        waitFor(() -> ((ImageView) thumbnails.getChildAt(3).findViewById(R.id.image_frame)).getDrawable() instanceof BitmapDrawable);

        tap(thumbnails.getChildAt(1));
        assertEquals(View.VISIBLE, filter.getVisibility());
        assertEquals(Color.rgb(33, 150, 243), overlay(activity).getPixel(0, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutSeekBar).getVisibility());

        ((SeekBar) activity.findViewById(R.id.seekBarAlphaFilter)).setProgress(80);
        assertEquals(204, filter.getImageAlpha());
        assertEquals("80", ((TextView) activity.findViewById(R.id.txtAlphaFilter)).getText().toString());

        activity.onBackPressed();
        waitFor(() -> panel.getVisibility() == View.GONE);
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, filter.getVisibility());
        assertEquals(Color.rgb(33, 150, 243), overlay(activity).getPixel(0, 0));

        activity.findViewById(R.id.btnFilter).performClick();
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(80, ((SeekBar) activity.findViewById(R.id.seekBarAlphaFilter)).getProgress());
        tap(activity.findViewById(R.id.filterOriginal));
        assertEquals(View.GONE, filter.getVisibility());
        activity.onBackPressed();
        waitFor(() -> panel.getVisibility() == View.GONE);
        assertEquals(View.GONE, filter.getVisibility());
    }

    @Test
    public void resetFilterHasFilterAndCancelLoadingBehaveAsWritten() throws Exception {
        PhotoEditorActivity activity = start("sample1.jpg");
        final LinearLayout list = (LinearLayout) activity.findViewById(R.id.listFilter);
        waitFor(() -> list.getChildCount() == 1);
        ImageView target = new ImageView(activity);

        TabFilter cancelled = new TabFilter(activity, target);
        cancelled.cancelLoading();
        TabFilter tab = new TabFilter(activity, target);
        waitFor(() -> list.getChildCount() == 2);
        Thread.sleep(200);
        waitFor(() -> true);
        assertEquals(2, list.getChildCount());

        tab.resetFilter();
        assertTrue(tab.hasFilter());
        Bitmap picked = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        tab.setCurrentBitmap(picked);
        tab.setListVisibility(View.VISIBLE);
        waitFor(() -> activity.findViewById(R.id.layoutListFilter).getVisibility() == View.VISIBLE);
        assertTrue(tab.hideIfVisible());
        assertEquals(picked, ((BitmapDrawable) target.getDrawable()).getBitmap());

        tab.resetFilter();
        assertFalse(tab.hasFilter());
        assertEquals(30, tab.getCurrentBitmap().getWidth());
        assertEquals(Color.TRANSPARENT, tab.getCurrentBitmap().getPixel(5, 5));
    }

    @Test
    public void aSwatchOrThePickersColourBecomesTheCollageBackground() {
        PhotoEditorActivity activity = start("sample1.jpg", "sample2.jpg");
        ManagerCollage collage = (ManagerCollage) activity.findViewById(R.id.collage);
        activity.findViewById(R.id.btnColor).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rootTabColor).getVisibility());

        ((ViewGroup) activity.findViewById(R.id.containerListColor)).getChildAt(2).performClick();
        assertEquals(0xFFF44336, collage.getBackgroundColorCollage());

        tap(activity.findViewById(R.id.btnChooseColorTextEditor));
        pickColor(128, 10, 20, 30);
        assertEquals(Color.argb(128, 10, 20, 30), collage.getBackgroundColorCollage());
    }

    @Test
    public void backClosesAnOpenPanelBeforeLeaving() {
        PhotoEditorActivity activity = start("sample1.jpg");
        activity.findViewById(R.id.btnColor).performClick();

        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.rootTabColor).getVisibility());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
