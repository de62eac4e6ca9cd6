package com.ixvonix.lib

/** The library and event tabs' name for the event progress view model and its factory. */
typealias EventViewModel = EventProgressViewModel

typealias EventViewModelFactory = EventProgressViewModelFactory
