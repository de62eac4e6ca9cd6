package com.ixvonix.lib

/** The banner pager's names for the daily list's view model and its factory. */
typealias LegacyTaskViewModel = DailyTaskViewModel

typealias LegacyTaskViewModelFactory = DailyTaskViewModelFactory
