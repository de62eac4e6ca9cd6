/*
 * Pipeline whose ordered phase list is chosen by an index at construction, plus an enabled flag
 * that isEnabled reports. Indices 0 to 3 select four fixed lists, and any other index reuses the
 * list for 0. The phases are shared static objects, and several share a name while staying
 * distinct instances; for example, beforeFirst, beforeSecond and beforeThird are all named Before.
 */
package com.ixvonix.lib;

public final class PipelinePhase extends PhasedPipeline {
    /**
     * Static fields initialize in textual order before any constructor can run, so every list
     * built in phasesFor sees them already set.
     */
    public static final Phase beforeFirst = new Phase("Before", 10);
    public static final Phase stateFirst = new Phase("State", 10);
    public static final Phase afterFirst = new Phase("After", 10);
    public static final Phase beforeSecond = new Phase("Before", 10);
    public static final Phase stateSecond = new Phase("State", 10);
    public static final Phase transformSecond = new Phase("Transform", 10);
    public static final Phase renderSecond = new Phase("Render", 10);
    public static final Phase sendSecond = new Phase("Send", 10);
    public static final Phase receiveSecond = new Phase("Receive", 10);
    public static final Phase parseSecond = new Phase("Parse", 10);
    public static final Phase transformThird = new Phase("Transform", 10);
    public static final Phase stateThird = new Phase("State", 10);
    public static final Phase afterThird = new Phase("After", 10);
    public static final Phase beforeThird = new Phase("Before", 10);
    public static final Phase stateFourth = new Phase("State", 10);
    public static final Phase monitoring = new Phase("Monitoring", 10);
    public static final Phase engine = new Phase("Engine", 10);
    public static final Phase receiveThird = new Phase("Receive", 10);
    public final int phaseIndex;
    public final boolean enabled;

    @Override
    public final boolean isEnabled() {
        // Every branch returns the same flag, so the result does not depend on phaseIndex.
        switch (this.phaseIndex) {
            case 0:
                return this.enabled;
            case 1:
                return this.enabled;
            case 2:
                return this.enabled;
            default:
                return this.enabled;
        }
    }

    public PipelinePhase(boolean z, int i) {
        // phasesFor is static so it can run before super; index 1, for example, gives Before,
        // State, Transform, Render, Send.
        super(phasesFor(i));
        this.phaseIndex = i;
        this.enabled = z;
    }

    private static Phase[] phasesFor(int i) {
        Phase[] phases;
        if (i == 0) {
            phases = new Phase[]{beforeFirst, stateFirst, afterFirst};
        } else if (i == 1) {
            phases = new Phase[]{beforeSecond, stateSecond, transformSecond, renderSecond, sendSecond};
        } else if (i == 2) {
            phases = new Phase[]{receiveSecond, parseSecond, transformThird, stateThird, afterThird};
        } else if (i == 3) {
            phases = new Phase[]{beforeThird, stateFourth, monitoring, engine, receiveThird};
        } else {
            phases = new Phase[]{beforeFirst, stateFirst, afterFirst};
        }
        return phases;
    }
}
