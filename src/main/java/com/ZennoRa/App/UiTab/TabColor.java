/*
 * Runs the text editor's color panel. A row of swatches from ColorAdapter and a button that opens
 * a ColorPickerDialog both store the chosen color in the shared color field and apply it to the
 * EditText's text and hint. The constructor binds the views before it wires the touch hook and the
 * adapter, because both use bound views. Hiding the panel notifies the activity, which is
 * registered as the ActionCallback.
 */
package com.ZennoRa.App.UiTab;

import android.content.Context;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.CustomLib.callback.OnViewTouchListener;
import com.CustomLib.util.BitmapScaler;
import com.ColorPicker.ColorPickerDialog;
import com.ZennoRa.App.Adapter.ColorAdapter;
import com.ZennoRa.App.MainUiActivity.TextEditorActivity;
import com.ZennoRa.App.listener.ActionCallback;
import com.books.photoframes.photocollage.R;

public class TabColor implements OnViewTouchListener, ColorAdapter.ColorSelectListener {
    @BindView(R.id.rootTabColor)
    LinearLayout rootTabColor;

    @BindView(R.id.containerListColor)
    LinearLayout containerListColor;

    @BindView(R.id.btnChooseColorTextEditor)
    ImageView btnChooseColorTextEditor;

    private TextEditorActivity activity;

    private ActionCallback listener;

    /**
     * Last chosen color. It starts as white and seeds the picker the first time the dialog is
     * built.
     */
    private int color = Color.WHITE;

    /**
     * Built on the first open and reused afterwards, so the default color passed to later opens is
     * not read.
     */
    private ColorPickerDialog colorPicker;

    private EditText editText;

    private ColorAdapter colorAdapter;


    public void setPanelVisibility(int visibility) {
        // Acts only on a real change, so repeating the same visibility fires nothing. The listener
        // hears only transitions to GONE: VISIBLE to GONE calls onAction, while GONE to VISIBLE
        // does not.
        if (rootTabColor.getVisibility() != visibility) {
            rootTabColor.setVisibility(visibility);
            if (listener != null && visibility == View.GONE) {
                listener.onAction();
            }
        }
    }

    public ActionCallback getListener() {
        return listener;
    }

    public void setListener(ActionCallback listener) {
        this.listener = listener;
    }

    public TabColor(TextEditorActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
        // The activity itself receives onAction when the panel closes.
        setListener(activity);
        // Fills the three @BindView fields from the activity's views. The lines below dereference
        // them, so this call must come first.
        ButterKnife.bind(this, activity);

        BitmapScaler.getInstance().setOnTouchWithEffect(btnChooseColorTextEditor, this);
        colorAdapter = new ColorAdapter(activity, containerListColor);
        colorAdapter.setListener(this);
    }

    public void showColorPicker(Context context, int _defaultColor) {
        if (colorPicker == null) {
            color = _defaultColor;
            colorPicker = new ColorPickerDialog(context, color);
            colorPicker.setAlphaSliderVisible(true);
            colorPicker.setOnColorChangedListener(new ColorPickerDialog.OnColorChangedListener() {
                @Override
                public void onColorChanged(int selectedColor) {
                    color = selectedColor;
                    editText.setTextColor(selectedColor);
                    editText.setHintTextColor(selectedColor);
                }
            });
        }

        colorPicker.show();
    }

    @Override
    public void onTouched(View v, MotionEvent event) {
        // Opens the picker. The current color matters only if the dialog does not exist yet.
        showColorPicker(activity, color);
    }

    @Override
    public void onColorSelected(int _color) {
        // Swatch picks follow the same path as picker changes: the field, the text color and the
        // hint color all take the new value.
        color = _color;
        editText.setTextColor(_color);
        editText.setHintTextColor(_color);
    }

    /**
     * Returns true when it hid the panel, false when nothing was visible, like the same method in
     * TabColorPhotoEditor and TabFilter.
     */
    public boolean hideIfVisible() {
        if (rootTabColor.getVisibility() == View.VISIBLE) {
            setPanelVisibility(View.GONE);
            return true;
        }
        return false;
    }

    public void releaseAdapter() {
        if (colorAdapter != null) colorAdapter.release();
    }
}
