package com.ixvonix.lib;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The frame a layout's text view sits in; AdRotator.applyShadow turns its clipping off while the
 * text casts a shadow past its bounds.
 */
public class TextWrapperLayout extends FrameLayout {
    public TextWrapperLayout(Context context) {
        super(context);
    }
}
