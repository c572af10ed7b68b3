/*
 * Runs the photo editor's filter strip. A background task builds one thumbnail per entry in the
 * assets filter folder, and taps on a thumbnail report its 1-based index to the activity; an
 * "original" item drops the pending result. currentBitmap is set from outside through
 * setCurrentBitmap. hideIfVisible then promotes it to originalBitmap, shows it in targetImage and
 * tells the activity through updateFilter and setFilterApplied. A seek bar maps progress to
 * targetImage alpha at 2.55 per step, and every item size derives from a tenth of the screen
 * height.
 */
package com.ZennoRa.App.UiTab;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.CustomLib.callback.BackgroundTask;
import com.CustomLib.callback.BackgroundWork;
import com.CustomLib.callback.OnViewTouchListener;
import com.CustomLib.callback.TaskCreatedListener;
import com.CustomLib.callback.UiTask;
import com.CustomLib.util.BitmapScaler;
import com.CustomLib.util.Logger;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.Util.ScreenMetrics;
import com.ZennoRa.App.listener.ItemSelectListener;
import com.books.photoframes.photocollage.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;

import java.io.IOException;

public class TabFilter implements SeekBar.OnSeekBarChangeListener, OnViewTouchListener {

    @BindView(R.id.layoutListFilter)
    RelativeLayout layoutListFilter;

    @BindView(R.id.txtAlphaFilter)
    TextView txtAlphaFilter;

    @BindView(R.id.txtTitleAlphaFilter)
    TextView txtTitleAlphaFilter;

    @BindView(R.id.filterOriginal)
    RelativeLayout filterOriginal;

    @BindView(R.id.bgOriginFilter)
    ImageView bgOriginFilter;

    @BindView(R.id.seekBarAlphaFilter)
    SeekBar seekBarAlphaFilter;

    @BindView(R.id.loadingListFilter)
    ProgressBar loadingListFilter;

    @BindView(R.id.listFilter)
    LinearLayout listFilter;

    @BindView(R.id.layoutSeekBar)
    LinearLayout layoutSeekBar;

    private PhotoEditorActivity activity;

    private ImageView targetImage;

    /**
     * Share of the screen height used for the strip; 10 means a tenth.
     */
    private float itemPercent = 10f;
    private int listHeight;
    /**
     * Items are square, with both sides equal to listHeight.
     */
    private int itemWidth, itemHeight;

    private ItemSelectListener filterListener;

    /**
     * originalBitmap is the last committed result; currentBitmap is the pending one that
     * commitFilter promotes.
     */
    private Bitmap originalBitmap;
    private Bitmap currentBitmap;

    /**
     * Decoded once from a drawable, then scaled by resetFilter for each use.
     */
    private Bitmap blankBitmap;

    /**
     * Set by resetFilter and read by hasFilter. Nothing in this class sets it back to false.
     */
    private boolean filterCleared = false;

    /**
     * Handle of the list-building task, captured through TaskCreatedListener so cancelLoading can
     * stop it. It is null until the task is created.
     */
    private BackgroundTask filterTask;

    public TabFilter(PhotoEditorActivity activity, ImageView targetImage) {
        this.activity = activity;
        this.targetImage = targetImage;

        blankBitmap = BitmapFactory.decodeResource(activity.getResources(), R.drawable.mylibsutil_bg_null);

        // The activity is the ItemSelectListener that receives filter taps.
        setFilterListener(activity);

        setupViews();
    }

    private void setupViews() {
        // Binds from the window's decor view, so the activity's content must already be set.
        ButterKnife.bind(this, activity.getWindow().getDecorView());
        BitmapScaler.getInstance().setOnTouch(filterOriginal, this);

        seekBarAlphaFilter.setOnSeekBarChangeListener(this);
        // For a 1920 px screen height, 1920 / 100 * 10 = 192 px, so the strip and each item are
        // 192 by 192.
        listHeight = (int) (ScreenMetrics.screenHeight / 100f * itemPercent);
        // Set height
        listFilter.getLayoutParams().height = listHeight;
        itemHeight = listHeight;
        itemWidth = itemHeight;

        filterOriginal.getLayoutParams().width = itemWidth;
        filterOriginal.getLayoutParams().height = itemHeight;

        // INVISIBLE rather than GONE keeps the seek bar's space in the layout until a filter is
        // chosen.
        layoutSeekBar.setVisibility(View.INVISIBLE);

        loadFilterList();
    }

    private LinearLayout listLayout;

    /**
     * Async list building.
     */
    private void loadFilterList() {
        BitmapScaler.getInstance().runInBackground(new BackgroundWork() {
            @Override
            public void doWork(boolean isBackgroundThread) {
                // One item per entry in the folder. The count is 0 on a read failure, which leaves
                // the list empty.
                int count = countFilters();
                // Items go into a detached LinearLayout that onDone attaches to listFilter in one
                // step.
                listLayout = (LinearLayout) View.inflate(activity, R.layout.layout_linearlayout, null);
                for (int i = 0; i < count; i++) {
                    // Filter numbers start at 1 to match asset names from filter1.png upward, and
                    // they are the values the listener receives.
                    final int index = i + 1;

                    final RelativeLayout filterItem = (RelativeLayout) View.inflate(activity, R.layout.item_filter_mainactivity, null);
                    bindItemClick(filterItem, index);
                    listLayout.addView(filterItem);

                    // The thumbnail load is posted to the UI thread, where the Glide request and
                    // the view sizing run.
                    loadThumbnail(filterItem, index);
                }
            }

            @Override
            public void onDone(BackgroundTask task) {
                // Runs after every item is built: the spinner is hidden and faded out, then the
                // finished list fades in.
                loadingListFilter.setVisibility(View.GONE);
                Animation fadeOut = AnimationUtils.loadAnimation(activity, R.anim.fade_out);
                loadingListFilter.startAnimation(fadeOut);

                listFilter.addView(listLayout);
                Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                listFilter.startAnimation(fadeIn);
            }
        }, new TaskCreatedListener() {
            @Override
            public void onTaskCreated(BackgroundTask task) {
                filterTask = task;
            }
        });
    }

    private void loadThumbnail(final RelativeLayout thumb, final int index) {
        // Load thumb image
        BitmapScaler.getInstance().runOnUi(new UiTask() {
            @Override
            public void run() {
                final ImageView itemFrame = thumb.findViewById(R.id.image_frame);
                final ImageView itemSelected = thumb.findViewById(R.id.image_selected);
                final ImageView itemCheckIcon = thumb.findViewById(R.id.image_icon_check);
                final LinearLayout itemBg = thumb.findViewById(R.id.image_bg);

                // Loads the PNG at full size, then scales it to a square item.
                Glide.with(activity)
                        .load(Uri.parse("file:///android_asset/filter/filter" + (index) + ".png"))
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
                            @Override
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // Both sizes are itemHeight, so with 192 the result is 192 by 192
                                // whatever the source's aspect ratio.
                                Bitmap resizedResource = BitmapScaler.getInstance().resize(resource, itemHeight, itemHeight);

                                itemFrame.getLayoutParams().width = itemWidth;
                                itemFrame.getLayoutParams().height = itemHeight;
                                itemFrame.setImageBitmap(resizedResource);

                                itemBg.getLayoutParams().width = itemWidth;
                                itemBg.getLayoutParams().height = itemHeight;

                                itemSelected.getLayoutParams().width = itemWidth;
                                itemSelected.getLayoutParams().height = itemHeight;

                                thumb.getLayoutParams().width = itemWidth;
                                thumb.getLayoutParams().height = itemHeight;

                                // The check icon is a quarter of the item width, so 192 px gives
                                // 48 px. It starts hidden.
                                int iconSize = (int) (itemWidth / 100f * 25f);
                                itemCheckIcon.getLayoutParams().width = iconSize;
                                itemCheckIcon.getLayoutParams().height = iconSize;
                                itemCheckIcon.setVisibility(View.GONE);
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                // A failure only defers to the base class, so the item keeps its
                                // inflated size and shows no image.
                                super.onLoadFailed(e, errorDrawable);
                            }
                        });
            }
        });
    }

    /**
     * @param filterItem: Filter item view that receives the touch.
     * @param index:      Filter number passed to the listener.
     */
    private void bindItemClick(final RelativeLayout filterItem, final int index) {
        BitmapScaler.getInstance().setOnTouchWithEffect(filterItem, new OnViewTouchListener() {
            @Override
            public void onTouched(View v, MotionEvent event) {
                BitmapScaler.getInstance().runOnUi(new UiTask() {
                    @Override
                    public void run() {
                        // Posted to the UI thread, where both the listener call and the seek bar
                        // change run.
                        if (filterListener != null) {
                            filterListener.onItemSelected(index);
                        }
                        layoutSeekBar.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    private int countFilters() {
        try {
            // Every entry in the folder counts, not only PNG files.
            return activity.getAssets().list("filter").length;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return 0;
    }

    private void setFilterListener(ItemSelectListener listener) {
        filterListener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (targetImage != null) {
            // Progress 100 gives alpha 255. The text shows the raw progress.
            int alpha = (int) (progress * 2.55f);
            Logger.log("PHOTOFILTER", "ALPHA: " + alpha);
            targetImage.setImageAlpha(alpha);
            txtAlphaFilter.setText(progress + "");
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Handle click event on origin thumb.
     */
    @Override
    public void onTouched(View v, MotionEvent event) {
        // Only the original thumbnail is registered with this listener; other ids fall through.
        switch (v.getId()) {
            case R.id.filterOriginal:
                // Drops the pending result, so the next commit stores null and marks no filter
                // applied. The seek bar hides again.
                currentBitmap = null;
                activity.setFilterApplied(false);
                layoutSeekBar.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Commit the current bitmap, if any, as the original, to the target image and hide the filter
     * list.
     */
    private void commitFilter() {
        // Promotes the pending result. If none was chosen, originalBitmap becomes null too.
        originalBitmap = currentBitmap;
        if (originalBitmap == null) {
            activity.setFilterApplied(false);
        } else {
            currentBitmap = originalBitmap;
            // Shows the committed bitmap and calls updateFilter before flagging the filter as
            // applied.
            targetImage.setImageBitmap(originalBitmap);
            activity.updateFilter();
            activity.setFilterApplied(true);
        }

        // The list closes in both branches, subject to setListVisibility's change check.
        setListVisibility(View.GONE);
    }

    public void setOriginalImage(final Bitmap bitmap) {
        BitmapScaler.getInstance().runOnUi(new UiTask() {
            @Override
            public void run() {
                // Only images wider than an item are scaled, keeping the aspect ratio. With
                // itemWidth 192, a 1080 by 1440 photo gives 192 * 1440 / 1080 = 256.
                if (bitmap != null) {
                    if (bitmap.getWidth() > itemWidth) {
                        int height = (itemWidth * bitmap.getHeight()) / bitmap.getWidth();
                        Bitmap resizedBitmap = BitmapScaler.getInstance().resize(bitmap, height, itemWidth);
                        bgOriginFilter.setImageBitmap(resizedBitmap);
                    } else {
                        bgOriginFilter.setImageBitmap(bitmap);
                    }
                } else {
                    // A null bitmap clears the original thumbnail.
                    bgOriginFilter.setImageBitmap(bitmap);
                }
            }
        });

    }

    public boolean hideIfVisible() {
        // Closing a visible list commits the pending filter before returning true.
        if (layoutListFilter.getVisibility() == View.VISIBLE) {
            commitFilter();
            return true;
        }
        return false;
    }

    public void setListVisibility(final int visibility) {
        // Null once the bindings are cleared, in which case this does nothing.
        if (layoutListFilter != null) {
            // Compared before posting, so a repeated request queues no work.
            if (layoutListFilter.getVisibility() != visibility) {
                BitmapScaler.getInstance().runOnUi(new UiTask() {
                    @Override
                    public void run() {
                        layoutListFilter.setVisibility(visibility);
                        if (visibility == View.VISIBLE) {
                            Animation fadeIn = AnimationUtils.loadAnimation(activity, R.anim.fade_in);
                            layoutListFilter.startAnimation(fadeIn);

                            // When the list is shown, the seek bar is synced. With a committed
                            // result it keeps the image's current alpha; otherwise it starts from
                            // 127.5, which setAlphaProgress rounds to 50.
                            if (targetImage != null) {
                                if (originalBitmap != null) {
                                    setAlphaProgress(targetImage.getImageAlpha());
                                } else {
                                    setAlphaProgress(127.5f);
                                }
                            }

                        }
                    }
                });
            }
        }
    }

    private void setAlphaProgress(float alpha) {
        // Inverse of onProgressChanged: 255 gives 100 and 127.5 gives 50. SeekBar.setProgress
        // calls onProgressChanged when the value changes, so this also writes the alpha back to
        // targetImage.
        int progress = Math.round(alpha / 2.55f);
        Logger.log("PHOTOFILTER", "PROGRESS: " + progress);
        seekBarAlphaFilter.setProgress(progress);
    }

    public void resetFilter() {
        // Needs a committed result to size against. Without one, nothing changes and hasFilter
        // stays true.
        if (originalBitmap != null) {
            // The blank drawable is stretched to the committed size, then used as both the pending
            // and the committed bitmap.
            Bitmap resizedBlank = Bitmap.createScaledBitmap(blankBitmap, originalBitmap.getWidth(), originalBitmap.getHeight(), true);
            currentBitmap = resizedBlank;
            originalBitmap = resizedBlank;
            filterCleared = true;
        }
    }

    public void setCurrentBitmap(Bitmap bitmap) {
        currentBitmap = bitmap;
    }

    public Bitmap getCurrentBitmap() {
        return currentBitmap;
    }

    public boolean hasFilter() {
        // True until resetFilter has run while a committed bitmap existed.
        return !filterCleared;
    }

    public Bitmap getBlankBitmap() {
        return blankBitmap;
    }

    public void cancelLoading() {
        // Has no effect before the background task has been created.
        if (filterTask != null) filterTask.cancel(true);
    }
}
