/*
 * Checks that DiamondViewModel spends diamonds only when the balance stored in Prefs covers the
 * price.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DiamondViewModelTest {
    @Test
    public void anUnlockSpendsDiamondsOnlyWhenTheyCoverItsPrice() {
        Application app = RuntimeEnvironment.getApplication();
        DiamondViewModel diamonds = new DiamondViewModel(app);
        // A balance of the price plus 50 covers exactly one unlock.
        diamonds.addDiamonds(DiamondPrice.unlockTask + 50);

        assertTrue(diamonds.consume(DiamondPrice.unlockTask));
        // The balance is read from Prefs, so a successful consume must persist the new count.
        assertEquals(50, Prefs.getInt(app, "prefDiamondCount"));

        // The 50 left is below the price, which this test relies on unlockTask exceeding. The
        // consume is therefore refused and the stored count stays unchanged.
        assertFalse(diamonds.consume(DiamondPrice.unlockTask));
        assertEquals(50, Prefs.getInt(app, "prefDiamondCount"));
    }
}
