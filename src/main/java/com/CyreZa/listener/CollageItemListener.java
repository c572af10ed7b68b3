package com.CyreZa.listener;

import android.view.MotionEvent;
import android.view.View;

import com.CyreZa.customview.CollageItemContainer;

/**
 * What a collage piece reports when it is touched.
 */
public interface CollageItemListener {
    void onClick();

    /**
     * Passes the raw touch event together with the view that received it.
     */
    void onTouch(View v, MotionEvent event);

    void onSelect(CollageItemContainer view);

    void onAddStateChange(boolean isAdd);
}
