/*
 * Runs one purchase through a BillingViewModel taken from a Robolectric activity's
 * ViewModelProvider, and checks that the answer is an unpaid result that unlocks nothing.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillingViewModelTest {
    @Test
    public void purchaseIsAnsweredUnpaidAndTheProductStaysLocked() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        BillingViewModel billing = new ViewModelProvider(activity).get(BillingViewModel.class);
        // Runs the main-thread work queued while the activity and view model were set up, so the
        // purchase starts from a settled state.
        shadowOf(Looper.getMainLooper()).idle();

        BillingViewModel.launchPurchase(billing, activity, "6.99_remove_ads", "inapp", null, 56);
        // Runs the main-thread work queued by the purchase, so the answer has reached
        // purchaseResult before the assertions read it.
        shadowOf(Looper.getMainLooper()).idle();

        // The test expects FALSE exactly; a null value would mean no answer arrived at all.
        assertEquals(Boolean.FALSE, billing.purchaseResult.getValue());
        assertFalse(billing.hasRemoveAds());
        assertFalse(billing.isPurchased());
    }
}
