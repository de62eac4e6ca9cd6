// Stands in for the Facebook Audience Network SDK's com.facebook.ads.internal.api.AdComponentFrameLayout
// (not served here): a FrameLayout whose callbacks reach the FrameLayout implementations through
// the access$N01 accessors.
package com.facebook.ads.internal.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Exposes FrameLayout's own implementations of overridable view methods through static access$N01
 * helpers. Each helper calls super on the given layout, so callers reach the base behaviour even
 * where a subclass overrides that method.
 */
public class AdComponentFrameLayout extends FrameLayout {

    public AdComponentFrameLayout(Context context) {
        super(context);
    }

    public AdComponentFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdComponentFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void super$001(ViewGroup.LayoutParams a) {
        super.setLayoutParams(a);
    }

    public static void access$001(AdComponentFrameLayout layout, ViewGroup.LayoutParams a) {
        layout.super$001(a);
    }

    private void super$101(int a, int b) {
        super.onMeasure(a, b);
    }

    public static void access$101(AdComponentFrameLayout layout, int a, int b) {
        layout.super$101(a, b);
    }

    private void super$201() {
        super.onAttachedToWindow();
    }

    public static void access$201(AdComponentFrameLayout layout) {
        layout.super$201();
    }

    private void super$301() {
        super.onDetachedFromWindow();
    }

    public static void access$301(AdComponentFrameLayout layout) {
        layout.super$301();
    }

    private void super$401(int a, int b) {
        super.setMeasuredDimension(a, b);
    }

    public static void access$401(AdComponentFrameLayout layout, int a, int b) {
        layout.super$401(a, b);
    }

    private void super$501(View a) {
        super.bringChildToFront(a);
    }

    public static void access$501(AdComponentFrameLayout layout, View a) {
        layout.super$501(a);
    }

    private void super$601(boolean a) {
        super.onWindowFocusChanged(a);
    }

    public static void access$601(AdComponentFrameLayout layout, boolean a) {
        layout.super$601(a);
    }

    private void super$701(View a, int b) {
        super.onVisibilityChanged(a, b);
    }

    public static void access$701(AdComponentFrameLayout layout, View a, int b) {
        layout.super$701(a, b);
    }

    private void super$801(View a, int b, ViewGroup.LayoutParams c) {
        super.addView(a, b, c);
    }

    public static void access$801(AdComponentFrameLayout layout, View a, int b, ViewGroup.LayoutParams c) {
        layout.super$801(a, b, c);
    }

    private void super$901(View a) {
        super.addView(a);
    }

    public static void access$901(AdComponentFrameLayout layout, View a) {
        layout.super$901(a);
    }

    private void super$1001(View a, int b) {
        super.addView(a, b);
    }

    public static void access$1001(AdComponentFrameLayout layout, View a, int b) {
        layout.super$1001(a, b);
    }

    private void super$1101(View a, ViewGroup.LayoutParams b) {
        super.addView(a, b);
    }

    public static void access$1101(AdComponentFrameLayout layout, View a, ViewGroup.LayoutParams b) {
        layout.super$1101(a, b);
    }

    private void super$1201(View a, int b, int c) {
        super.addView(a, b, c);
    }

    public static void access$1201(AdComponentFrameLayout layout, View a, int b, int c) {
        layout.super$1201(a, b, c);
    }
}
