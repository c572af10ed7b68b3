/*
 * Runs the photo editor's color panel. Swatch picks from PhotoColorAdapter and changes in a lazily
 * built ColorPickerDialog both update the shared color field and pass the value to the activity's
 * applyColor. After binding, the constructor paints the panel background from a color resource.
 * The constructor registers no ActionCallback, so closing the panel notifies no one until
 * setListener is called.
 */
package com.ZennoRa.App.UiTab;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.CustomLib.callback.OnViewTouchListener;
import com.CustomLib.util.BitmapSaver;
import com.CustomLib.util.BitmapScaler;
import com.ColorPicker.ColorPickerDialog;
import com.ZennoRa.App.Adapter.PhotoColorAdapter;
import com.ZennoRa.App.MainUiActivity.PhotoEditorActivity;
import com.ZennoRa.App.listener.ActionCallback;
import com.books.photoframes.photocollage.R;

public class TabColorPhotoEditor implements OnViewTouchListener, PhotoColorAdapter.PhotoColorSelectListener {
    @BindView(R.id.rootTabColor)
    LinearLayout rootTabColor;

    @BindView(R.id.containerListColor)
    LinearLayout containerListColor;

    @BindView(R.id.btnChooseColorTextEditor)
    ImageView btnChooseColorTextEditor;

    private PhotoEditorActivity activity;

    private ActionCallback listener;

    private int color = Color.WHITE;

    private PhotoColorAdapter adapter;

    public void setPanelVisibility(int visibility) {
        if (rootTabColor.getVisibility() != visibility) {
            rootTabColor.setVisibility(visibility);
            // Only a change to GONE notifies the listener. An unchanged visibility has already
            // returned before this check.
            if (listener != null) {
                if (visibility == View.GONE) {
                    listener.onAction();
                }
            }
        }
    }

    public ActionCallback getListener() {
        return listener;
    }

    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }

    public TabColorPhotoEditor(PhotoEditorActivity activity) {
        this.activity = activity;
        ButterKnife.bind(this, activity);
        // The resource color is resolved through the activity. It can be applied only after
        // binding has filled rootTabColor.
        int bgcolor = BitmapSaver.getColor(activity, R.color.colorBackgroundTab);
        rootTabColor.setBackgroundColor(bgcolor);

        BitmapScaler.getInstance().setOnTouchWithEffect(btnChooseColorTextEditor, this);
        adapter = new PhotoColorAdapter(activity, containerListColor);
        adapter.setListener(this);
    }

    /**
     * Created on the first showColorPicker call and kept, so the default color given is read only
     * that first time.
     */
    private ColorPickerDialog colorPicker;

    public void showColorPicker(Context context, int _defaultColor) {
        if (colorPicker == null) {
            color = _defaultColor;
            colorPicker = new ColorPickerDialog(context, color);
            colorPicker.setAlphaSliderVisible(true);
            colorPicker.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                @Override
                public void onColorChanged(int selectedColor) {
                    color = selectedColor;
                    activity.applyColor(selectedColor);
                }
            });
        }

        colorPicker.show();
    }

    @Override
    public void onTouched(View v, MotionEvent event) {
        // The current color seeds the dialog only when it is being created.
        showColorPicker(activity, color);
    }

    @Override
    public void onColorSelected(int _color) {
        color = _color;
        activity.applyColor(_color);
    }

    /**
     * Returns true after hiding a visible panel, which also fires onAction when a listener is set.
     */
    public boolean hideIfVisible() {
        if (rootTabColor.getVisibility() == View.VISIBLE) {
            setPanelVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public void releaseAdapter() {
        if (adapter != null) adapter.release();
    }
}
