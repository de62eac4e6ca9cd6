/*
 * Forwards the before- and after-text-change events to the owner's listener as onBeforeChanged and
 * onAfterChanged. The listener is fetched on each event, so a replaced listener takes effect at
 * once.
 */
package com.ixvonix.lib;

import android.text.Editable;

public final class TextChangeListener extends SimpleTextWatcher {
    public final TextInputHelper owner;

    public TextChangeListener(TextInputHelper textInputHelper) {
        this.owner = textInputHelper;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        this.owner.getListener().onAfterChanged();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.owner.getListener().onBeforeChanged();
    }
}
