/*
 * Holds a WsOwner, set once in the constructor, as a BaseWsWrapper subtype.
 */
package com.ixvonix.lib;

public final class WsWrapper extends BaseWsWrapper {
    public final WsOwner owner;

    public WsWrapper(WsOwner wsOwner) {
        this.owner = wsOwner;
    }
}
