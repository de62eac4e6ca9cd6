package com.ixvonix.lib;

/** Where an action's URL opens: in this window or a new one. Each keeps its JSON text. */
public enum VisibilityKind {
    SELF("_self"),
    BLANK("_blank");

    public final String value;

    VisibilityKind(String value) {
        this.value = value;
    }
}
