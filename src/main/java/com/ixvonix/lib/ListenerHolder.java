package com.ixvonix.lib;

import android.content.Context;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * An input field with its own after-text-change actions: TextChangeWatcher mode 1 hands each
 * edited text to every action in listeners, in the order they were added.
 */
public class ListenerHolder extends AppCompatEditText {
    public final ArrayList<Function1> listeners = new ArrayList<>();

    public ListenerHolder(Context context) {
        super(context);
    }
}
