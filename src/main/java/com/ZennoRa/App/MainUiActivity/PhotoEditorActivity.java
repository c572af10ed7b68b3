/*
 * Shows a square collage as wide as the screen, with an image overlay of the same size on top for
 * filters. The filter button snapshots the current collage into a bitmap and opens the filter
 * panel. Picking a filter by index loads that overlay image and passes it to the panel. The filter
 * and colour panels hide each other when opened, and Back closes an open panel before it leaves
 * the screen. As the collage's callback, this screen acts only on alpha changes.
 */
package com.ZennoRa.App.MainUiActivity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.CustomLib.util.Logger;
import com.CyreZa.ManagerCollage;
import com.CyreZa.customview.CollageItemContainer;
import com.CyreZa.listener.CollageCallback;
import com.CyreZa.type.CollageType;
import com.ZennoRa.App.UiTab.TabColorPhotoEditor;
import com.ZennoRa.App.UiTab.TabFilter;
import com.ZennoRa.App.Util.ScreenMetrics;
import com.ZennoRa.App.listener.ItemSelectListener;
import com.books.photoframes.photocollage.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * The first screen: the collage of the photos in the intent (an empty square without them), with
 * a filter over it, and the filter and colour panels.
 */
public class PhotoEditorActivity extends Activity implements ItemSelectListener, CollageCallback {
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_LAYOUT_INDEX = "layoutIndex";

    private ManagerCollage collage;
    private ImageView imageFilter;
    private TabFilter tabFilter;
    private TabColorPhotoEditor tabColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_editor);
        // Records the display height in a static field of ScreenMetrics. The width stays local and
        // sets both sides of the collage and the overlay.
        ScreenMetrics.screenHeight = getResources().getDisplayMetrics().heightPixels;
        int width = getResources().getDisplayMetrics().widthPixels;

        collage = (ManagerCollage) findViewById(R.id.collage);
        imageFilter = (ImageView) findViewById(R.id.imageFilter);
        imageFilter.getLayoutParams().width = width;
        imageFilter.getLayoutParams().height = width;
        collage.getLayoutParams().width = width;
        collage.getLayoutParams().height = width;
        ArrayList<String> photos = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        // With a missing or empty photo list, initCollage is never called, and the square stays
        // empty. Without the layout extra, layout index 0 is used.
        if (photos != null && !photos.isEmpty()) {
            collage.initCollage(this, width, photos, photos.size(),
                    getIntent().getIntExtra(EXTRA_LAYOUT_INDEX, 0), CollageType.PHOTO_COLLAGE, this);
        }

        tabFilter = new TabFilter(this, imageFilter);
        tabColor = new TabColorPhotoEditor(this);
        findViewById(R.id.btnFilter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hiding the colour panel first means only the filter panel is open after this
                // tap.
                tabColor.hideIfVisible();
                // A new ARGB_8888 bitmap at the collage's current size is drawn on each tap, so
                // the filter panel starts from what the collage shows right now.
                Bitmap original = Bitmap.createBitmap(collage.getWidth(), collage.getHeight(), Bitmap.Config.ARGB_8888);
                collage.draw(new Canvas(original));
                tabFilter.setOriginalImage(original);
                tabFilter.setListVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.btnColor).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tabFilter.hideIfVisible();
                tabColor.setPanelVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.btnText).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(PhotoEditorActivity.this, TextEditorActivity.class));
            }
        });
    }

    /**
     * Shows assets/filter/filter&lt;index&gt;.png over the collage and hands it to the filter panel.
     */
    @Override
    public void onItemSelected(int index) {
        // The asset name is built from the index, so index 3 opens filter/filter3.png.
        // Try-with-resources closes the stream. If the open fails, the error is logged and the
        // overlay and panel stay as they were.
        try (InputStream in = getAssets().open("filter/filter" + index + ".png")) {
            Bitmap filter = BitmapFactory.decodeStream(in);
            imageFilter.setImageBitmap(filter);
            imageFilter.setVisibility(View.VISIBLE);
            tabFilter.setCurrentBitmap(filter);
        } catch (IOException e) {
            Logger.exception("onItemSelected " + e);
        }
    }

    public void setFilterApplied(boolean applied) {
        imageFilter.setVisibility(applied ? View.VISIBLE : View.GONE);
    }

    /**
     * Redraws the filter over the collage once the panel has committed it.
     */
    public void updateFilter() {
        imageFilter.invalidate();
    }

    public void applyColor(int color) {
        collage.setBackgroundColorCollage(color);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs only when both hideIfVisible calls return false. Because of &&,
        // tabColor is not asked when tabFilter returns true, so one press deals with at most one
        // panel.
        if (!tabFilter.hideIfVisible() && !tabColor.hideIfVisible()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The panels are shut down before super.onDestroy: filter loading is cancelled and the
        // colour adapter's swatches and listener are dropped.
        tabFilter.cancelLoading();
        tabColor.releaseAdapter();
        super.onDestroy();
    }

    @Override
    public void onItemClick() {
    }

    /**
     * The pressed piece is shown at the reported alpha.
     */
    @Override
    public void onAlphaChange(float alpha) {
        // With no piece selected this is null and the alpha change is ignored.
        CollageItemContainer selected = collage.getCollageItemContainerIsSelected();
        if (selected != null) {
            selected.setAlpha(alpha);
        }
    }

    @Override
    public void onSelectionChange() {
    }

    /**
     * The click, selection and add-state reports need no action on this screen, so their bodies
     * are empty.
     */
    @Override
    public void onAddStateChange(boolean isAdd) {
    }
}
