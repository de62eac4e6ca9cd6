/*
 * Inflates the fragment_voting layout under AppTheme and checks the VotingItemView instances in
 * it. Item c gets type "c", its name and preview resources, and the shown name "Choice C".
 * Pressing item b's vote button calls the listener with the item's selectionIndex as the count and
 * "b" as the type.
 */
package com.norsalix.art.view;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VotingItemViewTest {
    @Test
    public void theVotingScreenGivesEachItemItsTypeAndName() {
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.fragment_voting, null, false);
        VotingItemView c = root.findViewById(R.id.voting_item_c);
        assertEquals("c", c.getType());
        // nameResId and previewResId are read as fields, which needs package access from this
        // test.
        assertEquals(R.string.voting_item_name_c, c.nameResId);
        assertEquals(R.drawable.img_voting_item_c, c.previewResId);
        assertEquals("Choice C", ((android.widget.TextView) c.findViewById(R.id.tv_voting_item_name)).getText().toString());
    }

    @Test
    public void aVoteIsSentUnderTheItemsTypeWithItsShownCount() {
        View root = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
                .inflate(R.layout.fragment_voting, null, false);
        VotingItemView b = root.findViewById(R.id.voting_item_b);
        // Setting selectionIndex to 7 directly fixes the count the vote reports. The listener's
        // count is stored as a string so both results fit in one array.
        b.selectionIndex = 7;
        String[] sent = new String[2];
        b.setListener((count, type) -> { sent[0] = String.valueOf(count); sent[1] = type; });
        b.voteButton.performClick();
        assertEquals("7", sent[0]);
        assertEquals("b", sent[1]);
    }
}
