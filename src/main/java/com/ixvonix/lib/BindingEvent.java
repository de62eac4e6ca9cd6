package com.ixvonix.lib;

/** A div view bound to a layout: the layout's tag and its data. */
public final class BindingEvent {
    public final DataTag tag;
    public final Object data;

    public BindingEvent(DataTag tag, Object data) {
        this.tag = tag;
        this.data = data;
    }
}
