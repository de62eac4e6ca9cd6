/*
 * One TextWatcher whose behaviour is chosen by the mode given at construction, with target cast to
 * the type that mode expects. Mode 0 saves the text into two preference keys of a
 * DeveloperActivity, mode 1 passes the Editable to every listener of a ListenerHolder, and mode 2
 * filters an EventReportActivity's events. Any other mode acts only in onTextChanged, switching a
 * SearchActivity's search icon between its search and clear images.
 */
package com.ixvonix.lib;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.EventReportActivity;
import com.norsalix.art.activity.SearchActivity;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TextChangeWatcher implements TextWatcher {

    /**
     * Selects the branch in afterTextChanged and onTextChanged; a target that does not match the
     * mode's cast throws ClassCastException.
     */
    public final int mode;

    public final KeyEvent.Callback target;

    public TextChangeWatcher(KeyEvent.Callback callback, int i) {
        mode = i;
        target = callback;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String str = "";
        KeyEvent.Callback target = this.target;
        switch (mode) {
            case 0:
                // A null Editable is treated as empty text, so clearing the field stores an empty
                // value.
                String obj = editable != null ? editable.toString() : null;
                if (obj != null) {
                    str = obj;
                }
                DeveloperActivity activity = (DeveloperActivity) target;
                KotlinChecks.checkNotNullParameter(activity, "context");
                // pref_install_campaign is rewritten only when its stored value differs, while
                // fb_list_key is written on every change.
                if (!KotlinChecks.areEqual(Prefs.getString(activity, "pref_install_campaign"), str)) {
                    Prefs.putString(activity, "pref_install_campaign", str);
                }
                Prefs.putString(activity, "fb_list_key", str);
                return;
            case 1:
                // Listeners receive the raw Editable, which may be null, one after another in list
                // order; changing the list from inside a listener would break the ArrayList
                // iteration.
                for (Function1 listener : (ArrayList<Function1>) ((ListenerHolder) target).listeners) {
                    listener.invoke(editable);
                }
                return;
            case 2:
                // Same null-to-empty handling as mode 0, so a cleared field filters with an empty
                // query.
                String obj2 = editable != null ? editable.toString() : null;
                if (obj2 != null) {
                    str = obj2;
                }
                kotlin.Lazy promoNotifier = EventReportActivity.eventList;
                ((EventReportActivity) target).filterEvents(str);
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int mode = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Modes 0 to 2 do their work in afterTextChanged only; every other mode reacts here, on
        // each edit.
        switch (mode) {
            case 0:
            case 1:
            case 2:
                return;
            default:
                // Null or whitespace-only text counts as blank: e.g. "  " shows the plain search
                // icon, while "a" shows the clear icon.
                boolean isBlank = charSequence == null || StringExtensions.isBlank(charSequence.toString());
                KeyEvent.Callback target = this.target;
                if (isBlank) {
                    AppCompatImageView ivSearchIcon = ((SearchActivity) target).searchIcon;
                    if (ivSearchIcon != null) {
                        ivSearchIcon.setImageResource(ResourceIds.ic_search_colored);
                        return;
                    } else {
                        // Reaching here means searchIcon was never assigned; the check reports the
                        // uninitialised ivSearchIcon property instead of setting an image.
                        KotlinChecks.throwUninitialized("ivSearchIcon");
                        throw null;
                    }
                } else {
                    AppCompatImageView ivSearchIcon = ((SearchActivity) target).searchIcon;
                    if (ivSearchIcon != null) {
                        ivSearchIcon.setImageResource(ResourceIds.ic_search_clear);
                        return;
                    } else {
                        KotlinChecks.throwUninitialized("ivSearchIcon");
                        throw null;
                    }
                }
        }
    }

    private final void hookTextB(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void hookTextC(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void hookTextD(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void hookTextE(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void hookTextF(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void hookTextG(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void hookTextH(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void hookEditable(Editable editable) {
    }
}
