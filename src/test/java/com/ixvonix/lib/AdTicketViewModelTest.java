/*
 * Tests AdTicketViewModel built by its factory. Ticket counts are shared through the Application,
 * so a separate instance sees what another instance added or used.
 */
package com.ixvonix.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdTicketViewModelTest {
    @Test
    public void aTicketUnlocksOnceAndTheCountOutlivesTheViewModel() {
        Application app = RuntimeEnvironment.getApplication();
        AdTicketViewModel tickets = (AdTicketViewModel) new AdTicketViewModelFactory(app).create(AdTicketViewModel.class);

        // With no tickets, useTicket() returns false and the count stays at 0.
        assertFalse(tickets.useTicket());
        assertEquals(Integer.valueOf(0), tickets.ticketCount.getValue());

        tickets.addTickets(1);
        // A separate instance sees the ticket added above, so the count is kept outside the view
        // model.
        assertTrue(new AdTicketViewModel(app).hasTicket());
        assertTrue(tickets.useTicket());
        assertFalse(tickets.hasTicket());
        // After the one ticket is used, a fresh instance also reads 0.
        assertEquals(Integer.valueOf(0), new AdTicketViewModel(app).ticketCount.getValue());
    }
}
