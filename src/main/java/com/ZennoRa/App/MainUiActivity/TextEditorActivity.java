/*
 * Builds a screen with a text field and a TabColor bound to it: tapping the colour button hides
 * the button and shows the panel, and onAction shows the button again. Back first calls
 * hideIfVisible and only leaves the screen when that returns false.
 */
package com.ZennoRa.App.MainUiActivity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.ZennoRa.App.UiTab.TabColor;
import com.ZennoRa.App.listener.ActionCallback;
import com.books.photoframes.photocollage.R;

/**
 * A text field and the colour panel that colours its text; the panel's button hides while the
 * panel is open.
 */
public class TextEditorActivity extends Activity implements ActionCallback {
    private View btnTextColor;
    private TabColor tabColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_editor);
        // Created after setContentView so that findViewById finds the field; the activity itself,
        // which is an ActionCallback, is passed in.
        tabColor = new TabColor(this, (EditText) findViewById(R.id.editText));
        btnTextColor = findViewById(R.id.btnTextColor);
        btnTextColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnTextColor.setVisibility(View.GONE);
                tabColor.setPanelVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * The colour panel has hidden.
     */
    @Override
    public void onAction() {
        btnTextColor.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        if (!tabColor.hideIfVisible()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Released before super.onDestroy, while the activity and its views still exist.
        tabColor.releaseAdapter();
        super.onDestroy();
    }
}
