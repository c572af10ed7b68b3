package com.CustomLib.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.CustomLib.callback.BackgroundTask;
import com.CustomLib.callback.BackgroundWork;
import com.CustomLib.callback.OnViewTouchListener;
import com.CustomLib.callback.TaskCreatedListener;
import com.CustomLib.callback.UiTask;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Bitmap and view helpers shared by the app's screens: scaling, taps, and work off and on the UI
 * thread.
 */
public class BitmapScaler {
    private static final float PRESSED_ALPHA = 0.5f;
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static BitmapScaler instance;

    /**
     * Runnables posted from any thread run on the main looper, which is the UI thread.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * A single worker, so background works run one at a time in submission order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static BitmapScaler getInstance() {
        if (instance == null) {
            instance = new BitmapScaler();
        }
        return instance;
    }

    /**
     * Height comes before width, as every caller passes them.
     */
    public Bitmap scale(Bitmap bitmap, int height, int width) {
        // Reordered to createScaledBitmap's width-first arguments: scale(b, 100, 200) gives a
        // bitmap 200 wide and 100 high.
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    public Bitmap resize(Bitmap bitmap, int height, int width) {
        return scale(bitmap, height, width);
    }

    /**
     * Reports a tap (a touch released inside the view) to the listener.
     */
    public void setOnTouch(View view, OnViewTouchListener listener) {
        setTouch(view, listener, false);
    }

    /**
     * Like setOnTouch; the view also looks pressed while it is touched.
     */
    public void setOnTouchWithEffect(View view, OnViewTouchListener listener) {
        setTouch(view, listener, true);
    }

    private void setTouch(View view, final OnViewTouchListener listener, final boolean effect) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getActionMasked();
                if (effect) {
                    // ACTION_UP and ACTION_CANCEL restore full opacity.
                    v.setAlpha(action == MotionEvent.ACTION_DOWN ? PRESSED_ALPHA : 1f);
                }
                // The edges count as inside; a release outside the view, or a cancel, is not a
                // tap.
                if (action == MotionEvent.ACTION_UP && event.getX() >= 0 && event.getX() <= v.getWidth()
                        && event.getY() >= 0 && event.getY() <= v.getHeight()) {
                    listener.onTouched(v, event);
                }
                // Consuming every event keeps the rest of the gesture coming here; the view's own
                // onTouchEvent and click listener then never run.
                return true;
            }
        });
    }

    /**
     * Runs work.doWork on a background thread, then work.onDone on the UI thread unless the task
     * was cancelled.
     */
    public void runInBackground(final BackgroundWork work, TaskCreatedListener listener) {
        final BackgroundTask task = new BackgroundTask();
        if (listener != null) {
            // Handed over before submission, so the caller can cancel even before the work starts.
            listener.onTaskCreated(task);
        }
        // If the future is cancelled before it runs, doWork is never called.
        task.setFuture(executor.submit(new Runnable() {
            @Override
            public void run() {
                // An exception from doWork is kept in the future, and onDone is then skipped.
                work.doWork(true);
                if (!task.isCancelled()) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Checked again here because cancel can happen between the post and
                            // this run.
                            if (!task.isCancelled()) {
                                work.onDone(task);
                            }
                        }
                    });
                }
            }
        }));
    }

    public void runOnUi(final UiTask task) {
        // Always posted, even from the UI thread, so the task runs after the current message.
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                task.run();
            }
        });
    }
}
