/*
 * Adds nothing to ColorAdapter. Its listener interface extends ColorSelectListener without
 * declaring new methods.
 */
package com.ZennoRa.App.Adapter;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The photo editor's name for ColorAdapter.
 */
public class PhotoColorAdapter extends ColorAdapter {
    public interface PhotoColorSelectListener extends ColorSelectListener {
    }

    public PhotoColorAdapter(Context context, LinearLayout container) {
        super(context, container);
    }
}
