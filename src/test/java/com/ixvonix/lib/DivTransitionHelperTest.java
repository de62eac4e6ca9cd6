package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.transition.Fade;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DivTransitionHelperTest {
    /**
     * A pending batch is applied to its views and becomes the applied batch; a view's last applied
     * change is found, another view has none.
     */
    @Test
    public void applyTransitionsAppliesPendingChangesAndKeepsThem() {
        DivView divView = new DivView(RuntimeEnvironment.getApplication());
        View target = new View(divView.getContext());
        View other = new View(divView.getContext());
        divView.addView(target);
        divView.addView(other);
        VisibilityChange gone = new VisibilityChange(View.GONE);
        ArrayList<VisibilityChange> changes = new ArrayList<>(Collections.singletonList(gone));
        TransitionInfo info = new TransitionInfo(new Fade(), target, changes, new ArrayList<>());
        DivTransitionHelper helper = new DivTransitionHelper(divView);
        helper.pendingChanges.add(info);

        helper.applyTransitions(divView, true);

        assertEquals(View.GONE, target.getVisibility());
        assertEquals(View.VISIBLE, other.getVisibility());
        assertTrue(helper.pendingChanges.isEmpty());
        assertEquals(Collections.singletonList(info), helper.appliedChanges);
        assertEquals(Collections.singletonList(gone), DivTransitionHelper.filterByView(target, helper.appliedChanges));
        assertTrue(DivTransitionHelper.filterByView(other, helper.appliedChanges).isEmpty());
    }
}
