package com.ixvonix.lib;

import androidx.lifecycle.ViewModel;

/**
 * View model the library fragment keeps for its lifetime (created lazily through viewModels());
 * it holds no state of its own yet.
 */
public final class AchievementViewModel extends ViewModel {
}
