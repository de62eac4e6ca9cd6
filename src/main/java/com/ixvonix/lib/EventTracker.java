/*
 * Gathers many small, unrelated implementations in one class, chosen per instance by the int
 * passed to the constructor: toString and onDismiss branch on it, and shared instances are created
 * with fixed values. Static helpers acknowledge catalog purchases, launch a coroutine task, find a
 * scroller for a tagged view, map encoding constants to maximum rates and build the intent for the
 * task-finished screen. Instance methods implement the interfaces: codec queries over
 * MediaCodecList, a lazily created shared registry, touch-intercept handling, stack-frame
 * de-duplication, and an Aztec encoder that builds the symbol and scales it into an output matrix
 * at least 200 cells on each side.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.Merchandise;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.lang.ref.Reference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.coroutines.CoroutineContext.Key;
import kotlinx.coroutines.flow.SharingCommand;

public final class EventTracker implements Processor, DismissListener, CodecProvider, Parser, Key, TypedValue, BarcodeEncoder, Sink, FlowStarter, DecoderSecurity {
    public static Context appContext;
    public static EventTracker mainInstance;
    public static boolean initialized;
    public static final EventTracker STATE_ONE = new EventTracker(1);
    public static final EventTracker STATE_TWO = new EventTracker(2);
    public static final EventTracker STATE_THREE = new EventTracker(3);
    public static final Object stateLock = new Object();
    public static final Object cacheLock = new Object();
    public static final EventTracker STATE_FIVE = new EventTracker(5);
    public static final EventTracker STATE_SIX = new EventTracker(6);
    public static volatile EventTracker STATE_SEVEN = new EventTracker(7);
    public static BillingListener billingListener;
    public static EventTracker instance;
    /**
     * Selects behaviour where an interface method branches on it: 21 names the instance in
     * toString and 14 makes onDismiss do nothing.
     */
    public final int value;

    public EventTracker(final int instruction) {
        this.value = instruction;
    }

    /**
     * Looks up the SKU and acts on the merchandise type's ordinal. Ordinal 1 calls
     * updateSubscription with the merchandise count and true. Ordinal 2 grants premium through a
     * context and then calls updateSubscription(0, false). Other ordinals do nothing, and an
     * unknown SKU is only logged.
     */
    public static void acknowledgeNonConsumablePurchase(String sku) {
        Intrinsics.checkNotNullParameter(sku, "sku");
        Merchandise merchandise = MerchandiseCatalog.getMerchandise(sku);
        if (merchandise != null) {
            int ordinal = merchandise.type.ordinal();
            if (ordinal != 1) {
                if (ordinal == 2) {
                    Reference activityRef = ActivityTracker.currentActivity;
                    Context context;
                    // Prefer the current activity, then any known context, then the application.
                    if (activityRef == null || (context = (Context) activityRef.get()) == null) {
                        context = ContextProvider.getContext();
                        if (context == null) {
                            context = PaintingApplication.instance;
                            // Throws if no activity, provided context or application instance is
                            // available.
                            Intrinsics.checkNotNull(context);
                        }
                    }
                    PromoManager.updatePremium(context, true);
                    PromoManager.updateSubscription(0, false);
                }
            } else {
                PromoManager.updateSubscription(merchandise.count, true);
            }
        } else {
            AppLog.i("Wi0", "acknowledgeNonConsumablePurchases sku not found: ".concat(sku));
        }
    }

    /**
     * Builds a scope on the main dispatcher and launches a LaunchedTask in it; the task is also
     * given that same scope.
     */
    public static void launchTask(int first, int second) {
        kotlinx.coroutines.CoroutineScope scope = TaskScopes.create(MainDispatcher.instance);
        Intrinsics.L(scope, null, null, new LaunchedTask(first, second, scope, null), 3);
    }

    /**
     * Looks up the view tagged with id inside the host and wraps a matching scroller in a
     * ScrollHandle. It returns null when no view carries the tag or when the view is not a
     * gallery, pager or tabs view.
     */
    public static ScrollHandle findScrollTarget(String id, DivHost view, NodeContext resolver, int direction) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(resolver, "resolver");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(direction, "direction");
        View target = ((DivView) view).getView().findViewWithTag(id);
        if (target == null) {
            return null;
        }
        ItemsScroller scroller;
        if (target instanceof GalleryView) {
            GalleryView gallery = (GalleryView) target;
            GalleryDiv div = gallery.getDiv();
            Intrinsics.checkNotNull(div);
            // The gallery's orientation is evaluated through resolver: ordinal 0 picks the
            // horizontal scroller, 1 the vertical one, and any other ordinal throws.
            int ordinal = ((Orientation) div.orientation.evaluate(resolver)).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new com.facebook.bolts.h();
                }
                scroller = new VerticalGalleryScroller(gallery, direction);
            } else {
                scroller = new HorizontalGalleryScroller(gallery, direction);
            }
        } else if (target instanceof PagerView) {
            scroller = new PagerScroller((PagerView) target);
        } else if (target instanceof TabsView) {
            scroller = new TabsScroller((TabsView) target);
        } else {
            scroller = null;
        }
        if (scroller == null) {
            return null;
        }
        return new ScrollHandle(scroller, 1);
    }

    // Maximum encoded rate for the given encoding constant.
    public static int getMaxEncodedRate(int encoding) {
        switch (encoding) {
            case 5:
                return 80000;
            case 6:
            case 18:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            // Constants with no case throw here, for example 13 or anything below 5.
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Builds an explicit intent for TaskFinishedWithRecommendListActivity with the id, type,
     * origin and theme and module fields as extras; extra_transition is fixed to false whatever
     * the caller passes.
     */
    public static Intent createTaskFinishedIntent(Context context, String id, String from, int type, String themeKey, String themeName,
            String themeBrief, String themePreview, String moduleKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(themeKey, "themeKey");
        Intrinsics.checkNotNullParameter(themeName, "themeName");
        Intrinsics.checkNotNullParameter(themeBrief, "themeBrief");
        Intrinsics.checkNotNullParameter(themePreview, "themePreview");
        Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
        boolean debug = BuildFlags.debug;
        Intent intent = new Intent(context, TaskFinishedWithRecommendListActivity.class);
        intent.putExtra("extra_id", id);
        intent.putExtra("extra_type", type);
        intent.putExtra("from", from);
        intent.putExtra("extra_transition", false);
        intent.putExtra("extra_theme_key", themeKey);
        intent.putExtra("extra_module_key", moduleKey);
        intent.putExtra("extra_theme_name", themeName);
        intent.putExtra("extra_theme_brief", themeBrief);
        intent.putExtra("extra_theme_preivew", themePreview);
        return intent;
    }

    private final void noop() {}

    @Override
    public boolean isDouble(Object value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value instanceof Double;
    }

    public int getInitStatus(int code) {
        return code == 7 ? 6 : 3;
    }

    @Override
    public Object process(ComponentContainer container) {
        Object executor = container.get(new ClassPair(BackgroundQualifier.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(executor, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return kotlinx.coroutines.ExecutorsKt.from((Executor) executor);
    }

    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    @Override
    public String toString() {
        // Only value 21 has a fixed name; every other value falls back to Object.toString.
        int i = this.value;
        switch (i) {
            case 21: {
                return "SharingStarted.Eagerly";
            }
            default: {
                return super.toString();
            }
        }
    }

    @Override
    public Collector createStartState(final StartSource source) {
        SharingCommand command = SharingCommand.START;
        return new StartStateCollector(command, 2);
    }

    @Override
    public void onDismiss() {
        final int i = this.value;
        switch (i) {
            case 14: {
                break;
            }
            default: {
                NotificationSessionTracker tracker = SessionTrackerHolder.tracker;
                SessionTrackerHolder.tracker.releaseLock();
                break;
            }
        }
    }

    @Override
    public Object defaultValue() {
        return 0.0;
    }

    @Override
    public boolean supportsCodec(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return "secure-playback".equals(feature) && "video/avc".equals(mimeType);
    }

    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public Object construct() {
        return new ArrayDeque<>();
    }

    /**
     * Double-checked lazy creation of the shared SharedRegistry. The first read skips locking once
     * the registry exists, and the second read inside the lock keeps two threads that both saw
     * null from each creating one.
     */
    public SharedRegistry getSharedRegistry() {
        SharedRegistry registry = SharedRegistry.instance;
        if (registry == null) {
            synchronized (this) {
                registry = SharedRegistry.instance;
                if (registry == null) {
                    registry = new SharedRegistry();
                    SharedRegistry.instance = registry;
                }
            }
        }
        return registry;
    }

    /**
     * On ACTION_DOWN (0) the parent is asked not to intercept, and on ACTION_UP (1) or
     * ACTION_CANCEL (3) it may intercept again, so the group keeps the whole gesture. Other
     * actions leave the setting as it is, and a group with no parent is ignored.
     */
    public void handleTouchIntercept(ViewGroup group, MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ViewParent parent = group.getParent();
        if (parent == null) {
            return;
        }
        int actionMasked = event.getActionMasked();
        if (actionMasked != 0) {
            if (actionMasked == 1 || actionMasked == 3) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        } else {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    // Collapses repeated runs of stack frames.
    @Override
    public StackTraceElement[] removeRepeatedFrames(StackTraceElement[] elements) {
        // Maps each frame to the index where it was last recorded, so a new occurrence at index i
        // can test whether the block from that index up to i repeats immediately at i.
        HashMap positions = new HashMap<>();
        StackTraceElement[] trimmed = new StackTraceElement[elements.length];
        int repeatCount = 1;
        int size = 0;
        int next;
        for (int index = 0; index < elements.length; index = next + 1) {
            StackTraceElement element = elements[index];
            Integer previous = (Integer) positions.get(element);
            copied: {
                if (previous != null) {
                    int previousIndex = previous;
                    int length = index - previousIndex;
                    // The candidate repeat must fit in the array, otherwise the frame is copied on
                    // its own.
                    if (index + length <= elements.length) {
                        int offset = 0;
                        while (true) {
                            if (offset >= length) {
                                int count = index - previous.intValue();
                                // Repeats are copied until repeatCount reaches 10, so a run keeps
                                // its first occurrence plus nine copies. For example, two frames
                                // repeated 15 times (30 frames) shrink to 2 + 9*2 = 20.
                                if (repeatCount < 10) {
                                    System.arraycopy(elements, index, trimmed, size, count);
                                    size += count;
                                    repeatCount++;
                                }
                                count--;
                                // The loop step then lands on index + length, just past the
                                // matched block, whether or not it was copied.
                                next = count + index;
                                break copied;
                            }
                            if (!elements[previousIndex + offset].equals(elements[index + offset])) {
                                break;
                            }
                            offset++;
                        }
                    }
                }
                trimmed[size] = elements[index];
                size++;
                // A frame copied on its own breaks any run, so the repeat counter starts again.
                repeatCount = 1;
                next = index;
            }
            // In the repeat case this records the start of the block just matched, so the next
            // repeat is compared with the latest copy.
            positions.put(element, index);
        }
        StackTraceElement[] result = new StackTraceElement[size];
        System.arraycopy(trimmed, 0, result, 0, size);
        // When nothing was dropped the input array itself is returned rather than the copy.
        if (size < elements.length) {
            return result;
        }
        return elements;
    }

    // Encodes the text as an Aztec symbol scaled up to at least 200x200.
    @Override
    public BitMatrix encodeAztec(final String contents, final int format, final EnumMap hints) {
        // Hints default to ISO-8859-1, 33 percent error correction and 0 layers. A layer count of
        // 0 means the size is chosen automatically further down.
        Charset charset = StandardCharsets.ISO_8859_1;
        EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
        if (hints.containsKey(charsetHint)) {
            charset = Charset.forName(hints.get(charsetHint).toString());
        }
        EncodeHintType eccHint = EncodeHintType.ERROR_CORRECTION;
        int eccPercent = hints.containsKey(eccHint) ? Integer.parseInt(hints.get(eccHint).toString()) : 33;
        EncodeHintType layersHint = EncodeHintType.AZTEC_LAYERS;
        int userLayers;
        if (hints.containsKey(layersHint)) {
            userLayers = Integer.parseInt(hints.get(layersHint).toString());
        } else {
            userLayers = 0;
        }
        // The format check runs after the hints are parsed, so a non-numeric hint throws
        // NumberFormatException before a wrong format is reported.
        if (format != 1) {
            throw new IllegalArgumentException("Can only encode AZTEC, but got ".concat(BundleFactory.formatName(format)));
        }
        byte[] bytes = contents.getBytes(charset);
        HighLevelEncoder encoder = new HighLevelEncoder(bytes);
        // Keeps a list of candidate encoder states, starting with the single initial state. Each
        // input position extends every candidate, and the new list is passed through
        // simplifyStates.
        List states = Collections.singletonList(EncoderState.initial);
        int index = 0;
        byte[] text;
        int maxLayers;
        while (true) {
            text = encoder.text;
            int length = text.length;
            maxLayers = 32;
            if (index >= length) {
                break;
            }
            int nextIndex = index + 1;
            byte nextChar;
            if (nextIndex < text.length) {
                nextChar = text[nextIndex];
            } else {
                // Past the end the lookahead byte is 0, which matches none of the pair rules.
                nextChar = 0;
            }
            byte currentChar = text[index];
            // Two-character sequences with their own punctuation codes.
            int pairCode;
            // CR LF, '. ', ', ' and ': ' give pair codes 2, 3, 4 and 5; any other byte, or the
            // wrong following byte, gives 0.
            if (currentChar == 13) {
                pairCode = (nextChar == 10) ? 2 : 0;
            } else if (currentChar == 44) {
                pairCode = (nextChar == 32) ? 4 : 0;
            } else if (currentChar == 46) {
                pairCode = (nextChar == 32) ? 3 : 0;
            } else if (currentChar == 58) {
                pairCode = (nextChar == 32) ? 5 : 0;
            } else {
                pairCode = 0;
            }
            // For a pair, each candidate adds an addMatch into mode 4 with the pair code, and an
            // addRep when it is not in mode 4. For '. ' and ', ' it also adds mode 2 codes 16
            // minus the pair code, then 1. When candidate.bytes is positive it adds both bytes as
            // literals.
            if (pairCode > 0) {
                LinkedList newStates = new LinkedList<>();
                for (EncoderState candidate : (List<EncoderState>) states) {
                    EncoderState flushed = candidate.flushPending(index);
                    newStates.add(flushed.addMatch(4, pairCode));
                    if (candidate.state != 4) {
                        newStates.add(flushed.addRep(4, pairCode));
                    }
                    if (pairCode == 3 || pairCode == 4) {
                        newStates.add(flushed.addMatch(2, 16 - pairCode).addMatch(2, 1));
                    }
                    if (candidate.bytes > 0) {
                        newStates.add(candidate.advanceLiteral(index).advanceLiteral(nextIndex));
                    }
                }
                states = HighLevelEncoder.simplifyStates(newStates);
                // Together with the increment below, this moves index past both bytes of the pair.
                index = nextIndex;
            } else {
                LinkedList newStates = new LinkedList<>();
                for (EncoderState candidate : (List<EncoderState>) states) {
                    char ch = (char) (text[index] & 0xff);
                    int mode = candidate.state;
                    int[][] charMap = HighLevelEncoder.CHAR_MAP;
                    int inCurrentMode;
                    // Records whether the byte has a code in the candidate's own mode; this
                    // decides which of the transitions below are allowed.
                    if (charMap[mode][ch] > 0) {
                        inCurrentMode = 1;
                    } else {
                        inCurrentMode = 0;
                    }
                    int targetMode = 0;
                    EncoderState flushed = null;
                    int currentMode;
                    while (true) {
                        currentMode = candidate.state;
                        if (targetMode > 4) {
                            break;
                        }
                        int code = charMap[targetMode][ch];
                        if (code > 0) {
                            if (flushed == null) {
                                // The flushed state is computed once per candidate and shared by
                                // every target mode that can code the byte.
                                flushed = candidate.flushPending(index);
                            }
                            // An addMatch is added when the current mode cannot code the byte, or
                            // when the target is the current mode or mode 2.
                            if (inCurrentMode == 0 || targetMode == currentMode || targetMode == 2) {
                                newStates.add(flushed.addMatch(targetMode, code));
                            }
                            // An addRep is added only when the current mode cannot code the byte
                            // and shiftCodes holds a non-negative entry for that mode pair.
                            if (inCurrentMode == 0 && ModeTables.shiftCodes[currentMode][targetMode] >= 0) {
                                newStates.add(flushed.addRep(targetMode, code));
                            }
                        }
                        targetMode++;
                    }
                    // A literal continuation is kept while a byte run is open, or when no code
                    // exists in the current mode.
                    if (candidate.bytes > 0 || charMap[currentMode][ch] == 0) {
                        newStates.add(candidate.advanceLiteral(index));
                    }
                }
                states = HighLevelEncoder.simplifyStates(newStates);
            }
            index++;
        }
        // Picks the minimum candidate under EventHandler(7) and flushes it at the end of the text.
        // It then walks the parent links back to the start, and addFirst restores input order so
        // each token appends its bits in sequence.
        EncoderState best = (EncoderState) Collections.min(states, new EventHandler(7));
        LinkedList tokens = new LinkedList<>();
        for (ChainedWriter token = best.flushPending(text.length).stream; token != null; token = token.parent) {
            tokens.addFirst(token);
        }
        BitList bits = new BitList();
        Iterator iterator = tokens.iterator();
        while (iterator.hasNext()) {
            ((ChainedWriter) iterator.next()).encode(bits, text);
        }
        int bitCount = bits.size;
        int compactBase = 11;
        // Error-correction bits are computed from the data size and percent; data plus these bits
        // is the capacity a layer count must offer.
        int eccBits = BundleFactory.computeEccWords(bitCount, eccPercent, 100, 11);
        int totalBits = bitCount + eccBits;
        int[] wordSizes = AdStorageHolder.wordSizes;
        int compact;
        int layers;
        int totalBitsInLayer;
        int wordSize;
        BitList stuffed;
        sizing: {
            // Without a layer hint, layerIndex 0 to 3 tries compact symbols with 1 to 4 layers,
            // and 4 to 32 tries full symbols with 4 to 32 layers. Capacity is (88 or 112, plus
            // 16*layers)*layers: a compact 1-layer symbol holds (88+16)*1 = 104 bits and a full
            // 4-layer symbol (112+64)*4 = 704.
            if (userLayers == 0) {
                wordSize = 0;
                stuffed = null;
                for (int layerIndex = 0; layerIndex <= 32; layerIndex++) {
                    if (layerIndex <= 3) {
                        compact = 1;
                    } else {
                        compact = 0;
                    }
                    if (compact != 0) {
                        layers = layerIndex + 1;
                    } else {
                        layers = layerIndex;
                    }
                    totalBitsInLayer = ((compact != 0 ? 88 : 112) + (layers << 4)) * layers;
                    if (totalBits <= totalBitsInLayer) {
                        // Stuffing depends only on word size, so the stuffed list is reused while
                        // successive layer counts share one.
                        if (stuffed == null || wordSize != wordSizes[layers]) {
                            wordSize = wordSizes[layers];
                            stuffed = AdStorageHolder.stuffBits(bits, wordSize);
                        }
                        // Capacity is rounded down to whole words, and compact symbols also cap
                        // the stuffed data at 64 words.
                        int usableBits = totalBitsInLayer - totalBitsInLayer % wordSize;
                        if ((compact == 0 || stuffed.size <= wordSize << 6) && stuffed.size + eccBits <= usableBits) {
                            break sizing;
                        }
                    }
                }
                // Reached when even 32 full layers cannot hold the data.
                throw new IllegalArgumentException("Data too large for an Aztec code");
            }
            // A negative hint asks for a compact symbol with its absolute value as the layer
            // count, limited to 4. A positive hint asks for a full symbol, limited to 32.
            if (userLayers < 0) {
                compact = 1;
            } else {
                compact = 0;
            }
            layers = Math.abs(userLayers);
            if (layers > (compact != 0 ? 4 : maxLayers)) {
                throw new IllegalArgumentException("Illegal value " + userLayers + " for layers");
            }
            totalBitsInLayer = ((compact != 0 ? 88 : 112) + (layers << 4)) * layers;
            wordSize = wordSizes[layers];
            int usableBits = totalBitsInLayer - totalBitsInLayer % wordSize;
            stuffed = AdStorageHolder.stuffBits(bits, wordSize);
            int stuffedSize = stuffed.size;
            if (eccBits + stuffedSize > usableBits) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
            if (compact != 0 && stuffedSize > wordSize << 6) {
                throw new IllegalArgumentException("Data to large for user specified layer");
            }
        }
        // Pads the stuffed data with error-correction words up to the layer capacity; messageWords
        // counts only the data words.
        BitList messageBits = AdStorageHolder.generateEcc(stuffed, totalBitsInLayer, wordSize);
        int messageWords = stuffed.size / wordSize;
        BitList modeMessage = new BitList();
        BitList modeBits;
        // The mode message packs layers-1 and words-1 into 2+6 bits for compact symbols or 5+11
        // bits for full ones. It is then extended with 4-bit words to 28 or 40 bits, the counts
        // the placement loops below read.
        if (compact != 0) {
            modeMessage.append(layers - 1, 2);
            modeMessage.append(messageWords - 1, 6);
            modeBits = AdStorageHolder.generateEcc(modeMessage, 28, 4);
        } else {
            modeMessage.append(layers - 1, 5);
            modeMessage.append(messageWords - 1, 11);
            modeBits = AdStorageHolder.generateEcc(modeMessage, 40, 4);
        }
        // A compact base is 11 + 4*layers cells wide and maps coordinates one to one. A full base
        // of 14 + 4*layers inserts a grid line at the middle and one every 15 cells outward, so
        // alignmentMap skips them. For example, 4 layers gives base 30 and a 31-wide matrix, and
        // 32 layers gives base 142 and a 151-wide matrix.
        int baseMatrixSize = (compact == 0 ? 14 : compactBase) + (layers << 2);
        int[] alignmentMap = new int[baseMatrixSize];
        int matrixSize;
        if (compact != 0) {
            for (int n = 0; n < baseMatrixSize; n++) {
                alignmentMap[n] = n;
            }
            matrixSize = baseMatrixSize;
        } else {
            int half = baseMatrixSize / 2;
            matrixSize = (half - 1) / 15 * 2 + (baseMatrixSize + 1);
            int middle = matrixSize / 2;
            for (int n = 0; n < half; n++) {
                int newOffset = n / 15 + n;
                alignmentMap[half - n - 1] = middle - newOffset - 1;
                alignmentMap[half + n] = newOffset + middle + 1;
            }
        }
        BitMatrix matrix = new BitMatrix(matrixSize, matrixSize);
        int rowOffset = 0;
        // Each layer uses 8*rowSize bits: four runs of 2*rowSize, one per side of the square. Each
        // run places two bits per column across the layer's two-cell band, and rowOffset then
        // moves past the whole layer.
        for (int layer = 0; layer < layers; layer++) {
            int rowSize = (layers - layer << 2) + (compact != 0 ? 9 : 12);
            for (int column = 0; column < rowSize; column++) {
                int columnOffset = column << 1;
                for (int k = 0; k < 2; k++) {
                    if (messageBits.get(rowOffset + columnOffset + k)) {
                        int layerOffset = layer << 1;
                        matrix.set(alignmentMap[layerOffset + k], alignmentMap[layerOffset + column]);
                    }
                    if (messageBits.get((rowSize << 1) + rowOffset + columnOffset + k)) {
                        int layerOffset = layer << 1;
                        matrix.set(alignmentMap[layerOffset + column], alignmentMap[baseMatrixSize - 1 - layerOffset - k]);
                    }
                    if (messageBits.get((rowSize << 2) + rowOffset + columnOffset + k)) {
                        int edge = baseMatrixSize - 1 - (layer << 1);
                        matrix.set(alignmentMap[edge - k], alignmentMap[edge - column]);
                    }
                    if (messageBits.get(rowSize * 6 + rowOffset + columnOffset + k)) {
                        int layerOffset = layer << 1;
                        matrix.set(alignmentMap[baseMatrixSize - 1 - layerOffset - column], alignmentMap[layerOffset + k]);
                    }
                }
            }
            rowOffset += rowSize << 3;
        }
        // Mode bits surround the core at distance 5 from the centre, 7 per side, for compact
        // symbols. Full symbols use distance 7 with 10 per side, and n/5 steps over the centre
        // line.
        int center = matrixSize / 2;
        if (compact != 0) {
            for (int n = 0; n < 7; n++) {
                int offset = center - 3 + n;
                if (modeBits.get(n)) {
                    matrix.set(offset, center - 5);
                }
                if (modeBits.get(n + 7)) {
                    matrix.set(center + 5, offset);
                }
                if (modeBits.get(20 - n)) {
                    matrix.set(offset, center + 5);
                }
                if (modeBits.get(27 - n)) {
                    matrix.set(center - 5, offset);
                }
            }
        } else {
            for (int n = 0; n < 10; n++) {
                int offset = n / 5 + (center - 5 + n);
                if (modeBits.get(n)) {
                    matrix.set(offset, center - 7);
                }
                if (modeBits.get(n + 10)) {
                    matrix.set(center + 7, offset);
                }
                if (modeBits.get(29 - n)) {
                    matrix.set(offset, center + 7);
                }
                if (modeBits.get(39 - n)) {
                    matrix.set(center - 7, offset);
                }
            }
        }
        // The bullseye radius matches the mode-ring distance: 5 for compact, 7 for full.
        if (compact != 0) {
            AdStorageHolder.drawBullseye(matrix, center, 5);
        } else {
            AdStorageHolder.drawBullseye(matrix, center, 7);
            // Reference grid lines of the full-size symbol.
            int count = 0;
            int offset = 0;
            // Draws every other cell, starting from the centre's parity, along rows and columns at
            // offsets 0, 16, 32 and so on from the centre, one pair per 15 base cells. A 151-wide
            // symbol gets offsets 0 to 64.
            while (count < baseMatrixSize / 2 - 1) {
                for (int k = center & 1; k < matrixSize; k += 2) {
                    int low = center - offset;
                    matrix.set(low, k);
                    int high = center + offset;
                    matrix.set(high, k);
                    matrix.set(k, low);
                    matrix.set(k, high);
                }
                count += 15;
                offset += 16;
            }
        }
        int width = matrix.getWidth();
        // Scales by the largest whole factor that fits max(200, size) and centres the result. A
        // 15x15 symbol gives a 200x200 output with factor 13, 195 cells used and 2 cells of
        // padding before it; a symbol wider than 200 keeps factor 1.
        int outputWidth = Math.max(200, width);
        int height = matrix.getHeight();
        int outputHeight = Math.max(200, height);
        int multiple = Math.min(outputWidth / width, outputHeight / height);
        int leftPadding = (outputWidth - width * multiple) / 2;
        int topPadding = (outputHeight - height * multiple) / 2;
        BitMatrix output = new BitMatrix(outputWidth, outputHeight);
        int inputY = 0;
        while (inputY < height) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < width) {
                if (matrix.get(inputX, inputY)) {
                    output.setRegion(outputX, topPadding, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            topPadding += multiple;
        }
        return output;
    }
}
