/*
 * Stand-in for appcompat-v7's AppCompatTextView (appcompat cannot be had here): a plain TextView
 * with the two view constructors.
 */
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Only a plain TextView here. The appcompat class also supports background tinting.
 */
public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context) {
        super(context);
    }

    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
