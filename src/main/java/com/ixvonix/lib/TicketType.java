package com.ixvonix.lib;

/**
 * Kind of ticket a promotion spends; the unlock dialog spends an ad ticket in place of watching an
 * ad.
 */
public enum TicketType {
    AD_TICKET
}
