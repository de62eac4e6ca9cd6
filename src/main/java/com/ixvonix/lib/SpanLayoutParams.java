package com.ixvonix.lib;

import android.view.ViewGroup;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Layout params of a grid's child: how many columns and rows it spans, each at least 1 (a span of
 * 0 or less keeps 1). properties holds the two span properties, column first.
 */
public class SpanLayoutParams extends ViewGroup.MarginLayoutParams {
    public static final KProperty[] properties = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SpanLayoutParams.class, "columnSpan", "getColumnSpan()I", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SpanLayoutParams.class, "rowSpan", "getRowSpan()I", 0))
    };

    public final PositiveNumberDelegate columnSpanDelegate = new PositiveNumberDelegate(1, 1);
    public final PositiveNumberDelegate rowSpanDelegate = new PositiveNumberDelegate(1, 1);

    public SpanLayoutParams(int width, int height) {
        super(width, height);
    }

    public int getColumnSpan() {
        return ((Number) columnSpanDelegate.value).intValue();
    }

    public int getRowSpan() {
        return ((Number) rowSpanDelegate.value).intValue();
    }
}
