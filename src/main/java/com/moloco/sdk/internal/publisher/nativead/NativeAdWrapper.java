/*
 * Bundles one native ad's ad unit ID, winning bid, parsed NativeAdModel and MediaFactory with a
 * renderer and an asset holder built in the constructor. The renderer comes from AdRendererFactory
 * with the storage, event and metrics services, a DispatchingCallable around the bid, and a
 * WrapperCallback that points back to this wrapper. The assets take the model's images and texts
 * together with the PersistentTransport.
 */
package com.moloco.sdk.internal.publisher.nativead;

import com.facebook.appevents.AdRendererFactory;
import com.ixvonix.lib.DispatchingCallable;
import com.ixvonix.lib.Intrinsics;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.ortb.model.BidResponse;
import com.moloco.sdk.internal.publisher.NativeAdRenderer;
import com.moloco.sdk.internal.publisher.nativead.model.NativeAdModel;
import com.moloco.sdk.internal.services.StorageService;
import com.moloco.sdk.internal.services.events.EventSender;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaFactory;
import com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport.PersistentTransport;

public final class NativeAdWrapper {
    public final String adUnitId;
    public final BidResponse bid;
    public final NativeAdModel ortbResponse;
    public final MediaFactory mediaFactory;
    public final NativeAdRenderer adRenderer;
    public final NativeAdAssets assets;

    public NativeAdWrapper(String adUnitId, BidResponse bid, NativeAdModel ortbResponse, StorageService storageService, EventSender eventService, AdFormatType adFormatType, PersistentTransport persistentTransport, MediaFactory mediaFactory, MetricsRecorder metricsRecorder) {
        // Only adUnitId, bid, ortbResponse and adFormatType are null-checked; the services,
        // transport, media factory and recorder are passed on as given.
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(bid, "bid");
        Intrinsics.checkNotNullParameter(ortbResponse, "ortbResponse");
        Intrinsics.checkNotNullParameter(adFormatType, "adFormatType");
        this.adUnitId = adUnitId;
        this.bid = bid;
        this.ortbResponse = ortbResponse;
        this.mediaFactory = mediaFactory;
        this.adRenderer = AdRendererFactory.createNativeAdRenderer(null, storageService, eventService, new DispatchingCallable(bid, 29), new WrapperCallback(this, 0), adFormatType, metricsRecorder);
        this.assets = new NativeAdAssets(ortbResponse.getImages(), ortbResponse.getTexts(), persistentTransport);
    }
}
