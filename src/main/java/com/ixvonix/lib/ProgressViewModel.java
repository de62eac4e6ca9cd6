package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * The finish screen's progress view model, which ActivityProvider mode 1 gives out scoped to the
 * screen; nothing in the tree reads a member of it.
 */
public final class ProgressViewModel extends ViewModel {
}
