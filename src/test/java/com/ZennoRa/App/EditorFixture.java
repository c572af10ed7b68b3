package com.ZennoRa.App;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * What the editor tests do as a user would: tap, wait for background work, pick in a dialog.
 */
class EditorFixture {
    /** Runs the UI thread until the condition holds, for up to 5 s of background work. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A tap on a view set up with BitmapScaler.setOnTouch / setOnTouchWithEffect. */
    static void tap(View view) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0, 0, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void collect(View view, Class<?> type, ArrayList<View> found) {
        if (type.isInstance(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Sets the open colour picker's sliders (alpha, red, green, blue) and presses OK. */
    static void pickColor(int alpha, int red, int green, int blue) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> bars = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), SeekBar.class, bars);
        int[] values = {alpha, red, green, blue};
        for (int i = 0; i < 4; i++) {
            ((SeekBar) bars.get(i)).setProgress(values[i]);
        }
        ArrayList<View> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), Button.class, buttons);
        buttons.get(0).performClick();
    }
}
