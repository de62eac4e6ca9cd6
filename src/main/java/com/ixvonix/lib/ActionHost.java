package com.ixvonix.lib;

import android.view.View;

import java.util.List;

/**
 * Runs a layout's actions for a view under a reason ("double_click", "focus", "blur"...), in the
 * binding they belong to; ItemViewHolder kind 19 holds one too. No layout component in the tree
 * implements it.
 */
public interface ActionHost {
    void handleActions(ResolverScope scope, View view, List actions, String reason);
}
