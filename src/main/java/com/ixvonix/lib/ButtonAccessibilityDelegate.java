/*
 * Makes each RecyclerView item report itself to accessibility services as a Button, and lets the
 * host's accessibilityEnabled flag decide whether the item is exposed at all.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.Button;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerViewAccessibilityDelegate;

/**
 * 按钮无障碍代理
 * 将条目声明为按钮，并根据宿主状态设置无障碍重要性
 */
public final class ButtonAccessibilityDelegate extends RecyclerViewAccessibilityDelegate.ItemDelegate {

    public final RecyclerViewHost recyclerView;

    public ButtonAccessibilityDelegate(RecyclerViewHost host) {
        super(host);
        recyclerView = host;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        KotlinChecks.checkNotNullParameter(view, "host");
        super.onInitializeAccessibilityNodeInfo(view, info);
        // The node's class name is Button's qualified name, so services announce the item with
        // button semantics.
        String name = ClassReferences.forClass(Button.class).getQualifiedName();
        info.setClassName(name);
        // 1 is IMPORTANT_FOR_ACCESSIBILITY_YES; 4 is
        // IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides the item and its children
        // when the host flag is false.
        view.setImportantForAccessibility(recyclerView.accessibilityEnabled ? 1 : 4);
    }
}
