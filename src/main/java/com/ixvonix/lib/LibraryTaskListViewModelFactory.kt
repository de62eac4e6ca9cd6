package com.ixvonix.lib

/** The library's name for the factory of its LibraryTaskListViewModel. */
typealias LibraryTaskListViewModelFactory = ViewModelFactory3
