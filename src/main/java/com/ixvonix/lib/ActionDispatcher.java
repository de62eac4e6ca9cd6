package com.ixvonix.lib;

import android.view.View;

import java.util.List;

/**
 * Runs a layout's actions for a view under a log type (e.g. "double_click"); the visibility
 * tracker (ItemViewHolder kind 20) holds one too. No layout component in the tree implements it.
 */
public interface ActionDispatcher {
    void handleActions(ActionContext context, View target, List actions, String actionLogType);
}
