/*
 * Serves three roles chosen by constructor, each reusing the same fields with different types: a
 * table of initial bandwidth estimates per network type for the device's country, an asynchronous
 * MediaCodec wrapper, and a pending div state for a DivView. Instance methods cast the fields to
 * their own role's types, so calling one on an instance built for another role fails. In the codec
 * role configureAndStart must run first; the dequeue methods drain the registered CodecCallback's
 * queues under its lock, and inputs are posted to MediaCodecHandler's thread. In the div role
 * setState records states and applyPendingState binds or switches the view.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;

import androidx.collection.ArrayMap;
import androidx.media3.decoder.CryptoInfo;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import kotlin.Pair;

public final class AsyncCodecAdapter implements CodecAdapter {

    /**
     * Lifecycle marker. Codec role: 0 after construction, 1 once configureAndStart has started the
     * codec, 2 after release. Div role: 0 lets setState apply at once, and any other value defers
     * to a later applyPendingState call. The Context role stores 2000.
     */
    public int state;

    /**
     * Bandwidth map in the Context role, CodecCallback in the codec role, or the ArrayList of
     * pending StatePath entries in the div role.
     */
    public final Object adapterState;

    /**
     * Application context, MediaCodec, or the pending DivDataState (null when nothing is pending),
     * depending on the constructor.
     */
    public Object codec;

    /**
     * Default media3 Clock, the MediaCodecHandler that queues inputs, or the DivView being
     * updated.
     */
    public final Object threadState;

    /**
     * Codec role: whether the MediaCodec has been released, starting false so release() releases
     * it once. Div role: stays true until a setState call passes blocking false, and is set back
     * to true whenever pending state is cleared.
     */
    public boolean released;

    /**
     * Builds the bandwidth map: the country code selects one group index per network type, and
     * each index picks an entry from the matching DefaultBandwidthMeter default list. A null
     * context leaves codec null and uses the locale's country.
     */
    public AsyncCodecAdapter(Context context) {
        codec = context == null ? null : context.getApplicationContext();
        // The network country ISO, uppercased, is used when present; an empty or unavailable one
        // falls back to the default locale's country.
        String countryCode = null;
        if (context != null) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                String simCountryIso = telephonyManager.getNetworkCountryIso();
                if (!TextUtils.isEmpty(simCountryIso)) {
                    simCountryIso = FlowUtils.toUpperInvariant(simCountryIso);
                    countryCode = simCountryIso;
                }
            }
        }

        if (countryCode == null) {
            countryCode = FlowUtils.toUpperInvariant(Locale.getDefault().getCountry());
        }
        // Expects at least six group indices, used in order for Wi-Fi, 2G, 3G, 4G, 5G NSA and 5G
        // SA; for example result[3] = 2 gives key 5 the third 4G estimate.
        int[] result = BandwidthEstimates.getCountryGroups(countryCode);

        HashMap<Integer, Long> trackBitrateEstimates = new HashMap<>(8);
        // Key 0 gets a fixed 1,000,000 regardless of country.
        trackBitrateEstimates.put(0, 1000000L);

        List<Long> szshabitr_audio = DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_WIFI;
        trackBitrateEstimates.put(2, (Long) szshabitr_audio.get(result[0]));
        trackBitrateEstimates.put(3, (Long) DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_2G.get(result[1]));
        trackBitrateEstimates.put(4, (Long) DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_3G.get(result[2]));
        trackBitrateEstimates.put(5, (Long) DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_4G.get(result[3]));
        trackBitrateEstimates.put(10, (Long) DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_5G_NSA.get(result[4]));
        trackBitrateEstimates.put(9, (Long) DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATES_5G_SA.get(result[5]));
        // Key 7 reuses the same Wi-Fi estimate as key 2.
        trackBitrateEstimates.put(7, (Long) szshabitr_audio.get(result[0]));

        this.adapterState = trackBitrateEstimates;
        this.state = 2000;
        this.threadState = androidx.media3.common.util.Clock.DEFAULT;
        this.released = true;
    }

    /**
     * Codec role: the codec and both threads are only stored here; neither thread starts until
     * configureAndStart.
     */
    public AsyncCodecAdapter(MediaCodec codec, HandlerThread callbackThread, HandlerThread queueThread) {
        this.codec = codec;
        this.adapterState = new CodecCallback(callbackThread);
        this.threadState = new MediaCodecHandler(codec, queueThread);
        this.state = 0;
    }

    /**
     * Div role: starts with no pending state, an empty path list and the blocking flag set.
     */
    public AsyncCodecAdapter(DivView divView) {
        this.threadState = divView;
        this.released = true;
        this.adapterState = new ArrayList<>();
    }

    /**
     * Applies the pending state to the view, then clears it. A pending id that differs from the
     * view's current id triggers a full switch; a matching id on a view that already has children
     * is rebound with the collected paths instead.
     */
    public void applyPendingState() {
        DivDataState state = (DivDataState) this.codec;
        if (state == null) {
            return;
        }
        DivView divView = (DivView) this.threadState;
        long currentStateId = divView.getStateId$div_release();
        // Passes the accumulated blocking flag, which is true only if every setState call since
        // the last clear passed blocking true.
        if (state.stateId != currentStateId) {
            divView.switchToState(state.stateId, this.released);
        } else if (divView.getChildCount() > 0) {
            try {
                final StateBinder divPatchManager = divView.getViewComponent$div_release().getStateBinder();
                List states = (ArrayList) adapterState;
                dq0.checkParameterNotNull(states, "<this>");
                // Pass an immutable snapshot of the pending states when required.
                if (wj1.needsImmutableCopy(states)) {
                    states = Collections.unmodifiableList(new ArrayList<>(states));
                    dq0.checkValueNotNull(states, "{\n        Collections.un\u2026st(ArrayList(this))\n    }");
                }
                divPatchManager.bind(state, states, divView.getExpressionResolver());
            }
            catch (ParsingException e) {
                AdHelper.reportError(divView, e);
                DivViewState oldState = divView.getCurrentState();
                if (oldState != null) {
                    oldState.blockStates.clear();
                }

                StateCache stateStores = divView.getDiv2Component$div_release().getStateCache();
                String currentTag = divView.getDataTag().id;
                synchronized (stateStores.states) {
                    stateStores.states.remove(currentTag);
                }
                TransitionDefinition data = divView.getDivData();
                if (data != null) {
                    List dataStates = data.states;
                    // -1 when the data has no states; used only when the view has no current
                    // state.
                    long initialState = dataStates.isEmpty() ? -1L : ((DivDataState) dataStates.get(0)).stateId;
                    DivViewState currentState = divView.getCurrentState();
                    divView.switchToState(currentState != null ? currentState.currentStateId : initialState, true);
                }

            }
        }

        // Reached after either branch, including a handled ParsingException, so the same pending
        // state is not applied twice.
        this.codec = null;
        this.released = true;

        ArrayList stateChanges = (ArrayList) this.adapterState;
        stateChanges.clear();
    }

    /**
     * Records a requested state and one path, stores the path's last state in the state cache, and
     * applies at once when state is 0. A different pending state is discarded first; an equal one
     * keeps its collected paths, so several paths can build up for a single apply.
     */
    public void setState(DivDataState state, StatePath path, boolean blocking) {
        List<StatePath> stateList = dq0.listOf(path);

        DivDataState currentState = (DivDataState) this.codec;
        if (currentState != null && !dq0.areEqual(state, currentState)) {
            this.codec = null;
            this.released = true;

            ((ArrayList) adapterState).clear();
        }

        this.codec = state;

        // Example: after a clear the flag is true; setState(s, p, false) makes it false, and a
        // later setState(s, q, true) keeps it false until applyPendingState resets it.
        this.released = this.released && blocking;


        ArrayList stateChanges = (ArrayList) this.adapterState;
        CollectionHelpers.addAll(stateList, stateChanges);

        DivView divView = (DivView) this.threadState;

        // Apply states to controller.
        for (StatePath compatState : stateList) {
            DivStateManager configuration = divView.getDiv2Component$div_release().getStateManager();
            String divTag = divView.getDataTag().id;

            dq0.checkParameterNotNull(compatState, "divStatePath");
            String stateBlockId = compatState.lastBlockId();
            List stateIds = compatState.states;
            // The state id is the second element of the last Pair in the path; an empty list gives
            // null.
            String stateId = stateIds.isEmpty() ? null : (String) ((Pair) ListUtils2.last(stateIds)).getSecond();
            // Paths without a last block id or state id are skipped here but stay in the pending
            // path list.
            if (stateBlockId == null || stateId == null) {
                continue;
            }

            synchronized (((ArrayMap) configuration.lock)) {
                ((StateCache) configuration.stateCache).putState(divTag, stateBlockId, stateId);
                // Blocking requests only update the state cache; non-blocking ones also record the
                // state in temporaryStates under the (tag, block id) key, all while holding the
                // manager's lock.
                if (blocking) {
                    continue;
                }

                Map map = (Map) configuration.temporaryStates;
                dq0.checkValueNotNull(map, "states");
                map.put(new Pair(divTag, stateBlockId), stateId);
            }
        }

        // Any nonzero state leaves the pending state for a later applyPendingState call.
        int i = this.state;
        if (i != 0) {
            return;
        }

        applyPendingState();
    }

    /**
     * Starts the codec role: registers the callback on its own thread, configures, starts the
     * input queueing thread, starts the codec and sets state to 1. Must be called once per
     * adapter; the assertion fails if the callback handler is already set.
     */
    public static void configureAndStart(AsyncCodecAdapter adapter, MediaFormat mediaFormat, Surface surface, MediaCrypto crypto) {
        CodecCallback adapterOnDemand = (CodecCallback) adapter.adapterState;
        androidx.media3.common.util.Assertions.checkState(adapterOnDemand.handler == null);
        HandlerThread callbackThread = adapterOnDemand.callbackThread;
        callbackThread.start();
        Handler handler = new Handler(callbackThread.getLooper());
        MediaCodec mediaCodec = (MediaCodec) adapter.codec;
        // The callback is registered before configure, as MediaCodec requires for asynchronous
        // mode, and its handler is stored afterwards.
        mediaCodec.setCallback(adapterOnDemand, handler);
        adapterOnDemand.handler = handler;
        androidx.media3.common.util.TraceUtil.beginSection("configureCodec");
        mediaCodec.configure(mediaFormat, surface, crypto, 0);
        androidx.media3.common.util.TraceUtil.endSection();
        MediaCodecHandler adapterQueueingOnDemand = (MediaCodecHandler) adapter.threadState;
        // The queueing thread is started only once, guarded by started.
        if (!adapterQueueingOnDemand.started) {
            HandlerThread queueingThread = adapterQueueingOnDemand.handlerThread;
            queueingThread.start();
            adapterQueueingOnDemand.handler = new com.facebook.internal.I(adapterQueueingOnDemand, queueingThread.getLooper());
            adapterQueueingOnDemand.started = true;
        }
        androidx.media3.common.util.TraceUtil.beginSection("startCodec");
        mediaCodec.start();
        androidx.media3.common.util.TraceUtil.endSection();
        adapter.state = 1;
    }

    /**
     * Builds a thread name from a prefix and track type: 1 appends Audio, 2 Video, anything else
     * Unknown(n), so (7, "Queue:") gives "Queue:Unknown(7)".
     */
    public static String createThreadLabel(int trackType, String prefix) {
        StringBuilder label = new StringBuilder(prefix);
        if (trackType == 1) {
            label.append("Audio");
        } else if (trackType == 2) {
            label.append("Video");
        } else {
            label.append("Unknown(");
            label.append(trackType);
            label.append(")");
        }
        return label.toString();
    }

    /**
     * Returns the oldest input buffer index reported by the callback, or INFO_TRY_AGAIN_LATER when
     * none is queued, a flush is pending or the callback has shut down.
     */
    @Override
    public int dequeueInputBufferIndex() {
        CodecCallback state = (CodecCallback) this.adapterState;
        synchronized (state.lock) {
            boolean da = state.pendingFlushCount > 0 || state.shutDown;
            if (da) return MediaCodec.INFO_TRY_AGAIN_LATER;

            // Errors recorded by the callback are thrown once and cleared, the pending
            // IllegalStateException before a CodecException; both checks run only when no flush is
            // pending.
            IllegalStateException ex = state.pendingException;
            if (ex != null) {
                state.pendingException = null;
                throw ex;
            }

            MediaCodec.CodecException ce = state.codecException;
            if (ce != null) {
                state.codecException = null;
                throw ce;
            }

            IntQueue ac = state.inputIndices;
            boolean ct = !(ac.size != 0);
            return ct ? MediaCodec.INFO_TRY_AGAIN_LATER : ac.remove();
        }
    }

    /**
     * Works like dequeueInputBufferIndex but for outputs; each returned index is matched with
     * queued side data, so the index, BufferInfo and format queues must stay in step.
     */
    @Override
    public int dequeueOutputBufferIndex(MediaCodec.BufferInfo out) {
        CodecCallback state = (CodecCallback) this.adapterState;
        synchronized (state.lock) {
            boolean da = state.pendingFlushCount > 0 || state.shutDown;
            if (da) return MediaCodec.INFO_TRY_AGAIN_LATER;

            IllegalStateException ex = state.pendingException;
            if (ex != null) {
                state.pendingException = null;
                throw ex;
            }

            MediaCodec.CodecException ce = state.codecException;
            if (ce != null) {
                state.codecException = null;
                throw ce;
            }

            IntQueue ac = state.outputIndices;
            boolean ct = !(ac.size != 0);
            if (ct) {
                return MediaCodec.INFO_TRY_AGAIN_LATER;
            } else {
                int result = ac.remove();
                // A buffer index pops the next BufferInfo into out; checkNotNull fails if no
                // output format has been recorded before it.
                if (result >= 0) {
                    androidx.media3.common.util.Assertions.checkNotNull(state.currentFormat);
                    MediaCodec.BufferInfo info = (MediaCodec.BufferInfo) state.bufferInfos.remove();
                    out.set(info.offset, info.size, info.presentationTimeUs, info.flags);
                } else if (result == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    state.currentFormat = (MediaFormat) state.formats.remove();
                }

                return result;
            }
        }
    }

    /**
     * Throws IllegalStateException until an output format has been recorded, which this class does
     * when dequeueOutputBufferIndex handles INFO_OUTPUT_FORMAT_CHANGED.
     */
    @Override
    public MediaFormat getOutputFormat() {
        CodecCallback format = (CodecCallback) this.adapterState;
        synchronized (format.lock) {
            MediaFormat mediaFormat = format.currentFormat;
            if (mediaFormat == null) throw new IllegalStateException();
            return mediaFormat;
        }
    }

    @Override
    public ByteBuffer getInputBuffer(int index) {
        return ((MediaCodec) this.codec).getInputBuffer(index);
    }

    @Override
    public ByteBuffer getOutputBuffer(int index) {
        return ((MediaCodec) this.codec).getOutputBuffer(index);
    }

    @Override
    public void queueInputBuffer(int index, int offset, int size, long presentationTimeUs) {
        MediaCodecHandler adapter = (MediaCodecHandler) this.threadState;
        // An exception raised on the queueing thread surfaces on the next queue call, and
        // getAndSet clears it so it is thrown only once.
        RuntimeException e = (RuntimeException) adapter.pendingException.getAndSet(null);
        if (e != null) throw e;

        // The parameters are filled and handed to the queueing thread as message 0; the caller
        // returns without waiting for the codec.
        InputBufferParams info = MediaCodecHandler.obtainInstance();
        info.index = index;
        info.offset = offset;
        info.presentationTimeUs = presentationTimeUs;
        info.size = size;

        Handler handler = adapter.handler;
        int j = androidx.media3.common.util.Util.SDK_INT;
        handler.obtainMessage(0, info).sendToTarget();
    }

    /**
     * Secure variant: offset and size are set to 0, and the crypto details are copied into the
     * parameters' MediaCodec.CryptoInfo before posting message 1.
     */
    @Override
    public void queueSecureInputBuffer(int index, CryptoInfo info, long presentationTimeUs) {
        MediaCodecHandler adapter = (MediaCodecHandler) this.threadState;

        RuntimeException e = (RuntimeException) adapter.pendingException.getAndSet(null);
        if (e != null) throw e;

        InputBufferParams penje = MediaCodecHandler.obtainInstance();
        penje.index = index;
        penje.offset = 0;
        penje.presentationTimeUs = presentationTimeUs;
        penje.size = 0;

        int capacity = info.numSubSamples;
        final MediaCodec.CryptoInfo innerInfo = penje.cryptoInfo;
        innerInfo.numSubSamples = capacity;

        // Each array is copied into the existing one when that is long enough and replaced with a
        // fresh copy otherwise, so the caller's CryptoInfo arrays are never shared with the queued
        // parameters.
        int[] left = innerInfo.numBytesOfClearData;
        int[] right = info.numBytesOfClearData;
        if (right != null) {
            if (left == null || left.length < right.length) {
                innerInfo.numBytesOfClearData = Arrays.copyOf(right, right.length);
            } else {
                System.arraycopy(right, 0, left, 0, right.length);
            }
        }

        left = innerInfo.numBytesOfEncryptedData;
        right = info.numBytesOfEncryptedData;
        if (right != null) {
            if (left == null || left.length < right.length) {
                innerInfo.numBytesOfEncryptedData = Arrays.copyOf(right, right.length);
            } else {
                System.arraycopy(right, 0, left, 0, right.length);
            }
        }

        byte[] bleft = innerInfo.key;
        byte[] bright = info.key;
        if (bright != null) {
            if (bleft == null || bleft.length < bright.length) {
                bleft = Arrays.copyOf(bright, bright.length);
            } else {
                System.arraycopy(bright, 0, bleft, 0, bright.length);
            }
        }
        // After copying, key and iv must be non-null: a null source with no existing array throws
        // NullPointerException.
        Objects.requireNonNull(bleft);
        innerInfo.key = bleft;

        bleft = innerInfo.iv;
        bright = info.iv;
        if (bright != null) {
            if (bleft == null || bleft.length < bright.length) {
                bleft = Arrays.copyOf(bright, bright.length);
            } else {
                System.arraycopy(bright, 0, bleft, 0, bright.length);
            }
        }
        Objects.requireNonNull(bleft);
        innerInfo.iv = bleft;

        innerInfo.mode = info.mode;
        // Encryption patterns need API 24; on older devices only mode is copied.
        if (androidx.media3.common.util.Util.SDK_INT >= 24) {
            innerInfo.setPattern(new MediaCodec.CryptoInfo.Pattern(info.encryptedBlocks, info.clearBlocks));
        }

        adapter.handler.obtainMessage(1, penje).sendToTarget();
    }

    /**
     * The codec calls the wrapper, built from this adapter and the listener, on the given handler.
     */
    @Override
    public void setOnFrameRenderedListener2(PositionMessageHandler listener, Handler handler) {
        FrameRenderedListenerWrapper wrapper = new FrameRenderedListenerWrapper(0, this, listener);
        ((MediaCodec) this.codec).setOnFrameRenderedListener(wrapper, handler);
    }

    /**
     * Flushes the queueing handler, then the codec, then marks a flush pending on the callback and
     * posts a task to its thread under the same lock. While pendingFlushCount is above zero both
     * dequeue methods return INFO_TRY_AGAIN_LATER. The codec is restarted last, since MediaCodec
     * in asynchronous mode needs start() after flush().
     */
    @Override
    public void flush() {
        MediaCodecHandler adapter2 = (MediaCodecHandler) this.threadState;
        adapter2.flush();
        ((MediaCodec) this.codec).flush();
        CodecCallback value = (CodecCallback) this.adapterState;
        synchronized (value.lock) {
            value.pendingFlushCount++;

            Handler handler = value.handler;
            int value2 = androidx.media3.common.util.Util.SDK_INT;
            handler.post(new com.facebook.c(value, 20));
        }

        ((MediaCodec) this.codec).start();
    }

    /**
     * Tears down the threads only if configureAndStart ran (state 1), then sets state 2. The
     * finally block releases the MediaCodec even if teardown throws, and released stops it from
     * being released twice.
     */
    @Override
    public void release() {
        try {
            if (this.state == 1) {
                MediaCodecHandler queueHandler = (MediaCodecHandler) this.threadState;
                if (queueHandler.started) {
                    queueHandler.flush();
                    queueHandler.handlerThread.quit();
                }
                queueHandler.started = false;

                CodecCallback callback = (CodecCallback) this.adapterState;
                synchronized (callback.lock) {
                    // shutDown is set under the callback lock, so dequeue calls made afterwards
                    // return INFO_TRY_AGAIN_LATER.
                    callback.shutDown = true;
                    callback.callbackThread.quit();
                    callback.flushInternal();
                }
            }

            this.state = 2;
        } finally {
            if (!this.released) {
                ((MediaCodec) this.codec).release();
                this.released = true;
            }
        }
    }

    @Override
    public void releaseOutputBuffer(int index, boolean render) {
        ((MediaCodec) this.codec).releaseOutputBuffer(index, render);
    }

    @Override
    public void releaseOutputBuffer(int index, long renderTimestampNs) {
        ((MediaCodec) this.codec).releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public void setOutputSurface(Surface surface) {
        ((MediaCodec) this.codec).setOutputSurface(surface);
    }

    @Override
    public void setParameters(Bundle params) {
        ((MediaCodec) this.codec).setParameters(params);
    }

    @Override
    public void setVideoScalingMode(int scalingMode) {
        ((MediaCodec) this.codec).setVideoScalingMode(scalingMode);
    }
}
