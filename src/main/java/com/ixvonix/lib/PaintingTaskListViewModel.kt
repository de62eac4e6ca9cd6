package com.ixvonix.lib

/** The list fragment's names for the task list's view model and its factory. */
typealias PaintingTaskListViewModel = PaintingTaskListModel

typealias TaskListViewModelFactory = LibraryViewModelFactory
