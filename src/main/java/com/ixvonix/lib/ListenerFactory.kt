package com.ixvonix.lib

/** The library page's name for the factory of its PaintingTaskListModel. */
typealias ListenerFactory = LibraryViewModelFactory
