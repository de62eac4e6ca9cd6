package com.ixvonix.lib;

/**
 * One ad unit of a mediation list: the network's unit id, and whether it came from the remote
 * config (true) or from the app's built-in list.
 */
public abstract class AdUnit {
    public final String id;
    public final boolean fromRemote;

    protected AdUnit(String id, boolean fromRemote) {
        this.id = id;
        this.fromRemote = fromRemote;
    }

    /** The type name that the mediation JSON gives this kind of unit. */
    public abstract String getType();

    public String getId() {
        return id;
    }
}
