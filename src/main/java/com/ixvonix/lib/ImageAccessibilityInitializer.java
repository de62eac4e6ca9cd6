/*
 * Accessibility callback taking a view and its node info: it adds one action for a non-empty click
 * list and another for a non-empty long-click list, and for an ImageView with automatic or absent
 * options it sets either an empty string or the ImageView class name on the node.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class ImageAccessibilityInitializer extends yt0 implements Function2 {

    public final Object clickActions;

    public final Object longClickActions;

    public final View view;

    public final AccessibilityOptions imageOptions;

    public ImageAccessibilityInitializer(List clickActions, List longClickActions, View view, AccessibilityOptions imageOptions) {
        super(2);
        this.clickActions = clickActions;
        this.longClickActions = longClickActions;
        this.view = view;
        this.imageOptions = imageOptions;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        View divView = (View) obj1;
        AccessibilityNodeInfoCompat nodeInfoCompat = (AccessibilityNodeInfoCompat) obj2;
        Collection clicks = (Collection) this.clickActions;
        // A null node info skips every change; the action lists are only checked for emptiness.
        if (!clicks.isEmpty() && nodeInfoCompat != null) {
            nodeInfoCompat.b(AccessibilityNodeInfoCompat.AccessibilityActionCompat.g);
        }
        Collection longClicks = (Collection) this.longClickActions;
        if (!longClicks.isEmpty() && nodeInfoCompat != null) {
            nodeInfoCompat.b(AccessibilityNodeInfoCompat.AccessibilityActionCompat.h);
        }
        // The view captured at construction, not the first argument, decides the ImageView branch.
        if (view instanceof ImageView) {
            AccessibilityOptions options = this.imageOptions;
            if ((options != null ? options.mode : null) == AccessibilityMode.AUTO || options == null) {
                // No actions and no description give an empty string; any action or a description
                // gives the ImageView class name.
                if (longClicks.isEmpty() && clicks.isEmpty() && (options != null ? options.description : null) == null) {
                    if (nodeInfoCompat != null) {
                        nodeInfoCompat.l("");
                    }
                } else if (nodeInfoCompat != null) {
                    nodeInfoCompat.l("android.widget.ImageView");
                }
            }
        }
        return Bk1.INSTANCE;
    }
}
