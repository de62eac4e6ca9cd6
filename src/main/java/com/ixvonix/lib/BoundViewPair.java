package com.ixvonix.lib;

import android.view.View;

/**
 * Holds an owner together with its view, with no extra logic.
 */
public final class BoundViewPair implements Bindable, Unbindable {

    public final Owner owner;
    public final View view;

    public BoundViewPair(Owner owner, View view) {
        this.owner = owner;
        this.view = view;
    }
}
