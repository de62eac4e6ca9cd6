package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/** The splash screen's view model; it holds no state of its own beyond the screen's lifetime. */
public final class SplashViewModel extends ViewModel {
}
