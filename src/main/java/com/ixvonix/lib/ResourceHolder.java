/*
 * Holder of five untyped slots whose meaning depends on the constructor used. The slots can hold a
 * range-decoder probability model, a Lottie asset context, a download database's helpers, a
 * transport event sender or five component lists. Each method casts the slots to the types it
 * expects. A method therefore only works on an instance built by the matching constructor, and
 * otherwise throws ClassCastException.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.airbnb.lottie.model.MutablePair;
import com.tonyodev.fetch2.database.DownloadDatabase_Impl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import kotlin.Pair;

public final class ResourceHolder implements ValueSink, UpdaterTarget {

    public final Object source;
    public final Object literalTable;

    public final Object distanceTableA;

    public final Object distanceTableB;

    public final Object bits;
    /**
     * Decoder model: two choice probabilities, 16 low trees and 16 mid trees of 8 probabilities
     * each, and one 256-entry tree.
     */
    public ResourceHolder(DecoderContext source) {
        this.source = source;
        this.bits = new short[2];
        this.distanceTableA = new short[16][8];
        this.distanceTableB = new short[16][8];
        this.literalTable = new short[256];
    }

    /**
     * The first choice bit picks the range. A 0 decodes this slot's low tree and adds 2. A 1 reads
     * a second bit, where 0 decodes the slot's mid tree and adds 10, and 1 decodes the 256-entry
     * tree and adds 18. For example, bits 1 then 0 with a mid-tree result of 3 give 13. The slot
     * must be 0 to 15.
     */
    public int readDistance(int slot) throws IOException {
        DecoderContext readerFacade = (DecoderContext) this.source;
        return ((RangeDecoder) readerFacade.rangeDecoder).decodeBit((short[]) this.bits, 0) == 0 ? ((RangeDecoder) readerFacade.rangeDecoder).decodeTree(((short[][]) this.distanceTableA)[slot]) + 2 : (((RangeDecoder) readerFacade.rangeDecoder).decodeBit((short[]) this.bits, 1) == 0 ? ((RangeDecoder) readerFacade.rangeDecoder).decodeTree(((short[][]) this.distanceTableB)[slot]) + 10 : ((RangeDecoder) readerFacade.rangeDecoder).decodeTree((short[]) this.literalTable) + 18);
    }

    /**
     * Returns every probability to its starting value, so decoding begins again with no learned
     * statistics.
     */
    public void reset() {
        RangeDecoder.initProbabilities((short[]) this.bits);
        for(int i = 0; i < ((short[][])this.distanceTableA).length; ++i) {
            RangeDecoder.initProbabilities(((short[][])this.distanceTableA)[i]);
        }

        // Both tree arrays have 16 rows, so distanceTableA's length also bounds distanceTableB.
        for(int i1 = 0; i1 < ((short[][])this.distanceTableA).length; ++i1) {
            RangeDecoder.initProbabilities(((short[][])this.distanceTableB)[i1]);
        }

        RangeDecoder.initProbabilities((short[])this.literalTable);
    }

    /**
     * Only works when distanceTableA holds an ArrayList; each call appends a (writer, type) pair.
     */
    public void addWriter(WriterSpec writer, Class type) {
        ((ArrayList) this.distanceTableA).add(new Pair(writer, type));
    }

    /**
     * Like addWriter, but appends a (reader, type) pair to the list in literalTable.
     */
    public void addReader(ReaderSpec reader, Class type) {
        ((ArrayList) this.literalTable).add(new Pair(reader, type));
    }

    @Override
    public void onValue(Object objectToLog) {
        String message = (String)objectToLog;
        if(message != null && !message.equals(this.bits)) {
            ReferenceNode node = (ReferenceNode) this.distanceTableB;
            NullChecks.checkParam(node, "<this>");
            String key = node.label;
            if(key == null) {
                key = node.name;
                if(key == null) {
                    key = "";
                }
            }

            KeyedEntry entry = ((KeyedEntry) this.distanceTableA).withValue(key, message);
            ((ResolverScope) this.literalTable).source.update(entry, true);
        }

    }

    /**
     * Only works when source is an UpdatableView.
     */
    @Override
    public void attachUpdater(ValueUpdater value) {
        ((UpdatableView) this.source).setValueUpdater(value);
    }

    /**
     * This is the only constructor that can prepare submitRequest. For that, a must be the
     * transport context, b the transport name, c the encoding, d the transformer and e the
     * registry.
     */
    public ResourceHolder(Object a, Object b, Object c, Object d, Object e) {
        this.bits = a;
        this.distanceTableA = b;
        this.distanceTableB = c;
        this.literalTable = d;
        this.source = e;
    }

    /**
     * Lottie asset context: the asset manager comes from the view's context. When the callback
     * isn't a View, only a warning is logged and literalTable stays null, so no assets can be
     * read.
     */
    public ResourceHolder(Drawable.Callback callback) {
        this.bits = new MutablePair();
        this.distanceTableA = new HashMap();
        this.distanceTableB = new HashMap();
        this.source = ".ttf";
        if(!(callback instanceof View)) {
            LottieLog.warning("LottieDrawable must be inside of a view for images to work.");
            this.literalTable = null;
        }
        else {
            this.literalTable =  ((View)callback).getContext().getAssets();
        }
    }

    /**
     * Database helpers: bits keeps the database and the other slots hold converters and adapters
     * built on it. The statement built last is not stored.
     */
    public ResourceHolder(DownloadDatabase_Impl database) {
        this.distanceTableB = new DownloadConverters();
        this.bits = database;
        this.distanceTableA = new com.moloco.sdk.acm.db.f(this, database, 2);
        this.literalTable = new DownloadInfoDeleteAdapter(database);
        this.source = new DownloadInfoUpdateAdapter(this, database);
        new DownloadInfoStatement(database, 0);
    }

    /**
     * Builds one event and queues it for sending. The transformer turns the payload into bytes
     * wrapped with the encoding, the registry's two clocks supply the timestamps, and the product
     * value is copied only when productInfo is set. A null transformer throws NullPointerException
     * before anything is built.
     */
    public void submitRequest(EventRequest request, ResultListener callback) {
        TransportDescriptor transport = (TransportContext) this.bits;
        String transportName = (String) this.distanceTableA;
        PayloadTransformer transformer = (PayloadTransformer) this.literalTable;
        if(transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        else {
            PayloadEncoding encoding = (PayloadEncoding) this.distanceTableB;
            TransportRegistry registry = (TransportRegistry) this.source;
            TransportContext context = transport.withPriority(request.priority);
            EventBuilder builder = new EventBuilder();
            builder.metadata = new HashMap();
            builder.eventMillis = registry.eventClock.getTime();
            builder.uptimeMillis = registry.uptimeClock.getTime();
            builder.transportName = transportName;
            builder.payload = new EncodedPayload(encoding, (byte[]) transformer.apply(request.payload));
            builder.code = null;
            ProductInfo productInfo = request.productInfo;
            if(productInfo != null) {
                builder.productValue = productInfo.value;
            }

            Event event = builder.build();
            ServiceBundle runtime = (ServiceBundle) registry.scheduler;
            // getClass() serves as an early null check, throwing NullPointerException here if the
            // scheduler is null.
            runtime.getClass();
            SendTask sendTask = new SendTask(runtime, context, callback, event, 6);
            // Returns as soon as the task is queued, and the callback travels with the task.
            runtime.executor.execute(sendTask);
        }
    }

    /**
     * Fills the five slots, from bits to source, with copyToList results of the editor's five
     * collections in order.
     */
    public ResourceHolder(ComponentLists editor) {
        this.bits = CollectionUtils2.copyToList((Collection) editor.firstItems);
        this.distanceTableA = CollectionUtils2.copyToList((Collection) editor.secondItems);
        this.distanceTableB = CollectionUtils2.copyToList((Collection) editor.thirdItems);
        this.literalTable = CollectionUtils2.copyToList((Collection) editor.fourthItems);
        this.source = CollectionUtils2.copyToList((Collection) editor.fifthItems);
    }
}
