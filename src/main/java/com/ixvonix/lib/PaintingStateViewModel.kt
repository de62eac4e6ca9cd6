package com.ixvonix.lib

import androidx.lifecycle.ViewModel

/** The painting screen's state view model (ActivityDependencyProvider kind 5), kept in the screen's store. */
class PaintingStateViewModel : ViewModel()
