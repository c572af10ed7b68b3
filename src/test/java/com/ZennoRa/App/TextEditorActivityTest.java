/*
 * Checks the text editor's colour panel and back handling. A swatch or the picker must colour both
 * the text and the hint of the edit field. Back hides the panel and restores the colour button,
 * and a back with no panel open finishes the activity. The fields build a fresh activity for each
 * test, because JUnit makes a new instance of the class per test method.
 */
package com.ZennoRa.App;

import static com.ZennoRa.App.EditorFixture.pickColor;
import static com.ZennoRa.App.EditorFixture.tapOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ZennoRa.App.MainUiActivity.TextEditorActivity;
import com.books.photoframes.photocollage.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TextEditorActivityTest {
    private final TextEditorActivity activity = Robolectric.buildActivity(TextEditorActivity.class).setup().get();
    private final View button = activity.findViewById(R.id.btnTextColor);
    private final View panel = activity.findViewById(R.id.rootTabColor);

    @Test
    public void aSwatchOrThePickersColourColoursTheText() {
        EditText editText = (EditText) activity.findViewById(R.id.editText);
        button.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        ((ViewGroup) activity.findViewById(R.id.containerListColor)).getChildAt(6).performClick();
        assertEquals(0xFF2196F3, editText.getCurrentTextColor());
        assertEquals(0xFF2196F3, editText.getCurrentHintTextColor());

        tapOnScreen(activity.findViewById(R.id.btnChooseColorTextEditor));
        pickColor(200, 1, 2, 3);
        assertEquals(Color.argb(200, 1, 2, 3), editText.getCurrentTextColor());
        assertEquals(Color.argb(200, 1, 2, 3), editText.getCurrentHintTextColor());
    }

    @Test
    public void backHidesThePanelNotifyingOnceThenLeaves() {
        button.performClick();
        // Opening the panel hides the colour button.
        assertEquals(View.GONE, button.getVisibility());

        activity.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, button.getVisibility());
        assertFalse(activity.isFinishing());

        // With the button hidden by hand, back leaves the activity and leaves the button hidden.
        // The button comes back only when back closes the panel.
        button.setVisibility(View.GONE);
        activity.onBackPressed();
        assertEquals(View.GONE, button.getVisibility());
        assertTrue(activity.isFinishing());
    }
}
