package com.CustomLib.callback;

import android.view.MotionEvent;
import android.view.View;

/**
 * A tap on a view set up by BitmapScaler.setOnTouch or setOnTouchWithEffect.
 */
public interface OnViewTouchListener {
    /**
     * Called on ACTION_UP only, with the event that ended the tap.
     */
    void onTouched(View v, MotionEvent event);
}
