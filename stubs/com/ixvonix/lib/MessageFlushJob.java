// Stand-in for Firebase Sessions' coroutine that sends the queued lifecycle messages to its sessions service
// (the SDK can't be had), under the name the app's merged code gives it. The service is never bound on this
// machine, so the messages are dropped.
package com.ixvonix.lib;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class MessageFlushJob implements Function2 {
    public final Object client;
    public final List messages;

    public MessageFlushJob(Object client, List messages, Continuation continuation) {
        this.client = client;
        this.messages = messages;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
