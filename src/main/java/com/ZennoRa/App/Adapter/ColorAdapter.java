/*
 * Builds its swatch row once, in the constructor, from the colour_swatches resource array. Each
 * swatch's click handler captures its own colour. The listener is read only when a tap happens, so
 * it can be set, replaced or cleared at any time after construction.
 */
package com.ZennoRa.App.Adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.LinearLayout;

import com.books.photoframes.photocollage.R;

/**
 * Fills a LinearLayout with one swatch per colour of the colour_swatches array and reports the
 * colour of a tapped swatch.
 */
public class ColorAdapter {
    public interface ColorSelectListener {
        void onColorSelected(int color);
    }

    private LinearLayout container;
    private ColorSelectListener listener;

    public ColorAdapter(Context context, LinearLayout container) {
        this.container = container;
        // The swatch size comes from a dimension resource in pixels. A swatch is size by size with
        // a margin of size / 8 on each side, using integer division: for example 48 gives margins
        // of 6, and 50 gives 6 as well.
        int size = context.getResources().getDimensionPixelSize(R.dimen.color_swatch_size);
        TypedArray colors = context.getResources().obtainTypedArray(R.array.colour_swatches);
        for (int i = 0; i < colors.length(); i++) {
            // Entries that hold no colour fall back to 0.
            final int color = colors.getColor(i, 0);
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 8, size / 8, size / 8, size / 8);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before setListener, or after release, are ignored.
                    if (listener != null) {
                        listener.onColorSelected(color);
                    }
                }
            });
            container.addView(swatch, params);
        }
        // The TypedArray is recycled only after the loop, because every colour has already been
        // copied into its swatch's handler.
        colors.recycle();
    }

    public void setListener(ColorSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Removes the swatches and forgets the listener.
     */
    public void release() {
        container.removeAllViews();
        listener = null;
    }
}
