/*
 * Wraps RecyclerView.LayoutManager.getDecoratedMeasuredWidth as a two-argument function object.
 * Code that takes a Function2 can then ask a layout manager for a child's measured width including
 * its decorations. INSTANCE is a single shared instance.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function2;

public final class DecoratedWidthFunction extends FunctionRefBase implements Function2 {
    /**
     * Arity 2 counts the layout manager as receiver plus the view; the signature string is the JVM
     * descriptor of the target method.
     */
    public static final DecoratedWidthFunction INSTANCE = new DecoratedWidthFunction(2, RecyclerView.LayoutManager.class, "getDecoratedMeasuredWidth", "getDecoratedMeasuredWidth(Landroid/view/View;)I", 0);

    @Override
    public final Object invoke(Object manager, Object child) {
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) manager;
        View view = (View) child;
        ParameterChecks.checkNotNull(layoutManager, "p0");
        ParameterChecks.checkNotNull(view, "p1");
        // The int result is boxed because Function2.invoke returns Object.
        return Integer.valueOf(layoutManager.getDecoratedMeasuredWidth(view));
    }

    public DecoratedWidthFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
