package com.ixvonix.lib;

/** The task list's content state, which TaskClickHandler makes on first use (LazyValueInitializer kind 25). */
public final class ContentState {
}
