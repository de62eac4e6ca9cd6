/*
 * Bundles several unrelated jobs behind one class, and its three Object fields and the finished
 * flag mean something different for each constructor. The jobs are an ad preloader that reports
 * the first loaded slot in list order, a disk-cache editor that guards dirty files under the
 * cache's lock, and a Firebase messaging auto-init flag that is read once. Others are a slot
 * reserver that queues at most one pending task, RxJava callbacks that render and save painting
 * sections, and TextView styling helpers. Call only the methods that match the constructor used,
 * because each one casts the fields to the types that constructor stored.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.Spatializer;
import android.opengl.Matrix;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.applovin.mediation.ads.MaxAdView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.ads.InMobiBanner;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.pubmatic.sdk.openwrap.banner.POBBannerView;
import com.smaato.sdk.banner.widget.BannerView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import okio.FileSystem;
import okio.Path;

public final class AdRotator implements DownloadListener, ShareListener, io.reactivex.SingleOnSubscribe {

    /**
     * Main input, whose type depends on the constructor: the AdSlot list, a 16-float matrix, an
     * AtomicMarkableReference to the SlotPool, the DiskCacheEntry, a FragmentRef, a
     * ContourPainter, the Spatializer, the ProgressTracker or a ListenerHost.
     */
    public final Object dataSource;
    /**
     * Working state, such as the AdSlotLoadTask list, a second matrix, the pending-task reference,
     * the per-index written flags, the ResultHolder, the ContourPainter to save or the cached
     * auto-init Boolean; initAutoInitFlag reassigns it.
     */
    public Object holder;
    /**
     * Collaborator or callback target: the AdPreloadCallback (nulled by destroyAds), the
     * ChannelSession, the DiskCache whose monitor guards editing, the SpannedTextBuilder, the
     * render Marker, the "from" label or FirebaseMessaging.
     */
    public Object owner;
    /**
     * Status of a load task that is still loading; checkLoadedAd also treats status 1 as loaded
     * and 2 as failed.
     */
    public static final int INITIAL_STATE = 0;
    /**
     * Meaning depends on the constructor: result delivered, editor closed, flag loaded, premium,
     * hyphenation enabled, developer mode or skip-save.
     */
    public boolean finished;

    /**
     * Ad preloader: keeps the slot list and an empty task list that reloadAds fills; owner stays
     * null until a callback is assigned.
     */
    public AdRotator(List adWrapperList, boolean flag) {
        KotlinChecks.requireParameter(adWrapperList, "adWrapperList");
        this.dataSource = adWrapperList;
        this.holder = new ArrayList();
    }

    /**
     * Two 4x4 float matrices in OpenGL column-major layout, plus a timed queue of float arrays in
     * owner.
     */
    public AdRotator() {
        this.dataSource = new float[16];
        this.holder = new float[16];
        this.owner = new androidx.media3.common.util.TimedValueQueue<float[]>();
    }

    /**
     * The pool holds 8192 entries for premium sessions and 1024 otherwise, and the mark starts
     * false until reserveSlot makes a reservation.
     */
    public AdRotator(ChannelSession channelSession, boolean isPremium) {
        this.owner = channelSession;
        this.holder = new AtomicReference(null);
        this.finished = isPremium;
        SlotPool slotPool = new SlotPool(isPremium ? 8192 : 1024);
        this.dataSource = new AtomicMarkableReference(slotPool, false);
    }

    /**
     * The getClass call only makes a null cache fail fast with a NullPointerException; the two
     * flags record which dirty file indexes were handed out.
     */
    public AdRotator(DiskCache diskLruCache, DiskCacheEntry diskCacheEntry) {
        this.owner = diskLruCache;
        this.dataSource = diskCacheEntry;
        diskLruCache.getClass();
        this.holder = new boolean[2];
    }

    public AdRotator(FragmentRef fragmentRef, ConnectionListener connectionListener, SpannedTextBuilder queryItemClickListener, boolean hyphenationEnabled) {
        this.dataSource = fragmentRef;
        this.holder = connectionListener;
        this.owner = queryItemClickListener;
        this.finished = hyphenationEnabled;
    }

    /**
     * Used as an RxJava observer: onSuccess draws into the painter and onError frees the bitmap
     * held by the ResultHolder.
     */
    public AdRotator(ContourPainter contourPainter, ResultHolder resultHolder, boolean developerMode, Marker marker) {
        this.dataSource = contourPainter;
        this.holder = resultHolder;
        this.finished = developerMode;
        this.owner = marker;
    }

    public AdRotator(Spatializer spatializer) {
        this.dataSource = spatializer;
        // Records whether the platform reports any immersive spatialization level other than zero.
        this.finished = spatializer.getImmersiveAudioLevel() != 0;
    }

    /**
     * Used as a SingleOnSubscribe by subscribe: skipSave set to true stops the bitmap files from
     * being written, and str becomes the optional "from" analytics value.
     */
    public AdRotator(ProgressTracker progressTracker, boolean skipSave, ContourPainter contourPainter, String str) {
        this.dataSource = progressTracker;
        this.finished = skipSave;
        this.holder = contourPainter;
        this.owner = str;
    }

    public AdRotator(FirebaseMessaging firebaseMessaging, ListenerHost listenerHost) {
        this.owner = firebaseMessaging;
        this.dataSource = listenerHost;
    }

    /**
     * Fixed radii are evaluated against the node context and converted to pixels with the display
     * metrics, while relative ones keep the raw evaluated number as a float; any other subtype
     * throws.
     */
    public static AdRewardDisplay createCornerRadius(GradientCenter cornerRadiusValue, DisplayMetrics displayMetrics, NodeContext nodeContext) {
        AdRewardDisplay pixelCornerRadius;
        if (cornerRadiusValue instanceof FixedCondition) {
            pixelCornerRadius = new FixedValue(UrlUtils.toPixelValue((Number) ((FixedCondition) cornerRadiusValue).source.value.evaluate(nodeContext), displayMetrics));
        } else {
            if (!(cornerRadiusValue instanceof RelativeCondition)) {
                throw new com.facebook.bolts.h();
            }
            pixelCornerRadius = new RelativeValue((float) ((Number) ((RelativeCondition) cornerRadiusValue).value.expression.evaluate(nodeContext)).doubleValue());
        }
        return pixelCornerRadius;
    }

    /**
     * A fixed descriptor becomes a pixel radius; a relative one maps enum ordinals 0, 1, 2 and 3
     * to corner types 1, 2, 3 and 4, so ordinal 2 gives RelativeRadius(3), and any other ordinal
     * throws.
     */
    public static RadialRadius createRoundedShape(GradientRadius roundedShapeValue, DisplayMetrics displayMetrics, NodeContext nodeContext) {
        RadialRadius cornerTypeShape;
        int cornerType;
        if (roundedShapeValue instanceof FixedSizeDescriptor) {
            float pixelValue = UrlUtils.toPixelValue((Number) ((FixedSizeDescriptor) roundedShapeValue).value.value.evaluate(nodeContext), displayMetrics);
            cornerTypeShape = new FixedRadius(pixelValue);
        } else {
            if (!(roundedShapeValue instanceof RelativeSizeDescriptor)) {
                throw new com.facebook.bolts.h();
            }
            int ordinal = ((RelativeRadiusKind) ((RelativeSizeDescriptor) roundedShapeValue).value.expression.evaluate(nodeContext)).ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Starts at 3 for ordinal 2 and changes to 4 only for ordinal 3.
                    cornerType = 3;
                    int lastType = 4;
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            cornerType = lastType;
                        } else {
                            throw new com.facebook.bolts.h();
                        }
                    }
                } else {
                    cornerType = 2;
                }
            } else {
                cornerType = 1;
            }
            cornerTypeShape = new RelativeRadius(cornerType);
        }
        return cornerTypeShape;
    }

    /**
     * Smaller of the content width and the drawn text width. Example: width 300 with padding 20 on
     * each side gives 260; text that measures 180 gives 180, so a gradient spans only the visible
     * text.
     */
    public static final int measureAvailableWidth(AdRotator adRotator, TextView textView) {
        adRotator.getClass();
        return Math.min((textView.getWidth() - textView.getPaddingRight()) - textView.getPaddingLeft(), (int) textView.getPaint().measureText(textView.getText().toString()));
    }

    public static void applyTextSizing(TextView textView, long value, SizeUnit constantUnit, double lineHeight) {
        // An arithmetic shift by 31 leaves 0 or -1 only when the long fits in an int. Example:
        // 3_000_000_000 shifts to 1, so size clamps to Integer.MAX_VALUE, while -5 shifts to -1
        // and is kept.
        long high = value >> 31;
        int size = (int) value;
        if (high != 0 && high != -1) {
            size = value > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
        }
        // Line spacing is applied after the size because it is computed from the same clamped
        // size.
        UrlUtils.applyTextSize(textView, size, constantUnit);
        UrlUtils.applyLineSpacing(textView, lineHeight, size);
    }

    /**
     * Replaces any adaptive max-lines controller with a new one when both bounds are given;
     * otherwise it sets a plain max-lines value, and a null maxLines gives Integer.MAX_VALUE.
     */
    public static void applyMaxLinesRange(DivTextView textView, Long maxLines, Long extraLines) {
        int firstLimit;
        LineLimitController current = textView.getAdaptiveMaxLines$div_release();
        // Detaches and resets the previous controller first, so a view rebound several times keeps
        // no stale listener.
        if (current != null) {
            AttachListener attachListener = current.attachListener;
            if (attachListener != null) {
                current.textView.removeOnAttachStateChangeListener(attachListener);
            }
            current.attachListener = null;
            current.reset();
        }
        int maxLinesValue = Integer.MAX_VALUE;
        int secondLimit = Integer.MIN_VALUE;
        if (maxLines != null && extraLines != null) {
            LineLimitController adaptiveMaxLines = new LineLimitController(textView);
            long maxLinesLong = maxLines.longValue();
            // Same clamp as applyTextSizing: a value outside the int range becomes MAX_VALUE or
            // MIN_VALUE according to its sign.
            long maxLinesHigh = maxLinesLong >> 31;
            if (maxLinesHigh == 0 || maxLinesHigh == -1) {
                firstLimit = (int) maxLinesLong;
            } else {
                firstLimit = maxLinesLong > 0 ? Integer.MAX_VALUE : Integer.MIN_VALUE;
            }
            long extraLinesLong = extraLines.longValue();
            long extraLinesHigh = extraLinesLong >> 31;
            if (extraLinesHigh != 0 && extraLinesHigh != -1) {
                if (extraLinesLong > 0) {
                    secondLimit = Integer.MAX_VALUE;
                } else {
                    secondLimit = Integer.MIN_VALUE;
                }
            } else {
                secondLimit = (int) extraLinesLong;
            }
            LineLimits maxLinesRange = new LineLimits(firstLimit, secondLimit);
            // Listeners are registered only when these limits differ from the ones the new
            // controller already holds.
            if (!KotlinChecks.areEqual(adaptiveMaxLines.limits, maxLinesRange)) {
                adaptiveMaxLines.limits = maxLinesRange;
                // A pre-draw listener can be added only while the view is attached and has a live
                // ViewTreeObserver; the null check stops a second one from being registered.
                if (textView.isAttachedToWindow() && adaptiveMaxLines.preDrawListener == null) {
                    MaxLinesListener maxLinesListener = new MaxLinesListener(adaptiveMaxLines);
                    ViewTreeObserver viewTreeObserver = textView.getViewTreeObserver();
                    KotlinChecks.checkNotNullValue(viewTreeObserver, "textView.viewTreeObserver");
                    viewTreeObserver.addOnPreDrawListener(maxLinesListener);
                    adaptiveMaxLines.preDrawListener = maxLinesListener;
                }
                if (adaptiveMaxLines.attachListener == null) {
                    AttachListener newAttachListener = new AttachListener(adaptiveMaxLines, 1);
                    textView.addOnAttachStateChangeListener(newAttachListener);
                    adaptiveMaxLines.attachListener = newAttachListener;
                }
            }
            // The view keeps the controller so the next call can detach its listeners.
            textView.setAdaptiveMaxLines$div_release(adaptiveMaxLines);
            return;
        }
        if (maxLines != null) {
            long maxLinesLong = maxLines.longValue();
            long maxLinesHigh = maxLinesLong >> 31;
            if (maxLinesHigh == 0 || maxLinesHigh == -1) {
                maxLinesValue = (int) maxLinesLong;
            } else if (maxLinesLong > 0) {
                maxLinesValue = Integer.MAX_VALUE;
            } else {
                maxLinesValue = Integer.MIN_VALUE;
            }
        }
        textView.setMaxLines(maxLinesValue);
    }

    public static void setStrikeThrough(TextView textView, EnumValue enumValue) {
        // The switch table maps SINGLE to 1 and NONE to 2; any other constant leaves the flags
        // unchanged.
        int mapped = WhenMappings.$EnumSwitchMapping$1[enumValue.ordinal()];
        if (mapped == 1) {
            // Bit 16 is Paint.STRIKE_THRU_TEXT_FLAG, and the mask -17 clears only that bit while
            // keeping the other paint flags.
            textView.setPaintFlags(textView.getPaintFlags() | 16);
        } else if (mapped == 2) {
            textView.setPaintFlags(textView.getPaintFlags() & (-17));
        }
    }

    public static void applyAlignment(TextView textView, HorizontalAlign horizontalAlign, VerticalAlign verticalAlign) {
        // Gravity positions the text inside the view, and text alignment is set separately for
        // layout direction.
        textView.setGravity(UrlUtils.toGravity(horizontalAlign, verticalAlign));
        // Default 5 is TEXT_ALIGNMENT_VIEW_START and is used for LEFT, START and any unmapped
        // value; CENTER gives 4 (center), and RIGHT or END give 6 (view end).
        int alignment = 5;
        switch (WhenMappings.$EnumSwitchMapping$0[horizontalAlign.ordinal()]) {
            case 2:
                alignment = 4;
                break;
            case 3:
            case 5:
                alignment = 6;
                break;
            default:
                break;
        }
        textView.setTextAlignment(alignment);
    }

    public static void setTextColorWithFocus(TextView textView, int color, Integer focusedColor) {
        // The focused state set is listed first because a ColorStateList returns the first set
        // that matches, and the empty set matches every state. Example: color red with
        // focusedColor null uses red in both states.
        textView.setTextColor(new ColorStateList(new int[][]{new int[]{android.R.attr.state_focused}, new int[0]}, new int[]{focusedColor != null ? focusedColor.intValue() : color, color}));
    }

    public static void applyShadow(TextView textView, ShadowData shadowData) {
        // Without a shadow, clipping is restored on the view and on a TextWrapperLayout parent,
        // and a zero radius layer removes any previous shadow.
        if (shadowData == null) {
            ViewParent parent = textView.getParent();
            ViewGroup container = null;
            if (parent instanceof TextWrapperLayout) {
                container = (TextWrapperLayout) parent;
            }
            if (container != null) {
                container.setClipChildren(true);
                container.setClipToPadding(true);
            }
            textView.setClipToOutline(true);
            textView.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
            return;
        }
        ViewParent parent2 = textView.getParent();
        ViewGroup container2 = null;
        if (parent2 instanceof TextWrapperLayout) {
            container2 = (TextWrapperLayout) parent2;
        }
        // Clipping is turned off on the parent and the view so a shadow that falls outside the
        // view bounds is still drawn.
        if (container2 != null) {
            container2.setClipChildren(false);
            container2.setClipToPadding(false);
        }
        textView.setClipToOutline(false);
        float f = shadowData.offsetY;
        int color = shadowData.color;
        textView.setShadowLayer(shadowData.radius, shadowData.offsetX, f, color);
    }

    public static void setUnderline(TextView textView, EnumValue enumValue) {
        int mapped = WhenMappings.$EnumSwitchMapping$1[enumValue.ordinal()];
        if (mapped == 1) {
            textView.setPaintFlags(textView.getPaintFlags() | 8);
        } else if (mapped == 2) {
            textView.setPaintFlags(textView.getPaintFlags() & (-9));
        }
    }

    /**
     * Builds a rotation about the Y axis from the X and Z parts of the source matrix's third
     * column, written in column-major order. Example: source[8]=3 and source[10]=4 give length 5,
     * cos 0.8 and sin 0.6, so target[0]=target[10]=0.8, target[2]=0.6 and target[8]=-0.6.
     */
    public static void setRotationMatrix(float[] target, float[] source) {
        // Sets every cell to identity first, so only the four rotation cells differ from it.
        Matrix.setIdentityM(target, 0);
        float m10 = source[10];
        float m8 = source[8];
        float length = (float) Math.sqrt((m8 * m8) + (m10 * m10));
        float cos = target[0] = source[10] / length;
        float sin = source[8];
        target[2] = sin / length;
        target[8] = -sin / length;
        target[10] = cos;
    }

    public static ShadowData createShadow(EllipsisValue ellipsisValue, NodeContext nodeContext, DisplayMetrics displayMetrics, int baseColor) {
        float radius = UrlUtils.toPixelValue((Number) ellipsisValue.radius.evaluate(nodeContext), displayMetrics);
        Border offsetValue = ellipsisValue.offset;
        float offsetX = UrlUtils.evaluateToPx(offsetValue.x, displayMetrics, nodeContext);
        float offsetY = UrlUtils.evaluateToPx(offsetValue.y, displayMetrics, nodeContext);
        Paint paint = new Paint();
        paint.setColor(((Number) ellipsisValue.color.evaluate(nodeContext)).intValue());
        // The alpha expression scales the top byte of baseColor, and setAlpha replaces the
        // evaluated color's own alpha. Example: alpha 0.5 with baseColor 0xFF000000 gives
        // (int)(0.5*255)=127.
        paint.setAlpha((int) (((Number) ellipsisValue.alpha.evaluate(nodeContext)).doubleValue() * (baseColor >>> 24)));
        // Reading the color back from the Paint yields the evaluated RGB with the new alpha merged
        // into it.
        int color = paint.getColor();
        return new ShadowData(color, offsetX, offsetY, radius);
    }

    /**
     * Clears the callback before destroying anything, so no load that finishes later reaches it;
     * each ad is checked against each known view type, and reloadAds is needed afterwards.
     */
    public void destroyAds() {
        this.owner = null;
        ArrayList arrayList = (ArrayList) this.holder;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            AdSlotLoadTask adLoadTask = (AdSlotLoadTask) it.next();
            Object obj = adLoadTask.ad;
            NativeAdView nativeAdView = null;
            if (obj instanceof NativeAdView) {
                nativeAdView = (NativeAdView) obj;
            }
            if (nativeAdView != null) {
                nativeAdView.destroy();
            }
            Object obj2 = adLoadTask.ad;
            MaxAdView maxAdView = null;
            if (obj2 instanceof MaxAdView) {
                maxAdView = (MaxAdView) obj2;
            }
            if (maxAdView != null) {
                maxAdView.destroy();
            }
            Object obj3 = adLoadTask.ad;
            AdView adView = null;
            if (obj3 instanceof AdView) {
                adView = (AdView) obj3;
            }
            if (adView != null) {
                adView.destroy();
            }
            Object obj4 = adLoadTask.ad;
            InMobiBanner inMobiBanner = null;
            if (obj4 instanceof InMobiBanner) {
                inMobiBanner = (InMobiBanner) obj4;
            }
            if (inMobiBanner != null) {
                inMobiBanner.destroy();
            }
            Object obj5 = adLoadTask.ad;
            POBBannerView pobBannerView = null;
            if (obj5 instanceof POBBannerView) {
                pobBannerView = (POBBannerView) obj5;
            }
            if (pobBannerView != null) {
                pobBannerView.destroy();
            }
            Object obj6 = adLoadTask.ad;
            BannerView bannerView = null;
            if (obj6 instanceof BannerView) {
                bannerView = (BannerView) obj6;
            }
            if (bannerView != null) {
                bannerView.destroy();
            }
            Object obj7 = adLoadTask.ad;
            AdManagerAdView adManagerAdView = null;
            if (obj7 instanceof AdManagerAdView) {
                adManagerAdView = (AdManagerAdView) obj7;
            }
            if (adManagerAdView != null) {
                adManagerAdView.destroy();
            }
            // The reference is dropped even for ad types not matched above, and the list is
            // emptied after the loop.
            adLoadTask.ad = null;
        }
        arrayList.clear();
    }

    /**
     * Scans tasks in list order, so an earlier slot takes priority: a loading task stops the scan
     * to wait, failed ones are skipped and the first loaded one is reported. Example: [failed,
     * loading, loaded] waits for the second task. The finished flag makes each round report at
     * most once.
     */
    public synchronized void checkLoadedAd(AdSlotLoadTask loadAdTask) {
        KotlinChecks.requireParameter(loadAdTask, "loadAdTask");
        if (this.finished) {
            return;
        }
        Logger2.logDebug("Qp", "--- checkLoadedAd ---");
        for (AdSlotLoadTask task : (ArrayList<AdSlotLoadTask>) this.holder) {
            int status = task.status;
            // Any status other than 0, 1 or 2 is skipped like a failure.
            if (status != INITIAL_STATE) {
                if (status != 1) {
                    if (status != 2) {
                        continue;
                    }
                    Logger2.logDebug("Qp", "STATUS_FAILED " + task.slotId);
                    continue;
                }
                Logger2.logDebug("Qp", "STATUS_LOADED onSuccess " + task.slotId);
                AdPreloadCallback loadedCallback = (AdPreloadCallback) this.owner;
                if (loadedCallback != null) {
                    loadedCallback.onLoaded(task.ad, task.slotId);
                }
                this.finished = true;
                return;
            }
            Logger2.logDebug("Qp", "STATUS_LOADING " + task.slotId);
            return;
        }
        // Reached only when no task is loading or loaded, including an empty list.
        Logger2.logDebug("Qp", "onFail");
        this.finished = true;
        AdPreloadCallback adPreloadCallback = (AdPreloadCallback) this.owner;
        if (adPreloadCallback != null) {
            adPreloadCallback.onFail();
        }
    }

    /**
     * Runs under the cache's monitor so it cannot race other editors. It completes the edit only
     * if this editor is still the entry's current one, and it always closes the editor, so a
     * second commit throws.
     */
    public void commit(boolean success) throws IOException {
        DiskCache diskJournal = (DiskCache) this.owner;
        synchronized (diskJournal) {
            if (this.finished) {
                throw new IllegalStateException("editor is closed");
            }
            if (KotlinChecks.areEqual(((DiskCacheEntry) this.dataSource).editor, this)) {
                DiskCache.completeEdit(diskJournal, this, success);
            }
            this.finished = true;
        }
    }

    /**
     * Marks the index as written and makes sure the file exists by opening and closing a sink on
     * it, so callers can open it right away; indexes outside 0 and 1 overflow the two-slot flag
     * array.
     */
    public Path getDirtyFile(int index) throws IOException {
        DiskCache diskJournal = (DiskCache) this.owner;
        synchronized (diskJournal) {
            if (!this.finished) {
                ((boolean[]) this.holder)[index] = true;
                Object obj = ((DiskCacheEntry) this.dataSource).dirtyFiles.get(index);
                FileSystem fileSystem = diskJournal.fileSystem;
                Path path = (Path) obj;
                if (!fileSystem.exists(path)) {
                    okhttp3.internal.Util.closeQuietly(fileSystem.sink(path));
                }
                return (Path) obj;
            }
            throw new IllegalStateException("editor is closed");
        }
    }

    /**
     * Runs its body once per instance: it caches the explicit flag or null and, when none exists,
     * registers an AutoInitCallback with the listener registry.
     */
    public synchronized void initAutoInitFlag() {
        if (this.finished) {
            return;
        }
        this.holder = readAutoInitFlag();
        if (this.holder == null) {
            AutoInitCallback autoInitCallback = new AutoInitCallback(21);
            ListenerRegistry2 listenerRegistry2 = (ListenerRegistry2) this.dataSource;
            listenerRegistry2.registerListener(listenerRegistry2.dispatcher, autoInitCallback);
        }
        this.finished = true;
    }

    /**
     * An explicit flag wins; when none exists the result falls back to the app's data-collection
     * setting.
     */
    public synchronized boolean isAutoInitEnabled() {
        Boolean bool;
        initAutoInitFlag();
        bool = (Boolean) this.holder;
        return bool != null ? bool.booleanValue() : ((FirebaseMessaging) this.owner).a.isDataCollectionEnabled();
    }

    /**
     * Resets the delivered flag and builds one fresh load task per slot in slot order. With
     * newLoadFlow only the first task starts, with a LoadListener; otherwise every task starts at
     * once with no listener. An empty slot list starts nothing.
     */
    public void reloadAds() {
        this.finished = false;
        ArrayList arrayList = (ArrayList) this.holder;
        arrayList.clear();
        Iterator it = ((List) this.dataSource).iterator();
        while (it.hasNext()) {
            arrayList.add(new AdSlotLoadTask((AdSlot) it.next(), this));
        }
        if (BuildFlags.newLoadFlow) {
            AdSlotLoadTask adLoadTask = (AdSlotLoadTask) ListUtils2.getOrNull(arrayList, 0);
            if (adLoadTask != null) {
                adLoadTask.load(new LoadListener(this, 0, 0));
                return;
            }
            return;
        }
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            ((AdSlotLoadTask) it2.next()).load(null);
        }
    }

    /**
     * The flag stored in shared preferences wins over the manifest meta-data value, and null means
     * neither is set.
     */
    public Boolean readAutoInitFlag() {
        FirebaseApp firebaseAppHolder = ((FirebaseMessaging) this.owner).a;
        firebaseAppHolder.ensureInitialized();
        Context context = firebaseAppHolder.context;
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.firebase.messaging", 0);
        if (sharedPreferences.contains("auto_init")) {
            return Boolean.valueOf(sharedPreferences.getBoolean("auto_init", false));
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Flag 128 is PackageManager.GET_META_DATA, without which metaData would not be
                // filled in.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
                if (applicationInfo != null) {
                    BaseBundle metaData = applicationInfo.metaData;
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return Boolean.valueOf(applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled"));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // A missing package is swallowed, so it also gives null.
        return null;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposableToken) {
    }

    @Override
    public void onError(Throwable th) {
        // Frees the partial bitmap and reports a failed render with no section.
        KotlinChecks.requireParameter(th, "e");
        Bitmap bitmap = (Bitmap) ((ResultHolder) this.holder).value;
        if (bitmap != null) {
            bitmap.recycle();
        }
        Marker marker = (Marker) this.owner;
        if (marker != null) {
            ((SectionRenderListener) marker).onRendered(false, null);
        }
    }

    @Override
    public void onSuccess(Object obj) {
        // Draws the finished section onto the painter's full canvas and then frees the
        // intermediate bitmap.
        SectionResult paintingPack = (SectionResult) obj;
        KotlinChecks.requireParameter(paintingPack, "pack");
        ContourPainter contourPainter = (ContourPainter) this.dataSource;
        Bitmap fullBitmap = contourPainter.getFullBitmap();
        ResultHolder resultHolder = (ResultHolder) this.holder;
        if (fullBitmap != null) {
            Canvas canvas = contourPainter.getFullCanvas();
            if (canvas != null) {
                paintingPack.drawTo(canvas);
            }
            Paint paint = paintingPack.paint;
            if (paint != null) {
                // Dropping the shader releases what the pack's paint was holding once it has been
                // drawn.
                paint.setShader(null);
            }
            Bitmap bitmap = (Bitmap) resultHolder.value;
            if (bitmap != null) {
                bitmap.recycle();
            }
            // Nulled so the recycle after the if block does not recycle it a second time.
            resultHolder.value = null;
            boolean developerMode = this.finished;
            Marker marker = (Marker) this.owner;
            // In developer mode, with the activity's test mode on, the result goes to a coroutine
            // instead of being delivered directly.
            if (developerMode && DeveloperActivity.testModeEnabled) {
                KotlinChecks.launchCoroutine(EmptyArray.globalScope(), null, null, new ApplyColorCoroutine(marker, paintingPack, null), 3);
            } else if (marker != null) {
                ((SectionRenderListener) marker).onRendered(true, paintingPack.section);
            }
        }
        // Also frees the bitmap when the painter had no full bitmap and the block above was
        // skipped.
        Bitmap bitmap2 = (Bitmap) resultHolder.value;
        if (bitmap2 != null) {
            bitmap2.recycle();
        }
    }

    /**
     * Asks the platform spatializer whether 16-bit PCM with this format's channel layout can be
     * spatialized under these attributes.
     */
    public boolean canBeSpatialized2(androidx.media3.common.AudioAttributes audioAttributesSpec, Format2 format2) {
        boolean isEac3Joc = "audio/eac3-joc".equals(format2.sampleMimeType);
        int channelCount = format2.channelCount;
        // A 16-channel E-AC3 JOC stream is described with a 12-channel mask.
        if (isEac3Joc && channelCount == 16) {
            channelCount = 12;
        }
        AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(MediaType2.getChannelMask(channelCount));
        int sampleRate = format2.sampleRate;
        // A sample rate of -1 leaves the builder's default rate in place.
        if (sampleRate != -1) {
            builder.setSampleRate(sampleRate);
        }
        return ((Spatializer) this.dataSource).canBeSpatialized(audioAttributesSpec.getAudioAttributesV21().audioAttributes, builder.build());
    }

    /**
     * Reserves under the instance lock and marks the pool as changed, then queues at most one
     * pending task through compare-and-set. A failed set where the reference is read back as null
     * retries the loop.
     */
    public boolean reserveSlot(String str, String str2) {
        synchronized (this) {
            if (!((SlotPool) ((AtomicMarkableReference) this.dataSource).getReference()).tryReserve(str, str2)) {
                return false;
            }
            AtomicMarkableReference atomicMarkableReference = (AtomicMarkableReference) this.dataSource;
            atomicMarkableReference.set((SlotPool) atomicMarkableReference.getReference(), true);
        }
        // The task is built before the compare-and-set so that the enqueued task is exactly the
        // one installed in the reference.
        com.facebook.internal.C task = new com.facebook.internal.C(this, 7);
        AtomicReference atomicReference = (AtomicReference) this.holder;
        while (!atomicReference.compareAndSet(null, task)) {
            // Another task is already pending; it will pick up the change.
            if (atomicReference.get() != null) {
                return true;
            }
        }
        ((ChannelSession) this.owner).logger.enqueueTask(task);
        return true;
    }

    /**
     * API 26 and up only; it enables frequency 1 (normal) only when enabled and character 173
     * appears at index 1 to 9. Example: "ab" followed by character 173 has it at index 2, so
     * frequency 1 is set. The setter is called only when the value changes.
     */
    public void applyHyphenation(TextView textView, String str) {
        if (Build.VERSION.SDK_INT >= 26) {
            int hyphenationFrequency = textView.getHyphenationFrequency();
            int frequency = 0;
            if (this.finished && TextUtils.indexOf(str, (char) 173, 0, Math.min(str.length(), 10)) > 0) {
                frequency = 1;
            }
            if (hyphenationFrequency != frequency) {
                textView.setHyphenationFrequency(frequency);
            }
        }
    }

    public void applyShader(TextView textView, long angle, ColorStops gradientStops) {
        // A gradient needs real sizes, so before layout, or while a layout is pending, shader
        // creation moves to a layout-change listener.
        if (ViewCompat.isLaidOut(textView) && !textView.isLayoutRequested()) {
            Paint paint = textView.getPaint();
            paint.setShader(AdHelper.createLinearGradient(angle, gradientStops.colors, gradientStops.positions, measureAvailableWidth(this, textView), (textView.getHeight() - textView.getPaddingBottom()) - textView.getPaddingTop()));
        } else {
            textView.addOnLayoutChangeListener(new GradientTextShaderListener(textView, angle, gradientStops, this));
        }
    }

    public void applyText(TextView textView, ResolverScope resolverScope, TextDiv textItem) {
        // Sets plain styled text without spans, links or styles.
        SpannedTextBuilder queryItemClickListener = (SpannedTextBuilder) this.owner;
        KotlinChecks.requireParameter(textView, "textView");
        textView.setText(queryItemClickListener.buildStyledText(resolverScope, textView, textItem, (String) textItem.textExpr.evaluate(resolverScope.resolver), null, null, null, null));
    }

    public void applyGradientShader(TextView textView, RadialRadius appContextHolder, AdRewardDisplay adRewardDisplay, AdRewardDisplay adRewardDisplay2, List list) {
        if (ViewCompat.isLaidOut(textView) && !textView.isLayoutRequested()) {
            Paint paint = textView.getPaint();
            paint.setShader(AppUtils.createRadialGradient(appContextHolder, adRewardDisplay, adRewardDisplay2, ListUtils2.toIntArray((Collection) list), measureAvailableWidth(this, textView), (textView.getHeight() - textView.getPaddingBottom()) - textView.getPaddingTop()));
            return;
        }
        textView.addOnLayoutChangeListener(new GradientLayoutListener(textView, appContextHolder, adRewardDisplay, adRewardDisplay2, list, this));
    }

    public void applyEllipsis(SearchableAutoComplete searchableAutoComplete, ResolverScope resolverScope, TextDiv textItem) {
        EllipsisSpec ellipsisSpec = textItem.ellipsis;
        // Without an ellipsis spec, a single ellipsis character is used.
        if (ellipsisSpec == null) {
            searchableAutoComplete.setEllipsis("…");
            return;
        }
        // The builder passes the built text to the dispatcher rather than setting it directly.
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(searchableAutoComplete, 17);
        SpannedTextBuilder queryItemClickListener = (SpannedTextBuilder) this.owner;
        KotlinChecks.requireParameter(searchableAutoComplete, "textView");
        queryItemClickListener.buildStyledText(resolverScope, searchableAutoComplete, textItem, (String) ellipsisSpec.text.evaluate(resolverScope.resolver), ellipsisSpec.spans, ellipsisSpec.links, ellipsisSpec.styles, lambdaDispatcher);
    }

    public void applyTextAndEllipsis(TextView textView, ResolverScope resolverScope, TextDiv textItem) {
        // Builds the main text with all of its spans, links and styles, and hands the result to
        // the dispatcher.
        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(textView, 18);
        SpannedTextBuilder queryItemClickListener = (SpannedTextBuilder) this.owner;
        KotlinChecks.requireParameter(textView, "textView");
        queryItemClickListener.buildStyledText(resolverScope, textView, textItem, (String) textItem.textExpr.evaluate(resolverScope.resolver), textItem.spans, textItem.links, textItem.styles, lambdaDispatcher);
    }

    @Override
    public void subscribe(io.reactivex.SingleEmitter emitter) {
        long startTime = System.currentTimeMillis();
        ProgressTracker tracker = (ProgressTracker) this.dataSource;
        String executedSectionsInfo = tracker.task.getExecutedSectionsInfo();
        ExecuteStatus executeStatus = tracker.task.getExecuteStatus();
        int useTimeSecondsAndClean = tracker.task.getUseTimeSecondsAndClean();
        ExecuteStateRepository repository = ExecuteStateRepository.INSTANCE;
        String taskId = tracker.taskId;
        ExecuteState state = ExecuteStateRepository.getExecuteState(taskId);
        // Accumulates time across sessions. Example: stored 120 seconds plus 30 now gives 150,
        // while a stored value of 0 or less marks the time as -1.
        if (state != null) {
            int previousUseTime = state.seconds;
            if (previousUseTime > 0) {
                useTimeSecondsAndClean += previousUseTime;
            } else {
                useTimeSecondsAndClean = -1;
            }
        } else {
            // No stored state means this is the first exit from the task, which is logged with the
            // session time.
            Bundle bundle = new Bundle();
            bundle.putString("cardName", taskId);
            bundle.putInt("time", useTimeSecondsAndClean);
            AnalyticsLogger.logEvent(bundle, "PaintingTaskActivity_FirstBack");
        }
        // Logged only for a finished task with a positive total, so -1 never reports a finish.
        if (ExecuteStatus.Done == executeStatus && useTimeSecondsAndClean > 0) {
            Bundle bundle = new Bundle();
            bundle.putString("cardName", taskId);
            bundle.putInt("time", useTimeSecondsAndClean);
            String from = (String) this.owner;
            if (from != null) {
                bundle.putString("from", from);
            }
            AnalyticsLogger.logEvent(bundle, "TaskFinishedActivity_PaintingFinished");
        }
        int sectionCount = tracker.task.getSectionCount();
        boolean needLockColor = tracker.task.getNeedLockColor();
        long saveResult = ExecuteStateRepository.saveExecuteState(tracker.taskId, executedSectionsInfo, executeStatus, sectionCount, useTimeSecondsAndClean, needLockColor);
        // Clears the start time so the next session counts from zero.
        tracker.task.setStartColorTime(0L);
        if (!this.finished) {
            ContourPainter painter = (ContourPainter) this.holder;
            if (painter != null) {
                PaintingTask paintingTask = painter.getTask();
                // A fully executed task is not written again.
                if (paintingTask.getExecutedSectionCount() != paintingTask.getSectionCount()) {
                    try {
                        Bitmap executedBitmap;
                        if (painter.isReady()) {
                            executedBitmap = painter.getFullBitmap();
                        } else {
                            executedBitmap = painter.buildBitmap();
                        }
                        Application application = tracker.application;
                        if (executedBitmap != null) {
                            // RGB_565 bitmaps use their own file path, so the two formats never
                            // overwrite each other.
                            String executedPath = executedBitmap.getConfig() == Bitmap.Config.RGB_565
                                    ? tracker.task.getExecuted565Path(application)
                                    : tracker.task.getExecutedPath(application);
                            File file = new File(executedPath);
                            // Deletes the target before writing, so a rename onto an existing file
                            // is not needed.
                            file.delete();
                            String executedTmpPath = tracker.task.getExecutedTmpPath(application);
                            FileOutputStream stream = new FileOutputStream(executedTmpPath);
                            // PNG is lossless, so the quality value 100 has no effect.
                            executedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            try {
                                stream.flush();
                            } catch (IOException ignored) {
                            } finally {
                                try {
                                    stream.close();
                                } catch (IOException ignored) {
                                }
                            }
                            // Write to a temporary file first, then move it into place.
                            File tmpFile = new File(executedTmpPath);
                            // Deleting the temporary file afterwards removes it if the rename
                            // failed.
                            tmpFile.renameTo(file);
                            tmpFile.delete();
                        }
                        PaintingTask task = tracker.task;
                        PaintingTaskBrief brief = tracker.brief;
                        // A null brief uses task type 0 for the thumbnail.
                        Bitmap preview = painter.createThumbnail(brief != null ? brief.getTaskType() : 0, application);
                        String previewPath = task.getPreviewPath(application);
                        String previewTmpPath = task.getPreviewTmpPath(application);
                        FileOutputStream previewStream = new FileOutputStream(previewTmpPath);
                        preview.compress(Bitmap.CompressFormat.PNG, 100, previewStream);
                        // The thumbnail is recycled once compressed, because only the file is
                        // kept.
                        preview.recycle();
                        try {
                            previewStream.flush();
                        } catch (IOException e) {
                            PaintingTaskManager.reportNonFatal(e);
                        } finally {
                            try {
                                previewStream.close();
                            } catch (IOException e) {
                                PaintingTaskManager.reportNonFatal(e);
                            }
                        }
                        File previewFile = new File(previewPath);
                        File previewTmpFile = new File(previewTmpPath);
                        previewTmpFile.renameTo(previewFile);
                        previewTmpFile.delete();
                        KotlinChecks.requireParameter(previewPath, "path");
                        // Drops the cached preview for this path so readers load the new file.
                        if (!kotlin.text.StringsKt.isBlank(previewPath)) {
                            ((ConcurrentHashMap) PreviewCache.entries.getValue()).remove(previewPath);
                        }
                    } catch (FileNotFoundException e) {
                        // A stream that cannot be opened skips every later file step, but the
                        // result is still emitted.
                        PaintingTaskManager.reportNonFatal(e);
                    }
                }
            }
        }
        LogUtils.logElapsed(System.currentTimeMillis() - startTime, "Save executed data tasks ", " ms", "PaintingTaskResource");
        // Emits true when the saved state got a non-negative result, whether or not the files were
        // written.
        emitter.onSuccess(saveResult >= 0L);
    }

    /** The switch tables of the enums this class maps by ordinal. */
    static final class WhenMappings {
        /** HorizontalAlign: LEFT 1, CENTER 2, RIGHT 3, START 4, END 5. */
        static final int[] $EnumSwitchMapping$0 = new int[HorizontalAlign.values().length];
        /** EnumValue: SINGLE 1 (line drawn), NONE 2 (line cleared). */
        static final int[] $EnumSwitchMapping$1 = new int[EnumValue.values().length];

        static {
            // Constants not listed stay 0, which falls to the default branch in applyAlignment and
            // changes nothing in the flag setters.
            $EnumSwitchMapping$0[HorizontalAlign.LEFT.ordinal()] = 1;
            $EnumSwitchMapping$0[HorizontalAlign.CENTER.ordinal()] = 2;
            $EnumSwitchMapping$0[HorizontalAlign.RIGHT.ordinal()] = 3;
            $EnumSwitchMapping$0[HorizontalAlign.START.ordinal()] = 4;
            $EnumSwitchMapping$0[HorizontalAlign.END.ordinal()] = 5;
            $EnumSwitchMapping$1[EnumValue.SINGLE.ordinal()] = 1;
            $EnumSwitchMapping$1[EnumValue.NONE.ordinal()] = 2;
        }
    }
}
