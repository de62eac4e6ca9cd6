/*
 * Routes Handler messages by an id fixed at construction. Each id casts target to one type and
 * either forwards the message to a static or instance method of that type or handles it inline.
 * Ids 2, 5 and 6 are handled inline: id 5 delivers pending listener results, and id 6 moves a
 * progress value forward one step per message. Any id outside 0 to 10 goes to the default branch.
 * The boolean result tells the Handler whether the message was consumed.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Message;

import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.offline.DownloadManager;
import io.bidmachine.media3.exoplayer.source.ConcatenatingMediaSource;
import io.bidmachine.media3.exoplayer.source.ConcatenatingMediaSource2;
import io.bidmachine.media3.ui.PlayerNotificationManager;

import java.util.concurrent.CopyOnWriteArraySet;

public final class MultiMessageCallback implements Handler.Callback {
    public final int id;
    public final Object target;

    public MultiMessageCallback(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (id) {
            case 0:
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) this.target, message);
            case 1:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) this.target, message);
            case 2: {
                androidx.media3.exoplayer.source.ConcatenatingMediaSource2 source = (androidx.media3.exoplayer.source.ConcatenatingMediaSource2) this.target;
                // Only what 0 is acted on here, and every other message is reported as handled.
                if (message.what == 0) {
                    source.m = false;
                    androidx.media3.exoplayer.source.ConcatenatingMediaSource2.X();
                    throw null;
                }
                return true;
            }
            case 3:
                return DownloadManager.a((DownloadManager) this.target, message);
            case 4:
                return ListenerSet.b((ListenerSet) this.target, message);
            case 5: {
                ListenerSetHolder holder = (ListenerSetHolder) this.target;
                // CopyOnWriteArraySet iterates over a snapshot, so listeners added or removed
                // inside a callback do not disturb this loop.
                for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) holder.listeners) {
                    // Only entries that are not released and have a pending result are delivered.
                    // The builder is swapped for an EmptyResult and pending is cleared before the
                    // callback runs.
                    if (!entry.released && entry.pending) {
                        ResultValue result = entry.resultBuilder.build();
                        entry.resultBuilder = new EmptyResult();
                        entry.pending = false;
                        Object listener = entry.listener;
                        ((ListenerEventCallback) holder.eventCallback).invoke(listener, result);
                    }
                    // Stop once a new iteration has been queued.
                    if (((MessageHandler) holder.messageHandler).handler.hasMessages(0)) {
                        // Entries not yet reached keep their pending state for a later pass.
                        break;
                    }
                }
                return true;
            }
            case 6: {
                NullChecks.checkNotNull(message, "it");
                int what = message.what;
                TaskResource resource = (TaskResource) this.target;
                // what 22 counts up to 22 and what 95 counts up to 100, one step per message, and
                // a missing value counts as 0. For example, 21 becomes 22 and sendTick(22) is
                // called, and the next 22 message finds 22 and stops.
                if (what == 22) {
                    Integer current = (Integer) resource.progressData.getValue();
                    int progress;
                    if (current != null) {
                        progress = current;
                    } else {
                        progress = 0;
                    }
                    if (progress < 22) {
                        progress++;
                        resource.setProgress(progress);
                        resource.sendTick(22);
                    }
                } else if (what == 95) {
                    Integer current = (Integer) resource.progressData.getValue();
                    int progress;
                    if (current != null) {
                        progress = current;
                    } else {
                        progress = 0;
                    }
                    if (progress < 100) {
                        progress++;
                        resource.setProgress(progress);
                        resource.sendTick(95);
                    }
                }
                // Returning false lets the Handler's own handleMessage see the message as well.
                return false;
            }
            case 7:
                return PlayerNotificationManager.a((PlayerNotificationManager) this.target, message);
            case 8:
                return ((com.dravivan.sdk.video.exo.offline.j) this.target).a(message);
            case 9:
                return ((com.dravivan.sdk.video.exo.util.t) this.target).a(message);
            case 10:
                return com.yandex.mobile.ads.impl.v30.b((com.yandex.mobile.ads.impl.v30) this.target, message);
            // Every id outside 0 to 10 lands here, negative ones included.
            default:
                return com.yandex.mobile.ads.impl.wr0.a((com.yandex.mobile.ads.impl.wr0) this.target, message);
        }
    }
}
