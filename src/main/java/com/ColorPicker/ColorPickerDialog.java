/*
 * Builds its whole layout in code: a preview strip, four sliders from 0 to 255 and an OK button,
 * in one vertical column. Each slider move repaints the preview with getColor, which reads the
 * sliders directly, so the sliders are the only store of the colour. OK hands that colour to the
 * listener, if one is set, then dismisses.
 */
package com.ColorPicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * A small colour picker: a preview, one slider per channel (alpha only while its slider shows,
 * else opaque) and an OK button that reports the picked colour.
 */
public class ColorPickerDialog extends Dialog implements SeekBar.OnSeekBarChangeListener {
    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }

    /** Alpha, red, green, blue. */
    private final SeekBar[] channels = new SeekBar[4];
    private final View preview;
    private OnColorChangedListener listener;

    public ColorPickerDialog(Context context, int initialColor) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels; at density 2 this gives 32px of padding and a 96px preview height.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(padding, padding, padding, padding);
        preview = new View(context);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, padding * 3));
        int[] values = {Color.alpha(initialColor), Color.red(initialColor), Color.green(initialColor), Color.blue(initialColor)};
        for (int i = 0; i < channels.length; i++) {
            channels[i] = new SeekBar(context);
            channels[i].setMax(255);
            // Progress is set before the listener is attached, so no callback runs while later
            // sliders are still null; getColor reads sliders 1 to 3 and would fail on a null one.
            channels[i].setProgress(values[i]);
            channels[i].setOnSeekBarChangeListener(this);
            root.addView(channels[i]);
        }
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, OK only dismisses.
                if (listener != null) {
                    listener.onColorChanged(getColor());
                }
                dismiss();
            }
        });
        root.addView(ok);
        setContentView(root);
        // Hides alpha and gives the preview its first colour; the initial alpha stays in the
        // hidden slider, so 0x80FF0000 shows and reports as 0xFFFF0000.
        setAlphaSliderVisible(false);
    }

    public void setAlphaSliderVisible(boolean visible) {
        channels[0].setVisibility(visible ? View.VISIBLE : View.GONE);
        // Repaints because toggling the slider changes getColor's alpha even though no progress
        // moved.
        preview.setBackgroundColor(getColor());
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public int getColor() {
        int alpha = channels[0].getVisibility() == View.VISIBLE ? channels[0].getProgress() : 255;
        return Color.argb(alpha, channels[1].getProgress(), channels[2].getProgress(), channels[3].getProgress());
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The changed bar and value go unused; all four sliders are read again.
        preview.setBackgroundColor(getColor());
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
