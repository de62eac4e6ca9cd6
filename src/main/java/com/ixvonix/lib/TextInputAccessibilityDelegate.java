/*
 * Fills the accessibility node info of a text input layout's field from the layout's current text,
 * hint, placeholder, counter and error. It also links the node to the end icon or end view and to
 * the placeholder view. Values are read fresh on every call. On API 26 and later, the hint and
 * whether it is showing go into their own node properties. Older levels fold the hint into the
 * text instead.
 */
package com.ixvonix.lib;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final TextInputLayout inputLayout;

    public TextInputAccessibilityDelegate(TextInputLayout textInputLayout) {
        this.inputLayout = textInputLayout;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        CharSequence text;
        AccessibilityNodeInfoCompat delegateInfo;
        AccessibilityNodeInfo nodeInfo = info.a;
        super.onInitializeAccessibilityNodeInfo(host, info);
        delegateInfo = info;
        TextInputLayout textInputLayout = this.inputLayout;
        EditText editText = textInputLayout.getEditText();
        if (editText != null) {
            text = editText.getText();
        } else {
            text = null;
        }
        CharSequence hint = textInputLayout.getHint();
        CharSequence error = textInputLayout.getError();
        CharSequence placeholderText = textInputLayout.getPlaceholderText();
        int counterMaxLength = textInputLayout.getCounterMaxLength();
        CharSequence counterOverflowDescription = textInputLayout.getCounterOverflowDescription();
        boolean textEmpty = TextUtils.isEmpty(text);
        boolean hintEmpty = TextUtils.isEmpty(hint);
        boolean hintEnabled = textInputLayout.v0;
        boolean errorEmpty = TextUtils.isEmpty(error);
        // An error is reported if either the error text or the counter overflow description is
        // non-empty.
        boolean showError = !errorEmpty || !TextUtils.isEmpty(counterOverflowDescription);
        String hintText = hintEmpty ? "" : hint.toString();
        EndLayoutHolder endLayoutHolder = textInputLayout.c;
        // Visibility 0 is View.VISIBLE. A visible end icon gets this node as its label and is
        // visited just before it in traversal; otherwise traversal follows the end view.
        if (endLayoutHolder.endIconView.getVisibility() == 0) {
            nodeInfo.setLabelFor(endLayoutHolder.endIconView);
            nodeInfo.setTraversalAfter(endLayoutHolder.endIconView);
        } else {
            nodeInfo.setTraversalAfter(endLayoutHolder.endView);
        }
        // The text passed to delegateInfo.v is chosen in order: entered text, then hint, then
        // placeholder. With empty text, hint Name, placeholder First Last and hintEnabled false,
        // the passed text is Name, First Last.
        if (!textEmpty) {
            delegateInfo.v(text);
        } else if (!TextUtils.isEmpty(hintText)) {
            delegateInfo.v(hintText);
            if (!hintEnabled && placeholderText != null) {
                delegateInfo.v(hintText + ", " + ((Object) placeholderText));
            }
        } else if (placeholderText != null) {
            delegateInfo.v(placeholderText);
        }
        if (!TextUtils.isEmpty(hintText)) {
            if (Build.VERSION.SDK_INT >= 26) {
                delegateInfo.r(hintText);
            } else {
                // Before API 26 the entered text is put in front of the hint: text abc and hint
                // Name give abc, Name.
                if (!textEmpty) {
                    hintText = text + ", " + hintText;
                }
                delegateInfo.v(hintText);
            }
            if (Build.VERSION.SDK_INT >= 26) {
                nodeInfo.setShowingHintText(textEmpty);
            } else {
                delegateInfo.j(4, textEmpty);
            }
        }
        // A max length is reported only when the text length equals the counter max: a max of 10
        // with 10 characters gives 10, and with 9 characters gives -1.
        if (text == null || text.length() != counterMaxLength) {
            counterMaxLength = -1;
        }
        nodeInfo.setMaxTextLength(counterMaxLength);
        if (showError) {
            // The error text wins over the counter overflow description when both are set.
            nodeInfo.setError(errorEmpty ? counterOverflowDescription : error);
        }
        AppCompatTextView placeholderView = textInputLayout.k.y;
        if (placeholderView != null) {
            nodeInfo.setLabelFor(placeholderView);
        }
        textInputLayout.d.b().n(info);
    }

    @Override
    public final void e(View host, AccessibilityEvent event) {
        super.e(host, event);
        this.inputLayout.d.b().o(event);
    }
}
