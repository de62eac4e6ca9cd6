package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * The badge quest activity's shared state holder, made in the activity's scope by the badge detail
 * page so the pages of that activity share one; nothing reads from it yet.
 */
public final class ActivityStateViewModel extends ViewModel {
}
