/*
 * Forwards messages to android.util.Log at info, debug or error level.
 */
package com.CustomLib.util;

import android.util.Log;

/**
 * Thin wrapper over android.util.Log used by every package of the app.
 */
public class Logger {
    /**
     * Tag used by the one-argument error and exception forms.
     */
    private static final String TAG = "CustomLib";

    public static void log(String tag, String message) {
        Log.i(tag, message);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * Alias of error(tag, message).
     */
    public static void e(String tag, String message) {
        error(tag, message);
    }

    public static void error(String message) {
        error(TAG, message);
    }

    /**
     * Same as error(message): only the text is logged, at error level, with no stack trace.
     */
    public static void exception(String message) {
        error(TAG, message);
    }
}
