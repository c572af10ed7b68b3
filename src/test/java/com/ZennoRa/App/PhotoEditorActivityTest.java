/*
 * Drives the photo editor activity under Robolectric. Each test starts it with sample photo paths
 * in its intent, then taps, swipes or clicks its buttons and checks the collage, the filter
 * overlay, the colour panel and back handling through views found by id. The helpers start and
 * overlay are shared by the tests, while gestures, colour picking and waiting come from
 * EditorFixture. Checks on the filter list and its thumbnails follow waitFor calls, which poll
 * until a condition holds instead of assuming those views are ready straight after the click.
 */
package com.ZennoRa.App;

import static com.ZennoRa.App.EditorFixture.pickColor;
import static com.ZennoRa.App.EditorFixture.swipeOnScreen;
import static com.ZennoRa.App.EditorFixture.tapOnScreen;
import static com.ZennoRa.App.EditorFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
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
import com.ZennoRa.App.MainUiActivity.TextEditorActivity;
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
    /**
     * Resolves each name against src/test/samples, so the samples are found relative to the
     * directory the tests run from. With no names the extra is an empty list, which is a different
     * path from building the activity with no intent. setup() takes the activity through create,
     * start and resume before it is returned.
     */
    private static PhotoEditorActivity start(String... photos) {
        ArrayList<String> paths = new ArrayList<>();
        for (String photo : photos) {
            paths.add(new File("src/test/samples", photo).getAbsolutePath());
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoEditorActivity.class)
                .putStringArrayListExtra(PhotoEditorActivity.EXTRA_PHOTOS, paths);
        return Robolectric.buildActivity(PhotoEditorActivity.class, intent).setup().get();
    }

    /**
     * Reads the bitmap behind the filter overlay. With no drawable set, getBitmap is called on
     * null and throws; a drawable of another kind fails the cast. Call it only after a filter has
     * been picked.
     */
    private static Bitmap overlay(PhotoEditorActivity activity) {
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.imageFilter)).getDrawable()).getBitmap();
    }

    @Test
    public void startsWithTheCollageOfItsPhotosAndItsButtons() {
        PhotoEditorActivity activity = start("sample1.jpg", "sample2.jpg");
        ManagerCollage collage = (ManagerCollage) activity.findViewById(R.id.collage);
        // The collage puts its pieces in a child group marked with this tag, one child per photo,
        // so two sample photos give two children.
        ViewGroup pieces = (ViewGroup) collage.findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");

        assertEquals(2, pieces.getChildCount());
        // The collage is laid out as wide as the screen.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, collage.getLayoutParams().width);
        assertEquals("Filter", ((Button) activity.findViewById(R.id.btnFilter)).getText().toString());
        assertEquals("Colour", ((Button) activity.findViewById(R.id.btnColor)).getText().toString());
        assertEquals("Text", ((Button) activity.findViewById(R.id.btnText)).getText().toString());
    }

    @Test
    public void startsWithoutPhotosAsAnEmptySquareWithButtonsThatWork() throws Exception {
        // Runs the same checks twice: once on an activity built with no intent at all and once on
        // one given an empty photo list. Both must give an empty square with working buttons.
        for (PhotoEditorActivity activity : new PhotoEditorActivity[]{
                Robolectric.buildActivity(PhotoEditorActivity.class).setup().get(), start()}) {
            View collage = activity.findViewById(R.id.collage);
            assertEquals(0, ((ViewGroup) collage.findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER")).getChildCount());
            assertEquals(activity.getResources().getDisplayMetrics().widthPixels, collage.getWidth());
            // Height equals width, so the empty collage is still a square.
            assertEquals(collage.getWidth(), collage.getHeight());

            View text = activity.findViewById(R.id.btnText);
            // The height is recorded before the three taps, so the check after them shows the
            // button kept its height through them.
            int buttonHeight = text.getHeight();
            tapOnScreen(activity.findViewById(R.id.btnFilter));
            waitFor(() -> activity.findViewById(R.id.layoutListFilter).getVisibility() == View.VISIBLE);
            tapOnScreen(activity.findViewById(R.id.btnColor));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.rootTabColor).getVisibility());
            tapOnScreen(text);
            assertEquals(buttonHeight, text.getHeight());
            // Tapping Text is expected to start the text editor activity.
            assertEquals(TextEditorActivity.class.getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aPickedFilterShowsOverTheCollageUntilOriginalRemovesIt() throws Exception {
        final PhotoEditorActivity activity = start("sample1.jpg", "sample2.jpg");
        final LinearLayout list = (LinearLayout) activity.findViewById(R.id.listFilter);
        View panel = activity.findViewById(R.id.layoutListFilter);
        View collage = activity.findViewById(R.id.collage);
        ImageView filter = (ImageView) activity.findViewById(R.id.imageFilter);
        activity.findViewById(R.id.btnFilter).performClick();
        // The list gains exactly one child, a group holding one thumbnail per file in the filter
        // asset folder.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals(View.VISIBLE, panel.getVisibility());
        final ViewGroup thumbnails = (ViewGroup) list.getChildAt(0);
        assertEquals(activity.getAssets().list("filter").length, thumbnails.getChildCount());
        // Only the fourth thumbnail is awaited; once it has a bitmap, the second is tapped.
        waitFor(() -> ((ImageView) thumbnails.getChildAt(3).findViewById(R.id.image_frame)).getDrawable() instanceof BitmapDrawable);

        tapOnScreen(thumbnails.getChildAt(1));
        assertEquals(View.VISIBLE, filter.getVisibility());
        // The second thumbnail must fill the overlay with opaque rgb(33, 150, 243) at its top-left
        // pixel.
        assertEquals(Color.rgb(33, 150, 243), overlay(activity).getPixel(0, 0));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutSeekBar).getVisibility());

        ((SeekBar) activity.findViewById(R.id.seekBarAlphaFilter)).setProgress(30);
        // Progress 30 gives image alpha 76, which is 30 / 100 of 255 (76.5) with the fraction
        // dropped. The label shows the raw progress.
        assertEquals(76, filter.getImageAlpha());
        assertEquals("30", ((TextView) activity.findViewById(R.id.txtAlphaFilter)).getText().toString());

        // Back only closes the panel. The activity keeps running and the picked filter stays over
        // the collage.
        activity.onBackPressed();
        waitFor(() -> panel.getVisibility() == View.GONE);
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, filter.getVisibility());
        assertEquals(Color.rgb(33, 150, 243), overlay(activity).getPixel(0, 0));

        activity.findViewById(R.id.btnFilter).performClick();
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        // Reopening the panel keeps the alpha progress set before.
        assertEquals(30, ((SeekBar) activity.findViewById(R.id.seekBarAlphaFilter)).getProgress());
        // The Original tile holds a small image of the collage. The test draws the collage scaled
        // down to the tile's size and compares one pixel, a quarter across and half down.
        Bitmap tile = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.bgOriginFilter)).getDrawable()).getBitmap();
        Bitmap drawn = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(drawn);
        canvas.scale(tile.getWidth() / (float) collage.getWidth(), tile.getHeight() / (float) collage.getHeight());
        collage.draw(canvas);
        int expected = drawn.getPixel(tile.getWidth() / 4, tile.getHeight() / 2);
        int shown = tile.getPixel(tile.getWidth() / 4, tile.getHeight() / 2);
        // Compares the blue, green and red bytes (shifts 0, 8 and 16) with a tolerance of 8 each
        // and leaves alpha out. For example 0x2050A0 against 0x2454A2 differs by 4, 4 and 2 and
        // passes.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals((expected >> shift) & 0xFF, (shown >> shift) & 0xFF, 8);
        }
        // Tapping Original hides the overlay, and closing the panel afterwards does not bring it
        // back.
        tapOnScreen(activity.findViewById(R.id.filterOriginal));
        assertEquals(View.GONE, filter.getVisibility());
        activity.onBackPressed();
        waitFor(() -> panel.getVisibility() == View.GONE);
        assertEquals(View.GONE, filter.getVisibility());
    }

    @Test
    public void resetFilterHasFilterAndCancelLoadingBehaveAsWritten() throws Exception {
        PhotoEditorActivity activity = start("sample1.jpg");
        final LinearLayout list = (LinearLayout) activity.findViewById(R.id.listFilter);
        // The activity's own filter tab adds the first child to the shared list.
        waitFor(() -> list.getChildCount() == 1);
        ImageView target = new ImageView(activity);

        // Each new TabFilter adds a child to the same list. A tab cancelled straight after
        // construction must add none, so only the second tab raises the count to 2.
        TabFilter cancelled = new TabFilter(activity, target);
        cancelled.cancelLoading();
        TabFilter tab = new TabFilter(activity, target);
        waitFor(() -> list.getChildCount() == 2);
        // Gives any late work of the cancelled tab time to add a third child before the count is
        // checked again.
        Thread.sleep(200);
        waitFor(() -> true);
        assertEquals(2, list.getChildCount());

        // On a fresh tab, resetFilter leaves hasFilter true.
        tab.resetFilter();
        assertTrue(tab.hasFilter());
        Bitmap picked = Bitmap.createBitmap(30, 20, Bitmap.Config.ARGB_8888);
        picked.eraseColor(Color.RED);
        tab.setCurrentBitmap(picked);
        tab.setListVisibility(View.VISIBLE);
        waitFor(() -> activity.findViewById(R.id.layoutListFilter).getVisibility() == View.VISIBLE);
        // hideIfVisible reports true because the list was shown. By then the target shows the
        // bitmap set just before.
        assertTrue(tab.hideIfVisible());
        assertEquals(picked, ((BitmapDrawable) target.getDrawable()).getBitmap());

        // A second resetFilter clears the filter and replaces the current bitmap with a
        // transparent one of the same 30-pixel width.
        tab.resetFilter();
        assertFalse(tab.hasFilter());
        assertEquals(30, tab.getCurrentBitmap().getWidth());
        assertEquals(Color.TRANSPARENT, tab.getCurrentBitmap().getPixel(5, 5));
    }

    @Test
    public void aSwatchOrThePickersColourBecomesTheCollageBackground() {
        PhotoEditorActivity activity = start("sample1.jpg", "sample2.jpg");
        ManagerCollage collage = (ManagerCollage) activity.findViewById(R.id.collage);
        tapOnScreen(activity.findViewById(R.id.btnColor));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rootTabColor).getVisibility());

        ViewGroup swatches = (ViewGroup) activity.findViewById(R.id.containerListColor);
        // Swipes the swatch row 200 pixels to the left so that its last swatch can be tapped.
        swipeOnScreen(swatches, -200);
        tapOnScreen(swatches.getChildAt(swatches.getChildCount() - 1));
        assertEquals(0xFF9C27B0, collage.getBackgroundColorCollage());

        tapOnScreen(activity.findViewById(R.id.btnChooseColorTextEditor));
        // Arguments are alpha, red, green and blue. The background keeps the picked alpha of 128
        // rather than forcing it opaque.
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
