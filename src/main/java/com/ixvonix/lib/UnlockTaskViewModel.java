package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * The view model of the tasks the user has unlocked, held by the screens that unlock tasks (the
 * task-finished screen's recommendations); an unlock is written to the unlock table by the
 * screen's coroutine (UnlockTaskCoroutine).
 */
public final class UnlockTaskViewModel extends ViewModel {
}
