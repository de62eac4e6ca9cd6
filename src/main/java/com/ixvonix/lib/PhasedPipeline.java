package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A pipeline made of an ordered list of phases, fixed when it is built. */
public abstract class PhasedPipeline {
    public final List<Phase> phases;

    public PhasedPipeline(Phase... phases) {
        this.phases = new ArrayList<>(Arrays.asList(phases));
    }

    /** Whether the pipeline runs its phases. */
    public abstract boolean isEnabled();
}
