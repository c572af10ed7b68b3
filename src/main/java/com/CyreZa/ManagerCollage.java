/*
 * Lays out a square collage of photo pieces in a FrameLayout. For a piece count of 1 to 9 and a
 * layout index, it gets rectangles from CollageLayoutCalculator, inflates one CollageItemContainer
 * per rectangle into a child found by tag, and clips each piece with a ShapePathFactory path. When
 * a ViewBorder is present, it picks the border drawing and mirrors space and corner onto it.
 * initCollage must run first: it sizes the view, installs a shared listener in CollageConfig and
 * builds the pieces. Each piece's tag keeps its unpadded rectangle, from which later space,
 * corner, resize and count changes rebuild its geometry.
 */
package com.CyreZa;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.CustomLib.util.BitmapSaver;
import com.CustomLib.util.BitmapScaler;
import com.CustomLib.util.Logger;
import com.CyreZa.listener.CollageCallback;
import com.CyreZa.listener.CollageItemListener;
import com.CyreZa.helper.CollageLayoutCalculator;
import com.CyreZa.helper.ShapePathFactory;
import com.CyreZa.type.BorderType;
import com.CyreZa.type.CollageType;
import com.CyreZa.type.RotateDirection;
import com.CyreZa.type.ShapeType;
import com.CyreZa.type.ZoomDirection;
import com.CyreZa.customview.CollageItemContainer;
import com.CyreZa.customview.ViewBorder;
import com.CyreZa.model.CollageItemLayout;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Android views must be changed on the UI thread. Every public method here changes views directly,
 * so each belongs on that thread. The exception is setItemImage, which decodes on the calling
 * thread and posts only its final view change through runOnUiThread.
 */
public class ManagerCollage extends FrameLayout {
    public static final float PROGRESS_MAX = 10000;
    public static final float SCALE_STEP = 0.02f;
    public static final int DEFAULT_SPAN = 2;
    private final String logTag = "ManagerCollage";

    /**
     * Holds the last percentage passed to applySizeScale or setSize. It only records the value;
     * the scale actually shown is the one set on the view itself.
     */
    private int collageSize = 0;
    /**
     * Corner radius in pixels. applyPathShape reads this field, not a parameter, when it builds
     * RECT paths, so the field must be updated before paths are rebuilt or the old radius is
     * drawn.
     */
    private int corner = 0;
    /**
     * Gap in pixels. applySpaceToItem multiplies it by each edge factor of a piece, and HEART,
     * CIRCLE and RECT shapes get a second path inset by twice this value on each axis.
     */
    private int space = 0;
    /**
     * Upper bounds exposed through getters. initCollage fills them only for PHOTO_COLLAGE, from
     * the collage size, so they stay 0 in PHOTO_FRAME mode unless a setter is used.
     */
    private int maxProgressSpace = 0;
    private int maxProgressCorner = 0;

    /**
     * Pieces in the same order as itemLayouts. In every relayout loop, index i of this list pairs
     * with index i of the rectangle list.
     */
    private ArrayList<CollageItemContainer> itemContainers = new ArrayList<>();
    private CollageLayoutCalculator layoutCalculator;
    /**
     * Most recent result of getItemLayouts. It is null when that call was made with a count
     * outside 1 to 9.
     */
    private ArrayList<CollageItemLayout> itemLayouts;
    /**
     * Stored color that is also forwarded to the border, if there is one, by
     * setBackgroundColorCollage.
     */
    private int backgroundColor = Color.WHITE;
    private Bitmap backgroundBitmap = null;
    /**
     * Alpha values reported to collageCallback on press and release. This class passes them on
     * through onAlphaChange and does not apply them to any view itself.
     */
    private final float pressedAlpha = 0.7f;
    private final float normalAlpha = 1.0f;
    /**
     * Target of the image, flip, reset, zoom and rotate actions. It is set by the listener's
     * onSelect or by setCollageItemContainerIsSelected, and callers test it for null before use.
     */
    private CollageItemContainer selectedItem;


    /**
     * Current piece count. getItemLayouts overwrites it as a side effect, so it changes as soon as
     * a new layout is requested, not only when the pieces are rebuilt.
     */
    private int totalItemCount = 2;
    /**
     * Current layout variant for the piece count. Like the count, it is overwritten by
     * getItemLayouts and by resizeItems.
     */
    private int layoutIndex = 0;
    /**
     * Parent that receives every inflated piece. It is found by tag in initCollage and stays null
     * until then, so piece creation needs initCollage to have run.
     */
    private FrameLayout layoutCollageContainer;

    /**
     * Looked up by tag only on the PHOTO_COLLAGE path of initCollage, or set through
     * setViewBorder. In PHOTO_FRAME mode it is otherwise null, which is why every use below is
     * guarded.
     */
    private ViewBorder viewBorder;

    /**
     * Collage size in pixels, kept as floats. isInside and the bitmap scaling compare against
     * these values, and setViewSize compares them with incoming ints to skip resizes that change
     * nothing.
     */
    private float viewWidth = 0;
    private float viewHeight = 0;

    private Activity activity;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view. The zoom and rotate loops share it.
     */
    private Handler handler = new Handler();
    /**
     * Assigned in each constructor. It performs one zoom step on the selection and then posts
     * itself again, so it repeats every animationDelay milliseconds until stopZoomAnimation
     * removes it.
     */
    private Runnable zoomRunnable;
    private ZoomDirection zoomDirection;
    /**
     * Milliseconds between two steps of the zoom loop and of the rotate loop.
     */
    private int animationDelay = 10;
    /**
     * Receiver for click, alpha, selection-change and add-state events. Each event is skipped when
     * this field is null.
     */
    private CollageCallback collageCallback;

    /**
     * Read by rotateRunnable on every step. Any value other than ROTATE_L, including null, rotates
     * right.
     */
    private RotateDirection rotateDirection;
    private Runnable rotateRunnable = new Runnable() {
        @Override
        public void run() {
            // With no selection, a step does nothing, but the loop keeps reposting itself all the
            // same.
            if (selectedItem != null) {
                if (rotateDirection == RotateDirection.ROTATE_L) {
                    selectedItem.rotateLeft();
                } else {
                    selectedItem.rotateRight();
                }
            }
            // Reposting is what turns a single step into a loop. stopRotateAnimation ends the loop
            // by removing the pending callback from the handler.
            postRotateAnimation();
        }
    };

    /**
     * All three constructors build an identical zoomRunnable, so any change to the zoom step has
     * to be repeated in each of them.
     */
    public ManagerCollage(@NonNull Context context) {
        super(context);
        zoomRunnable = new Runnable() {
            @Override
            public void run() {
                if (selectedItem != null) {
                    // Any direction other than ZOOM_IN, including null, zooms out.
                    if (zoomDirection == ZoomDirection.ZOOM_IN) {
                        selectedItem.zoomIn();
                    } else {
                        selectedItem.zoomOut();
                    }
                }
                postZoomAnimation();
            }
        };
    }

    public ManagerCollage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        zoomRunnable = new Runnable() {
            @Override
            public void run() {
                if (selectedItem != null) {
                    if (zoomDirection == ZoomDirection.ZOOM_IN) {
                        selectedItem.zoomIn();
                    } else {
                        selectedItem.zoomOut();
                    }
                }
                postZoomAnimation();
            }
        };
    }

    public ManagerCollage(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        zoomRunnable = new Runnable() {
            @Override
            public void run() {
                if (selectedItem != null) {
                    if (zoomDirection == ZoomDirection.ZOOM_IN) {
                        selectedItem.zoomIn();
                    } else {
                        selectedItem.zoomOut();
                    }
                }
                postZoomAnimation();
            }
        };
    }

    /**
     * Call this once, after the view has layout params, because it writes width and height into
     * them. It makes the view a pxSizeCollage square, finds the child views by tag, builds a
     * calculator for that size and creates the pieces for the chosen type. For PHOTO_COLLAGE the
     * piece count becomes listImage.size(), replacing totalItemCollage. For PHOTO_FRAME, listImage
     * is not read at all.
     */
    public void initCollage(final Activity activity, final int pxSizeCollage,
                            final ArrayList<String> listImage,
                            final int totalItemCollage,
                            final int indexDefineCollage,
                            CollageType collageType,
                            CollageCallback collageCallback) {
        // init
        this.activity = activity;
        this.collageCallback = collageCallback;
        // These may be replaced before the pieces are built: initPhotoCollage overwrites the count
        // with the number of image paths, while the index stays as given here.
        this.totalItemCount = totalItemCollage;
        this.layoutIndex = indexDefineCollage;

        // set pixel size collage for this
        getLayoutParams().width = pxSizeCollage;
        getLayoutParams().height = pxSizeCollage;
        // Read back from the params so that the calculator, isInside and the bitmap scaling all
        // work from one size.
        viewWidth = getLayoutParams().width;
        viewHeight = getLayoutParams().height;

        // layout container item collage on collage
        layoutCollageContainer = findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_GROUP_COLLAGE_CONTAINER");
        // The calculator is constructed from the collage size, so resizeLayout builds a new one
        // whenever the size changes. It must exist before any piece is created below.
        layoutCalculator = new CollageLayoutCalculator((int) viewWidth, (int) viewHeight);
        // Stored in static CollageConfig state, which updateItemVisibility and resizeItems read
        // later to decide their behaviour.
        CollageConfig.collageType = collageType;
        // Init setOnTouchListener for itemCollage container
        setOnTouchViewItemCollage();
        // if type collage is : PHOTO_COLLAGE
        if (collageType == CollageType.PHOTO_COLLAGE) {
            // Integer division from the collage size. For 1200 px the maximum space is 100, the
            // maximum corner 300 and the starting space 10. Any size under 120 gives a starting
            // space of 0, because 119 / 12 = 9 and 9 / 10 = 0.
            maxProgressSpace = pxSizeCollage / 12;
            maxProgressCorner = pxSizeCollage / 4;
            corner = 0;
            space = maxProgressSpace / 10;

            Logger.error(logTag, "totalCollageItemContainer = " + totalItemCollage);
            Logger.error(logTag, "maxProgressSpace = " + maxProgressSpace);
            Logger.error(logTag, "maxProgressCorner = " + maxProgressCorner);
            Logger.error(logTag, "corner = " + corner);
            Logger.error(logTag, "space = " + space);
            Logger.error(logTag, ">>>>>>>>>>>>>>>>>>>>>>>>>");
            // View border
            viewBorder = findViewWithTag("LIB_COLLAGE_TAG_LAYOUT_BORDER");
            viewBorder.getLayoutParams().width = pxSizeCollage;
            viewBorder.getLayoutParams().height = pxSizeCollage;
            viewBorder.initSize(pxSizeCollage, pxSizeCollage);
            viewBorder.setCorner(corner);
            viewBorder.setSpace(space);

            Logger.error("TAG", "ABC" + pxSizeCollage + " " + pxSizeCollage);

            // Runs after the border is configured, so addItemContainers can register the new
            // pieces with it and applyPathShape can choose its drawing.
            initPhotoCollage(listImage);
        } else if (collageType == CollageType.PHOTO_FRAME) {
            // No border is looked up on this path. The frame's pieces take space and corner from
            // the fields, which are 0 unless they were set earlier.
            initPhotoFrame(totalItemCollage, indexDefineCollage);
        }
    }

    /**
     * Installs one listener in CollageConfig.itemListener. It forwards clicks, press alpha and
     * add-state changes to collageCallback (skipping them when no callback is set) and records
     * which piece is selected.
     */
    public void setOnTouchViewItemCollage() {
        CollageConfig.itemListener = new CollageItemListener() {
            @Override
            public void onClick() {
                if (collageCallback != null) {
                    collageCallback.onItemClick();
                }
            }

            @Override
            public void onTouch(View v, MotionEvent event) {
                // Only DOWN and UP change the reported alpha; MOVE and every other action leave it
                // as it is.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (collageCallback != null) {
                        collageCallback.onAlphaChange(pressedAlpha);
                    }
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (collageCallback != null) {
                        collageCallback.onAlphaChange(normalAlpha);
                    }
                }
            }

            @Override
            public void onSelect(CollageItemContainer view) {
                // onSelectionChange fires only when the selection moves from one existing piece to
                // a different one. The first selection, and selecting the same piece again, report
                // nothing.
                if (selectedItem != null) {
                    if (selectedItem != view && collageCallback != null) {
                        collageCallback.onSelectionChange();
                    }
                }

                selectedItem = view;
                // 0 is the value of View.VISIBLE, so the newly selected piece's state is shown and
                // every other piece's state is hidden.
                updateItemVisibility(0);
            }

            @Override
            public void onAddStateChange(boolean isAdd) {
                if (collageCallback != null) {
                    collageCallback.onAddStateChange(isAdd);
                }
            }
        };
    }

    /**
     * Acts only in PHOTO_COLLAGE mode and only when a piece is selected. state is compared only
     * with View.GONE, so any other value, such as 0, leaves the selected piece visible.
     */
    public void updateItemVisibility(int state) {
        if (selectedItem == null) {
            return;
        }

        if (CollageConfig.collageType == CollageType.PHOTO_COLLAGE) {
            for (CollageItemContainer item : itemContainers) {
                if (item != selectedItem) {
                    // Every other piece gets GONE with the flag true; the selected piece is
                    // handled separately, with the flag false.
                    item.setStateVisibility(View.GONE, true);
                }
            }
            selectedItem.setStateVisibility(View.VISIBLE, false);
            // The selected piece is first made VISIBLE and then switched to GONE, so after a GONE
            // request no piece in the collage shows its state.
            if (state == View.GONE) {
                selectedItem.setStateVisibility(View.GONE, false);
            }
        }
    }

    /**
     * Takes the piece count and layout index as given and creates one piece per rectangle. It then
     * applies the current space and corner fields to every new piece.
     */
    private void initPhotoFrame(int totalItemCollage, int indexDefineCollage) {
        Logger.error(logTag, "\n");
        Logger.error(logTag, "PhotoFrame");
        Logger.error(logTag, "totalCollageItemContainer = " + totalItemCollage);
        Logger.error(logTag, "indexDefineCollage = " + indexDefineCollage);
        Logger.error(logTag, "\n");
        // Count and index must be stored before addItemContainers, because that method reads them
        // from the fields rather than taking parameters.
        setTotalCollageItemContainer(totalItemCollage);
        setIndexDefineCollage(indexDefineCollage);
        addItemContainers();
        setSpaceAllViewItemCollage(space);
        setCornerAllViewItemCollage(corner);
    }

    /**
     * Creates one piece per image path, in list order. The layout index is the one stored earlier
     * by initCollage, and the list must hold 1 to 9 paths for getItemLayouts to return rectangles.
     */
    private void initPhotoCollage(ArrayList<String> listImage) {
        setTotalCollageItemContainer(listImage.size());
        addItemContainers();

        // A single-image collage skips spacing and corners, so its one piece keeps the full
        // rectangle.
        if (totalItemCount != 1) {
            setSpaceAllViewItemCollage(space);
            setCornerAllViewItemCollage(corner);
            if (viewBorder != null) {
                viewBorder.setSpace(space);
                viewBorder.setCorner(corner);
            }
        }

        // The pieces must exist before this call, because each image is matched to the container
        // at the same index.
        setItemImages(listImage);
    }

    /**
     * Does nothing when the size is unchanged. Otherwise it writes the new layout params and
     * rebuilds every piece's geometry through resizeLayout.
     */
    public void setViewSize(int widthSize, int heightSize) {
        if (viewWidth != widthSize || viewHeight != heightSize) {
            viewWidth = widthSize;
            viewHeight = heightSize;

            getLayoutParams().width = widthSize;
            getLayoutParams().height = heightSize;

            resizeLayout(widthSize, heightSize);
        }
    }

    /**
     * sizeScale is a percentage: 50 gives a view scale of 0.5, and any value below 10 is clamped
     * to 0.1. The border receives the raw value. Only the view's scale changes; layout params and
     * piece geometry stay as they are.
     */
    public void applySizeScale(int sizeScale) {
        this.collageSize = sizeScale;
        float scale = sizeScale / 100f;
        if (scale < 0.1f) {
            scale = 0.1f;
        }
        setScaleX(scale);
        setScaleY(scale);
        if (viewBorder != null) {
            viewBorder.setSize(sizeScale);
            viewBorder.refresh();
        }

        // getWidth() is the unscaled width, since setScaleX does not change it, so the logged
        // product is the width as displayed.
        Logger.error(logTag,
                "sizeChange size = " + (getWidth() * scale));
    }

    /**
     * The new radius is stored even for a single piece. In that case nothing is redrawn and the
     * border is not told about the change.
     */
    public void applyCorner(int cornerValue) {
        this.corner = cornerValue;
        if (totalItemCount == 1) {
            return;
        }
        // The field is set before this call because setCornerAllViewItemCollage rebuilds paths
        // through applyPathShape, and that method reads this.corner, not cornerValue.
        setCornerAllViewItemCollage(cornerValue);
        if (viewBorder != null) {
            viewBorder.setCorner(this.corner);
            viewBorder.refresh();
        }
    }

    /**
     * Unlike applyCorner, this updates the border even when there is only one piece; the pieces
     * themselves are re-padded only when there are several.
     */
    public void applySpace(int spaceValue) {
        space = spaceValue;
        if (totalItemCount != 1) {
            setSpaceAllViewItemCollage(space);
        }
        if (viewBorder != null) {
            viewBorder.setSpace(space);
            viewBorder.refresh();
        }

    }

    /**
     * Stores the count and index as current, switches the border drawing off, and then asks the
     * calculator for the rectangles of that count and variant. Counts outside 1 to 9 match no
     * branch and return null. Any caller that needs the old count must read it before calling
     * this.
     */
    private ArrayList<CollageItemLayout> getItemLayouts(int totalItemCollage, int indexDefineCollage) {
        this.totalItemCount = totalItemCollage;
        this.layoutIndex = indexDefineCollage;
        // The new layout's pieces set their own dividing lines; none of the old ones stay.
        if (viewBorder != null) {
            viewBorder.setTypeBorderDraw(BorderType.NONE);
        }
        ArrayList<CollageItemLayout> listPointFItem = null;
        if (totalItemCollage == 1) {
            listPointFItem = layoutCalculator.getLayoutsOf1();
        } else if (totalItemCollage == 2) {
            listPointFItem = layoutCalculator.getLayoutsOf2(indexDefineCollage);
        } else if (totalItemCollage == 3) {
            listPointFItem = layoutCalculator.getLayoutsOf3(indexDefineCollage);
        } else if (totalItemCollage == 4) {
            listPointFItem = layoutCalculator.getLayoutsOf4(indexDefineCollage);
        } else if (totalItemCollage == 5) {
            listPointFItem = layoutCalculator.getLayoutsOf5(indexDefineCollage);
        } else if (totalItemCollage == 6) {
            listPointFItem = layoutCalculator.getLayoutsOf6(indexDefineCollage);
        } else if (totalItemCollage == 7) {
            listPointFItem = layoutCalculator.getLayoutsOf7(indexDefineCollage);
        } else if (totalItemCollage == 8) {
            listPointFItem = layoutCalculator.getLayoutsOf8(indexDefineCollage);
        } else if (totalItemCollage == 9) {
            listPointFItem = layoutCalculator.getLayoutsOf9(indexDefineCollage);
        }
        return listPointFItem;
    }

    /**
     * Inflates one container per rectangle of the current count and layout and appends it to
     * itemContainers. Earlier containers are not removed. A null rectangle list, from a count
     * outside 1 to 9, makes the size() call throw.
     */
    public void addItemContainers() {
        Logger.error(logTag, "addItemCollage_To_LayoutListViewItemCollage is call"
                + " totalCollageItemContainer = " + totalItemCount
                + " indexDefineCollage = " + layoutIndex);

        itemLayouts = getItemLayouts(totalItemCount, layoutIndex);
        int size = itemLayouts.size();

        LayoutInflater inflater = LayoutInflater.from(activity);
        for (int i = 0; i < size; i++) {
            // Inflated without a parent. addView then gives it default FrameLayout params, which
            // is why addView must come before width and height are written to getLayoutParams().
            CollageItemContainer item = (CollageItemContainer) inflater.inflate(
                    R.layout.lib_collage_collage_item_container,
                    null);
            item.init();

            layoutCollageContainer.addView(item);

            CollageItemLayout itemLayout = itemLayouts.get(i);

            item.getLayoutParams().width = (int) itemLayout.getWidth();
            item.getLayoutParams().height = (int) itemLayout.getHeight();

            // setX and setY place the piece through translation, not through its layout params, so
            // a later layout pass does not move it.
            item.setX(itemLayout.getX());
            item.setY(itemLayout.getY());

            // Edge factors are filled in before the path is built and before the layout is stored
            // as the tag, so later space passes read complete data.
            itemLayout = updateEdgeFlags(itemLayout);
            applyPathShape(item, itemLayout);
            // The tag keeps the unpadded rectangle. applySpaceToItem always subtracts padding from
            // this full size, so repeated space changes do not shrink a piece step by step.
            item.setTag(itemLayout);
            itemContainers.add(item);
        }

        if (viewBorder != null) {
            // The border receives the list only after every piece has been created and placed.
            viewBorder.setListItemCollage(itemContainers);
        }


    }

    /**
     * Builds the clip path for one piece from its current layout-param size and the layout's shape
     * type, and for some shapes also selects the border drawing. Because the size comes from the
     * params, a piece shrunk by applySpaceToItem gets a path that matches the shrunken size.
     */
    private void applyPathShape(CollageItemContainer item, CollageItemLayout layout) {
        ShapeType shapeType = layout.getShapeType();
        float widthTmp = item.getLayoutParams().width;
        float heightTmp = item.getLayoutParams().height;

        // The point list is cleared on every rebuild, whatever the new shape, so the list from a
        // former shape is not kept past this point.
        item.getImageViewCollage().setListPointOfPath(null);

        switch (shapeType) {
            case HEART: {
                // The simple shapes also get a second, inset path. For a 400 x 300 piece and space
                // 10, the inset path is 380 x 280, twice the space smaller on each axis. All three
                // simple shapes switch the border drawing off.
                item.setSpace(space * 2);
                Path path = ShapePathFactory.createHeartPath(widthTmp, heightTmp);
                item.setPathDefine(path);
                item.setPathDefineWithCorner(ShapePathFactory.createHeartPath(widthTmp - space * 2, heightTmp - space * 2));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.NONE);
                }
                break;
            }
            case CIRCLE: {
                item.setSpace(space * 2);
                Path path = ShapePathFactory.createCirclePath(widthTmp, heightTmp, Path.Direction.CW);
                item.setPathDefine(path);
                item.setPathDefineWithCorner(ShapePathFactory.createCirclePath(widthTmp - space * 2, heightTmp - space * 2, Path.Direction.CW));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.NONE);
                }
                break;
            }
            case RECT: {
                item.setSpace(space * 2);
                // Rounded with the corner field, which is why a corner change rebuilds paths
                // instead of only calling setRadius.
                Path path = ShapePathFactory.createRoundRectPath(widthTmp, heightTmp, corner, Path.Direction.CW);
                item.setPathDefine(path);
                item.setPathDefineWithCorner(ShapePathFactory.createRoundRectPath(widthTmp - space * 2, heightTmp - space * 2, corner, Path.Direction.CW));
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.NONE);
                }
                break;
            }
            case PATH_RECT: {
                // Shapes without a border branch leave the border type as an earlier piece of the
                // same layout set it; getItemLayouts resets it to NONE only once per layout.
                Path path = ShapePathFactory.createPathRect(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_2_1: {
                Path path = ShapePathFactory.createPath2_1(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    // The border type is chosen per piece. Since every piece of a layout passes
                    // through here in list order, the last piece that sets a type decides it.
                    viewBorder.setTypeBorderDraw(BorderType.PATH_2_1);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_2_2: {
                Path path = ShapePathFactory.createPath2_2(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_2_3: {
                Path path = ShapePathFactory.createPath2_3(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_2_3);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_2_4: {
                Path path = ShapePathFactory.createPath2_4(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_2_5: {
                Path path = ShapePathFactory.createPath2_5(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    // Reuses the PATH_2_3 border drawing, with the first transform value set to -1
                    // instead of 1.
                    viewBorder.setTypeBorderDraw(BorderType.PATH_2_3);
                    viewBorder.setBorderTransform(-1f, 1f, 0);
                }
                break;
            }
            case PATH_2_6: {
                Path path = ShapePathFactory.createPath2_6(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_2_7: {
                Path path = ShapePathFactory.createPath2_7(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_2_7);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_2_8: {
                Path path = ShapePathFactory.createPath2_8(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_2_9: {
                Path path = ShapePathFactory.createPath2_9(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    // Reuses the PATH_2_7 border drawing, with the first transform value set to
                    // -1.
                    viewBorder.setTypeBorderDraw(BorderType.PATH_2_7);
                    viewBorder.setBorderTransform(-1f, 1f, 0);
                }
                break;
            }
            case PATH_2_10: {
                Path path = ShapePathFactory.createPath2_10(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_2_11: {
                Path path = ShapePathFactory.createPath2_11(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_2_11);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_2_12: {
                Path path = ShapePathFactory.createPath2_12(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case HEXAGON_SHAPE_2: {
                Path path = ShapePathFactory.createHexagonShape2(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.HEXAGON_SHAPE_2);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case HEXAGON_SHAPE_7: {
                Path path = ShapePathFactory.createHexagonShape7(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_1: {
                Path path = ShapePathFactory.createPath3_1(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_1);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_2: {
                Path path = ShapePathFactory.createPath3_2(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_3: {
                Path path = ShapePathFactory.createPath3_3(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_4: {
                Path path = ShapePathFactory.createPath3_4(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_1);
                    // Reuses the PATH_3_1 border drawing, with the second transform value set to
                    // -1 instead of 1.
                    viewBorder.setBorderTransform(1f, -1f, 0);
                }
                break;
            }
            case PATH_3_5: {
                Path path = ShapePathFactory.createPath3_5(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_6: {
                Path path = ShapePathFactory.createPath3_6(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_7: {
                Path path = ShapePathFactory.createPath3_7(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_7);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_8: {
                Path path = ShapePathFactory.createPath3_8(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_9: {
                Path path = ShapePathFactory.createPath3_9(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_10: {
                Path path = ShapePathFactory.createPath3_10(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    // Reuses the PATH_3_7 border drawing, with the first transform value set to
                    // -1.
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_7);
                    viewBorder.setBorderTransform(-1f, 1f, 0);
                }
                break;
            }
            case PATH_3_11: {
                Path path = ShapePathFactory.createPath3_11(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_12: {
                Path path = ShapePathFactory.createPath3_12(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_13: {
                Path path = ShapePathFactory.createPath3_13(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_14: {
                Path path = ShapePathFactory.createPath3_14(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_15: {
                Path path = ShapePathFactory.createPath3_15(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_15);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_16: {
                Path path = ShapePathFactory.createPath3_16(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_17: {
                Path path = ShapePathFactory.createPath3_17(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_18: {
                Path path = ShapePathFactory.createPath3_18(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_18);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_19: {
                Path path = ShapePathFactory.createPath3_19(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_20: {
                Path path = ShapePathFactory.createPath3_20(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_21: {
                Path path = ShapePathFactory.createPath3_21(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_21);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_22: {
                Path path = ShapePathFactory.createPath3_22(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_23: {
                Path path = ShapePathFactory.createPath3_23(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_24: {
                Path path = ShapePathFactory.createPath3_24(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_24);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_25: {
                Path path = ShapePathFactory.createPath3_25(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_26: {
                Path path = ShapePathFactory.createPath3_26(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_27: {
                Path path = ShapePathFactory.createPath3_27(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_27);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_28: {
                Path path = ShapePathFactory.createPath3_28(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_29: {
                Path path = ShapePathFactory.createPath3_29(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_30: {
                Path path = ShapePathFactory.createPath3_30(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_30);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_31: {
                Path path = ShapePathFactory.createPath3_31(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_32: {
                Path path = ShapePathFactory.createPath3_32(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_33: {
                Path path = ShapePathFactory.createPath3_33(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_33);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_34: {
                Path path = ShapePathFactory.createPath3_34(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_35: {
                Path path = ShapePathFactory.createPath3_35(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_36: {
                Path path = ShapePathFactory.createPath3_36(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_36);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_37: {
                Path path = ShapePathFactory.createPath3_37(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_38: {
                Path path = ShapePathFactory.createPath3_38(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_39: {
                Path path = ShapePathFactory.createPath3_39(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_39);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_40: {
                Path path = ShapePathFactory.createPath3_40(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_41: {
                Path path = ShapePathFactory.createPath3_41(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_42: {
                Path path = ShapePathFactory.createPath3_42(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_42);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_43: {
                Path path = ShapePathFactory.createPath3_43(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_44: {
                Path path = ShapePathFactory.createPath3_44(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_45: {
                Path path = ShapePathFactory.createPath3_45(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    // Reuses the PATH_3_42 border drawing, with the first transform value set to
                    // -1.
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_42);
                    viewBorder.setBorderTransform(-1f, 1f, 0);
                }
                break;
            }
            case PATH_3_46: {
                Path path = ShapePathFactory.createPath3_46(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_47: {
                Path path = ShapePathFactory.createPath3_47(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_48: {
                Path path = ShapePathFactory.createPath3_48(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_48);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_49: {
                Path path = ShapePathFactory.createPath3_49(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_50: {
                Path path = ShapePathFactory.createPath3_50(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_51: {
                Path path = ShapePathFactory.createPath3_51(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    // Reuses the PATH_3_48 border drawing, with the first transform value set to
                    // -1.
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_48);
                    viewBorder.setBorderTransform(-1f, 1f, 0);
                }
                break;
            }
            case PATH_3_52: {
                Path path = ShapePathFactory.createPath3_52(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_53: {
                Path path = ShapePathFactory.createPath3_53(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_54: {
                Path path = ShapePathFactory.createPath3_54(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_54);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_55: {
                Path path = ShapePathFactory.createPath3_55(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_56: {
                Path path = ShapePathFactory.createPath3_56(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_57: {
                Path path = ShapePathFactory.createPath3_57(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    // Reuses the PATH_3_54 border drawing, with the second transform value set to
                    // -1.
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_54);
                    viewBorder.setBorderTransform(1f, -1f, 0);
                }
                break;
            }
            case PATH_3_58: {
                Path path = ShapePathFactory.createPath3_58(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_58);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_59: {
                Path path = ShapePathFactory.createPath3_59(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_60: {
                Path path = ShapePathFactory.createPath3_60(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_61: {
                Path path = ShapePathFactory.createPath3_61(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_3_61);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_3_62: {
                Path path = ShapePathFactory.createPath3_62(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_3_63: {
                Path path = ShapePathFactory.createPath3_63(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_1: {
                Path path = ShapePathFactory.createPath4_1(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_2: {
                Path path = ShapePathFactory.createPath4_2(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_3: {
                Path path = ShapePathFactory.createPath4_3(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_4: {
                Path path = ShapePathFactory.createPath4_4(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_4);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_4_5: {
                Path path = ShapePathFactory.createPath4_5(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_5);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_4_6: {
                Path path = ShapePathFactory.createPath4_6(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_7: {
                Path path = ShapePathFactory.createPath4_7(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_8: {
                Path path = ShapePathFactory.createPath4_8(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_9: {
                Path path = ShapePathFactory.createPath4_9(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_11: {
                Path path = ShapePathFactory.createPath4_11(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_14: {
                Path path = ShapePathFactory.createPath4_14(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_16: {
                Path path = ShapePathFactory.createPath4_16(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_17: {
                Path path = ShapePathFactory.createPath4_17(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_18: {
                Path path = ShapePathFactory.createPath4_18(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_19: {
                Path path = ShapePathFactory.createPath4_19(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_20: {
                Path path = ShapePathFactory.createPath4_20(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_20);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_4_21: {
                Path path = ShapePathFactory.createPath4_21(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_21);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_4_22: {
                Path path = ShapePathFactory.createPath4_22(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_23: {
                Path path = ShapePathFactory.createPath4_23(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_24: {
                Path path = ShapePathFactory.createPath4_24(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_25: {
                Path path = ShapePathFactory.createPath4_25(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_25);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_4_26: {
                Path path = ShapePathFactory.createPath4_26(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_27: {
                Path path = ShapePathFactory.createPath4_27(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_28: {
                Path path = ShapePathFactory.createPath4_28(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_29: {
                Path path = ShapePathFactory.createPath4_29(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_29);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_4_30: {
                Path path = ShapePathFactory.createPath4_30(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_31: {
                Path path = ShapePathFactory.createPath4_31(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_32: {
                Path path = ShapePathFactory.createPath4_32(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_33: {
                Path path = ShapePathFactory.createPath4_33(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_33);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_4_34: {
                Path path = ShapePathFactory.createPath4_34(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_35: {
                Path path = ShapePathFactory.createPath4_35(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_36: {
                Path path = ShapePathFactory.createPath4_36(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_37: {
                Path path = ShapePathFactory.createPath4_37(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_4_37);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_4_38: {
                Path path = ShapePathFactory.createPath4_38(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_39: {
                Path path = ShapePathFactory.createPath4_39(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_4_40: {
                Path path = ShapePathFactory.createPath4_40(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_1: {
                Path path = ShapePathFactory.createPath5_1(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_1);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_5_2: {
                Path path = ShapePathFactory.createPath5_2(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_3: {
                Path path = ShapePathFactory.createPath5_3(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_4: {
                Path path = ShapePathFactory.createPath5_4(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_5: {
                Path path = ShapePathFactory.createPath5_5(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_6: {
                Path path = ShapePathFactory.createPath5_6(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_6);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_5_7: {
                Path path = ShapePathFactory.createPath5_6(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_7);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_5_8: {
                Path path = ShapePathFactory.createPath5_8(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_8);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_5_9: {
                Path path = ShapePathFactory.createPath5_9(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_10: {
                Path path = ShapePathFactory.createPath5_10(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_11: {
                Path path = ShapePathFactory.createPath5_11(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_12: {
                Path path = ShapePathFactory.createPath5_6(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_13: {
                Path path = ShapePathFactory.createPath5_13(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_13);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_5_14: {
                Path path = ShapePathFactory.createPath5_14(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_15: {
                Path path = ShapePathFactory.createPath5_15(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_16: {
                Path path = ShapePathFactory.createPath5_16(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_17: {
                Path path = ShapePathFactory.createPath5_17(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_18: {
                Path path = ShapePathFactory.createPath5_18(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_18);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_5_19: {
                Path path = ShapePathFactory.createPath5_19(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_20: {
                Path path = ShapePathFactory.createPath5_20(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_21: {
                Path path = ShapePathFactory.createPath5_21(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_22: {
                Path path = ShapePathFactory.createPath5_22(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_5_23: {
                Path path = ShapePathFactory.createPath5_23(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_23);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_5_55: {
                Path path = ShapePathFactory.createPath5_55(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_55);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_5_66: {
                Path path = ShapePathFactory.createPath5_66(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_5_66);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_6_1: {
                Path path = ShapePathFactory.createPath6_1(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_6_1);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_6_2: {
                Path path = ShapePathFactory.createPath6_2(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_6_3: {
                Path path = ShapePathFactory.createPath6_3(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_6_4: {
                Path path = ShapePathFactory.createPath6_4(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_6_5: {
                Path path = ShapePathFactory.createPath6_5(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_6_6: {
                Path path = ShapePathFactory.createPath6_6(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_6_7: {
                Path path = ShapePathFactory.createPath6_7(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_6_7);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_6_8: {
                Path path = ShapePathFactory.createPath6_8(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_6_9: {
                Path path = ShapePathFactory.createPath5_20(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_6_10: {
                Path path = ShapePathFactory.createPath5_20(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_6_11: {
                Path path = ShapePathFactory.createPath5_20(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_6_12: {
                Path path = ShapePathFactory.createPath5_20(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_6_13: {
                Path path = ShapePathFactory.createPath6_13(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_6_13);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_6_14: {
                Path path = ShapePathFactory.createPath6_14(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_6_15: {
                Path path = ShapePathFactory.createPath5_20(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_6_16: {
                Path path = ShapePathFactory.createPath5_20(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_6_17: {
                Path path = ShapePathFactory.createPath5_20(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_6_18: {
                Path path = ShapePathFactory.createPath5_20(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_8_1: {
                Path path = ShapePathFactory.createPath8_1(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_8_1);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_8_2: {
                Path path = ShapePathFactory.createPath8_2(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_8_3: {
                Path path = ShapePathFactory.createPath8_3(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_8_4: {
                Path path = ShapePathFactory.createPath8_4(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_8_5: {
                Path path = ShapePathFactory.createPath8_5(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_8_6: {
                Path path = ShapePathFactory.createPath8_6(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_8_7: {
                Path path = ShapePathFactory.createPath8_7(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_8_8: {
                Path path = ShapePathFactory.createPath8_8(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_1: {
                Path path = ShapePathFactory.createPath9_1(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_9_1);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_9_2: {
                Path path = ShapePathFactory.createPath9_2(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_3: {
                Path path = ShapePathFactory.createPath9_3(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_4: {
                Path path = ShapePathFactory.createPath9_4(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_5: {
                Path path = ShapePathFactory.createPath9_5(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_6: {
                Path path = ShapePathFactory.createPath9_6(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_7: {
                Path path = ShapePathFactory.createPath9_7(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_8: {
                Path path = ShapePathFactory.createPath9_8(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_9: {
                Path path = ShapePathFactory.createPath9_9(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_10: {
                Path path = ShapePathFactory.createPath8_1(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_11: {
                Path path = ShapePathFactory.createPath9_11(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_9_10);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_9_22: {
                Path path = ShapePathFactory.createPath9_22(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_24: {
                Path path = ShapePathFactory.createPath9_24(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_26: {
                Path path = ShapePathFactory.createPath9_26(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_28: {
                Path path = ShapePathFactory.createPath9_28(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_29: {
                Path path = ShapePathFactory.createPath9_29(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_9_29);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            case PATH_9_34: {
                Path path = ShapePathFactory.createPath9_34(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_38: {
                Path path = ShapePathFactory.createPath9_38(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                break;
            }
            case PATH_9_39: {
                Path path = ShapePathFactory.createPath9_39(widthTmp, heightTmp, item);
                item.setPathDefine(path);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.PATH_9_39);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
            default: {
                // Shapes not listed above get no path. They also set the border drawing back to
                // NONE, even when an earlier piece of the same layout had chosen one.
                item.setPathDefine(null);
                if (viewBorder != null) {
                    viewBorder.setTypeBorderDraw(BorderType.NONE);
                    viewBorder.setBorderTransform(1f, 1f, 0);
                }
                break;
            }
        }
    }

    /**
     * Re-pads every piece from its tag using spaceValue and then refreshes it. The border is not
     * touched here; applySpace and refreshBorder handle it.
     */
    public void setSpaceAllViewItemCollage(int spaceValue) {
        Logger.debug(logTag, "setSpaceAllViewItemCollage is call");
        for (CollageItemContainer item : itemContainers) {
            applySpaceToItem(spaceValue, item);
            item.refreshView();
        }
    }

    /**
     * Passes cornerValue to each piece, but the rebuilt RECT paths use the corner field. Callers
     * must therefore set the field first, as applyCorner does.
     */
    public void setCornerAllViewItemCollage(int cornerValue) {
        Logger.debug(logTag, "setCornerAllViewItemCollage is call");
        for (CollageItemContainer item : itemContainers) {
            item.setRadius(cornerValue);
            applyPathShape(item, (CollageItemLayout) item.getTag());
        }
    }

    /**
     * Needs the tag set by addItemContainers, resizeItems or the count-change methods. Pieces with
     * space enabled get padding of edge factor times space on each edge. Pieces without it are
     * slightly scaled down when the space is non-zero. In both cases the path is rebuilt at the
     * end.
     */
    private void applySpaceToItem(int spaceValue, final CollageItemContainer item) {
        Logger.debug(logTag, "setManagerViewItemCollage is call");
        CollageItemLayout tagItem = (CollageItemLayout) item.getTag();
        float paddingLeft;
        float paddingTop;
        float paddingRight;
        float paddingBottom;
        float paddingW;
        float paddingH;

        if (!tagItem.isSpaceEnabled()) {
            if (spaceValue != 0) {
                // A piece that takes no padding is shrunk to 99.5 percent instead. The change is
                // posted to the piece's queue, so it runs after the current pass, and a later
                // space of 0 restores scale 1.
                item.post(new Runnable() {
                    @Override
                    public void run() {
                        item.setScaleX(0.995f);
                        item.setScaleY(0.995f);
                    }
                });
            }
        } else {
            // Example: a 500 x 1000 piece at (0,0) in a 1000 x 1000 collage has factors left 1,
            // top 1, bottom 1 and right 0.5. With space 20, the paddings are 20, 20, 20 and 10.
            paddingLeft = tagItem.getLeftFactor() * spaceValue;
            paddingRight = tagItem.getRightFactor() * spaceValue;
            paddingTop = tagItem.getTopFactor() * spaceValue;
            paddingBottom = spaceValue * tagItem.getBottomFactor();
            paddingW = paddingLeft + paddingRight;
            paddingH = paddingTop + paddingBottom;
            Logger.error(logTag, "paddingLeft = " + paddingLeft);
            Logger.error(logTag, "paddingRight = " + paddingRight);
            Logger.error(logTag, "paddingTop = " + paddingTop);
            Logger.error(logTag, "paddingBottom = " + paddingBottom);
            Logger.error(logTag, "paddingW = " + paddingW);
            Logger.error(logTag, "paddingH = " + paddingH);

            // Continuing the example, realPx and realPy become 20 and 20. The neighbour at x 500
            // pads its left edge by 10, so the shared gap is 10 + 10 = 20, the same as the outer
            // margin.
            item.setRealPx(tagItem.getX() + paddingLeft);
            item.setRealPy(tagItem.getY() + paddingTop);
            // The size is taken from the tag's full size every time, so it depends only on the
            // current space: 500 - 30 = 470 and 1000 - 40 = 960 in the example. The int cast drops
            // any fractional padding.
            item.getLayoutParams().width = (int) (tagItem.getWidth() - paddingW);
            item.getLayoutParams().height = (int) (tagItem.getHeight() - paddingH);
            Logger.error(logTag, "viewItemCollage.getLayoutParams().width = " + item.getLayoutParams().width);
            Logger.error(logTag, "viewItemCollage.getLayoutParams().height = " + item.getLayoutParams().height);

            Logger.error(logTag, ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
        }

        // When space is 0, every piece, padded or not, is reset to scale 1; this undoes the 0.995
        // shrink.
        if (spaceValue == 0) {
            item.post(new Runnable() {
                @Override
                public void run() {
                    item.setScaleX(1f);
                    item.setScaleY(1f);
                }
            });
        }

        // Rebuilt last, so the path uses the padded size that was just written to the params.
        applyPathShape(item, tagItem);
    }

    /**
     * Sets each edge factor to 0.5 when the middle of that edge lies inside the collage
     * (an edge shared with another item), otherwise to 1.
     */
    public CollageItemLayout updateEdgeFlags(CollageItemLayout collageItemLayout) {
        // Pieces with spacing disabled keep whatever factors they already had. The layout passed
        // in is changed in place, and the same object is returned.
        if (!collageItemLayout.isSpaceEnabled()) {
            return collageItemLayout;
        }
        int xView = (int) collageItemLayout.getX();
        int yView = (int) collageItemLayout.getY();
        int wView = (int) collageItemLayout.getWidth();
        int hView = (int) collageItemLayout.getHeight();
        final int numDivisionQuad = 2;
        // Midpoints use integer coordinates. In a 1000 x 1000 collage, a 500 x 1000 piece at (0,0)
        // has midpoints (250,0), (0,500), (250,1000) and (500,500). Only the last is inside, so
        // only the right factor becomes 0.5.
        Point top = new Point(xView + wView / numDivisionQuad, yView);
        Point bottom = new Point(xView + wView / numDivisionQuad, yView + hView);
        Point right = new Point(xView + wView, yView + hView / numDivisionQuad);
        Point pLeft = new Point(xView, yView + hView / numDivisionQuad);
        if (isInside(top)) {
            collageItemLayout.setTopFactor(0.5f);
        } else {
            collageItemLayout.setTopFactor(1f);
        }

        if (isInside(pLeft)) {
            collageItemLayout.setLeftFactor(0.5f);
        } else {
            collageItemLayout.setLeftFactor(1f);
        }

        if (isInside(bottom)) {
            collageItemLayout.setBottomFactor(0.5f);
        } else {
            collageItemLayout.setBottomFactor(1f);
        }

        if (isInside(right)) {
            collageItemLayout.setRightFactor(0.5f);
        } else {
            collageItemLayout.setRightFactor(1f);
        }

        return collageItemLayout;
    }

    /**
     * The bounds are strict, so a point on the collage's outer edge counts as outside; that is how
     * edges touching the outside get the full factor. It reads viewWidth and viewHeight, so those
     * must be current before edge factors are computed.
     */
    public boolean isInside(Point point) {
        if (point.x > 0 && point.x < viewWidth &&
                point.y > 0 && point.y < viewHeight) {
            return true;
        }
        return false;
    }

    /**
     * resize layout cha sap xep item
     */
    public void resizeLayout(int width, int height) {
        // The size is stored first because the new calculator and isInside, reached through
        // resizeItems, read it in the steps below.
        this.viewWidth = width;
        this.viewHeight = height;
        if (viewBorder != null) {
            viewBorder.getLayoutParams().width = width;
            viewBorder.getLayoutParams().height = height;
            viewBorder.initSize(width, height);
        }
        // A new calculator is needed because it is constructed from the size. Every piece is then
        // relaid at the current layout index.
        layoutCalculator = new CollageLayoutCalculator((int) viewWidth, (int) viewHeight);
        resizeItems(this.layoutIndex);
    }

    /**
     * Calls refreshView on each piece, then re-sends the corner and space to the border through
     * refreshBorder.
     */
    public void refreshItems() {
        if (itemContainers != null) {
            // This local count shadows the collageSize field, which is not changed here.
            int collageSize = itemContainers.size();
            for (int i = 0; i < collageSize; i++) {
                CollageItemContainer item = itemContainers.get(i);
                item.refreshView();
            }

            if (viewBorder != null) {
                refreshBorder();
            }
        }
    }

    /**
     * re size cac cai view item
     *
     * @param indexDefineCollage index define collage
     */
    public void resizeItems(int indexDefineCollage) {
        this.layoutIndex = indexDefineCollage;

        // getItemLayouts also stores the count and index. A null result, from a count outside 1 to
        // 9, leaves every piece as it was.
        itemLayouts = getItemLayouts(totalItemCount, indexDefineCollage);
        if (itemLayouts == null) {
            Logger.error(logTag, "resizeAllViewItemCollage listItemCollage = null");
            return;
        }
        // A single-image collage goes through onResetCollage, which skips edge factors and
        // spacing.
        if (totalItemCount == 1 && CollageConfig.collageType == CollageType.PHOTO_COLLAGE) {
            onResetCollage();
        } else {
            // The loop runs over the containers, so there must be no more containers than
            // rectangles or get(i) throws. The count-change methods add or remove containers
            // before calling here.
            int size = itemContainers.size();
            for (int i = 0; i < size; i++) {
                CollageItemContainer item = itemContainers.get(i);
                CollageItemLayout itemLayout = itemLayouts.get(i);
                item.getLayoutParams().width = (int) itemLayout.getWidth();
                item.getLayoutParams().height = (int) itemLayout.getHeight();
                // The unpadded position is set first. applySpaceToItem below then overwrites
                // realPx, realPy and the size with padded values and rebuilds the path at that
                // padded size, after the rebuild at full size just above.
                item.setRealPx(itemLayout.getX());
                item.setRealPy(itemLayout.getY());
                item.setX(itemLayout.getX());
                item.setY(itemLayout.getY());

                itemLayout = updateEdgeFlags(itemLayout);
                applyPathShape(item, itemLayout);
                item.setTag(itemLayout);
                applySpaceToItem(space, item);
                // Called once the piece's size, position, path and padding are final.
                item.resizeContent();
            }
        }
    }

    /**
     * Sends the corner without the space side effect first, then the space, and redraws the border
     * once at the end.
     */
    public void refreshBorder() {
        if (viewBorder != null) {
            viewBorder.setCornerNotCallSetSpace(corner);
            viewBorder.applyCorner();
            viewBorder.setSpace(space);
            viewBorder.refresh();
        }
    }

    /**
     * Pairs containers with paths by index, so the list needs at least as many entries as there
     * are containers. A path that fails to decode gives null, and that piece keeps its current
     * image.
     */
    public void setItemImages(ArrayList<String> list) {
        int size = itemContainers.size();
        for (int i = 0; i < size; i++) {
            CollageItemContainer item = itemContainers.get(i);
            final Bitmap bitmap = decodeScaledBitmap(list.get(i));
            if (bitmap != null) {
                item.setImageBitmap(bitmap);
            }
        }
    }

    /**
     * Decodes a file path into a bitmap sized against the collage, not against the piece. Any
     * exception on the way produces null.
     */
    private Bitmap decodeScaledBitmap(String path) {
        Bitmap resultBitmap;
        try {
            Logger.error("AAA", "path = " + path);
            Uri uri = Uri.fromFile(new File(path));
            int w = 0, h = 0;
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;

            // The first decode reads only the dimensions. The stream is then opened again for the
            // real decode; each stream is closed after its decode.
            InputStream in = activity.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(in, null, options);
            in.close();
            // outWidth and outHeight come from the bounds-only pass. The same options object is
            // then reused for the real decode, with bounds-only mode switched off.
            h = options.outHeight;
            w = options.outWidth;
            options.inJustDecodeBounds = false;

            in = activity.getContentResolver().openInputStream(uri);
            // An image more than 1.5 times the view on either axis is decoded at half width and
            // half height. In a 1000 x 1000 view, a 4000 x 3000 file becomes 2000 x 1500, while a
            // 1200 x 1400 file is decoded at full size.
            if (w > viewWidth * 1.5f || h > viewHeight * 1.5f) {
                options.inSampleSize = 2;
                resultBitmap = BitmapFactory.decodeStream(in, null, options);
                Logger.error(logTag, "Giảm chất lượng xuống 1 nửa");
            } else {
                // This decode does not take the options, so no sampling applies.
                resultBitmap = BitmapFactory.decodeStream(in);
            }
            in.close();

            float newWidth = 0;
            float newHeight = 0;
            // Example with the 2000 x 1500 bitmap in a 1000 x 1000 view: fitting the width first
            // gives 1000 x 750. That height is below the view, so the height becomes 1000 and the
            // width 1333, covering the view on both axes.
            if (resultBitmap.getWidth() > viewWidth) {
                newWidth = this.viewWidth;
                newHeight = resultBitmap.getHeight() * newWidth / resultBitmap.getWidth();
                if (newHeight < viewHeight) {
                    newHeight = viewHeight;
                    newWidth = resultBitmap.getWidth() * newHeight / resultBitmap.getHeight();
                }
            } else if (resultBitmap.getHeight() > viewHeight) {
                newHeight = viewHeight;
                newWidth = resultBitmap.getWidth() * newHeight / resultBitmap.getHeight();
                if (newWidth > viewWidth) {
                    newWidth = viewWidth;
                    newHeight = resultBitmap.getHeight() * newWidth / resultBitmap.getWidth();
                }
            }

            // Both sizes stay 0 when the image already fits the view on both axes, and then no
            // scaling is done. scale receives the height before the width.
            if (!(newHeight == 0 || newWidth == 0)) {
                resultBitmap = BitmapScaler.getInstance()
                        .scale(resultBitmap,
                                (int) newHeight,
                                (int) newWidth);
            }

            if (resultBitmap != null) {
                // Every non-null result is passed to BitmapSaver.processBitmap together with its
                // source path.
                resultBitmap = BitmapSaver.processBitmap(resultBitmap, path);
            }
        } catch (Exception e) {
            // A missing file, a failed open, or a decode that returns null (which then throws at
            // getWidth) all end here and produce null.
            Logger.exception("getBitmapFromUri = " + e.toString());
            resultBitmap = null;
        }
        return resultBitmap;
    }

    /**
     * Decoding runs on the calling thread, and only the final set is posted to the UI thread.
     * Without a selection, nothing is decoded.
     */
    public void setItemImage(String path) {
        if (selectedItem != null) {
            final Bitmap bitmap = decodeScaledBitmap(path);
            if (bitmap != null) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        selectedItem.setImageBitmap(bitmap);
                    }
                });
            }
        }
    }

    /**
     * Like the flip methods below, this acts only on the selection and does nothing when no piece
     * is selected.
     */
    public void resetSelectedItem() {
        if (selectedItem != null) {
            selectedItem.reset();
        }
    }

    public void flipSelectedItemX() {
        if (selectedItem != null) {
            selectedItem.flipHorizontal();
        }
    }

    public void flipSelectedItemY() {
        if (selectedItem != null) {
            selectedItem.flipVertical();
        }
    }

    public void scaleSelectedItem() {
        if (selectedItem != null) {
            selectedItem.rotateRight();
        }
    }

    /**
     * Stops any running zoom loop before starting a new one, so repeated calls do not leave two
     * chains of zoomRunnable stepping at once. The first step runs after animationDelay
     * milliseconds.
     */
    public void setZoomMode(ZoomDirection zoomMode) {
        this.zoomDirection = zoomMode;
        stopZoomAnimation();
        postZoomAnimation();
    }

    /**
     * Removes the pending zoom step and, when a piece is selected, tells its image view that
     * zooming has ended.
     */
    public void stopZoomAnimation() {
        handler.removeCallbacks(zoomRunnable);
        if (selectedItem != null) {
            selectedItem.getImageViewCollage().endZoom();
        }
    }

    private void postZoomAnimation() {
        handler.postDelayed(zoomRunnable, animationDelay);
    }

    /**
     * Works like setZoomMode: the old rotate loop is removed before a new one is posted, so only
     * one rotate chain runs.
     */
    public void setRotateMode(RotateDirection direction) {
        this.rotateDirection = direction;
        stopRotateAnimation();
        postRotateAnimation();
    }

    /**
     * Unlike stopZoomAnimation, this only removes the pending step and sends nothing to the
     * selected piece.
     */
    public void stopRotateAnimation() {
        handler.removeCallbacks(rotateRunnable);
    }

    private void postRotateAnimation() {
        handler.postDelayed(rotateRunnable, animationDelay);
    }

    // -----------------------------------------------add item || remove item -----------------------------------------------------------------------------

    public void changeTotalItems(int totalItemCollage, int indexDefineCollage) {
        // The comparison uses the old count, read before getItemLayouts overwrites totalItemCount
        // with the new one.
        if (totalItemCollage > totalItemCount) {
            itemLayouts = getItemLayouts(totalItemCollage, indexDefineCollage);
            int size = itemLayouts.size();
            LayoutInflater inflater = LayoutInflater.from(activity);
            // Existing containers are reused for the first rectangles; only the extra rectangles
            // get newly inflated containers.
            int totalItem = itemContainers.size();
            for (int i = 0; i < size; i++) {
                CollageItemContainer item;
                if (i < totalItem) {
                    item = itemContainers.get(i);
                } else {
                    item = (CollageItemContainer) inflater.inflate(
                            R.layout.lib_collage_collage_item_container,
                            null);
                    item.init();
                    layoutCollageContainer.addView(item);
                    itemContainers.add(item);
                }
                CollageItemLayout itemLayout = itemLayouts.get(i);
                // Size, real position and tag come from the new rectangles, and reloadLayout is
                // called on each piece before resizeItems pads them.
                item.getLayoutParams().width = (int) itemLayout.getWidth();
                item.getLayoutParams().height = (int) itemLayout.getHeight();
                item.setRealPx(itemLayout.getX());
                item.setRealPy(itemLayout.getY());
                item.setTag(itemLayout);
                item.reloadLayout();
            }
            // resizeItems reads the count stored by getItemLayouts, which now equals the new
            // total, and pads and reshapes every piece.
            resizeItems(indexDefineCollage);
            refreshItems();
            Logger.error("TAG_FRAME", "totalCollageItemContainerChange , Add item collageItemContainerArrayList.size = " + itemContainers.size());
            Logger.error("TAG_FRAME", "totalCollageItemContainerChange , Add item layoutListViewItemCollage.size = " + layoutCollageContainer.getChildCount());
        } else if (totalItemCollage < totalItemCount) {
            // Removes the difference from the end of the list. Going from 5 to 3 pieces with 5
            // containers removes index 4 and then index 3.
            int count = totalItemCount - totalItemCollage;
            int comparisonNumberItem = itemContainers.size();
            // With fewer containers than pieces to remove, the method returns before any change,
            // leaving the count and index as they were.
            if (comparisonNumberItem < count) {
                return;
            }
            int reduce = comparisonNumberItem - 1;
            while (true) {
                CollageItemContainer item = itemContainers.get(reduce);
                itemContainers.remove(item);
                ViewGroup parent = (ViewGroup) item.getParent();
                if (parent != null) {
                    parent.removeView(item);
                }
                count--;
                if (count <= 0) {
                    break;
                }
                reduce--;
            }

            // The rectangles are fetched only after the removals, so the loop below finds a
            // container for every rectangle.
            itemLayouts = getItemLayouts(totalItemCollage, indexDefineCollage);
            int size = itemLayouts.size();
            for (int i = 0; i < size; i++) {
                CollageItemContainer item = itemContainers.get(i);
                CollageItemLayout itemLayout = itemLayouts.get(i);
                item.getLayoutParams().width = (int) itemLayout.getWidth();
                item.getLayoutParams().height = (int) itemLayout.getHeight();
                item.setRealPx(itemLayout.getX());
                item.setRealPy(itemLayout.getY());
                item.setTag(itemLayout);
                item.reloadLayout();
            }
            // resizeItems runs once the number of containers matches the new rectangles, as its
            // loop requires.
            resizeItems(indexDefineCollage);
            refreshItems();
            Logger.error("TAG_FRAME", "totalCollageItemContainerChange , delete item collageItemContainerArrayList.size = " + itemContainers.size());
            Logger.error("TAG_FRAME", "totalCollageItemContainerChange , delete item layoutListViewItemCollage.size = " + layoutCollageContainer.getChildCount());
        }
        // When the two counts are equal, neither branch runs: only the stored count and index
        // change, and nothing is relaid.
        this.totalItemCount = totalItemCollage;
        this.layoutIndex = indexDefineCollage;
    }

    /**
     * Keeps the piece count and switches it to another layout variant, relaying every piece. The
     * loop runs over the new rectangles, so there must be at least as many containers as
     * rectangles.
     */
    public void changeIndexDefine(int newIndexDefineCollage) {
        itemLayouts = getItemLayouts(totalItemCount, newIndexDefineCollage);
        int size = itemLayouts.size();
        for (int i = 0; i < size; i++) {
            CollageItemContainer item = itemContainers.get(i);
            CollageItemLayout itemLayout = itemLayouts.get(i);
            item.getLayoutParams().width = (int) itemLayout.getWidth();
            item.getLayoutParams().height = (int) itemLayout.getHeight();
            item.setRealPx(itemLayout.getX());
            item.setRealPy(itemLayout.getY());
            item.setTag(itemLayout);
            item.reloadLayout();

            Logger.error("TAG_FRAME", "");
            Logger.error("TAG_FRAME", "newIndexDefineCollage = " + newIndexDefineCollage);
        }

        resizeItems(newIndexDefineCollage);
        refreshItems();
        this.layoutIndex = newIndexDefineCollage;
    }

    // Ray casting: toggles on every polygon edge crossed by a horizontal ray to the left of the tap
    public static boolean isPointInPolygon(PointF[] points, PointF tap) {
        // A null polygon counts as a hit at every point.
        if (points == null) {
            return true;
        }
        int i;
        int j;
        boolean result = false;
        // j trails i by one and starts at the last vertex, so each pass checks the edge from
        // points[j] to points[i], and the last pass closes the polygon.
        for (i = 0, j = points.length - 1; i < points.length; j = i++) {
            // An edge counts only if it straddles the tap's y, with one end strictly below and the
            // other at or above, and at least one end lies at or left of the tap's x. The straddle
            // test guarantees the two y values differ, so the division below is never by zero.
            if (((points[i].y < tap.y && points[j].y >= tap.y)
                    || (points[j].y < tap.y && points[i].y >= tap.y))
                    && (points[i].x <= tap.x || points[j].x <= tap.x)) {
                // Example: for the square (0,0),(10,0),(10,10),(0,10) and tap (5,5), only the left
                // edge crosses, at x 0, so the result is true. For tap (15,5), the right edge at x
                // 10 also crosses and toggles the result back to false.
                if (points[i].x + (tap.y - points[i].y) / (points[j].y - points[i].y) * (points[j].x - points[i].x) < tap.x) {
                    result = !result;
                }
            }
        }

        return result;
    }

    public int getMaxProgressSpace() {
        return maxProgressSpace;
    }

    /**
     * Stores the bound only; the current space is left as it is.
     */
    public void setMaxProgressSpace(int maxProgressSpace) {
        this.maxProgressSpace = maxProgressSpace;
    }

    public int getMaxProgressCorner() {
        return maxProgressCorner;
    }

    /**
     * Stores the bound only; the current corner is left as it is.
     */
    public void setMaxProgressCorner(int maxProgressCorner) {
        this.maxProgressCorner = maxProgressCorner;
    }

    public int getSize() {
        return collageSize;
    }

    /**
     * Stores the value without scaling the view; applySizeScale is what changes the displayed
     * scale.
     */
    public void setSize(int size) {
        this.collageSize = size;
    }

    public int getCorner() {
        return corner;
    }

    /**
     * Stores the radius without rebuilding paths or updating the border; applyCorner does both.
     */
    public void setCorner(int corner) {
        this.corner = corner;
    }

    public int getSpace() {
        return space;
    }

    /**
     * Stores the gap without re-padding pieces or updating the border; applySpace does both.
     */
    public void setSpace(int space) {
        this.space = space;
    }

    public CollageItemContainer getCollageItemContainerIsSelected() {
        return selectedItem;
    }

    /**
     * Sets the selection directly, without the onSelectionChange callback or the visibility update
     * that onSelect performs.
     */
    public void setCollageItemContainerIsSelected(CollageItemContainer collageItemContainerIsSelected) {
        this.selectedItem = collageItemContainerIsSelected;
    }

    public int getIndexDefineCollage() {
        return layoutIndex;
    }

    /**
     * Stores the index only. Pieces are rebuilt by changeIndexDefine or resizeItems, or, during
     * initialisation, by addItemContainers.
     */
    public void setIndexDefineCollage(int indexDefineCollage) {
        this.layoutIndex = indexDefineCollage;
    }

    public int getTotalCollageItemContainer() {
        return totalItemCount;
    }

    /**
     * Stores the count only. It does not add or remove containers; changeTotalItems does that.
     */
    public void setTotalCollageItemContainer(int totalCollageItemContainer) {
        this.totalItemCount = totalCollageItemContainer;
    }

    public int getBackgroundColorCollage() {
        return backgroundColor;
    }

    /**
     * The color is stored in every case and also reaches the border when one is present.
     */
    public void setBackgroundColorCollage(int backgroundColorCollage) {
        this.backgroundColor = backgroundColorCollage;
        if (viewBorder != null) {
            viewBorder.setBackgroundColorBorder(backgroundColorCollage);
        }
    }

    public Bitmap getBackgroundBitmapCollage() {
        return backgroundBitmap;
    }

    public void setBackgroundBitmapCollage(Bitmap backgroundBitmapCollage) {
        this.backgroundBitmap = backgroundBitmapCollage;
        // The bitmap is always stored, but it reaches the border only when there is more than one
        // piece.
        if (viewBorder != null && totalItemCount != 1) {
            viewBorder.setBackgroundBitmapBorder(backgroundBitmapCollage);
        }
    }

    public ViewBorder getViewBorder() {
        return viewBorder;
    }

    /**
     * Allows a border in PHOTO_FRAME mode as well, where initCollage does not look one up; every
     * guarded border call in this class then reaches it.
     */
    public void setViewBorder(ViewBorder viewBorder) {
        this.viewBorder = viewBorder;
    }

    /**
     * A one-photo collage: its piece takes the whole layout, without spacing.
     */
    private void onResetCollage() {
        // Uses only the first container and first rectangle, so itemLayouts must already be
        // filled; resizeItems fills it just before calling. Unlike the multi-piece path, no edge
        // factors, padding, realPx or realPy are applied.
        CollageItemContainer item = itemContainers.get(0);
        CollageItemLayout itemLayout = itemLayouts.get(0);
        item.getLayoutParams().width = (int) itemLayout.getWidth();
        item.getLayoutParams().height = (int) itemLayout.getHeight();
        item.setX(itemLayout.getX());
        item.setY(itemLayout.getY());
        applyPathShape(item, itemLayout);
        item.setTag(itemLayout);
        item.resizeContent();
    }
}
