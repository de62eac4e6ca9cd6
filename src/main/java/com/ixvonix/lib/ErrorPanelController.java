package com.ixvonix.lib;

/**
 * The error overlay of a div view (LambdaDispatcher kind 22 draws each new model): a counter in
 * the corner, or the details panel when the model asks for details. lastModel is the model shown.
 */
public final class ErrorPanelController {
    public final DivView root;
    public final ErrorModelSource source;
    /** The counter stays even when there is nothing to count. */
    public final boolean forceShowCounter;
    public ErrorModel lastModel;
    public CounterFrame counterFrame;
    public EditableRowView detailsView;

    public ErrorPanelController(DivView root, ErrorModelSource source, boolean forceShowCounter) {
        this.root = root;
        this.source = source;
        this.forceShowCounter = forceShowCounter;
    }
}
