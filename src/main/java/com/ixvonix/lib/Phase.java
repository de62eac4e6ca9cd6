package com.ixvonix.lib;

/**
 * One named step of a {@link PhasedPipeline}. Phases are compared by identity: two phases with the
 * same name are different steps.
 */
public final class Phase {
    public final String name;
    public final int kind;

    public Phase(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "Phase('" + this.name + "')";
    }
}
