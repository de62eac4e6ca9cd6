/*
 * Runnable that carries one event for later delivery: a target, a payload and two longs. eventType
 * selects which listener or dispatcher type the target is cast to and which of its methods gets
 * the event. Cases 0 to 8 each name a type, and any other value falls to the last branch. Case 2
 * expects a DownloadInfo payload and case 5 another type; every other case expects a String. If
 * eventType does not match the runtime types of target and payload, run throws ClassCastException.
 */
package com.ixvonix.lib;

import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.tonyodev.fetch2.database.DownloadInfo;
import com.yandex.mobile.ads.impl.nf2;

public final class DispatchRunnable12 implements Runnable {
    /**
     * This value must agree with what target and payload actually are, because run casts both
     * without checking.
     */
    public final int eventType;
    public final Object target;
    public final Object payload;
    public final long timestamp;
    public final long durationMs;

    public DispatchRunnable12(Object target, Object payload, int eventType, long timestamp, long durationMs) {
        this.eventType = eventType;
        this.target = target;
        this.payload = payload;
        this.timestamp = timestamp;
        this.durationMs = durationMs;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.payload;
        Object obj2 = this.target;
        switch (this.eventType) {
            case 0: {
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) obj2;
                // The payload is the decoder name. The two longs are passed on unchanged and in
                // order; media3's dispatcher hands them to its listener on its handler.
                dispatcher.decoderInitialized((String) obj, this.timestamp, this.durationMs);
                return;
            }
            case 1:
                // The dispatcher is not called on directly here; it is passed as the first
                // argument to a static method, together with the payload and both longs.
                io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher.a(
                        (io.bidmachine.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher) obj2,
                        (String) obj, this.timestamp, this.durationMs);
                return;
            case 2: {
                DownloadInfo download = (DownloadInfo) obj;
                // Only this branch runs its payload through the null check before delivery, and it
                // reports a failure under the name $download.
                KotlinSupport.checkParameterNotNull(download, "$download");
                ((DownloadListener) obj2).onProgressChanged(download, this.timestamp, this.durationMs);
                return;
            }
            case 3: {
                VideoRendererEventListener.EventDispatcher dispatcher = (VideoRendererEventListener.EventDispatcher) obj2;
                dispatcher.decoderInitialized((String) obj, this.timestamp, this.durationMs);
                return;
            }
            case 4:
                io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher.h(
                        (io.bidmachine.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) obj2,
                        (String) obj, this.timestamp, this.durationMs);
                return;
            case 5:
                // Here target and payload are both passed to a static method, along with the two
                // longs, and neither is cast to String.
                com.my.tracker.obfuscated.j2.c((com.my.tracker.obfuscated.j2) obj2, (com.my.tracker.obfuscated.b3) obj,
                        this.timestamp, this.durationMs);
                return;
            case 6:
                nf2.a.e((nf2.a) obj2, (String) obj, this.timestamp, this.durationMs);
                return;
            case 7:
                com.yandex.mobile.ads.impl.uh.a.f((com.yandex.mobile.ads.impl.uh.a) obj2, (String) obj, this.timestamp, this.durationMs);
                return;
            case 8:
                ((com.dravivan.sdk.video.exo.audio.w) obj2).b((String) obj, this.timestamp, this.durationMs);
                return;
            // Every eventType outside 0 to 8, negatives included, lands here. A wrong value
            // therefore reaches this cast instead of being rejected.
            default:
                ((com.dravivan.sdk.video.exo.video.w) obj2).b((String) obj, this.timestamp, this.durationMs);
                return;
        }
    }
}
