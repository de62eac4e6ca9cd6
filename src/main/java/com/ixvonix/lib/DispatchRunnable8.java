/*
 * Runnable that, when run, sends one event to the event collector of the dispatcher's player. The
 * constructor chosen fixes an opcode, and run maps that opcode to an event code, an event time and
 * a matching callback object passed to sendEvent.
 */
package com.ixvonix.lib;

public final class DispatchRunnable8 implements Runnable {
    /**
     * Opcodes 0 to 5 send codes 1018, 1019, 1030, 1016, 1015 and 1017 in turn; any other value,
     * such as 6, sends 1021.
     */
    public final int opcode;
    public final HandlerDispatcher owner;

    @Override
    public final void run() {
        HandlerDispatcher dispatcher = this.owner;
        int opcode = this.opcode;
        // Calling getClass() on owner forces a null check before the switch.
        dispatcher.getClass();
        switch (opcode) {
            case 0: {
                int sdkVersion = PlatformInfo.SDK_VERSION;
                EventCollector collector = dispatcher.listener.player.eventCollector;
                // Case 0 and the default stamp the event with the time for the currently playing
                // period; the other cases use currentEventTime.
                collector.sendEvent(collector.eventTimeFor((MediaPeriodKey) collector.periodTracker.playingPeriod), 1018, new EventInvoker(11));
                return;
            }
            case 1: {
                int sdkVersion = PlatformInfo.SDK_VERSION;
                EventCollector collector = dispatcher.listener.player.eventCollector;
                collector.sendEvent(collector.currentEventTime(), 1019, new EventInvoker(28));
                return;
            }
            case 2: {
                int sdkVersion = PlatformInfo.SDK_VERSION;
                EventCollector collector = dispatcher.listener.player.eventCollector;
                collector.sendEvent(collector.currentEventTime(), 1030, new EventNotifier(8));
                return;
            }
            case 3: {
                int sdkVersion = PlatformInfo.SDK_VERSION;
                EventCollector collector = dispatcher.listener.player.eventCollector;
                collector.sendEvent(collector.currentEventTime(), 1016, new EventInvoker(0));
                return;
            }
            case 4: {
                int sdkVersion = PlatformInfo.SDK_VERSION;
                PlayerCore player = dispatcher.listener.player;
                // Null-checks the player before its collector is read.
                player.getClass();
                EventCollector collector = player.eventCollector;
                collector.sendEvent(collector.currentEventTime(), 1015, new EventCallback(28));
                return;
            }
            case 5: {
                int sdkVersion = PlatformInfo.SDK_VERSION;
                PlayerCore player = dispatcher.listener.player;
                player.getClass();
                EventCollector collector = player.eventCollector;
                collector.sendEvent(collector.currentEventTime(), 1017, new EventCallback(27));
                return;
            }
            default: {
                int sdkVersion = PlatformInfo.SDK_VERSION;
                EventCollector collector = dispatcher.listener.player.eventCollector;
                collector.sendEvent(collector.eventTimeFor((MediaPeriodKey) collector.periodTracker.playingPeriod), 1021, new EventInvoker(18));
                return;
            }
        }
    }

    /**
     * This signature yields opcode 5, so run sends 1017.
     */
    public DispatchRunnable8(HandlerDispatcher handlerDispatcher, Format2 format2, ReuseEvaluation reuseEvaluation) {
        this.opcode = 5;
        this.owner = handlerDispatcher;
    }

    /**
     * This is the only constructor where the caller picks the opcode; for example, i = 2 makes run
     * send 1030.
     */
    public DispatchRunnable8(HandlerDispatcher handlerDispatcher, Object obj, int i) {
        this.opcode = i;
        this.owner = handlerDispatcher;
    }

    /**
     * Opcode 0, so run sends 1018 stamped with the playing-period time.
     */
    public DispatchRunnable8(HandlerDispatcher handlerDispatcher, int i, long j) {
        this.opcode = 0;
        this.owner = handlerDispatcher;
    }

    /**
     * Opcode 3, so run sends 1016.
     */
    public DispatchRunnable8(HandlerDispatcher handlerDispatcher, String str, long j, long j2) {
        this.opcode = 3;
        this.owner = handlerDispatcher;
    }

    /**
     * Opcode 6 matches no case in run, so it falls to the default and sends 1021 with the
     * playing-period time.
     */
    public DispatchRunnable8(HandlerDispatcher handlerDispatcher, long j, int i) {
        this.opcode = 6;
        this.owner = handlerDispatcher;
    }
}
