package com.ixvonix.lib;

/** Hears of a div view's binding to a layout and hands it to the view's error model (LambdaDispatcher kind 23). */
public final class TagChangeHandler {
    public final ErrorModelSource model;

    public TagChangeHandler(ErrorModelSource model) {
        this.model = model;
    }
}
