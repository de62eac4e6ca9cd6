/*
 * Builds SettingsHighlightAreaItem and SettingsAnimEffectItem under AppTheme from Robolectric
 * attribute sets, and checks what each takes from XML. The highlight item reads pattern and
 * apply_skin, and its pattern falls back to 3 when the attribute is absent. Both kinds of item
 * start with checkedView gone, even when the effect item's XML says effect_on is true.
 */
package com.norsalix.art.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;

import com.norsalix.art.paint.coloring.book.draw.puzzle.game.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The settings screen's items read their XML attributes through StyleableIds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsItemsTest {
    /**
     * Both item kinds are built with this themed context rather than the bare application.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void aHighlightItemTakesItsPatternAndSkinFromXmlAndStartsAsDeclared() {
        // The attribute values are given as strings; the item's reads turn "5" into an int and
        // "false" into a boolean.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.pattern, "5")
                .addAttribute(R.attr.apply_skin, "false")
                .build();
        SettingsHighlightAreaItem item = new SettingsHighlightAreaItem(context, attrs);
        assertEquals(5, item.getHighlightPattern());
        assertFalse(item.getApplySkin());
        // The item starts unchecked after taking the pattern and skin from XML.
        assertEquals(View.GONE, item.checkedView.getVisibility());
    }

    @Test
    public void withoutAttributesThePatternIsThree() {
        // An empty attribute set leaves no pattern attribute, so the default of 3 applies.
        SettingsHighlightAreaItem item = new SettingsHighlightAreaItem(context,
                Robolectric.buildAttributeSet().build());
        assertEquals(3, item.getHighlightPattern());
    }

    @Test
    public void anEffectItemStartsUncheckedWhateverItsXmlSays() {
        // effect_on is "true" here, but the check below shows checkedView still starts gone.
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.effect_on, "true")
                .build();
        SettingsAnimEffectItem item = new SettingsAnimEffectItem(context, attrs);
        assertEquals(View.GONE, item.checkedView.getVisibility());
    }
}
