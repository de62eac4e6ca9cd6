package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * View model without any state.
 */
public final class EmptyViewModel2 extends ViewModel {
}
