/*
 * Checks the one-line ellipsizing of the searchable auto-complete view under Robolectric's native
 * graphics, which measures text for real, so a 150-pixel width really cuts the sample text. A
 * changed ellipsis or a wider width must make the view cut again from the whole text, not from the
 * cut one.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchableAutoCompleteTest {
    /**
     * Measuring at an exact width with unspecified height is what makes the view cut its text; the
     * text it then shows is returned.
     */
    private static String measure(SearchableAutoComplete view, int width) {
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getText().toString();
    }

    @Test
    public void aCutTextIsCutAgainFromTheWholeTextForANewEllipsisOrWidth() {
        SearchableAutoComplete view = new SearchableAutoComplete(RuntimeEnvironment.getApplication(), null, 0);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setMaxLines(1);
        view.setText("Colour the winter forest by numbers");
        assertTrue(measure(view, 150).endsWith("…"));
        // A new ellipsis or a wider view: the cut is made again from the whole text.
        view.setEllipsis(" more");
        String cut = measure(view, 150);
        assertTrue(cut, cut.endsWith(" more") && !cut.contains("…"));
        // At 3000 pixels the whole text fits, so the earlier cut can't be reused and the original
        // comes back unchanged.
        assertEquals("Colour the winter forest by numbers", measure(view, 3000));
    }
}
