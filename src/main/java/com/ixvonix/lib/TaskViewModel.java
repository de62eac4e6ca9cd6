package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/** The view model of a screen's tasks; the splash holds one for the screen that follows it. */
public final class TaskViewModel extends ViewModel {
}
