package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * ViewModel with no state of its own; it adds nothing to the base class.
 */
public final class SharedViewModel extends ViewModel {
}
