package com.ZennoRa.App;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * What the editor tests do as a user would: tap, wait for background work, pick in a dialog.
 */
class EditorFixture {
    /** Runs the UI thread until the condition holds, for up to 5 s of background work. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds with a 10 ms sleep: about 5 s before giving up.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        // Checked once more, so a timeout fails as an assertion instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** A tap, or a swipe of dx that rests before the finger lifts, where the view shows on screen. */
    static void tapOnScreen(View view) {
        swipeOnScreen(view, 0);
    }

    static void swipeOnScreen(View view, int dx) {
        // A frame passes first, so the view is where the last change put it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Rect shown = new Rect();
        // Fails if no part of the view is on screen.
        assertTrue(view.getGlobalVisibleRect(shown));
        // A tap needs the whole view on screen, a swipe only a part of it.
        assertTrue(dx != 0 || shown.width() == view.getWidth() && shown.height() == view.getHeight());
        float x = shown.exactCenterX();
        float y = shown.exactCenterY();
        long time = SystemClock.uptimeMillis();
        View window = view.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 20 ms apart spread dx evenly; for dx 100 that is 10 px each.
        for (int i = 1; i <= 10 && dx != 0; i++) {
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 20 * i, MotionEvent.ACTION_MOVE, x + dx * i / 10f, y, 0));
        }
        if (dx != 0) {
            // The finger then rests at x + dx until 500 ms before it lifts.
            window.dispatchTouchEvent(MotionEvent.obtain(time, time + 500, MotionEvent.ACTION_MOVE, x + dx, y, 0));
        }
        // A tap lifts after 50 ms, well short of a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + (dx == 0 ? 50 : 500), MotionEvent.ACTION_UP, x + dx, y, 0));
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
        // Works on the latest dialog shown, which must be the colour picker.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> bars = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), SeekBar.class, bars);
        int[] values = {alpha, red, green, blue};
        // Sliders are taken in view-tree order, and the first four must be alpha, red, green and
        // blue.
        for (int i = 0; i < 4; i++) {
            ((SeekBar) bars.get(i)).setProgress(values[i]);
        }
        ArrayList<View> buttons = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), Button.class, buttons);
        // The first button in the tree is pressed as OK.
        buttons.get(0).performClick();
    }
}
