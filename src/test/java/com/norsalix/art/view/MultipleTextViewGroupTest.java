/*
 * Checks that MultipleTextViewGroup builds one child per item on refresh. It checks that a click
 * on a child reports the child's index to the item listener and its word to the tag listener. It
 * also checks that a one-pixel exact width stacks the tags one under another. The test sets the
 * group's items and onTagClickListener fields directly, so it has to sit in the same package.
 */
package com.norsalix.art.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norsalix.art.model.HotWord;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MultipleTextViewGroupTest {
    @Test
    public void tagsWrapIntoRowsAndATapReportsItsPositionAndWord() {
        MultipleTextViewGroup group = new MultipleTextViewGroup(RuntimeEnvironment.getApplication());
        // The second item's two strings differ ("flower" and "Flowers"), so the tag-listener check
        // later shows that the first one is reported.
        group.items = Arrays.asList(new HotWord("cat", ""), new HotWord("flower", "Flowers"), new HotWord("sea", ""));
        group.refresh();
        assertEquals(3, group.getChildCount());

        // One-element arrays let the lambdas write their results back, because captured locals
        // must be effectively final.
        int[] position = {-1};
        String[] word = {null};
        group.setOnMultipleTVItemClickListener((v, p) -> position[0] = p);
        group.onTagClickListener = tag -> word[0] = tag;
        group.getChildAt(1).performClick();
        assertEquals(1, position[0]);
        assertEquals("flower", word[0]);

        // A width that holds one tag a row puts each tag under the one before.
        int oneTag = View.MeasureSpec.makeMeasureSpec(1, View.MeasureSpec.EXACTLY);
        // EXACTLY 1 pixel leaves no room for a second tag on any row. The UNSPECIFIED height lets
        // the group grow to hold every row, and layout then uses that measured height.
        group.measure(oneTag, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        group.layout(0, 0, 1, group.getMeasuredHeight());
        assertEquals(0, group.getChildAt(1).getLeft());
        assertTrue(group.getChildAt(1).getTop() > group.getChildAt(0).getTop());
        assertTrue(group.getChildAt(2).getTop() > group.getChildAt(1).getTop());
    }
}
