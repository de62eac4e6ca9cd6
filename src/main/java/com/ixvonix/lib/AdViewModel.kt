package com.ixvonix.lib

/** The list fragments' names for the ad-ticket view model (the activity's ad tickets) and its factory. */
typealias AdViewModel = AdTicketViewModel

typealias AdViewModelFactory = AdTicketViewModelFactory
